/*
 * Checks which message getBioMent picks from the number of days between a birth date and a target
 * date.
 */
package com.brilalin.saju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilalin.database.DatabaseInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BiorhythmCalculatorTest {

    /** The day count comes from LunarToSolar: 0 and 23·28·33 days are crossings of all three cycles. */
    @Test
    public void messageFollowsTheDayCount() {
        // Prepares the database that the calculator's day count reads. A null callback is passed
        // because nothing waits for it.
        new DatabaseInitializer(RuntimeEnvironment.getApplication(), null);
        BiorhythmCalculator calculator = new BiorhythmCalculator();
        // Date(90, 2, 15) uses a year offset from 1900 and a zero-based month, so it is 15 March
        // 1990.
        Date birth = new Date(90, 2, 15);
        assertTrue(calculator.getBioMent(birth, birth).startsWith("모든 리듬이 불안정한"));
        assertTrue(calculator.getBioMent(birth, new Date(90, 2, 16)).startsWith("오늘은 모든 것이 좋은 날"));
        // The day value overflows and rolls forward 23 × 28 × 33 = 21252 days, where all three
        // cycles start again, so the message equals the one for day 0.
        assertEquals(calculator.getBioMent(birth, birth), calculator.getBioMent(birth, new Date(90, 2, 15 + 23 * 28 * 33)));
        // A target one day before birth gives an empty message.
        assertEquals("", calculator.getBioMent(birth, new Date(90, 2, 14)));
    }
}
