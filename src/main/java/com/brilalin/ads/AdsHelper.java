/*
 * Requests AdPlus interstitial and banner ads behind a percent chance and switches to Fennera when
 * a no-ad flag is raised. AplusInterstitialAd and AplusbannerAd build an AdData from the AdsConfig
 * IDs, store the SDK object in a static field, attach an AdCallback and call request. The error,
 * fail and success callbacks either hand their code to AplusCode with a Handler whose
 * dispatchMessage does the flag check, or check AplusCode.NO_AD or BANNER_NO_AD at once. A flag of
 * "NO" runs the matching destroy method and then a Fennera request with probability 100. Both
 * banner paths share one layout area, and only AplusbannerAd looks it up.
 */
package com.brilalin.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.brilalin.R;
import com.mmc.man.data.AdData;
import com.fennera.sdk.InterstitialDialog;
import com.fennera.sdk.Key;
import com.fennera.sdk.RectBannerView;
import com.fennera.sdk.callback.iFenneraBannerCallback;
import com.fennera.sdk.callback.iFenneraInterstitialAdCallback;

import ads.core.AdCallback;
import ad.banner.AdBannerView;
import ad.banner.AdManPage;

import java.io.Serializable;
import java.util.Random;

/**
 * Static helpers that show AdPlus ads and fall back to Fennera. Each slot holds a single static
 * reference, so a second request replaces the first one's reference, and only the newer ad can
 * then be destroyed here.
 */
public class AdsHelper implements Serializable
{
	/**
	 * Set from R.id.space_layout_01 only when an AplusbannerAd request passes its chance. Both
	 * banner paths add their views into it, and both banner destroy methods hide it and empty it.
	 */
	public static LinearLayout LinearLayoutBannerArea;
	/**
	 * The current AdBannerView. The callbacks reach it through this field rather than a local, and
	 * only AdplusDestoryBanner sets it back to null.
	 */
	public static AdBannerView mAdplusBannerAdManView = null;
	/**
	 * Set by MobonbannerAd and cleared only by FenneraBannerDestroy.
	 */
	public static RectBannerView mFenneraBannerAd = null;
	public static LinearLayout banner_container;

	/**
	 * Set by FenneraInterstitialAd and cleared only by FenneraInterstitialDestroy.
	 */
	public static InterstitialDialog mFenneraInterstitialAd = null;
	/**
	 * Set by AplusInterstitialAd and cleared only by AdplusInterstitialDestroy.
	 */
	public static AdManPage mAdplusInterstitialAdManPage = null;

	/* apLus */
	// 배너 광고
	public static void AdplusDestoryBanner(Activity mActivity)
	{
		// With no AdPlus banner held, nothing happens, and BANNER_NO_AD is left as it was.
		if (mAdplusBannerAdManView != null)
		{
			if (LinearLayoutBannerArea != null)
			{
				LinearLayoutBannerArea.setVisibility(View.GONE);
				LinearLayoutBannerArea.removeAllViews();
			}

			mAdplusBannerAdManView.onDestroy();
			mAdplusBannerAdManView = null;
			// Clearing the flag stops the callback checks from seeing a pending no-ad state until
			// it is set to "NO" again.
			AplusCode.BANNER_NO_AD = "";
		}
	}

	public static void AdplusInterstitialDestroy(Activity mActivity)
	{
		// A second call finds the field null and returns without touching NO_AD.
		if (mAdplusInterstitialAdManPage != null)
		{
			mAdplusInterstitialAdManPage.onDestroy();
			mAdplusInterstitialAdManPage = null;
			AplusCode.NO_AD = "";
		}
	}

