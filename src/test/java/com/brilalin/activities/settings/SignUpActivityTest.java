/*
 * Fills SignUpActivity's form through its own views and picker dialogs, then checks the users
 * FortuneRepository stores, the toasts shown, and the current user kept in PrefStore. fillAndSave
 * types the name, sets the date and time in the "datePicker" and "timePicker" dialog fragments,
 * presses the calendar and gender buttons and saves, idling the main looper between steps. Each
 * test starts from FreshApp.start, so the repository begins with no users. The cases are solar,
 * lunar and leap-month births, refusals that keep the form open, and edit mode rewriting a user in
 * place.
 */
package com.brilalin.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.brilalin.FreshApp;
import com.brilalin.R;
import com.brilalin.database.FortuneRepository;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Read after saving to see what the screen stored.
     */
    private FortuneRepository repository;

    @Before
    public void setUp() throws Exception {
        FreshApp.start();
        repository = FortuneRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogView(SignUpActivity activity, String tag) {
        // The idle lets the click's fragment transaction commit; without it findFragmentByTag
        // returns null and getView() throws.
        idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Fills the form as a user does: name, the two pickers (month 1-based), calendar type, gender; then saves. */
    static void fillAndSave(SignUpActivity activity, String name, int y, int m, int d, int hour, int minute,
                            int calendarButton, int genderButton) {
        ((EditText) activity.findViewById(R.id.sign_up_name_et)).setText(name);
        // A year of zero or less skips both pickers and leaves birth date and time unset.
        if (y > 0) {
            activity.findViewById(R.id.sign_up_birth_tv).performClick();
            View date = dialogView(activity, "datePicker");
            ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(y, m - 1, d);
            date.findViewById(R.id.date_confirm_tv).performClick();
            activity.findViewById(R.id.sign_up_time_tv).performClick();
            View time = dialogView(activity, "timePicker");
            ((TimePicker) time.findViewById(R.id.time_picker)).setHour(hour);
            ((TimePicker) time.findViewById(R.id.time_picker)).setMinute(minute);
            time.findViewById(R.id.time_confirm_tv).performClick();
            idle();
        }
        // Calendar type and gender are chosen by clicking the button ids passed in.
        activity.findViewById(calendarButton).performClick();
        activity.findViewById(genderButton).performClick();
        activity.findViewById(R.id.sign_up_save_tv).performClick();
        // The idle lets the save's toast and any finish() take effect before the caller checks
        // them.
        idle();
    }

    private SignUpActivity start(Intent intent) {
        // A null intent opens the form empty, in create mode.
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    @Test
    public void savesSolarLunarAndLeapBirthsAndTheFirstBecomesCurrent() {
        SignUpActivity activity = start(null);
        fillAndSave(activity, "양력", 1990, 3, 15, 9, 5, R.id.sign_up_solar_btn, R.id.sign_up_male_btn);
        assertEquals("사용자 등록이 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Each later save uses a fresh screen, because a successful save finishes the one before.
        fillAndSave(start(null), "음력", 1990, 2, 19, 23, 40, R.id.sign_up_lunar_btn, R.id.sign_up_female_btn);
        fillAndSave(start(null), "윤달", 1990, 5, 10, 0, 0, R.id.sign_up_lunar_leap_btn, R.id.sign_up_female_btn);

        ArrayList<ManseUser> users = repository.selectUsers();
        // The three users are read back in the order they were saved, as the index lookups assume.
        assertEquals(3, users.size());
        ManseUser solar = users.get(0), lunar = users.get(1), leap = users.get(2);
        // The fields are the birth date and time as text, the calendar type, sex M, then year,
        // month and day unpadded. For a solar birth the solar date is the input and the lunar date
        // is the converted 19900219.
        assertEquals("1990년 03월 15일|09시 05분|solar|M|1990 3 15|19900315|19900219",
                solar.getF_birthdate() + "|" + solar.getF_birthtime() + "|" + solar.getF_solunar() + "|" + solar.getF_sex()
                        + "|" + solar.getF_year() + " " + solar.getF_month() + " " + solar.getF_day()
                        + "|" + solar.getF_solardate() + "|" + solar.getF_lunardate());
        // lunar 1990-02-19 is the same day; the leap 5th month of 1990 began on 23 June
        assertEquals("lunar 0 19900315 23시 40분", lunar.getF_solunar() + " " + lunar.getF_youn() + " "
                + lunar.getF_solardate() + " " + lunar.getF_birthtime());
        // A youn of 1 marks the leap month. Day 10 of 1990's leap fifth month is solar 2 July
        // 1990, while the lunar date keeps the entered 19900510.
        assertEquals("lunar 1 19900702 19900510", leap.getF_solunar() + " " + leap.getF_youn() + " "
                + leap.getF_solardate() + " " + leap.getF_lunardate());

        PrefStore prefs = PrefStore.getInstance(activity);
        // Only the first saved user becomes current: after three saves, prefs still hold its id
        // and name.
        assertEquals(solar.getId(), prefs.getCurrentUserId());
        assertEquals("양력", prefs.getUserData().getF_name());
    }

    @Test
    public void refusesAnEmptyNameADateOutOfRangeAndAMissingLeapMonth() {
        SignUpActivity activity = start(null);
        // An empty name is refused first, whatever the date.
        fillAndSave(activity, "", 1990, 3, 15, 9, 0, R.id.sign_up_solar_btn, R.id.sign_up_male_btn);
        assertEquals("이름을 입력하세요", ShadowToast.getTextOfLatestToast());
        // Solar 1929-12-31 is one day before the earliest solar date allowed, 1930-01-01.
        fillAndSave(activity, "이름", 1929, 12, 31, 9, 0, R.id.sign_up_solar_btn, R.id.sign_up_male_btn);
        assertEquals("양력의 생년월일은 1930년 1월 1일 이후만 선택이 가능합니다.", ShadowToast.getTextOfLatestToast());
        // Lunar 2019-12-31 falls after the latest lunar date allowed, 2019-12-30.
        fillAndSave(activity, "이름", 2019, 12, 31, 9, 0, R.id.sign_up_lunar_btn, R.id.sign_up_male_btn);
        assertEquals("음력의 생년월일은 2019년 12월 30일 이전만 선택이 가능합니다.", ShadowToast.getTextOfLatestToast());
        // 1991 has no leap month; 1984's is the 10th, keyed "010"
        fillAndSave(activity, "이름", 1991, 5, 1, 9, 0, R.id.sign_up_lunar_leap_btn, R.id.sign_up_male_btn);
        // Choosing leap month for a year and month with no leap month is refused with this toast.
        assertEquals("윤달을 확인해 주세요.", ShadowToast.getTextOfLatestToast());
        // The same screen takes all four refusals: it stays open and nothing is stored.
        assertFalse(activity.isFinishing());
        assertTrue(repository.selectUsers().isEmpty());

        // 1984 does have a leap tenth month, so this save passes and stores youn as "1".
        fillAndSave(activity, "이름", 1984, 10, 1, 9, 0, R.id.sign_up_lunar_leap_btn, R.id.sign_up_male_btn);
        assertEquals("사용자 등록이 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("1", repository.selectUsers().get(0).getF_youn());
    }

    @Test
    public void editModeRewritesTheUser() {
        fillAndSave(start(null), "양력", 1990, 3, 15, 9, 5, R.id.sign_up_solar_btn, R.id.sign_up_male_btn);
        ManseUser user = repository.selectUsers().get(0);

        // mode true together with the user extra opens the form for editing, filled from that
        // user.
        SignUpActivity edit = start(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("mode", true).putExtra("user", user));
        assertEquals("양력", ((EditText) edit.findViewById(R.id.sign_up_name_et)).getText().toString());
        assertEquals("1990년 03월 15일", ((TextView) edit.findViewById(R.id.sign_up_birth_tv)).getText().toString());
        // the picker opens on the stored date
        edit.findViewById(R.id.sign_up_birth_tv).performClick();
        DatePicker picker = dialogView(edit, "datePicker").findViewById(R.id.date_picker);
        // The picker shows month 2, the 0-based form of March, so it opens on the stored date and
        // not on today.
        assertEquals("1990 2 15", picker.getYear() + " " + picker.getMonth() + " " + picker.getDayOfMonth());
        // Cancel closes the picker without changing the date; the idle lets the dismissal finish
        // before the form is filled again.
        dialogView(edit, "datePicker").findViewById(R.id.date_cancel_tv).performClick();
        idle();

        fillAndSave(edit, "음력으로", 1990, 2, 19, 9, 5, R.id.sign_up_lunar_btn, R.id.sign_up_female_btn);
        assertEquals("사용자 정보가 수정되었습니다.", ShadowToast.getTextOfLatestToast());
        ArrayList<ManseUser> users = repository.selectUsers();
        // Editing updates the same row: there is still one user, with the same id.
        assertEquals(1, users.size());
        ManseUser edited = users.get(0);
        assertEquals(user.getId(), edited.getId());
        // Lunar 1990-02-19 converts to solar 19900315, the same day saved in the first test.
        assertEquals("음력으로 lunar F 1990 2 19 19900315", edited.getF_name() + " " + edited.getF_solunar() + " "
                + edited.getF_sex() + " " + edited.getF_year() + " " + edited.getF_month() + " " + edited.getF_day()
                + " " + edited.getF_solardate());
        // The current user's data in prefs is refreshed to the edited name too.
        assertEquals("음력으로", PrefStore.getInstance(edit).getUserData().getF_name());
    }
}
