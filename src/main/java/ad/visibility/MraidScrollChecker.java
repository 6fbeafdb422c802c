/*
 * Measures how much of one view is on screen and reports it through MraidScrollListener. request
 * stores the view, checks once and hooks a scroll listener on its ViewTreeObserver, so every
 * scroll re-runs the check until destroy unhooks it. Each check divides the view's globally
 * visible area by its full size. The status string and lastPercent keep visible and hide from
 * repeating and stop percent from firing for an unchanged value. The listener is called without
 * null checks, so it must be set before request.
 */
package ad.visibility;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class MraidScrollChecker {
    /**
     * visible fires on entering the visible state and hide on leaving it; percent carries each new
     * percentage, and 0 when hidden.
     */
    public static interface MraidScrollListener {
        void visible(int percent);
        void percent(int percent);
        void hide();
    }
    private Context context = null;
    /**
     * Nothing here changes it, so every measured percent, 0 included, meets it.
     */
    private long visibleThreshold = 0;
    private boolean started = false; // check on/off 여부
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private ViewTreeObserver viewTreeObserver;
    private View view;
    private MraidScrollListener listener;
    private int lastPercent = -1;
    private String status = "statusnone";
    private boolean windowFocused = true;

    public MraidScrollChecker(Context context) {
        Logger.d("MraidScrollcheck init");
        this.context = context;
    }
    
    /**
     * Expects a non-null view. The observer is hooked only while viewTreeObserver is null, so
     * repeated requests do not add a second listener.
     */
    private void startCheck() {
        windowFocused = true;
        Logger.d("MraidScrollcheck check");
        started = true;
        visibleCheck();
        if (viewTreeObserver == null) {
            Logger.d("MraidScrollcheck viewTreeObserver OnScrollChangedListener");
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
    
    /**
     * Detaches through the view's current observer and clears both fields, so a later start hooks
     * again.
     */
    private void stopCheck() {
        Logger.d("MraidScrollcheck stop");
        started = false;
        if(view!=null) {
            ViewTreeObserver currentViewTreeObserver = view.getViewTreeObserver();
            currentViewTreeObserver.removeOnScrollChangedListener(scrollListener);
            Logger.d("MraidScrollcheck viewTreeObserver removeOnScrollChangedListener");
            scrollListener = null;
            viewTreeObserver = null;
        }
    }
    
    public void destroy() {
        Logger.d("MraidScrollcheck destroy");
        stopCheck();
    }
    
    public MraidScrollListener getMraidScrollListener() {
        return listener;
    }
    
    /**
     * Returns 0 to 100 while shown, otherwise -1. Example: a 200x100 view whose visible rect is
     * 200x50 gives 10000 / 20000, so percent is 50.
     */
    public int getViewPercentCheck() {
        if (started) {
            // Background or lost focus always sends hide and percent(0), even when the view is
            // already hidden.
            if (AppUtil.isAppIsInBackground(context, "1") || !windowFocused) {
                Logger.e("MraidScrollcheck ---> checkView no show");
                Logger.e("MraidScrollcheck ---> HIDE");
                getMraidScrollListener().hide();
                getMraidScrollListener().percent(0);
                status = "hide";
                lastPercent = -1;
                return lastPercent;
            }
            if (view == null) {
                Logger.e("MraidScrollcheck ---> checkview is null");
                return -1;
            }
            if (view.getParent() == null) {
                Logger.e("MraidScrollcheck ---> checkviewParent is null");
                return -1;
            }
            Rect containerRect = new Rect();
            ((View) view.getParent()).getHitRect(containerRect);
            boolean isRitTest = view.getLocalVisibleRect(containerRect);
            if (!isRitTest) {
                if (!"hide".equals(status)) {
                    getMraidScrollListener().hide();
                    getMraidScrollListener().percent(0);
                }
            } else {
                if (view.isShown()) {
                    Rect globalRect = new Rect();
                    view.getGlobalVisibleRect(globalRect);
                    // The sizes are multiplied as ints; when both areas are 0, the division gives
                    // NaN, which casts to 0.
                    double contentArea = view.getWidth() * view.getHeight();
                    double viewArea = globalRect.width() * globalRect.height();
                    int percent = (int) (100.0 * viewArea / contentArea);
                    Logger.e("MraidScrollcheck -> SHOW!!! [ VIEW : " + viewArea + " / TOTAL" + contentArea + " ] / ( PER : " + percent + "% )");
                    Logger.e("MraidScrollcheck status---> " + status);
                    if (percent >= visibleThreshold) {
                        if (!status.equals("visible")) {
                            getMraidScrollListener().visible(percent);
                            status = "visible";
                        }
                    } else {
                        if (!status.equals("hide")) {
                            getMraidScrollListener().hide();
                            getMraidScrollListener().percent(0);
                            status = "hide";
                        }
                    }
                    // Reported only on change, so a scroll that leaves the percentage the same
                    // sends nothing.
                    if (lastPercent != percent) {
                        getMraidScrollListener().percent(percent);
                    }
                    lastPercent = percent;
                    return lastPercent;
                } else {
                    Logger.e("MraidScrollcheck ---> checkView no show");
                    if (!"hide".equals(status)) {
                        Logger.e("MraidScrollcheck ---> HIDE");
                        getMraidScrollListener().hide();
                        getMraidScrollListener().percent(0);
                    }
                }
            }
            // The not-visible and not-shown cases land here; resetting lastPercent to -1 makes the
            // next shown check report its percent again.
            status = "hide";
            lastPercent = -1;
        } else {
            Logger.e("MraidScrollcheck ---> isStart is false");
            return -1;
        }
        return lastPercent;
    }

    public void onWindowFocusChanged(boolean _windowFocused) {
        windowFocused = _windowFocused;
    }

    public void request(View _view) {
        Logger.d("MraidScrollcheck request");
        this.view = _view;
        startCheck();
    }

    /**
     * The next check then fires visible or hide even if the state has not changed.
     */
    public void resetStatus() {
        status = "statusnone";
    }

    public void setMraidScrollListener(MraidScrollListener listener) {
        this.listener = listener;
    }
    
    /**
     * A missing view stops checking instead of measuring.
     */
    public void visibleCheck() {
        if (view != null) {
            getViewPercentCheck();
        } else {
            Logger.e("MraidScrollcheck visibleCheck if(checkView != null && checkView.getParent() != null){ else");
            stopCheck();
        }
    }
}
