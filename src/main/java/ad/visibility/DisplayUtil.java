/*
 * Gives the screen's width and height in dp by dividing pixels by display density; 1080 pixels at
 * density 3.0 give 360.
 */
package ad.visibility;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 화면 크기(dp)
 */
public class DisplayUtil {

    public static float getScreenWidthInDPs(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    public static float getScreenHeightInDPs(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
