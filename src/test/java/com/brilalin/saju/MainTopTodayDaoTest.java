/*
 * Checks that MainTopTodayDao reads the year, month and day pillars for one date from the prepared
 * database, in hanja and in hangul.
 */
package com.brilalin.saju;

import static org.junit.Assert.assertEquals;

import com.brilalin.database.DatabaseInitializer;
import com.brilalin.fortune.models.MainTopTodayDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTopTodayDaoTest {

    /** The main screen's header for a day: its three pillars in hanja and hangul. */
    @Test
    public void dayGivesItsPillars() {
        new DatabaseInitializer(RuntimeEnvironment.getApplication(), null);
        // The key is the date as yyyyMMdd, and 2000-01-01 must match exactly one row.
        List<MainTopTodayDate> days = new MainTopTodayDao().getMainTopTodayDateDb("20000101");
        assertEquals(1, days.size());
        MainTopTodayDate d = days.get(0);
        // The year, month and day pillars read 己卯, 丙子 and 戊午. The hangul getters must give the
        // same pillars syllable for syllable.
        assertEquals("己卯丙子戊午", d.getYear_h() + d.getYear_e() + d.getMonth_h() + d.getMonth_e() + d.getDay_h() + d.getDay_e());
        assertEquals("기묘병자무오", d.getYear_h_han() + d.getYear_e_han() + d.getMonth_h_han() + d.getMonth_e_han()
                + d.getDay_h_han() + d.getDay_e_han());
    }
}