	// 전면 광고
	@SuppressLint("HandlerLeak")
	public static void AplusInterstitialAd(final Activity mActivity,
			int iProbability)
	{
		// A null activity skips the whole request, so nothing is built and no static field
		// changes.
		if (mActivity != null)
		{

			// nextInt(100) yields 0 to 99, and the ad runs only when that value is below
			// iProbability: with 100 it always runs, with 0 it never runs, and a negative value
			// also blocks it.
			int randomValue = new Random().nextInt(100);
			if (randomValue < iProbability)
			{
				final AdData mAd = new AdData();
				// Integer.parseInt needs each AdsConfig ID to be a decimal integer string,
				// otherwise a NumberFormatException is thrown here before the page is created or
				// the static field replaced.
				mAd.major("interbannerid", // 전면 bannerid
						"2", // 전면은 2
						Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID), // 퍼블리셔
																		// 아이디
						Integer.parseInt(AdsConfig.APLUS_MEDIA_ID), // 미디어 아이디
						Integer.parseInt(AdsConfig.APLUS_SECTION_INTERSTITIAL_ID), // 광고리포트
																					// 아이디.
						"https://play.google.com/store/apps/details?id=com.brilalin", // 스토어 URL
						mActivity.getApplication().getPackageName(), // 패키지
																			// 네임
						mActivity.getApplication().getString(
								R.string.app_name), // 앱 이름
						0, // 광고롤 표시를 위한 포지션값 가로 0
						0); // 광고롤 표시를 위한 포지션값 세로 0

				mAd.isPermission("0", "0");
				mAd.setPopup("1");
				mAd.setIsInLayout("0");

				mAd.setUserAgeLevel(1); // 연령 노출
				// The page goes into the static field before setData, because the callbacks below
				// destroy it through that field.
				mAdplusInterstitialAdManPage = new AdManPage(mActivity);
				mAdplusInterstitialAdManPage.setAutoFinish("1"); // 클릭 후 닫기 활성화
				// The error, fail and success callbacks all end in the same NO_AD check. A
				// non-empty cd sends it through AplusCode with a Handler, and an empty cd checks
				// it at once.
				mAdplusInterstitialAdManPage.setData(mAd, new AdCallback()
				{
					// 애드플러스 Ad 호출 실패 / 광고 수신 성공 처리

					@Override
					public void onAdErrorCode(Object view, String zoneId,
							String ac, String cd, String msg)
					{
						if ("click".equals(ac) || "close".equals(ac))
						{

						}
						else if ("imp".equals(ac))
						{

						}

						// cd is dereferenced here, so a null code throws instead of being treated
						// as empty.
						if (cd.isEmpty() == false)
						{
							// The flag check sits in dispatchMessage, so it runs only when
							// AplusCode delivers a message to this handler, on the thread whose
							// Looper the handler was created on.
							AplusCode.onAdErrorCode(ac, cd, msg, new Handler()
							{

								@Override
								public void dispatchMessage(Message msg)
								{
									String strMessage = String.valueOf(msg.obj);

									// When AdPlus reports no ad, the interstitial is released and
									// Fennera is asked to run always (probability 100). The flag is
									// then cleared so the fallback fires only once.
									if (AplusCode.NO_AD.equals("NO"))
									{
										AdplusInterstitialDestroy(mActivity);
										FenneraInterstitialAd(mActivity, 100);
										AplusCode.NO_AD = "";
									}
								}

							});
						}
						else
						{
							// An empty code skips AplusCode and checks the flag directly on the
							// callback's thread.
							if (AplusCode.NO_AD.equals("NO"))
							{
								AdplusInterstitialDestroy(mActivity);
								FenneraInterstitialAd(mActivity, 100);
								AplusCode.NO_AD = "";
							}
						}
					}

					@Override
					public void onAdEvent(Object view, String zoneId,
							String ac, String cd, String msg)
					{
						// AplusCode is told of every event, and this handler does nothing with the
						// message it gets back.
						AplusCode.onAdEvent(ac, cd, msg, new Handler()
						{

							@Override
							public void dispatchMessage(Message msg)
							{
								String strMessage = String.valueOf(msg.obj);
							}

						});

						// A click or close releases the page and nulls the field, and no Fennera
						// request follows on this route.
						if ("click".equals(ac) || "close".equals(ac))
						{
							AdplusInterstitialDestroy(mActivity);
						}
						else if ("imp".equals(ac))
						{

						}
					}

					@Override
					public void onPermissionSetting(Object view, String retVal)
					{
					}

					@Override
					public void onAdFailCode(Object view, String zoneId,
							String ac, String cd, String msg)
					{
						// Same routing as onAdErrorCode: AplusCode for a non-empty code, a direct
						// flag check for an empty one.
						if (cd.isEmpty() == false)
						{
							AplusCode.onAdFailCode(ac, cd, msg, new Handler()
							{

								@Override
								public void dispatchMessage(Message msg)
								{
									String strMessage = String.valueOf(msg.obj);
									if (AplusCode.NO_AD.equals("NO"))
									{
										AdplusInterstitialDestroy(mActivity);
										FenneraInterstitialAd(mActivity, 100);
										AplusCode.NO_AD = "";
									}
								}

							});
						}
						else
						{
							if (AplusCode.NO_AD.equals("NO"))
							{
								AdplusInterstitialDestroy(mActivity);
								FenneraInterstitialAd(mActivity, 100);
								AplusCode.NO_AD = "";
							}
						}
					}

					@Override
					public void onAdSuccessCode(Object view, String zoneId,
							String ac, final String cd, String msg)
					{
						// A success callback can still start the fallback, because only the NO_AD
						// flag decides it, not the success code.
						if (cd.isEmpty() == false)
						{
							AplusCode.onAdSuccessCode(ac, cd, msg, new Handler()
							{
								@Override
								public void dispatchMessage(Message msg)
								{
									String strMessage = String.valueOf(msg.obj);

									if (AplusCode.NO_AD.equals("NO"))
									{
										AdplusInterstitialDestroy(mActivity);
										FenneraInterstitialAd(mActivity, 100);
										AplusCode.NO_AD = "";
									}

								}
							});
						}
						else
						{
							if (AplusCode.NO_AD.equals("NO"))
							{
								AdplusInterstitialDestroy(mActivity);
								FenneraInterstitialAd(mActivity, 100);
								AplusCode.NO_AD = "";
							}
						}
					}
				});

				if (mAdplusInterstitialAdManPage != null)
				{
					// request starts the load, and every result arrives through the callbacks set
					// above.
					mAdplusInterstitialAdManPage.request(new Handler());
				}
			}
		}
	}

	// 배너 광고
	@SuppressLint("HandlerLeak")
	public static void AplusbannerAd(final Activity mActivity,
			int iProbability)
	{
		if (mActivity != null)
		{

			int randomValue = new Random().nextInt(100);
			// Same chance rule as the interstitial: with iProbability 30 the banner runs for
			// random values 0 to 29, which is 30 of the 100.
			if (randomValue < iProbability)
			{
				// findViewById returns null if the layout lacks this id. The AdPlus banner is then
				// still requested but never attached, and a Fennera fallback is never added
				// either.
				LinearLayoutBannerArea = (LinearLayout) mActivity
						.findViewById(R.id.space_layout_01);
				
				final AdData mAd = new AdData();
				mAd.major("bannerid", // 배너 bannerid
						"1", // 배너는 1
						Integer.parseInt(AdsConfig.APLUS_PUBLISHER_ID), // 퍼블리셔
																		// 아이디
						Integer.parseInt(AdsConfig.APLUS_MEDIA_ID), // 미디어 아이디
						Integer.parseInt(AdsConfig.APLUS_SECTION_BANNER_ID), // 광고리포트
																				// 아이디.
						"https://play.google.com/store/apps/details?id=com.brilalin", // 스토어 URL
						mActivity.getApplication().getPackageName(), // 패키지
																			// 네임
						mActivity.getApplication().getString(
								R.string.app_name), // 앱 이름
						320, // 광고롤 표시를 위한 가로 320
						50); // 광고롤 표시를 위한 세로 50
				mAd.setUserAgeLevel(1); // 연령 노출
				mAd.isPermission("0", "0");
				// Storing the view before setData lets every callback reach it through the static
				// field.
				mAdplusBannerAdManView = new AdBannerView(mActivity);
				mAdplusBannerAdManView.setData(mAd, new AdCallback()
				{
					// 애드플러스 Ad 호출 실패 / 광고 수신 성공 처리

					@Override
					public void onAdErrorCode(Object view, String zoneId,
							String ac, String cd, String msg)
					{
						// The view is destroyed at once but the field stays set. If the fallback
						// runs, AdplusDestoryBanner still finds it, empties the area and resets
						// BANNER_NO_AD.
						if (mAdplusBannerAdManView != null)
						{
							mAdplusBannerAdManView.onDestroy();
						}

						if (cd.isEmpty() == false)
						{
							AplusCode.onAdErrorCode(ac, cd, msg, new Handler()
							{

								@Override
								public void dispatchMessage(Message msg)
								{

									String strMessage = String.valueOf(msg.obj);

									if (AplusCode.BANNER_NO_AD.equals("NO"))
									{
										AdplusDestoryBanner(mActivity);
										MobonbannerAd(mActivity, 100);
										// AdplusDestoryBanner already resets the flag when it
										// finds a view. This reset covers the case where the field
										// was null, so the fallback still fires only once.
										AplusCode.BANNER_NO_AD = "";
									}
								}

							});
						}
						else
						{
							if (AplusCode.BANNER_NO_AD.equals("NO"))
							{
								AdplusDestoryBanner(mActivity);
								MobonbannerAd(mActivity, 100);
								AplusCode.BANNER_NO_AD = "";
							}
						}
					}

					@Override
					public void onAdEvent(Object view, String zoneId,
							String ac, String cd, String msg)
					{
						// A click or close removes the AdPlus banner before AplusCode is told, and
						// no Fennera banner is requested.
						if ("click".equals(ac) || "close".equals(ac))
						{
							AdplusDestoryBanner(mActivity);
						}
						else if ("imp".equals(ac))
						{

						}

						AplusCode.onAdEvent(ac, cd, msg, new Handler()
						{

							@Override
							public void dispatchMessage(Message msg)
							{
							}

						});
					}

					@Override
					public void onPermissionSetting(Object view, String retVal)
					{
					}

					@Override
					public void onAdFailCode(Object view, String zoneId,
							String ac, String cd, String msg)
					{
						// As in onAdErrorCode, the view is destroyed but kept in the field for the
						// fallback teardown.
						if (mAdplusBannerAdManView != null)
						{
							mAdplusBannerAdManView.onDestroy();
						}

						if (cd.isEmpty() == false)
						{
							AplusCode.onAdFailCode(ac, cd, msg, new Handler()
							{

								@Override
								public void dispatchMessage(Message msg)
								{
									String strMessage = String.valueOf(msg.obj);

									if (AplusCode.BANNER_NO_AD.equals("NO"))
									{
										AdplusDestoryBanner(mActivity);
										MobonbannerAd(mActivity, 100);
										AplusCode.BANNER_NO_AD = "";
									}
								}

							});
						}
						else
						{
							if (AplusCode.BANNER_NO_AD.equals("NO"))
							{
								AdplusDestoryBanner(mActivity);
								MobonbannerAd(mActivity, 100);
								AplusCode.BANNER_NO_AD = "";
							}
						}
					}

					@Override
					public void onAdSuccessCode(Object view, String zoneId,
							String ac, final String cd, String msg)
					{

						// cd is final so the Runnable below can read it.
						if (cd.isEmpty() == false)
						{
							AplusCode.onAdSuccessCode(ac, cd, msg, new Handler()
							{
								@Override
								public void dispatchMessage(Message msg)
								{

									String strMessage = String.valueOf(msg.obj);

									// runOnUiThread runs the block at once on the main thread and
									// posts it from any other thread, so the area is changed only
									// on the main thread.
									mActivity.runOnUiThread(new Runnable()
									{
										@Override
										public void run()
										{
											// Only code "200" attaches the banner. Any other
											// success code goes straight to the Fennera fallback,
											// without checking the no-ad flag.
											if ("200".equals(cd))
											{
												// banner 광고 성공
												if (mAdplusBannerAdManView != null)
												{
													// With no area there is nowhere to attach, so a
													// successful load leaves nothing shown.
													if (LinearLayoutBannerArea != null)
													{
														LinearLayoutBannerArea
																.setVisibility(View.VISIBLE);
														
														mAdplusBannerAdManView
																.addBannerView(LinearLayoutBannerArea);
													}
												}
											}
											else
											{
												// Teardown runs before the Fennera request, so the
												// area is emptied before the new view can be added
												// to it.
												AdplusDestoryBanner(mActivity);
												MobonbannerAd(mActivity, 100);
												AplusCode.BANNER_NO_AD = "";
											}
										}
									});

								}
							});
						}
						else
						{
							// An empty success code attaches nothing. Only the flag decides
							// whether Fennera is tried.
							if (AplusCode.BANNER_NO_AD.equals("NO"))
							{
								AdplusDestoryBanner(mActivity);
								MobonbannerAd(mActivity, 100);
								AplusCode.BANNER_NO_AD = "";
							}
						}
					}
				});

				if (mAdplusBannerAdManView != null)
				{
					// request starts the load, and every result arrives through the callbacks set
					// above.
					mAdplusBannerAdManView.request(new Handler());
				}
			}
		}
	}

	/* fennera */
	// 전면 광고
	public static void FenneraInterstitialDestroy(Activity mActivity)
	{
		// close dismisses the dialog before the field is nulled. With no dialog held, nothing
		// happens.
		if (mFenneraInterstitialAd != null)
		{
			mFenneraInterstitialAd.close();
			mFenneraInterstitialAd = null;
		}
	}

	/**
	 * Same probability rule as the AdPlus requests. The fallback paths call this with 100, so it
	 * always runs.
	 */
	public static void FenneraInterstitialAd(final Activity mActivity,
			int iProbability)
	{
		if (mActivity != null)
		{
			int randomValue = new Random().nextInt(100);
			if (randomValue < iProbability)
			{
				Key.INTERSTITIAL_TYPE type = Key.INTERSTITIAL_TYPE.NORMAL;
				// The dialog is kept in the static field, so the listener and
				// FenneraInterstitialDestroy both reach it through that field.
				mFenneraInterstitialAd = new InterstitialDialog(mActivity)
						.setType(type).setUnitId(
								AdsConfig.FENNERA_INTERSTITIAL_UNITID).build();
				if (mFenneraInterstitialAd != null)
				{
					mFenneraInterstitialAd.loadAd();
				}
				mFenneraInterstitialAd
						.setAdListener(new iFenneraInterstitialAdCallback()
						{
							@Override
							public void onLoadedAdInfo(boolean isSuccess,
									final String adNetwork)
							{
								// show runs only when the load succeeded and the dialog still
								// reports isLoaded. If the field was cleared in the meantime,
								// nothing is shown.
								if (isSuccess)
								{
									// 광고 성공
									if (mFenneraInterstitialAd != null
											&& mFenneraInterstitialAd
													.isLoaded())
									{
										mFenneraInterstitialAd.show();
									}
								}
								else
								{
									// 광고 실패
									if (adNetwork.equals("No fill"))
									{
									}
									// Every failure, whatever adNetwork says, closes and releases
									// the dialog.
									FenneraInterstitialDestroy(mActivity);
								}
							}

							@Override
							public void onClosed()
							{
							}

							@Override
							public void onOpened()
							{
							}

							@Override
							public void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode)
							{
								// Only ADCLICK releases the dialog. Other key codes and onClosed
								// leave the field set until the next request replaces it.
								if (keyCode == Key.INTERSTITIAL_KEYCODE.ADCLICK)// 광고클릭
																				// 클릭
																				// 경우
									FenneraInterstitialDestroy(mActivity);
							}
						});
			}
		}
	}

	// 배너 광고
	public static void MobonbannerAd(final Activity mActivity,
			int iProbability)
	{
		if (mActivity != null)
		{
			int randomValue = new Random().nextInt(100);
			// Same chance rule as the AdPlus requests. The fallback paths pass 100, so the request
			// always runs there.
			if (randomValue < iProbability)
			{
				// "BANNER_320x50" matches the 320 by 50 size that AplusbannerAd requests from
				// AdPlus.
				mFenneraBannerAd = new RectBannerView(mActivity, "BANNER_320x50")
						.setBannerUnitId(AdsConfig.FENNERA_BANNER_UNITID);
				if (mFenneraBannerAd != null)
				{
					mFenneraBannerAd.loadAd();
				}
				mFenneraBannerAd
						.setAdListener(new iFenneraBannerCallback()
						{
							@Override
							public void onLoadedAdInfo(boolean isSuccess,
									String adNetwork)
							{
								// On success the view is added to the shared area. On failure
								// FenneraBannerDestroy hides and empties that area and destroys
								// this view.
								if (isSuccess)
								{
									// 광고 성공
									if (mFenneraBannerAd != null)
									{
										// The Fennera view is added into the area AplusbannerAd
										// looked up. If AdPlus never ran, that area is null and
										// the banner is not shown.
										if (LinearLayoutBannerArea != null)
										{
											LinearLayoutBannerArea
													.setVisibility(View.VISIBLE);
											LinearLayoutBannerArea
													.addView(mFenneraBannerAd);
										}
									}
								}
								else
								{
									// 광고 실패
									FenneraBannerDestroy(mActivity);
								}
							}

							@Override
							public void onAdClicked()
							{
								// A click removes the banner at once, and no new banner is
								// requested.
								FenneraBannerDestroy(mActivity);
							}
						});
			}
		}
	}

	/**
	 * Empties and hides the shared banner area. Any AdPlus view still inside it is removed along
	 * with the Fennera view.
	 */
	public static void FenneraBannerDestroy(Activity mActivity)
	{

		// With no Fennera banner held, the area is left untouched, even if an AdPlus view is in
		// it.
		if (mFenneraBannerAd != null)
		{
			if (LinearLayoutBannerArea != null)
			{
				LinearLayoutBannerArea.setVisibility(View.GONE);
				LinearLayoutBannerArea.removeAllViews();
			}
			// destroyAd runs only after the view has been removed from the layout.
			mFenneraBannerAd.destroyAd();
			mFenneraBannerAd = null;
		}
	}

}
