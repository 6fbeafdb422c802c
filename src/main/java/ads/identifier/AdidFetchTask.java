package ads.identifier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 광고 ID 조회. The advertising ID is a service of the device's store app, which this app does not
 * use, so the answer is always "no ID" (null). It is posted to the main thread, where the caller
 * goes on to build the ad request.
 */
public class AdidFetchTask {
    private final AdidListener listener;

    public AdidFetchTask(Context context, AdidListener listener) {
        this.listener = listener;
    }

    public void request() {
        // Posted even when called on the main thread, so onAdid always runs after request returns,
        // never inside it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdid(null);
            }
        });
    }
}
