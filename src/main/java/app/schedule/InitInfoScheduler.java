/*
 * Fetches the init-info configuration from the server on a repeating timer and applies it to
 * shared static settings. Callers run init to supply Context and AdData, may run InifInfoData to
 * load the stored copy, and then call schedule. schedule starts a ScheduleRunnable thread, which
 * either waits out the rest of the configured period or posts a request to the main-looper
 * handler. Each response stores its JSON and request time through InitInfoStore and arms the next
 * run via scheduleNext, whose Timer task posts back to the handler. Only one Timer is kept per
 * instance because scheduleNext cancels the previous one first.
 */
package app.schedule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.mmc.man.data.AdData;

import ad.request.AdUrlBuilder;
import ad.request.InitInfoStore;
import ad.visibility.AdConstants;
import ad.visibility.BrowserLauncher;
import ad.visibility.Logger;
import ads.dispatch.AdWebView;
import app.parser.InitInfoParser;
import app.request.NetworkRequest;
import app.request.NetworkRequest.RequestResult;
import app.request.PostRequest;
import app.request.RequestListener2;
import net.rentarex.HttpRequestTask;
import net.rentarex.info.InitInfo;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * InitInfo API호출 Scheduler 처리.
 */
public class InitInfoScheduler {

    /**
     * Null until InifInfoData loads a stored copy or the first successful response arrives.
     * ScheduleRunnable uses that null to decide on an immediate request.
     */
    public InitInfo data;

    int               requestCount = 0;
    private AdData               adData      = null;
    Context                      context     = null;
    private HttpRequestTask     requestExecutor;

    Handler handler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private TimerTask timerTask;

	/**
	 * Set by ScheduleRunnable and cleared by cancel or by a disabled schedule call. While it is
	 * false, schedule starts a new ScheduleRunnable.
	 */
	boolean scheduled = false;

	/**
	 * When false, scheduleNext arms no timer, so the chain of periodic requests stops after the
	 * current one.
	 */
	private boolean			 scheduleEnabled	= true;

    public InitInfoScheduler(){

    }

    /**
     * The background thread only logs the time elapsed since the stored request time. If building
     * or sending the POST throws, the error is logged and no next run is armed, because
     * scheduleNext is only called from the callbacks.
     */
    final void requestInitInfo(final ScheduleListener listener) {

		requestCount ++;

		Thread logThread = new Thread(new Runnable() {
			@Override
			public void run() {

				long beforeRequestTime = InitInfoStore.getinitInfoRequestTime(context);
				long currentTime = Calendar.getInstance().getTimeInMillis();
				long confGap = currentTime - beforeRequestTime; // 밀리초단위

				Logger.debug("\n");
				Logger.debug("###########################initinfo#######################");
				Logger.debug("# config request Calendar.getInstance().getTimeInMillis() : " + Calendar.getInstance().getTimeInMillis());
				Logger.debug("# config request System.currentTimeMillis() : " + System.currentTimeMillis());
				Logger.debug("# config request beforeRequestTime : " + beforeRequestTime);
				Logger.debug("# config request currentTime : " + currentTime);
				Logger.debug("# config request confGap : " + confGap);
				Logger.debug("# config request confGap(min) : " + ((confGap / 1000 / 60) % 60));
				Logger.debug("##########################################################");
				Logger.debug("\n");



			}
		});

		logThread.start();

		AdUrlBuilder urlBuilder	= new AdUrlBuilder(context, adData);
		Message msg = new Message();
		msg.obj = adData;

		try {

		NetworkRequest req = new PostRequest(context, urlBuilder.config(AdConstants.adid, true), msg, adData);
		req.setConnectionListener(new RequestListener2() {
			@Override
			public void onConnection(Context context, RequestResult result, NetworkRequest request, Message msg) {
				if (result == RequestResult.NETWORK_SUCCESS) {
					// The previous bridge version is captured before data is replaced, defaulting
					// to "0". An old "3" and a new "4" set refresh to "1", equal versions set "0",
					// and a first response of "2" compared against "0" also sets "1".
					String bridgeVer = "0";
					if (data != null && data.getBridge_ver() != null && !"".equals(data.getBridge_ver())) {
						bridgeVer = data.getBridge_ver();
					}

					data = (InitInfo)request.getResult();
					if (data.getSdk_url() != null && !"".equals(data.getSdk_url())) {
					}

					if (data.getBridge_ver() != null && !"".equals(data.getBridge_ver())) {
						Logger.error("adwebview : " + "bridgever: " + bridgeVer);
						Logger.error("adwebview : " + "getBridge_ver: " + data.getBridge_ver());

						//bridge버전에 변경이 있으면 refresh를 해야 하므로 refresh에 1을 셋팅.
						if (!bridgeVer.equals(data.getBridge_ver())) {
							InitInfoStore.setRefresh(InitInfoScheduler.this.context, "1");
						} else {
							InitInfoStore.setRefresh(InitInfoScheduler.this.context, "0");
						}
					} else {
						//초기값
						InitInfoStore.setRefresh(InitInfoScheduler.this.context, "0");
					}

					// conf_period is used as a Timer delay in milliseconds. The stored time is
					// taken at this moment, so ScheduleRunnable measures the next period from this
					// response.
					long confPeriod = Long.valueOf(data.getConf_period());
					applyInitInfo();
					InitInfoStore.setInitInfo(InitInfoScheduler.this.context, data.getJson(), Calendar.getInstance().getTimeInMillis());

					Logger.debug("initinfo api NETWORK_SUCCESS");

					// The listener passed on is null, so later timer-driven requests never call
					// OnSchedule.
					scheduleNext(confPeriod, null);
				} else {
					// A failed request is retried after 60000 ms.
					long delaytime = 1000 * 60 * 1; //1분
					Logger.debug("initinfo api error이므로"+" delaytime: "+" "+ "1000*60" + result);
					scheduleNext(delaytime, null);
				}

				if (listener != null) {
					listener.OnSchedule();
				}
			}

			@Override
			public void onInternetNotSupport(Context context, NetworkRequest request, Message msg) {
				// Having no connectivity is treated like a failed request: it retries after one
				// minute, then notifies the listener.
				long delaytime = 1000 * 60 * 1;
				scheduleNext(delaytime, null);

				if (listener != null) {
					listener.OnSchedule();
				}
			}
		});

		requestExecutor	= new HttpRequestTask(context, new Handler(), false, false);

			requestExecutor.setProgressbarListener(new HttpRequestTask.ProgressListener() {
				@Override
				public void show() {
				}
				@Override
				public void hide() {
				}
			});

			Logger.error(">>>>>>>>>>>>>>>>" + "initinfo api go");

		requestExecutor.request(req);
		} catch (Exception e) {
			Logger.error("1request : " + Log.getStackTraceString(e));
		}

		Logger.debug("\n");
		Logger.debug("###########################initinfo#######################");
		Logger.debug("# initinfo api CALL");
		Logger.debug("# initinfo call COUNT : " + requestCount);
		Logger.debug("##########################################################");
		Logger.debug("\n");
	}

