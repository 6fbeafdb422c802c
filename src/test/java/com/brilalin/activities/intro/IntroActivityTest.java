/*
 * Drives IntroActivity against a local server whose answers are JSON files under the directory
 * StandIns.appServer() returns. It checks the start path: database setup, stored preferences, the
 * update and notice dialogs, and the fallback when the server cannot be reached. setUp resets the
 * app with FreshApp.start and writes default answers; a test overrides one with serve() before
 * launch(). restoreTheServersAnswers copies the files in stubs/app/api back afterwards. launch()
 * pumps the main looper until the intro moves on, and dialog, text and click find and press dialog
 * views by tag and id.
 */
package com.brilalin.activities.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilalin.FreshApp;
import com.brilalin.MainLooper;
import com.brilalin.R;
import com.brilalin.StandIns;
import com.brilalin.activities.contents.MainActivity;
import com.brilalin.prefs.PrefStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * The database file the intro must create; the first test deletes it so that creating it again
     * can be seen.
     */
    private static final File DATABASE = new File("/data/data/com.brilalin/files/perpetualcalendarlite.db");
    private File server;
    private PrefStore prefs;

    @Before
    public void setUp() throws Exception {
        FreshApp.start();
        prefs = PrefStore.getInstance(RuntimeEnvironment.getApplication());
        server = StandIns.appServer();
        // Defaults: version 1.0 with forceUpdateState 0 and noticeState 0 raise no dialog, so a
        // plain launch runs straight to the main screen. The 30 is the ad percent the first test
        // expects in prefs.
        serve("version", "{\"appVersion\": \"1.0\", \"forceUpdateState\": 0, \"adExposurePercent\": 30}");
        serve("notice", "{\"normalContents\": \"점검 안내\", \"noticeState\": 0}");
    }

    /** Other tests go through the start too: they get the stand-in's own answers back. */
    @After
    public void restoreTheServersAnswers() throws Exception {
        for (String name : new String[]{"version", "notice"}) {
            // REPLACE_EXISTING is needed because serve() has already written the target file.
            // Without this copy, a later test would start from this test's answer.
            Files.copy(new File("stubs/app/api/" + name + ".json").toPath(), new File(server, "api/" + name + ".json").toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private void serve(String name, String json) throws Exception {
        // Files.write truncates first, so the next launch sees only this body.
        Files.write(new File(server, "api/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Launches the app and waits until it opens another screen, shows a dialog or ends. */
    private static IntroActivity launch() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Stops at the first of three signs: a started activity waiting (peek leaves it for the
        // test to take), the intro finishing, or any fragment such as a dialog being added.
        MainLooper.runUntil(() -> shadowOf(intro).peekNextStartedActivity() != null || intro.isFinishing()
                || !intro.getSupportFragmentManager().getFragments().isEmpty());
        // A last idle runs work posted alongside, such as the dialog's view setup, before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return intro;
    }

    private static DialogFragment dialog(IntroActivity intro, String tag) {
        // Gives null when no fragment has the tag, which the last notice launch relies on.
        return (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        // Idling lets the click's posted work, such as starting an activity or finishing, run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startPreparesTheDatabaseAsksTheServerAndOpensTheMainScreen() throws Exception {
        // Deleted first, so that exists() below proves the launch created the file.
        DATABASE.delete();
        IntroActivity intro = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertTrue(DATABASE.exists());
        // The values one launch leaves on a fresh app: database version 35, the ad percent of 30
        // from the version answer, and a review counter of 1.
        assertEquals(35, prefs.getDatabaseVersion());
        assertEquals(30, prefs.getAdExposurePercent());
        assertEquals(1, prefs.getReviewCounter());
    }

    @Test
    public void aNewerVersionAsksForTheUpdateFirst() throws Exception {
        // Against the 1.0 answered by default, 1.1 is newer. With forceUpdateState 0 the left
        // button reads 취소, and pressing it still leads on to the main screen.
        serve("version", "{\"appVersion\": \"1.1\", \"forceUpdateState\": 0, \"adExposurePercent\": 0}");
        IntroActivity intro = launch();
        DialogFragment update = dialog(intro, "update");
        assertEquals("취소|업그레이드", text(update, R.id.update_left_tv) + "|" + text(update, R.id.update_right_tv));
        click(update, R.id.update_left_tv);
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // forceUpdateState 1 turns the left button into 종료; pressing it finishes the intro without
        // starting any screen.
        serve("version", "{\"appVersion\": \"2.0\", \"forceUpdateState\": 1, \"adExposurePercent\": 0}");
        intro = launch();
        update = dialog(intro, "update");
        assertEquals("종료", text(update, R.id.update_left_tv));
        click(update, R.id.update_left_tv);
        assertTrue(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());

        intro = launch();
        // Same forced answer again; the right button starts an intent for the store page of this
        // package.
        click(dialog(intro, "update"), R.id.update_right_tv);
        Intent store = shadowOf(intro).getNextStartedActivity();
        assertEquals("market://details?id=com.brilalin", store.getDataString());
    }

    @Test
    public void aThreePartVersionIsComparedPartByPart() throws Exception {
        // Against 1.0, the parts 1 and 0 match and the extra third part 1 makes the answer newer,
        // so the dialog shows its 업그레이드 button.
        serve("version", "{\"appVersion\": \"1.0.1\", \"forceUpdateState\": 0, \"adExposurePercent\": 0}");
        assertEquals("업그레이드", text(dialog(launch(), "update"), R.id.update_right_tv));
    }

    @Test
    public void theNoticeShowsUntilSetAsideForTheDay() throws Exception {
        // noticeState 1 shows a notice whose text is normalContents.
        serve("notice", "{\"normalContents\": \"점검 안내\", \"noticeState\": 1}");
        IntroActivity intro = launch();
        DialogFragment notice = dialog(intro, "notice");
        assertEquals("점검 안내", text(notice, R.id.notice_contents_tv));
        // The right button only closes the notice and goes on, so the notice appears again on the
        // next launch.
        click(notice, R.id.notice_right_tv);
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        intro = launch();
        // The left button sets the notice aside for the day, so the third launch that day finds no
        // notice dialog and goes straight on.
        click(dialog(intro, "notice"), R.id.notice_left_tv);
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        intro = launch();
        assertNull(dialog(intro, "notice"));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnreachableServerGoesStraightToTheMainScreen() throws Exception {
        // Seeded first so that any overwrite would show; with the server stopped the value stays
        // 30 and the start still ends on the main screen.
        prefs.setAdExposurePercent(30);
        StandIns.stopAppServer();
        IntroActivity intro = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30, prefs.getAdExposurePercent());
    }
}
