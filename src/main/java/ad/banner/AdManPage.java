/*
 * Drives a dialog-hosted banner ad for an Activity. setData builds an AdBannerView and wraps its
 * callbacks. request checks foreground, network and the call scheduler before the view loads. When
 * apiModule is not "1", a 200 success shows the dialog at once, and drawAd tries the same path.
 * The fields downloadStatus and loading form a small state machine shared by the callbacks,
 * showDialog and destroyAd, so each successful load shows at most one dialog. Every outward
 * callback is relayed through a short-lived thread to a main-looper Handler; call
 * isUsedBackgroundCheck, then setData, then request.
 */
package ad.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.mmc.man.data.AdData;

import ad.request.AdCallScheduler;
import ad.visibility.AppUtil;
import ad.visibility.DisplayUtil;
import ad.visibility.Logger;

import ads.core.AdCallback;
import ads.core.AdVersionLogger;

import org.json.JSONObject;

public class AdManPage {
	/**
	 * Requested orientation read when the dialog shows, and restored on dismiss after the dialog
	 * has forced portrait.
	 */
	int           savedOrientation;
	private Context       context;
	private AdData     adData;
	/**
	 * JSON body of the last 200 success; showDialog reads bg_color from it, and errors and full
	 * destroys reset it to empty.
	 */
	private String     responseJson = "";
	private AdBannerView adView;
	AdCallback   listener;
	/**
	 * Bound to the main looper in the constructor; the poster threads post onto it so listener
	 * callbacks run on the main thread.
	 */
	Handler      eventHandler = null;


	/**
	 * Set true once showDialog starts building the dialog; it blocks a second show until a fail,
	 * an error, setData or a full destroy clears it.
	 */
	private boolean loading        = false;
	/**
	 * "0" while request runs, "1" after a success callback, "2" after a fail or error, "-1" when
	 * reset; showDialog only proceeds on "1".
	 */
	private String  downloadStatus = "-1";


	private Dialog  dialog = null;
	/**
	 * Passed to AppUtil.isAppIsInBackground in request and copied into the view in setData, so
	 * change it before setData if the view should see it.
	 */
	private String backgroundCheck  = "1";
	/**
	 * Read at click time: "1" fully destroys the ad on click, and any other value keeps it alive.
	 */
	private String autoFinish  = "1";


	/**
	 * A null context is only logged; setData then builds no view, and request reports a 499
	 * "Context is null" failure.
	 */
	public AdManPage(Context mcontext) {
		if (mcontext != null) {
			context = mcontext;
		} else {
			Log.e("MZ_", "AdManPage Context is null");
		}
		loading = false;
		backgroundCheck = "1";
		downloadStatus = "-1";
		responseJson = "";

		eventHandler = new Handler(Looper.getMainLooper());
	}

	public String getDownloadStatus(){
		return downloadStatus;
	}

	public void isUsedBackgroundCheck (String value){
		backgroundCheck = value;
	}

	public void setAutoFinish (String value) {
		autoFinish = value;
	}

