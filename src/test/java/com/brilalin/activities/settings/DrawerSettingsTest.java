/*
 * Opens three settings screens the way the main screen's drawer does and checks what each one
 * does. The alert switch and time picker write to PrefStore and a new instance shows them again.
 * The report form ends up in the server's mail file. The usage screen shows the app's name and
 * version. start() builds any activity from an explicit intent with no extras and runs it through
 * setup().
 */
package com.brilalin.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import com.brilalin.FreshApp;
import com.brilalin.R;
import com.brilalin.StandIns;
import com.brilalin.prefs.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The drawer's 알림 설정, 문의 및 오류신고 and 이용안내, each started as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSettingsTest {

    private static <T extends android.app.Activity> T start(Class<T> screen) {
        // A plain explicit intent with no extras, as the drawer sends it; setup() brings the
        // screen to resumed.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void notificationSettingIsStoredAndShownAgain() throws Exception {
        // Resets the app so that prefs hold no earlier alert setting; this is why the defaults
        // read as on at 09:00.
        FreshApp.start();
        PrefStore prefs = PrefStore.getInstance(RuntimeEnvironment.getApplication());

        // Unset, the alert is on at 09:00.
        NotificationSettingActivity screen = start(NotificationSettingActivity.class);
        SwitchCompat alert = screen.findViewById(R.id.notification_setting_switch);
        TimePicker time = screen.findViewById(R.id.notification_setting_time_picker);
        assertTrue(alert.isChecked());
        assertEquals(9, (int) time.getHour());
        assertEquals(0, (int) time.getMinute());
        // No save button is pressed: the switch and picker must write to prefs as they change, or
        // the reads below fail.
        alert.performClick();
        time.setHour(21);
        time.setMinute(35);
        assertFalse(prefs.isTodayAlertEnabled());
        assertEquals(21, prefs.getTodayAlertHour());
        assertEquals(35, prefs.getTodayAlertMinute());

        // A second instance must read its state back from prefs: the switch off and the picker at
        // 21:35.
        NotificationSettingActivity again = start(NotificationSettingActivity.class);
        assertFalse(((SwitchCompat) again.findViewById(R.id.notification_setting_switch)).isChecked());
        TimePicker shown = again.findViewById(R.id.notification_setting_time_picker);
        assertEquals(21, (int) shown.getHour());
        assertEquals(35, (int) shown.getMinute());
    }

    @Test
    public void reportReachesTheServersMail() throws Exception {
        // mail.txt lies in the directory appServer() returns; the report is searched for there
        // after sending.
        File mail = new File(StandIns.appServer(), "mail.txt");
        // nanoTime makes the subject unique, so the match below finds this run's report even if
        // the file holds others.
        String subject = "오류신고 " + System.nanoTime();

        ReportActivity screen = start(ReportActivity.class);
        ((EditText) screen.findViewById(R.id.report_subject_et)).setText(subject);
        ((EditText) screen.findViewById(R.id.report_contents_et)).setText("달력이 넘어가지 않습니다.");
        screen.findViewById(R.id.report_send_tv).performClick();

        // Retrofit answers on its own thread and posts the result to the main looper.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            // Polls at most 100 times at 50 ms, about five seconds, and idles the main looper each
            // time so the posted reply can finish the screen. It stops early once the screen
            // finishes.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        String received = new String(Files.readAllBytes(mail.toPath()), StandardCharsets.UTF_8);
        // The file's text is the failure message. Subject and contents must appear together, in
        // this order, each followed by a newline.
        assertTrue(received, received.contains("subject: " + subject + "\ncontents: 달력이 넘어가지 않습니다.\n"));
    }

    @Test
    public void usageScreenShowsTheAppsNameAndVersion() {
        SettingsActivity screen = start(SettingsActivity.class);
        assertEquals("만세력", ((TextView) screen.findViewById(R.id.settings_app_name_tv)).getText().toString());
        // The version line is the word 버전 followed by 1.0.
        assertEquals("버전 1.0", ((TextView) screen.findViewById(R.id.settings_version_tv)).getText().toString());
    }
}
