package com.brilalin;

import com.brilalin.database.DatabaseInitializer;
import com.brilalin.database.FortuneRepository;
import com.brilalin.fortune.models.ManseUser;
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

    /**
     * Saves the user born 1990-03-15 09:00, male, solar, as SignUpActivity saves one; the first
     * user saved becomes the current one.
     */
    public static ManseUser saveUser() {
        FortuneRepository repository = FortuneRepository.getInstance(RuntimeEnvironment.getApplication());
        String leap = repository.checkLeapYear("1990년 03월 15일");
        repository.insertUser("홍길동", "1990년 03월 15일", "09시 00분", "solar", leap, "M",
                "1990", "3", "15", "9", "0", repository.getManse(1990, 3, 15, "solar", leap), "");
        return PrefStore.getInstance(RuntimeEnvironment.getApplication()).getUserData();
    }
}
