/*
 * Runs EndToolActivity against the local app server that StandIns starts, using the banner JSON
 * that server serves. The test waits for the end banner's image to arrive on other threads and
 * checks that tapping it opens the served link. It then checks that cancel finishes with
 * RESULT_CANCELED and that a second screen's terminate button finishes with RESULT_OK.
 */
package com.brilalin.activities.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.brilalin.R;
import com.brilalin.StandIns;
import com.brilalin.http.models.Banner;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EndToolActivityTest {

    // MainActivity.onBackPressed starts it for result 1000 with no extras.
    private static EndToolActivity open() {
        // setup() drives the activity through create, start and resume, so its views and the
        // banner request exist once it returns.
        return Robolectric.buildActivity(EndToolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EndToolActivity.class)).setup().get();
    }

    @Test
    public void endBannerComesFromTheServerAndOnlyTerminateReturnsOk() throws Exception {
        // Starts the server once per test JVM and returns the copied folder it serves; the test
        // reads that folder's banners.json.
        File server = StandIns.appServer();
        // The expected link comes from the same JSON the server sends, so the assertion follows
        // the file and not a literal.
        Banner served = new Gson().fromJson(new String(Files.readAllBytes(new File(server, "api/banners.json").toPath()),
                StandardCharsets.UTF_8), Banner.class);

        EndToolActivity screen = open();
        ImageView banner = screen.findViewById(R.id.end_iv);
        // The banner answer and then its image arrive on other threads and are posted to the main looper.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            // Polls at most 100 times with a 50 ms sleep, about five seconds, until the image is
            // set.
            Thread.sleep(50);
            // Idling runs whatever the network threads have posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A drawable means that both the banner answer and its image have arrived.
        assertNotNull(banner.getDrawable());
        banner.performClick();
        // Pops the intent the click started, so a later call would not see it again.
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(served.getEndBannerUrl(), link.getDataString());

        screen.findViewById(R.id.end_cancel_btn).performClick();
        assertTrue(screen.isFinishing());
        // Cancel finishes the screen with RESULT_CANCELED rather than RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // A second screen is needed because the first is already finishing.
        EndToolActivity again = open();
        again.findViewById(R.id.end_terminate_btn).performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
