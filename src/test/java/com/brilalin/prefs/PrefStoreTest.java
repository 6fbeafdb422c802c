/*
 * Checks the review counter kept by PrefStore. Passing 0 counts one launch and stops at 7. Passing
 * -1 reads back as 0, and 8 is kept, so further launches no longer change it.
 */
package com.brilalin.prefs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {

    /** The main screen asks for a review when the counter reads 7; its answers are -1 and 8. */
    @Test
    public void reviewCounterCountsLaunchesToSevenThenKeepsTheAnswer() {
        PrefStore prefs = new PrefStore(RuntimeEnvironment.getApplication());
        assertEquals(0, prefs.getReviewCounter());
        for (int launch = 1; launch <= 9; launch++) {
            // A fresh store starts at 0, so launch n reads back min(n, 7): 1, 2 … 7, then 7 again
            // at launches 8 and 9.
            prefs.setReviewCounter(0);
            assertEquals(Math.min(launch, 7), prefs.getReviewCounter());
        }
        prefs.setReviewCounter(-1);
        assertEquals(0, prefs.getReviewCounter());
        prefs.setReviewCounter(8);
        prefs.setReviewCounter(0);
        assertEquals(8, prefs.getReviewCounter());
    }
}
