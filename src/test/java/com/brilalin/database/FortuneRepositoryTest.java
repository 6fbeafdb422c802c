package com.brilalin.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brilalin.FreshApp;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.fortune.models.SajuMeongSik;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FortuneRepositoryTest {
    private FortuneRepository repository;
    private ManseUser user;

    /** The database as the app prepares it, and the user born 1990-03-15 09:00 (male, solar) saved as SignUpActivity saves one. */
    @Before
    public void saveUser() throws Exception {
        FreshApp.start();
        Context context = RuntimeEnvironment.getApplication();
        repository = FortuneRepository.getInstance(context);
        // The default user, born 1990-03-15 09:00, male, solar.
        user = FreshApp.saveUser();
    }

    @Test
    public void getManseFindsSolarLunarAndLeapDates() {
        // The last two arguments are the calendar type and the leap flag ("0" or "1"). getNo is
        // the solar yyyymmdd, and getUmdate is the lunar one.
        Manse solar = repository.getManse(1990, 3, 15, "solar", "0");
        assertArrayEquals(new String[]{"19900315", "G", "05", "F", "02", "F", "02", "19900219"},
                new String[]{solar.getNo(), solar.getYearH(), solar.getYearE(), solar.getMonthH(), solar.getMonthE(),
                        solar.getDayH(), solar.getDayE(), solar.getUmdate()});
        assertEquals("19900315", repository.getManse(1990, 2, 19, "lunar", "0").getNo());
        // 1990 has a leap 5th month: lunar 5/10 is 1990-06-02, leap 5/10 is 1990-07-02
        assertEquals("19900602", repository.getManse(1990, 5, 10, "lunar", "0").getNo());
        assertEquals("19900702", repository.getManse(1990, 5, 10, "lunar", "1").getNo());
        // Takes a formatted solar date and gives "1" when it falls in a leap month.
        assertEquals("1", repository.checkLeapYear("1990년 07월 02일"));
        // A lunar day that does not exist that year gives null, not a nearby date.
        assertNull(repository.getManse(1990, 3, 30, "lunar", "0"));
    }

    @Test
    public void sajuMeongSikOfTheKnownUser() {
        SajuMeongSik saju = repository.getSajuMeongSik(user);
        assertEquals("庚午己卯己卯戊辰", saju.yearCheonGan.getHanza() + saju.yearJiji.getHanza()
                + saju.monthCheonGan.getHanza() + saju.monthJiji.getHanza()
                + saju.dayCheonGan.getHanza() + saju.dayJiji.getHanza()
                + saju.hourCheonGan.getHanza() + saju.hourJiji.getHanza());
        // next 節 청명 1990-04-05 is 21 days on: 대운 starts at 7, walking forward from 己卯
        assertEquals("7", saju.daeunArray[0].getAgeStart());
        StringBuilder daeun = new StringBuilder();
        // Eight 대운, each a stem and branch pair.
        for (SajuMeongSik.DaeUn d : saju.daeunArray) daeun.append(d.getHanzaPair()[0]).append(d.getHanzaPair()[1]);
        assertEquals("庚辰辛巳壬午癸未甲申乙酉丙戌丁亥", daeun.toString());
    }

    /**
     * 1933-06-06 is 망종 (13:18) and lunar 5/14, a date the leap 5th month repeats: a birth at 10:00
     * is still in the 丁巳 month, read from that day's own row.
     */
    @Test
    public void birthBeforeTheTermKeepsThePreviousMonth() {
        SajuMeongSik saju = repository.getSajuMeongSik(FreshApp.saveUser("망종", 1933, 6, 6, 10));
        assertEquals("丁巳", saju.monthCheonGan.getHanza() + saju.monthJiji.getHanza());
    }

    /** 1990-04-11 is a 丙午 day in a 午 year; 14:00 is a 未 hour: 양인살 on the day and year, 금여록 on the hour. */
    @Test
    public void sinsalOfAByeongDay() {
        SajuMeongSik.GuiSal sinsal = repository.getSajuMeongSik(FreshApp.saveUser("병오", 1990, 4, 11, 14)).guiSal;
        assertTrue(Arrays.asList(sinsal.getDays()).contains("양인살"));
        assertTrue(Arrays.asList(sinsal.getYears()).contains("양인살"));
        assertTrue(Arrays.asList(sinsal.getHours()).contains("금여록"));
    }

    /** A 午 year: 삼재 in the 申酉戌 years from 2028, with the age counted from 1 at birth. */
    @Test
    public void sajuBunsukListsTheSamjaeYears() {
        // Age counts 1 at birth, so 2028 is 2028 - 1990 + 1 = 39.
        assertArrayEquals(new String[]{"2028년 39세", "2029년 40세", "2030년 41세"},
                repository.getSajuBunsuk(user).getSamjaes());
    }

    /** User 己卯 (#16 of the cycle) on a 辛酉 day (#48 of the stem-grouped list): 16 × 48 = 768. */
    @Test
    public void dayFortunePicksItsCodesFromBothPillars() {
        // Entries 0 to 3 are numeric scores, and entries 4 to 7 are code, group and label strings.
        String[] fortune = repository.getSelectedDayFortune(2026, 12, 13);
        assertArrayEquals(new String[]{"S087 SH15 총운", "S092 SH15 재물운", "S088 HH15 애정운", "S089 JSH15 소망운"},
                new String[]{fortune[4], fortune[5], fortune[6], fortune[7]});
        // parseFloat throws if any score is not a number.
        for (int i = 0; i < 4; i++) Float.parseFloat(fortune[i]);
        assertEquals(8, repository.getTodayFortune(true).length);
        assertFalse(repository.getTodayFortune(false)[4].isEmpty());
    }

    @Test
    public void biorhythmCountsTheDaysSinceBirth() {
        Object[] bio = repository.getBiorhythms(user);
        // Counted to today in the default zone, so the expected points change with the date of the
        // run.
        long days = ChronoUnit.DAYS.between(LocalDate.of(1990, 3, 15), LocalDate.now());
        float[] points = (float[]) bio[1];
        // Cycles of 23, 28 and 33 days, scaled to ±100 and truncated toward zero by the int cast.
        assertEquals((int) (Math.sin(days / 23.0 * 2 * Math.PI) * 100), points[0], 0);
        assertEquals((int) (Math.sin(days / 28.0 * 2 * Math.PI) * 100), points[1], 0);
        assertEquals((int) (Math.sin(days / 33.0 * 2 * Math.PI) * 100), points[2], 0);
        assertFalse(((String) bio[0]).isEmpty());
    }
}
