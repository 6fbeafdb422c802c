/*
 * Checks that CalendarManseQuery reads one month of calendar rows from the database that
 * DatabaseInitializer prepares in the Robolectric application. Each day's row carries its year,
 * month and day stems and branches, a leap flag, the lunar date, and the solar term that starts on
 * that day.
 */
package com.brilalin.CalendarManse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brilalin.database.DatabaseInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarManseQueryTest {

    /** April 1990: 30 days; 청명 on the 5th at 10:13 starts the 庚辰 month. */
    @Test
    public void monthShowsPillarsLunarDatesAndTerms() {
        // The initializer has to run before the query, because each Robolectric test gets a new
        // application and the calendar database is prepared in it; the object itself is not kept.
        new DatabaseInitializer(RuntimeEnvironment.getApplication(), null);
        // The month is keyed as yyyyMM text, so "199004" is April 1990.
        List<CalendarManseModels> april = new CalendarManseQuery().getCalendarDb("199004");
        // There is one row per day and no padding, so April gives 30 rows.
        assertEquals(30, april.size());
        // Day 1 is at index 0, so index 4 is the 5th, the day of the term.
        CalendarManseModels day = april.get(4);
        // Values in getter order: the date as yyyyMMdd, then the year, month and day pillars split
        // into stem and branch, the flag "0", the lunar date 1990-03-10, the term's time, and the
        // term's name.
        assertArrayEquals(new String[]{"19900405", "庚", "午", "庚", "辰", "庚", "子", "0", "19900310", "10:13", "청명"},
                new String[]{day.getNo(), day.getYear_h(), day.getYear_e(), day.getMonth_h(), day.getMonth_e(),
                        day.getDay_h(), day.getDay_e(), day.getYoun(), day.getUmdate(), day.getJeoltime(), day.getJeol()});
        // On the 4th, before the term, the month branch is still 卯. The month pillar therefore
        // changes on the term's day, not on the 1st.
        assertEquals("卯", april.get(3).getMonth_e());
        // A day with no term returns null here, not an empty string.
        assertNull(april.get(3).getJeol());
    }
}
