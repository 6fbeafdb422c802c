/*
 * Builds the Fennera SDK's EndingDialog, loads an ad from the local ad server, shows the ad and
 * closes it, recording every callback in order. IntroActivity is first run until it starts its
 * next screen, so the app's start-up work is done before the dialog is built. Each wait goes
 * through MainLooper.runUntil with a condition. The final assertion pins the exact sequence: load,
 * open, the CLOSE key, close.
 */
package com.fennera.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalin.FreshApp;
import com.brilalin.MainLooper;
import com.brilalin.StandIns;
import com.brilalin.activities.intro.IntroActivity;
import com.fennera.sdk.callback.iFenneraEndingPopupCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndingDialogTest {

    /** The SDK offers the ending popup; the app does not call it. A caller builds, loads and shows it. */
    @Test
    public void buildLoadAndShowTheServersEndingAd() throws Exception {
        // adServer returns the directory where impressions.txt appears once a view is reported.
        File adServer = StandIns.adServer();
        FreshApp.start();
        StandIns.appServer();
        IntroActivity start = Robolectric.buildActivity(IntroActivity.class).setup().get();
        MainLooper.runUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // heard keeps the callbacks in arrival order for the final comparison.
        final List<String> heard = new ArrayList<>();
        final EndingDialog dialog = new EndingDialog(activity, new iFenneraEndingPopupCallback() {
            @Override
            public void onLoadedAdInfo(boolean isSuccess, String adNetwork) {
                heard.add("loaded " + isSuccess);
            }

            @Override
            public void onOpened() {
                heard.add("opened");
            }

            @Override
            public void onClosed() {
                heard.add("closed");
            }

            @Override
            public void onClickEvent(Key.ENDING_KEYCODE keyCode) {
                heard.add(keyCode.toString());
            }
        }).setUnitId("1003").build();

        // Loading alone reports "loaded true" but must not show the dialog.
        dialog.loadAd();
        MainLooper.runUntil(() -> heard.contains("loaded true"));
        assertFalse(dialog.isShowing());

        dialog.show();
        // Waits until the dialog is showing and its image view has a drawable, so the ad's image
        // has been set.
        MainLooper.runUntil(() -> dialog.isShowing() && dialog.findViewById(R.id.t_img) != null
                && ((ImageView) dialog.findViewById(R.id.t_img)).getDrawable() != null);
        assertEquals("엔딩 광고 예시", ((TextView) dialog.findViewById(R.id.t_title)).getText().toString());
        File impressions = new File(adServer, "impressions.txt");
        // The impression is written asynchronously, so the test waits for the file. The recorded
        // path carries the unit id set on the builder.
        MainLooper.runUntil(() -> impressions.exists());
        assertTrue(new String(Files.readAllBytes(impressions.toPath()), "UTF-8").contains("sNo/1003/VIEW?increaseViewKey=view-1003-1"));

        // The OK button dismisses the dialog at once. It reports the CLOSE key code before
        // onClosed.
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("loaded true", "opened", "CLOSE", "closed"), heard);
    }
}
