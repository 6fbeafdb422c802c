package com.brilalin;

import com.brilalin.database.DatabaseInitializer;
import com.brilalin.database.FortuneRepository;
import com.brilalin.prefs.PrefStore;
import com.brilalin.taro.db.ManseUserDbHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Each Robolectric test has a new application, but the app's singletons are static and would keep
 * the last test's prefs and user database: drop them, then prepare the calendar database as the app does.
 */
public final class FreshApp {
    private FreshApp() {
    }

    public static void start() throws Exception {
        for (Class<?> c : new Class<?>[]{PrefStore.class, FortuneRepository.class, ManseUserDbHelper.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        new DatabaseInitializer(RuntimeEnvironment.getApplication(), null);
    }
}
