/*
 * Decides when an ad view counts as an impression and reports its visibility through
 * ViewAbleListener. request runs one check and hooks scrolls; each check runs at once or, while
 * impressionDelay is non-zero, after that delay on checkHandler. A check computes the visible
 * percentage, fires visible when status or percent changed, and at or above impressionThreshold
 * schedules impressionTask on handler; dropping below it or hiding cancels the task. Both handlers
 * use the looper of the thread that creates them, and the listener must be set before checks run.
 */
package ad.visibility;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewabilityChecker {
	public static interface ViewAbleListener {
		void impression();
		void visible(int percent);
		void hide();

	}

	private boolean impressionCaptured = false; // 노출수 잡혔는지 여부
	/**
	 * Total wait before an impression, in milliseconds; the first schedule subtracts
	 * impressionDelay from it.
	 */
	private long impressionCheckTime = 1000;  // 노출시간
	private long impressionThreshold = 50; // 노출기준 %
	/**
	 * Also delays each check in visibleCheck; scheduleImpression sets it to 0 once it has been
	 * taken off the wait.
	 */
	private long impressionDelay = 1000; // 몇초 뒤에 노출로 인지할것 인가
	private long viewLoadingTime = 0;
	private Context context;
	private int lastPercent = -1; // 마지막체크된 노출 영역
	private boolean started = false; // check on/off 여부
	private String status ="none";
	private Runnable impressionTask; // 노출체크할 쓰레드
	private ViewTreeObserver.OnScrollChangedListener scrollListener;
	private ViewTreeObserver viewTreeObserver;
	private View view;
	private ViewAbleListener listener;
	private Runnable delayedCheckTask = null;
	private Handler checkHandler = null;
	private Handler handler;
	private boolean windowFocused = true;

	/**
	 * viewability 를 관리해주는 메서드
	 * @param _context
	 */
	public ViewabilityChecker(Context _context) {
		// With view still null, stopCheck here only resets the flags and the check handler.
		Logger.d("va init");
		context = _context;
		stopCheck();
		view = null;
		handler = new Handler();
	}
	/**
	 * 체크를 시작한다.
	 */
	private void startCheck() {
		Logger.d("va check");
		windowFocused = true;
		// Clears any earlier run first, removing the pending delayed check and the scroll hook of
		// the current view.
		stopCheck();
		started = true;
		checkHandler = new Handler();
		visibleCheck();
		if(viewTreeObserver == null){
			Logger.d("va viewTreeObserver OnScrollChangedListener");
			viewTreeObserver = view.getViewTreeObserver();
			scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
				@Override
				public void onScrollChanged() {
					visibleCheck();
				}
			};
			viewTreeObserver.addOnScrollChangedListener(scrollListener);
		}
	}

	private String formatTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy_MM-dd-HH-mm-ss");
		long now = new Date().getTime();
		return format.format(now);
	}

	/**
	 * cancelImpression runs first, so impressionTask is always null below and each call restarts
	 * the timer. Defaults give 1000 - 1000 = 0 and set impressionDelay to 0, so later checks run
	 * at once and the next schedule waits the full 1000. With a check time of 500, wait is 0 and
	 * impressionDelay stays 1000.
	 */
	private void scheduleImpression() {
		cancelImpression();

		if (impressionTask == null) {
			impressionTask = new Runnable() {
				public void run() {
					Logger.e("va ------> IMP TRY CURRENT TIME " + formatTime());
					// The capture flag and foreground state are read when the task runs, not when
					// it was scheduled.
					if (getViewAbleListener() != null) {
						if (impressionCaptured) {
							if (AppUtil.isAppForeground(context, "1")) {
								Logger.e("va -----------> IMP SHOUT CURRENT TIME " + formatTime());
								getViewAbleListener().impression();
							}else{
								Logger.e("va -----------> BACKROUND CURRENT TIME " + formatTime());
							}
						} else {
							Logger.e("va -----------> IMP FAIL CURRENT TIME " + formatTime());
						}
					}
					// Also sets status to hide, so the next check sees a changed status, reports
					// visible again and, at or above the threshold, schedules again.
					cancelImpression();
				}
			};
			Logger.d("va berfore viewLoadingTime : "+viewLoadingTime);
			Logger.d("va berfore viewLoadingTime impressionCheckTime: "+impressionCheckTime);


			long wait = impressionCheckTime;
			if(wait>=impressionDelay){
				wait -=impressionDelay;
				impressionDelay = 0;
			}else{
				wait = 0;
			}

			Logger.d("va viewLoadingTime : "+viewLoadingTime);
			Logger.d("va viewLoadingTime impressionCheckTime: "+wait);
			handler.postDelayed(impressionTask, wait);
		}
	}
	/**
	 * Sets status to hide even when no task is pending.
	 */
	private void cancelImpression() {
		if (impressionTask != null) {
			Logger.e("va IMPRESSION DESTROY");
			handler.removeCallbacks(impressionTask);
			impressionTask = null;
		}
		status = "hide";
	}
	/**
	 * 체크를 멈춘다.
	 */
	private void stopCheck() {
		Logger.d("va stop");
		started = false;
		if(checkHandler!=null) {
			checkHandler.removeCallbacks(delayedCheckTask);
		}
		delayedCheckTask = null;
		checkHandler = null;
		Logger.e("checkView : "+view);
		if (view != null) {
			ViewTreeObserver currentViewTreeObserver = view.getViewTreeObserver();
			currentViewTreeObserver.removeOnScrollChangedListener(scrollListener);
			Logger.d("va viewTreeObserver removeOnScrollChangedListener");
			scrollListener = null;
			viewTreeObserver = null;
		}
	}
	public void destroy() {
		Logger.d("va destroy");
		stopCheck();
		cancelImpression();
	}
	public ViewAbleListener getViewAbleListener() {
		return listener;
	}
	/**
	 * 광고영역 노출정도를 처리한다.
	 * @return 노출정도 : -1은 사라짐, 체크안함
	 */
	public int getViewPercentCheck() {
		if (started) { // 체크를 시작한경우

			// Hides without cancelling a pending impression; that task's own foreground check
			// decides whether it fires.
			if (AppUtil.isAppIsInBackground(context, "1") || !windowFocused) {
				Logger.e("va ---> HIDE");
				getViewAbleListener().hide();
				status = "hide";
				lastPercent = -1;
				return lastPercent;
			}

			if (view != null) {
				if (view.getParent() != null) {
					// getLocalVisibleRect overwrites containerRect; false means no part of the
					// view is visible, which clears the capture and cancels the timer.
					Rect containerRect = new Rect();
					((View) view.getParent()).getHitRect(containerRect);

					boolean isRitTest = view.getLocalVisibleRect(containerRect);

					if (!isRitTest) {
						if (!"hide".equals(status)) {
							getViewAbleListener().hide();
						}
						impressionCaptured = false;
						cancelImpression();
					} else {
						if (view.isShown()) { // 웹뷰 노출 되었는지 여부
                            Rect globalRect = new Rect();
                            view.getGlobalVisibleRect(globalRect);

                            // A 300x250 view with 300x125 visible gives 37500 / 75000, so 50,
                            // which meets the threshold.
                            double contentArea = view.getWidth() * view.getHeight();
                            double viewArea = globalRect.width() * globalRect.height();
                            int percent = (int) (100.0 * viewArea / contentArea); // 0~100
                            Logger.e("va -> SHOW!!! [ VIEW : " + viewArea + " / TOTAL" + contentArea + " ] / ( PER : " + percent + "% )");

                            // status and lastPercent are joined so that either change counts. At
                            // visible_60, a move to 70 fires visible(70) and, being at least 50,
                            // restarts the impression wait; a move to 40 cancels it.
                            String oldStatus = status + "_" + lastPercent;
                            String newStatus = "visible_" + percent;
                            Logger.e("va status---> " + newStatus);
                            Logger.e("va oldstatus---> " + oldStatus);

                            if (!newStatus.equals(oldStatus)) {
                                getViewAbleListener().visible(percent);

                                if (percent >= impressionThreshold) {
                                    impressionCaptured = true;
                                    Logger.e("va --> IMP CATCH CURRENT TIME " + formatTime() + " ( PER : " + percent + "% )");
                                    scheduleImpression();
                                } else {
                                    if (impressionCaptured) {
                                        Logger.e("va ---------------------------------------> IMPRESSION CANCEL! ");
                                    }
                                    impressionCaptured = false;
                                    cancelImpression();
                                }
                            }
                            status = "visible";
                            lastPercent = percent;
                            return lastPercent;
                        } else {
                            Logger.e("va ---> checkView no show");
                            if (!"hide".equals(status)) {
                                Logger.e("va ---> HIDE");
                                getViewAbleListener().hide();
                            }
                        }
                    }
                    // The not-visible and not-shown cases end here; lastPercent -1 makes the next
                    // shown check differ from any visible status.
                    status = "hide";
                    lastPercent = -1;

                } else {
                    Logger.e("va ---> checkviewParent is null");
                    return -1;
                }
            } else {
                Logger.e("va ---> checkview is null");
                return -1;
            }
        } else {
            Logger.e("va ---> isStart is false");
            return -1;
        }
        return lastPercent;
    }

    public void onWindowFocusChanged(boolean _windowFocused) {
        windowFocused = _windowFocused;
    }

	/**
	 * 노출테스트 시작 요청
	 * @param _view : 체크할 view
	 */
	public void request(View _view) {
		Logger.d("va request");
		this.view = _view;
		startCheck();
	}
	/**
	 * The next check then differs from the stored status even at the same percent, so visible
	 * fires and, at or above the threshold, the impression is rescheduled.
	 */
	public void resetOldStatus() {
		status = "none";
	}
	/**
	 * 노출시간을 설정한다.밀리세컨드
	 * @param _impressionCheckTime 디폴트 1000
	 */
	public void setImpressionCheckTime(long _impressionCheckTime) {
		// Read when an impression is scheduled, so a new value applies from the next schedule.
		impressionCheckTime = _impressionCheckTime;
	}
	/**
	 * 노출처리에 대한 리스너 지정
	 * @param listener
	 */
	public void setViewAbleListener(ViewAbleListener listener) {
		this.listener = listener;
	}
	/**
	 * view 로딩 타임을 설정한다.
	 * @param _viewLoadingTime 디폴트 0
	 */
	public void setViewLoadingTime(long _viewLoadingTime) {
		viewLoadingTime = _viewLoadingTime;
	}
	/**
	 * impressionDelay가 0이면 바로, 아니면 impressionDelay 뒤에 노출정도를 체크한다.
	 */
	public void visibleCheck() {
		// Each call with a non-zero delay posts a fresh check on checkHandler and keeps only the
		// newest in delayedCheckTask; after stopCheck, checkHandler is null and nothing is posted.
		if(view!=null) {
			if(impressionDelay==0){
				getViewPercentCheck();
				return;
			}
			if(checkHandler!=null) {
				delayedCheckTask = new Runnable() {
					public void run() {
						getViewPercentCheck();
					}
				};
				checkHandler.postDelayed(delayedCheckTask, impressionDelay);
			}
		}else {
			Logger.e("va visibleCheck if(checkView != null && checkView.getParent() != null){ else");
			stopCheck();
		}
	}
}
