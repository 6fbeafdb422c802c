/*
 * Drives the 만세력 month screen under Robolectric and checks what it shows against values the test
 * works out itself. It checks the title, the day grid, the lunar dates, the 손없는날 marks and the
 * solar-term labels, and the day dialog. It then checks the arrows and the picker at the 1930-01
 * and 2050-12 limits. The helpers click a view and then drain the main looper, so that the dialog
 * fragment the click opens is attached before it is looked up by tag. The single test uses one
 * activity and steps it through April 2023 and the limits in order, so each step starts from the
 * month the one before it left shown.
 */
package com.brilalin.CalendarManse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.FreshApp;
import com.brilalin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarManseActivityTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the month picker from the title and sets it to the first day of the given month;
     * DatePicker months start at zero, hence month - 1. Confirming moves the screen to that month.
     */
    private static void pick(CalendarManseActivity screen, int year, int month) {
        screen.findViewById(R.id.calendar_manse_top_textview).performClick();
        idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("datePicker");
        ((DatePicker) picker.getDialog().findViewById(R.id.date_picker)).updateDate(year, month - 1, 1);
        picker.getDialog().findViewById(R.id.date_confirm_tv).performClick();
        idle();
    }

    /** The day pillar counted from the Julian day number: (JDN + 49) mod 60, 0 = 甲子. */
    private static String dayPillar(LocalDate date) {
        // Example for 2023-04-05: epoch day 19452 plus 2440588 is JDN 2460040, and adding 49 gives
        // 2460089, which mod 60 is 29. Index 29 % 10 = 9 picks the last stem and 29 % 12 = 5 picks
        // the sixth branch, so the expected text is 癸巳.
        int i = (int) ((date.toEpochDay() + 2440588 + 49) % 60);
        return "甲乙丙丁戊己庚辛壬癸".charAt(i % 10) + "" + "子丑寅卯辰巳午未申酉戌亥".charAt(i % 12);
    }

    @Test
    public void monthOfManseDaysWithLeapMonthSolarTermsBoundsAndADaysDialog() throws Exception {
        FreshApp.start();
        Context app = RuntimeEnvironment.getApplication();
        // The main screen's 만세력 button: no extras.
        CalendarManseActivity screen = Robolectric.buildActivity(CalendarManseActivity.class, new Intent(app, CalendarManseActivity.class)).setup().get();
        TextView title = screen.findViewById(R.id.calendar_manse_top_textview);
        Calendar now = Calendar.getInstance();
        // Calendar months count from zero, so one is added to get the "yyyy - MM" title the screen
        // starts on.
        assertEquals(String.format("%d - %02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), title.getText().toString());
        // The month is the pager's one page: there is no page beside it that a scroll could open.
        assertFalse(((ViewPager) screen.findViewById(R.id.calendar_manse_main_vp)).canScrollHorizontally(1));

        // April 2023: 윤2월 runs to the 19th, 3월 starts on the 20th; 청명 on the 5th, 곡우 on the 20th.
        pick(screen, 2023, 4);
        assertEquals("2023 - 04", title.getText().toString());
        GridView grid = screen.findViewById(R.id.calendar_manse_grid_view);
        assertEquals(6 + 30, grid.getAdapter().getCount()); // 2023-04-01 is a Saturday
        View[] cells = new View[31];
        for (int day = 1; day <= 30; day++) {
            // Cells 0 to 5 are the blanks before Saturday the 1st, so day d sits at position 5 +
            // d; day 1 is position 6.
            View cell = grid.getAdapter().getView(5 + day, null, grid);
            cells[day] = cell;
            assertEquals(String.valueOf(day), text(cell, R.id.calendar_manse_day_tv));
            assertEquals(dayPillar(LocalDate.of(2023, 4, day)), text(cell, R.id.calendar_manse_hanja_tv));
            String lunar = text(cell, R.id.calendar_manse_lunar_tv);
            // Day 1 is expected as 윤.02.11 and day 19 as 윤.02.29; from day 20 the count restarts,
            // so day 20 is 03.01 and day 30 is 03.11.
            assertEquals(day <= 19 ? String.format("윤.02.%02d", day + 10) : String.format("03.%02d", day - 19), lunar);
            // The 손없는날 text is expected only when the lunar day ends in 09, 10, 19, 20, 29 or 30;
            // day 19 (윤.02.29) has it, and day 20 (03.01) does not.
            boolean sonEomneun = lunar.matches(".*\\.(09|10|19|20|29|30)");
            assertEquals(sonEomneun ? "손없는날" : "", text(cell, R.id.calendar_manse_son_tv));
            assertEquals(day == 5 ? "청명" : day == 20 ? "곡우" : "", text(cell, R.id.calendar_manse_jelo_tv));
        }

        // The 5th is the 청명 day, so its dialog must carry a 절입 line; the lunar date there is 02월
        // 15일, matching 5 + 10 from the grid check.
        cells[5].findViewById(R.id.relative_manse).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("copyrightDialog");
        String shown = ((TextView) dialog.getDialog().findViewById(R.id.common_contents_calendar_tv)).getText().toString();
        assertTrue(shown, shown.contains("양력 : 2023년 04월 05일\n\n음력 : 2023년 02월 15일\n\n날짜 : 癸卯년 丙辰월 " + dayPillar(LocalDate.of(2023, 4, 5)) + "일"));
        // The 절입 line must close the text, with a two-digit hour and minute inside the brackets
        // and one trailing space.
        assertTrue(shown, shown.matches("(?s).*절입 : 청명 \\[ \\d\\d:\\d\\d \\] $"));
        dialog.getDialog().findViewById(R.id.common_confirm_tv).performClick();
        idle();
        // The 6th has no solar term, so its dialog must leave out the 절입 line altogether and show
        // no "null".
        cells[6].findViewById(R.id.relative_manse).performClick();
        idle();
        dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("copyrightDialog");
        shown = ((TextView) dialog.getDialog().findViewById(R.id.common_contents_calendar_tv)).getText().toString();
        assertTrue(shown, shown.contains("양력 : 2023년 04월 06일") && !shown.contains("절입") && !shown.contains("null"));
        dialog.getDialog().findViewById(R.id.common_confirm_tv).performClick();
        idle();

        // Previous and next month, within 1930-01 … 2050-12.
        screen.findViewById(R.id.calendar_manse_left).performClick();
        // From April, one step left shows March; the two right steps that follow end on May.
        assertEquals("2023 - 03", title.getText().toString());
        screen.findViewById(R.id.calendar_manse_right).performClick();
        screen.findViewById(R.id.calendar_manse_right).performClick();
        assertEquals("2023 - 05", title.getText().toString());
        pick(screen, 1930, 1);
        // At the lower limit 1930-01, left keeps the month and shows the toast instead.
        screen.findViewById(R.id.calendar_manse_left).performClick();
        assertEquals("1930 - 01", title.getText().toString());
        assertEquals("1930년 01월 이후만 볼 수 있습니다.", ShadowToast.getTextOfLatestToast());
        pick(screen, 2050, 12);
        screen.findViewById(R.id.calendar_manse_right).performClick();
        assertEquals("2050 - 12", title.getText().toString());
        assertEquals("2050년 12월 이전만 볼 수 있습니다.", ShadowToast.getTextOfLatestToast());
        // A picked month past 2050-12 is refused, and the title keeps the month shown before.
        pick(screen, 2051, 1);
        assertEquals("2050 - 12", title.getText().toString());
    }
}
