package ad.visibility;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Callable;

public class DelayClickGuard {

	/**
	 * True means clicks are accepted; it is cleared for 3000 ms after each click.
	 */
	private static boolean delayEnabled = true;
	/**
	 * The no-argument Handler binds to the Looper of the thread that first loads this class, and
	 * throws if that thread has none.
	 */
	static Handler handler = new Handler();


	static Runnable resetRunnable = new Runnable() {

		@Override
		public void run() {
			setDelayClick(true);
		}
	};

	/**
	 * 연속 터치되는 경우가 있음. 이를 조정위해 버튼 클릭시 3초 delay하여 중복클릭을 방지한다.
	 */
	public static void setDelayClick(Callable<Boolean> callable) {

		// The callable runs only while enabled, and its result is ignored. Clicks during the
		// window do not restart the 3-second timer.
		if (getIsDelayClick()) {
			try {
				callable.call();
			} catch (Exception e) {
				Logger.error("setDelayClick : "+Log.getStackTraceString(e));
			}
		}//end if

		setDelayClick();

		return;
	}

	/**
	 * DelayClick 여부
	 * @return delay 여부
	 */
	public static boolean getIsDelayClick() {
		return delayEnabled;
	}

	/**
	 * 연속 터치되는 경우가 있음. 이를 조정위해 버튼 클릭시 3초로 delay하여 중복클릭을 방지한다.
	 */
	public static void setDelayClick() {
		if (getIsDelayClick()) {
			setDelayClick(false);
			handler.postDelayed(resetRunnable, 3000);
		} //end if
	}

	/**
	 * delay 값 설정
	 * @param isDelayClick
	 */
	public static void setDelayClick(boolean isDelayClick) {
		delayEnabled = isDelayClick;
	}

}