    /**
     * Requires data to be non-null. A non-empty response_time becomes
     * AdWebView.webloading_timeout, falling back to 3000 if it is not an integer. A non-null
     * browser_for_landing replaces BrowserLauncher.TEMP_BROWSERINFO.
     */
    private void applyInitInfo() {

		if (data.getSdk_isLog() != null && !"".equals(data.getSdk_isLog())) {
		}

		if (data.getResponse_time() != null && !"".equals(data.getResponse_time())) {
			try {
				AdWebView.webloading_timeout = Integer.valueOf(data.getResponse_time());
			} catch (Exception e) {
				AdWebView.webloading_timeout = 3000;
				Logger.error("ScheduleRequestInitInfo.request : " + Log.getStackTraceString(e));
			}
		}

		if (data.getBrowser_for_landing() != null) {
			BrowserLauncher.TEMP_BROWSERINFO = data.getBrowser_for_landing();
			Logger.debug("BrowserUtl.TEMP_BROWSERINFO : " + BrowserLauncher.TEMP_BROWSERINFO);
		}
    }
    /**
     * 스케쥴링
     */
    final void scheduleNext(long delay, ScheduleListener listener){
    	if (scheduleEnabled) {
	        cancel();
	        timer       = new Timer();
	        timerTask   = new DelayedTask(this, listener);
	        timer.schedule(timerTask, delay);
    	}
    }

	/**
	 * Restores data from the JSON saved by the last successful response and applies it, so
	 * ScheduleRunnable can compare the stored request time with conf_period instead of requesting
	 * at once. If parsing throws, the error is logged and data keeps its previous value.
	 */
	public void InifInfoData() {
		try {
			if (!"".equals(InitInfoStore.getInitInfo(context))) {
				InitInfoParser parser = new InitInfoParser();
				parser.stringToJsonParser(InitInfoStore.getInitInfo(context));
				data = (InitInfo)parser.getResult();
				Logger.error("111" + "InifInfoData" + "InifInfoData : "+ data.toString());
				applyInitInfo();
			}
		} catch (Exception e) {
			Logger.error("InifInfoData : " + Log.getStackTraceString(e));
		}
	}

	/**
	 * Works with no pending timer: it stops and discards any Timer and task and clears scheduled.
	 */
	public void cancel(){
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}

		if (timerTask != null) {
			timerTask.cancel();
		}

		scheduled = false;
		timer       = null;
		timerTask   = null;

