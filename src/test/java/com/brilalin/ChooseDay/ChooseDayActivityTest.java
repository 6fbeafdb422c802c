/*
 * Drives the 택일 month screen for a saved user and checks each day cell against rows it queries
 * itself from the app's database. The cell's lunar date and 손없는날 mark come from mansedata, and its
 * three results come from the tojung_choice tables, chosen by that day's year, month and day
 * codes. It also checks that a day's dialog explains those three results. It then checks the
 * arrows and the picker against the user's birth month and the 2029-12 limit. The single test runs
 * in order on one activity, so each step works from the month the one before it left shown.
 */
package com.brilalin.ChooseDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.FreshApp;
import com.brilalin.R;
import com.brilalin.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ChooseDayActivityTest {
    /**
     * Stem codes are letters from 'A', and branch codes are two-digit numbers from 01, with 01
     * mapping to 寅 as BRANCHES is laid out.
     */
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "寅卯辰巳午未申酉戌亥子丑"; // codes 01 … 12

    /**
     * A letter code picks a stem by its distance from 'A', so "C" gives 丙. A numeric code picks a
     * branch from 1, so "11" gives substring(10, 11), which is 子.
     */
    private static String hanja(String code) {
        return Character.isLetter(code.charAt(0)) ? STEMS.substring(code.charAt(0) - 'A', code.charAt(0) - 'A' + 1)
                : BRANCHES.substring(Integer.parseInt(code) - 1, Integer.parseInt(code));
    }

    /**
     * Returns the first row's columns as strings, or a single empty string when the query finds no
     * row, so a missing table row is expected as empty cell text. The cursor is closed by the try
     * block.
     */
    private static String[] row(String sql, String... args) {
        try (Cursor cursor = new DatabaseHelper().getDatabase().rawQuery(sql, args)) {
            if (!cursor.moveToFirst()) {
                return new String[]{""};
            }
            String[] values = new String[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = cursor.getString(i);
            }
            return values;
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title opens the month picker; its confirm goes to the date's month. */
    private static void pick(ChooseDayActivity screen, int year, int month) {
        screen.findViewById(R.id.chooseday_top_textview).performClick();
        idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("datePicker");
        ((DatePicker) picker.getDialog().findViewById(R.id.date_picker)).updateDate(year, month - 1, 28);
        picker.getDialog().findViewById(R.id.date_confirm_tv).performClick();
        idle();
    }

    @Test
    public void monthOfGoodDaysForTheUserWithItsBoundsDialogAndSeptember() throws Exception {
        FreshApp.start();
        Context app = RuntimeEnvironment.getApplication();
        // The user must be saved before the screen is built, since the grid's results and the
        // limits below depend on it.
        FreshApp.saveUser();

        // The grid tile's intent (MainActivity): no extras.
        ChooseDayActivity screen = Robolectric.buildActivity(ChooseDayActivity.class, new Intent(app, ChooseDayActivity.class)).setup().get();
        idle();
        Calendar now = Calendar.getInstance();
        String yearMonth = String.format("%d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        TextView title = screen.findViewById(R.id.chooseday_top_textview);
        assertEquals(yearMonth.substring(0, 4) + " - " + yearMonth.substring(4), title.getText().toString());
        assertFalse(((ViewPager) screen.findViewById(R.id.chooseday_main_vp)).canScrollHorizontally(1));

        GridView grid = screen.findViewById(R.id.chooseday_grid_view);
        // The age is counted from 1990 with the first year as 1; for a current year of 2025 it is
        // 36. It selects the row of tojung_choice_marriage.
        String age = String.valueOf(now.get(Calendar.YEAR) - 1990 + 1);
        int days = 0;
        View lastCell = null;
        for (int position = 0; position < grid.getAdapter().getCount(); position++) {
            View cell = grid.getAdapter().getView(position, null, grid);
            String day = text(cell, R.id.chooseday_day_tv);
            // Blank lead-in cells have no day text and are skipped, so days counts only real days
            // and must run 1, 2, 3 in order.
            if (day.isEmpty()) {
                continue;
            }
            days++;
            assertEquals(String.valueOf(days), day);
            // The mansedata key is the date as yyyyMMdd, built from the shown year and month plus
            // the running day count.
            String[] manse = row("SELECT year_e, month_e, day_h, day_e, youn, umdate FROM mansedata WHERE no = ?",
                    yearMonth + String.format("%02d", days));
            String lunarDay = manse[5].substring(6, 8);
            // umdate holds the lunar date, with the month at characters 4–5 and the day at 6–7. A
            // youn of "1" adds the 윤. prefix for a leap month.
            assertEquals(("1".equals(manse[4]) ? "윤." : "") + manse[5].substring(4, 6) + "." + lunarDay, text(cell, R.id.chooseday_lunar));
            boolean sonEomneun = Arrays.asList("09", "10", "19", "20", "29", "30").contains(lunarDay);
            assertEquals(sonEomneun ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.chooseday_son_tv).getVisibility());
            // The first result is read from the column named by the year code, in the row for the
            // day's stem-and-branch pair.
            assertEquals(row("SELECT y" + manse[0] + " FROM tojung_choice_triangle WHERE day = ?", hanja(manse[2]) + hanja(manse[3]))[0],
                    text(cell, R.id.chooseday_result_01));
            // The second result is read from the column named by the day's branch code, for the
            // user's age and the male rows.
            assertEquals(row("SELECT t" + manse[3] + " FROM tojung_choice_marriage WHERE t_age = ? AND t_sex = 'm'", age)[0],
                    text(cell, R.id.chooseday_result_02));
            // The third result is read from the column named by the month code's branch, in the
            // row for the day's branch.
            assertEquals(row("SELECT month_" + hanja(manse[1]) + " FROM tojung_choice_goodday WHERE day_e = ?", hanja(manse[3]))[0],
                    text(cell, R.id.chooseday_result_03));
            lastCell = cell;
        }
        // The number of real day cells must equal the current month's length.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), days);

        // A day's dialog explains its three results.
        lastCell.findViewById(R.id.relative_chooseday).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("copyrightDialog");
        // The dialog text is split on blank lines. Each of its first three paragraphs must open
        // with the matching result text of the clicked cell.
        String[] parts = ((TextView) dialog.getDialog().findViewById(R.id.common_contents_calendar_tv)).getText().toString().split("\n\n");
        assertTrue(parts[0].startsWith(text(lastCell, R.id.chooseday_result_01)));
        assertTrue(parts[1].startsWith(text(lastCell, R.id.chooseday_result_02)));
        assertTrue(parts[2].startsWith(text(lastCell, R.id.chooseday_result_03)));
        dialog.getDialog().findViewById(R.id.common_confirm_tv).performClick();
        idle();

        // Previous and next month.
        screen.findViewById(R.id.chooseday_left).performClick();
        // The expected previous month is worked out by Calendar, so a January start rolls back to
        // December of the year before.
        Calendar previous = (Calendar) now.clone();
        previous.add(Calendar.MONTH, -1);
        assertEquals(String.format("%d - %02d", previous.get(Calendar.YEAR), previous.get(Calendar.MONTH) + 1), title.getText().toString());
        screen.findViewById(R.id.chooseday_right).performClick();
        assertEquals(yearMonth.substring(0, 4) + " - " + yearMonth.substring(4), title.getText().toString());

        // Nothing before the user's birth month, nothing after 2029-12.
        pick(screen, 1990, 3);
        assertEquals("1990 - 03", title.getText().toString());
        // The birth month 1990-03 is the lower limit: left is refused with a toast and the title
        // stays.
        screen.findViewById(R.id.chooseday_left).performClick();
        assertEquals("생년월일 양력 1990년 03월 이후만 입력이 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("1990 - 03", title.getText().toString());
        // Picking a month before the birth month is refused with a different toast, and the title
        // keeps 1990-03.
        pick(screen, 1990, 2);
        assertEquals("생년월일 양력 1990년도 이후만 입력이 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("1990 - 03", title.getText().toString());
        // a refused date leaves the arrows on the month shown
        screen.findViewById(R.id.chooseday_right).performClick();
        assertEquals("1990 - 04", title.getText().toString());
        pick(screen, 2029, 12);
        assertEquals("2029 - 12", title.getText().toString());
        screen.findViewById(R.id.chooseday_right).performClick();
        assertEquals("2029년도 이전만 입력이 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("2029 - 12", title.getText().toString());

        // September can be picked (it was refused as a 7-digit date).
        pick(screen, 2027, 9);
        assertEquals("2027 - 09", title.getText().toString());
        pick(screen, 2030, 1);
        assertEquals("2029년도 이전만 입력이 가능합니다.", ShadowToast.getTextOfLatestToast());
        // After the refused 2030-01 pick, left steps from the shown 2027-09 to 2027-08.
        screen.findViewById(R.id.chooseday_left).performClick();
        assertEquals("2027 - 08", title.getText().toString());
    }
}