	/**
	 * Replaces the ad, listener and view and resets the load state; the wrapper callback below
	 * receives the view's results, updates state and forwards them to the outer listener. Inside
	 * it adData is the parameter, so events still carry this ad's id after destroyAd clears the
	 * field.
	 */
	public void setData(AdData adData, AdCallback listener) {
		try {
			this.adData = adData;
			this.listener = listener;
			loading = false;
			downloadStatus = "-1";
			if (context != null) {
				responseJson = "";
				this.adView = new AdBannerView(context);
				this.adView.isUsedBackgroundCheck(backgroundCheck);
				this.adView.setData(adData, new AdCallback() {
					@Override
					public void onAdFailCode(Object type, String id, String failCode, String resultCode,
											 String msg) {
						// A fail moves status to "2" and clears loading; the listener gets an
						// empty message rather than the view's msg.
						loading = false;
						downloadStatus = "2";
						notifyFailCode(type, adData, failCode, resultCode, "");
					}

					@Override
					public void onAdEvent(Object type, String id, String eventCode, String resultCode, String msg) {
						// Forwarded before any handling, so the listener sees close and click even
						// though destroyAd follows.
						notifyEvent(type, adData, eventCode, resultCode, msg);

						if (eventCode == null || "".equals(eventCode)) return;

						if ("close".equals(eventCode)) {
							destroyAd("onadevent close event", true);
						}
						// With autoFinish off, destroyAd(false) only passes false to the view's
						// destroy and keeps the view, the dialog and the state.
						if ("click".equals(eventCode)) {
							if ("1".equals(autoFinish)) {
								destroyAd("onadevent click event autoFinish on", true);
							} else {
								destroyAd("onadevent click event autoFinish off", false);
							}
						}
					}

					@Override
					public void onAdSuccessCode(Object type, String id, String codeType, String resultCode,
												String jsonDataString) {
						// Set before the resultCode check, so a non-200 success still leaves
						// status "1" and a later drawAd can show the dialog.
						downloadStatus = "1";
						// Only a 200 result stores the JSON, notifies the listener and tries to
						// show the dialog.
						if (resultCode == null || "".equals(resultCode) || !"200".equals(resultCode)) {
							return;
						}
						responseJson = jsonDataString;
						notifySuccessCode(type, adData, codeType, resultCode, responseJson);

						// An apiModule of "1" ends here: the listener gets the data and no dialog
						// is shown, neither here nor in drawAd.
						if ("1".equals(adData.getApiModule())) {
							return;
						}


						try {
							if (context != null) {
								// The cast throws for a non-Activity context, and the catch below
								// only logs it; a finishing activity also gets no dialog.
								if (((Activity) context).isFinishing()) {
									String errMsg = "admanpage activity is null 1";
									Logger.devLog(errMsg);
								}
								else {
									showDialog();
								}
							} else {
								String errMsg = "admanpage activity is null 2";
								Logger.devLog(errMsg);
							}
						} catch (Exception e) {
							String errMsg = "admanpage activity is null 3";
							Logger.devLog(errMsg);
							if (Logger.ISLOG) e.printStackTrace();
							Logger.e(Log.getStackTraceString(e));
						}

					}

					@Override
					public void onAdErrorCode(Object type, String id, String errCode, String resultCode, String identify) {
						loading = false;
						downloadStatus = "2";
						responseJson = "";
						notifyErrorCode(type, adData, errCode, resultCode, identify);
					}

					@Override
					public void onPermissionSetting(Object type, String settingId) {
						notifyPermissionSetting(type, settingId);
					}
				});
			} else {
				Log.e("MZ_", "AdManPage Context is null");
			}
		} catch (Exception ex) {
			Logger.e("AdManPage.setData : " + Log.getStackTraceString(ex));
		}
	}


	/**
	 * Like the other notify methods, hands the event to a new thread that posts it to the
	 * main-looper handler, so the listener is called asynchronously on the main thread. Events
	 * raised back to back may arrive in either order. With no listener the event is only logged.
	 */
	private void notifyErrorCode(Object type, AdData adData, String errCode, String resultCode, String identify) {
		Logger.d("maderrorcode type " + errCode + " status " + resultCode + " failingurl " + identify);
		if (eventHandler != null) {
			if (listener != null)
				new Thread(new ErrorEventPoster(this, adData, type, errCode, resultCode, identify)).start();
			else {
				Logger.d("mzwebview : adlistener미적용");
				Logger.devLog("admanpage " + " adlistener미적용");
			}
		} else {
			Logger.d("mzwebview : eventhandler is null");
			Logger.devLog("admanpage " + " eventhandler is null");
		}
	}


	private void notifySuccessCode(Object type, AdData adData, String codeType, String resultCode, String jsonDataString) {
		Logger.d("onadsuccesscode type " + codeType + " status " + resultCode + " jsondatastring " + jsonDataString);
		if (eventHandler != null) {
			if (listener != null)
				new Thread(new SuccessEventPoster(this, adData, type, codeType, resultCode, jsonDataString)).start();
			else {
				Logger.d("mzwebview : adlistener미적용");
				Logger.devLog("admanpage " + " adlistener미적용");
			}
		} else {
			Logger.d("mzwebview : eventhandler is null");
			Logger.devLog("admanpage " + " eventhandler is null");
		}
	}