		Logger.debug("ScheduleRequestInitInfo cancel");

	}//cancel.

	public void init(Context context, AdData	adData) {
		this.context = context;
		this.adData = adData;
	}

	/**
	 * A disabled call clears scheduled, so a ScheduleRunnable still runs once, but any request it
	 * triggers arms no follow-up because scheduleNext checks scheduleEnabled.
	 */
	public void schedule(boolean isSchedule, ScheduleListener listener) {
		scheduleEnabled	= isSchedule;
		//isSchedule 가 가져오게 되어 있는지 체크 하여 스케줄 관리.
		if (this.scheduleEnabled) {
			Logger.debug("# use isSchedule"+"  ");
		} else {
			Logger.debug("# don't use isSchedule"+"  ");
			scheduled = false;
		}

		if (!scheduled) {
			new Thread(new ScheduleRunnable(this, listener)).start();
		}
	}

	class ScheduleRunnable implements Runnable {
		final InitInfoScheduler scheduler;
		final ScheduleListener listener;

		ScheduleRunnable(InitInfoScheduler scheduler, ScheduleListener listener) {
			this.scheduler = scheduler;
			this.listener = listener;
		}

		public void run() {
			scheduler.requestCount = 0;
			scheduler.scheduled = true;
			if (scheduler.data != null) {

				long beforeRequestTime = InitInfoStore.getinitInfoRequestTime(scheduler.context);
				long currentTime = Calendar.getInstance().getTimeInMillis();
				long confGap = currentTime - beforeRequestTime; // 밀리초단위
				long confPeriod = Long.valueOf(scheduler.data.getConf_period());

				// A negative gap means the period has not elapsed. With confPeriod 3600000 and
				// confGap 1000000, gap is -2600000, so no request is made now and the next run is
				// armed after 2600000 ms.
				long gap = confGap - confPeriod;

				Logger.debug("\n");
				Logger.debug("###########################initinfo#######################");
				Logger.debug("# config schedule Calendar.getInstance().getTimeInMillis() : " + Calendar.getInstance().getTimeInMillis());
				Logger.debug("# config schedule System.currentTimeMillis() : " + System.currentTimeMillis());
				Logger.debug("# config schedule beforeRequestTime : " + beforeRequestTime);
				Logger.debug("# config schedule currentTime : " + currentTime);
				Logger.debug("# config schedule confGap : " + confGap);
				Logger.debug("# config schedule confGap(min) : " + ((confGap / 1000 / 60) % 60));
				Logger.debug("# config schedule confPeriod : " + confPeriod);
				Logger.debug("# config schedule gap" + gap);
				Logger.debug("##########################################################");
				Logger.debug("\n");

				if (gap < 0) { //아직 시간이 지나지 않았음

					long delaytime = confPeriod - confGap;

					Logger.debug("ScheduleRequestInitInfo : " + "호출 없이 다음 시간차이로 예약 : " + delaytime);
					Logger.debug("# config schedule gap(min) : " + ((delaytime / 1000 / 60) % 60));

					scheduler.scheduleNext(delaytime, listener);
				} else {// 시간이 지났으므로 우선 호출
					Logger.debug("ScheduleRequestInitInfo : " + "시간이 지났으므로 우선 호출");
					scheduler.handler.post(new ImmediateRequestRunnable(this));
				}
			} else {
				Logger.debug("ScheduleRequestInitInfo : " + "호출 된 이력이 없어 바로 호출");
				scheduler.handler.post(new FallbackRequestRunnable(this));
			}
		}
	}

	/**
	 * This class and FallbackRequestRunnable both run requestInitInfo with the ScheduleRunnable's
	 * listener on the handler's thread. They differ only in which branch of ScheduleRunnable posts
	 * them.
	 */
	class ImmediateRequestRunnable implements Runnable {
		final ScheduleRunnable scheduleRunnable;

		ImmediateRequestRunnable(ScheduleRunnable scheduleRunnable) {
			this.scheduleRunnable = scheduleRunnable;
		}

		public void run() {
			scheduleRunnable.scheduler.requestInitInfo(scheduleRunnable.listener);
		}
	}

	class FallbackRequestRunnable implements Runnable {
		final ScheduleRunnable scheduleRunnable;

		FallbackRequestRunnable(ScheduleRunnable scheduleRunnable) {
			this.scheduleRunnable = scheduleRunnable;
		}

		public void run() {
			scheduleRunnable.scheduler.requestInitInfo(scheduleRunnable.listener);
		}
	}
    public interface ScheduleListener
	{
		public void OnSchedule();
	}

    /**
     * Runs on the Timer thread and posts to the main-looper handler, so requestInitInfo runs on
     * the main thread.
     */
    class DelayedTask extends TimerTask {
		final InitInfoScheduler scheduler;
		final ScheduleListener listener;

		DelayedTask(InitInfoScheduler scheduler, ScheduleListener listener) {
			this.scheduler = scheduler;
			this.listener = listener;
		}

		public void run() {
			scheduler.handler.post(new DelayedRunnable(this));
		}
	}

	class DelayedRunnable implements Runnable {
		final DelayedTask delayedTask;

		DelayedRunnable(DelayedTask delayedTask) {
			this.delayedTask = delayedTask;
		}

		public void run() {
			delayedTask.scheduler.requestInitInfo(delayedTask.listener);
		}
	}
}
