/*
 * Starts the app's intro screen under Robolectric after StandIns.appServer and StandIns.adServer.
 * It runs the main looper until the intro starts its next activity, then builds MainActivity from
 * that intent. Finally it lays out the window at 1080 by 1920 pixels and prints every visible
 * non-empty text.
 */
package com.brilalin;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalin.activities.contents.MainActivity;
import com.brilalin.activities.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, not a test (surefire runs it only by name): the launcher under Robolectric,
 * the app's host, with the stand-ins running, then what the main screen shows.
 *
 *     mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandIns.appServer();
        StandIns.adServer();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The intro starts its next activity asynchronously, so the looper runs until one is
        // queued. peek leaves that activity in place for getNextStartedActivity below.
        MainLooper.runUntil(() -> shadowOf(intro).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity())
                .setup().get();
        View screen = main.getWindow().getDecorView();
        // Measure and layout are run explicitly at 1080 by 1920 pixels so the views have their
        // sizes before printing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        System.out.println("== main screen ==");
        print(screen);
    }

    private static void print(View view) {
        // Returning here skips a hidden view's whole subtree, because its children are never
        // reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels print no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