	private void notifyEvent(Object type, AdData adData, String eventCode, String resultCode, String msg) {
		Logger.d("onadevent type " + eventCode + " status " + resultCode + " jsondatastring " + msg);
		if (eventHandler != null) {
			if (listener != null)
				new Thread(new AdEventPoster(this, adData, type, eventCode, resultCode, msg)).start();
			else {
				Logger.d("mzwebview : adlistener미적용");
				Logger.devLog("admanpage " + " adlistener미적용");
			}
		} else {
			Logger.d("mzwebview : eventhandler is null");
			Logger.devLog("admanpage " + " eventhandler is null");
		}
	}

	private void notifyFailCode(Object type, AdData adData, String failCode, String resultCode, String msg) {
		Logger.d("onadfailcode type " + failCode + " status " + resultCode + " jsondatastring " + msg);
		if (eventHandler != null) {
			if (listener != null)
				new Thread(new FailEventPoster(this, adData, type, failCode, resultCode, msg)).start();
			else {
				Logger.d("mzwebview : adlistener미적용");
				Logger.devLog("admanpage " + " adlistener미적용");
			}
		} else {
			Logger.d("mzwebview : eventhandler is null");
			Logger.devLog("admanpage " + " eventhandler is null");
		}
	}

	private void notifyPermissionSetting(Object type, String settingId) {
		Logger.d("admanpage mpermissionsetting : id " + settingId);
		if (eventHandler != null) {
			if (listener != null) new Thread(new PermissionEventPoster(this, type, settingId)).start();
			else {
				Logger.d("mzwebview : adlistener미적용");
				Logger.devLog("admanpage " + " adlistener미적용");
			}
		} else {
			Logger.d("mzwebview : eventhandler is null");
			Logger.devLog("admanpage " + " eventhandler is null");
		}
	}


	/**
	 * Tries to show the loaded ad. It does nothing unless showDialog's guard holds (a view
	 * present, not loading, status "1"), so after the automatic show on success it has no effect.
	 */
	public void drawAd() {

		if ("1".equals(adData.getApiModule())) {
			return;
		}

		try {
				if (context != null) {
					if (((Activity) context).isFinishing()) {
						String errMsg = "admanpage activity is null 1";
						Logger.devLog(errMsg);
					}
					else {
						showDialog();
					}
				} else {
					String errMsg = "admanpage activity is null 2";
					Logger.devLog(errMsg);
				}
		} catch (Exception e) {
			String errMsg = "admanpage activity is null 3";
			Logger.devLog(errMsg);
			if (Logger.ISLOG) e.printStackTrace();
			Logger.e(Log.getStackTraceString(e));
		}
	}

