/*
 * Checks the two kinds of lookup ChooseDayDatabase answers from the prepared database. The first
 * is a month of day rows, where the year branch comes back as a two-digit code and the other stems
 * and branches come back as hanja. The second is the choice tables that a calendar cell queries:
 * marriage rows by a number and sex, a good-day name by month and day branch, and a triangle name
 * by year code and day pillar.
 */
package com.brilalin.ChooseDay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.brilalin.database.DatabaseInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseDayDatabaseTest {
    /**
     * JUnit builds a new test object for each test, so each test gets its own instance. The
     * instance only reads the database prepared in prepareDatabase.
     */
    private final ChooseDayDatabase database = new ChooseDayDatabase();

    @Before
    public void prepareDatabase() {
        // Runs before each test, because each Robolectric test has a new application whose
        // database must be prepared again.
        new DatabaseInitializer(RuntimeEnvironment.getApplication(), null);
    }

    /** One row per day, in order; the year branch stays a code, the rest turn to hanja. */
    @Test
    public void calendarHasEveryDayOfTheMonth() {
        // 2000 is divisible by 400 and so is a leap year; February 2000 gives 29 rows.
        assertEquals(29, database.getCalendarDb("200002").size());
        List<ChooseDayManseModels> march = database.getCalendarDb("199003");
        assertEquals(31, march.size());
        // Index 14 is 15 March 1990, the same birthday the other tests save.
        ChooseDayManseModels day = march.get(14);
        // The year branch comes back as the code "05", while month and day come back as hanja. The
        // lunar date 1990-02-19 is the same one MainActivityTest expects in its header for this
        // birthday.
        assertArrayEquals(new String[]{"05", "卯", "己", "卯", "0", "19900219"}, new String[]{day.getYear_e(),
                day.getMonth_e(), day.getDay_h(), day.getDay_e(), day.getYoun(), day.getUmdate()});
        // Unlike 15 March, the first row of July 1990 carries "1" in the youn column.
        assertEquals("1", database.getCalendarDb("199007").get(0).getYoun());
    }

    /** The lookups the calendar cells make, keyed as ChooseDayAdapter keys them. */
    @Test
    public void choiceTablesAnswerTheAdaptersKeys() {
        // Each key pair matches a single row. The t11, t01 and t10 columns of that row hold the
        // names checked below.
        List<ChooseDayModels> marriage = database.getChoiceMarriage("37", "m");
        assertEquals(1, marriage.size());
        assertEquals("복덕", marriage.get(0).getT11());
        assertEquals("절명", marriage.get(0).getT01());
        assertEquals("화해", marriage.get(0).getT10());
        // The female table answers with one row as well, here for key "101".
        assertEquals(1, database.getChoiceMarriage("101", "f").size());
        // The good-day table is keyed by "month_" plus the month branch, and by the day branch.
        assertEquals("사명황도", database.getChoiceGoodDay("month_卯", "子"));
        // The triangle lookup takes the year code and a day pillar.
        assertEquals("사갑순", database.getTriangle("05", "己卯"));
        // A pair with no row gives an empty string rather than null, so callers can show the
        // result directly.
        assertEquals("", database.getTriangle("05", "己子"));
    }
}
