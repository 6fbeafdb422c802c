package com.brilalin.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import com.brilalin.prefs.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DatabaseInitializerTest {

    /** An older version is replaced by a fresh copy of the asset, then the version reads 35. */
    @Test
    public void copiesTheAssetAndSetsTheVersion() {
        Context context = RuntimeEnvironment.getApplication();
        PrefStore prefs = PrefStore.getInstance(context);
        // Any stored version below 35 makes the initializer replace the database with the asset
        // copy.
        prefs.setDatabaseVersion(34);
        boolean[] prepared = {false};
        // The callback must have run by the time the constructor returns, or the check below
        // fails.
        new DatabaseInitializer(context, () -> prepared[0] = true);

        assertTrue(prepared[0]);
        assertEquals(35, prefs.getDatabaseVersion());
        // The copy lands in the app's files directory under this name.
        assertTrue(new File("/data/data/com.brilalin/files/perpetualcalendarlite.db").exists());
        // one mansedata row per day from 1929-11-01 to 2050-12-31
        assertEquals(44256, DatabaseUtils.queryNumEntries(new DatabaseHelper().getDatabase(), "mansedata"));
    }
}