	private void showDialog() {

		try {
			// The guard makes the show one-shot: loading and status "-1" are set before any work,
			// so a second call from drawAd or the success callback returns at once.
			if (adView != null && !loading && "1".equals(downloadStatus)) {
				loading = true;
				downloadStatus = "-1";

				String colorValue = "";
				if (responseJson != null && !"".equals(responseJson)) {
					try {
						JSONObject adObjectmRegistrationId = new JSONObject(responseJson);
						// A missing or unparsable bg_color leaves colorValue empty, which gives a
						// transparent window background below.
						if (adObjectmRegistrationId.has("bg_color"))
							colorValue = adObjectmRegistrationId.getString("bg_color");
						if (adObjectmRegistrationId.has("click_url")) {
							adObjectmRegistrationId.getString("click_url");
						}
					} catch (Exception e) {
						Logger.e("AdManPage onAdSuccessCode : " + Log.getStackTraceString(e));
					}
				}


				if (adView != null) {
					// The view may still be attached to an earlier dialog's content, and a view
					// can have only one parent.
					if (adView.getParent() != null)
						((ViewGroup) adView.getParent()).removeView(adView);
					int mWidth = 0;
					int mHeight = 0;
					try {
						float canvasWidth = DisplayUtil.getScreenWidthInDPs(context);
						float canvasHeight = DisplayUtil.getScreenHeightInDPs(context);
						if ("1".equals(adData.isPopup())) {

							// Popup sizing works in portrait terms: the sides are swapped so that
							// canvasWidth is the shorter one.
							if (canvasWidth > canvasHeight) {
								float temp = canvasHeight;
								canvasHeight = canvasWidth;
								canvasWidth = temp;
							}

							// Keeps a 2:3 width-to-height box. For example, a width of 320 gives a
							// height of 480; on a screen 400 dp tall that overflows, so the height
							// comes from nearSize(240, canvasHeight) and the width becomes height
							// / 1.5.
							mWidth = AppUtil.nearSize(160, canvasWidth);
							mHeight = (int) (mWidth * 1.5);
							if (mHeight > canvasHeight) {
								mHeight = AppUtil.nearSize(240, canvasHeight);
								mWidth = (int) (mHeight / 1.5);
							}
						}
						else {
							// For a full-screen ad, a canvas shorter than 1.5 times its width gets
							// a narrower width; for example, 800 wide by 600 high gives 600 / 1.5
							// = 400.
							if (canvasHeight / canvasWidth < 1.5) {
								canvasWidth = (int) (canvasHeight / 1.5);
							}
							mWidth = (int) canvasWidth;
							mHeight = (int) canvasHeight;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (!"1".equals(adData.isPopup())) {
						// Full-screen ads fill the dialog with MATCH_PARENT, so mWidth and mHeight
						// only size the popup branch.
						dialog = new Dialog(context, 1);
						dialog.addContentView(adView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					} else {
						// The dp sizes are rounded and converted to pixels; dpToPx yields 0 if the
						// conversion throws.
						dialog = new Dialog(context);
						dialog.addContentView(adView, new ViewGroup.LayoutParams(
								dpToPx(context, Integer.parseInt(String.valueOf(Math.round(mWidth * 1.0)))),
								dpToPx(context, Integer.parseInt(String.valueOf(Math.round(mHeight * 1.0)))))
						);

					}

					// Color.parseColor throws on a malformed value; the outer catch logs it and
					// the dialog is not shown.
					if (!"".equals(colorValue)) {
						ColorDrawable girl = new ColorDrawable(Color.parseColor(colorValue));
						dialog.getWindow().setBackgroundDrawable(girl);
					} else {
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					}
					// A back-press cancel destroys the view; Dialog then dismisses, which also
					// runs the dismiss listener.
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							if (adView != null)
								adView.destroy("dialog setOnCancelListener()",true);
						}
					});
					// Viewability is requested once the dialog is on screen; the orientation is
					// saved before portrait is forced so that onDismiss can restore it.
					dialog.setOnShowListener(new DialogInterface.OnShowListener() {
						@Override
						public void onShow(DialogInterface dialog) {
							if (adView != null) adView.reqeustViewability();
							savedOrientation = ((Activity) context).getRequestedOrientation();
							((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
						}
					});

					dialog.setOwnerActivity((Activity) context);
					// Touches outside the dialog do not close it.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							if (adView != null)
								adView.destroy("dialog setOnDismissListener()", true);
							((Activity) context).setRequestedOrientation(savedOrientation);
						}
					});
					dialog.show();
				}
			}
		} catch (Exception ex) {
			Logger.devLog("admanpage activity is null");
			if (Logger.ISLOG) ex.printStackTrace();
			Logger.e(Log.getStackTraceString(ex));
		}
	}


	/**
	 * Returns 0 when the conversion throws, for example for a null context.
	 */
	public int dpToPx(Context context, float d) {
		int dp = 0;
		try {
			dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, d, context.getResources().getDisplayMetrics());
		} catch (Exception ex) {
			Logger.e("AdManPage.dpToPx : " + Log.getStackTraceString(ex));
		}
		return dp;
	}

	/**
	 * isDestroy true tears down the view, the dialog and all load state, so setData must run again
	 * before the next request, which otherwise reports 499 "adData is null". With false, only the
	 * view's destroy(false) runs.
	 */
	private void destroyAd(String str, boolean isDestroy) {
		try {
			Logger.devLog("admanpage destroy -> " + str);
			Logger.d("admanpage destroy -> " + str);
			if (adData != null) Logger.d("admanpage id : " + adData.getId());
			releaseResources();

			if(adView != null) adView.destroy("admanpage->destroy()",isDestroy);

			if (isDestroy) {
				adView = null;
				// Dismiss runs onDismiss, which restores the saved orientation; adView is already
				// null, so the view is not destroyed a second time.
				if (dialog != null) dialog.dismiss();
				dialog = null;
				responseJson = "";
				downloadStatus = "-1";

				adData = null;
				loading = false;
			}
		} catch (Exception ex) {
			Logger.e("admanpage.destroy : " + Log.getStackTraceString(ex));
		}
	}

	private void releaseResources() {
	}

	private void resetState() {
	}

	/**
	 * Meant for the host's teardown; it does the same full destroy as a close event.
	 */
	public void onDestroy() {
		try {
			Logger.d("admanpage ondestroy");
			Logger.devLog("admanpage ondestroy");
			destroyAd("ondestroy()", true);
		} catch (Exception e) {
			Logger.e("admanpage.ondestroy : " + Log.getStackTraceString(e));
		}
	}

	/**
	 * The given handler is passed to the view's request once the scheduler allows a call. Each
	 * failed check goes through notifyFailCode with a code: 499 for a null context, null adData or
	 * an exception, 5000 when in background, 1000 when offline, 3000 when the scheduler refuses.
	 */
	public void request(Handler handler) {
		try {
			AdVersionLogger.showVersion(context, "admanpage call request", adData, backgroundCheck, autoFinish);
			// Set before any check, so even a rejected request leaves status "0" until a callback
			// or destroy changes it.
			downloadStatus = "0";
			String str0 = "";
			String errCode = "499";
			String errMessage = "";
			if (context != null) {
				if (adData != null) {
					// Only one interstitial at a time: an open dialog is dismissed before loading
					// again.
					if(dialog != null) {
						Logger.d("inter banner only one so dialog finish");
						Logger.devLog("inter banner only one so dialog finish");
						dialog.dismiss();
					}
					resetState();

					if(!AppUtil.isAppIsInBackground(context, backgroundCheck)) {
						Logger.d("AdManPage app foreground");
						if(AppUtil.isOnline(context)){
							AdCallScheduler scheduler = new AdCallScheduler();
							// new Handler() binds to the calling thread's looper, so request must
							// run on a thread with a looper, such as the main thread.
							scheduler.checkAdCall(context,adData, new Handler() {

								@Override
								public void handleMessage(Message msg) {

									super.handleMessage(msg);

									// A what of 1 lets the view load; any other value is reported
									// as a "device_ad_interval" failure with code 3000, with this
									// Handler as the type.
									if (msg.what == 1) {

										adView.request(handler);
									} else {
										notifyFailCode(this, adData, "device_ad_interval", "3000", "");
									}
								}
							});
						} else{
							Logger.d("AdManPage app background");
							errCode = "1000";
							errMessage = "devicenetworkerror";
							notifyFailCode(this, adData, errMessage, errCode, str0);
							return;
						}

					} else {
						errCode = "5000";
						errMessage = "app_lifecycle_back";
						notifyFailCode(this, adData, errMessage, errCode, str0);
						return;
					}

				} else {
					errCode = "499";
					str0 = "adData is null";
					notifyFailCode(this, adData, "error", errCode, str0);
				}
			} else {
				errCode = "499";
				str0 = "Context is null";
				notifyFailCode(this, adData, "error", errCode, str0);
			}

		} catch (Exception ex) {
			// Any exception raised in the checks becomes a 499 failure whose message is the stack
			// trace.
			notifyFailCode(this, adData, "error", "499", Log.getStackTraceString(ex));
			Logger.e("AdManPage.request : " + Log.getStackTraceString(ex));
		}
	}
}
