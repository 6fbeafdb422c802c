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
        // Each class must keep a static field named "instance". A rename makes getDeclaredField
        // throw. Nulling it makes getInstance build again on this test's application.
        for (Class<?> c : new Class<?>[]{PrefStore.class, FortuneRepository.class, ManseUserDbHelper.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Runs after the singletons are dropped, so it works against the new application.
        new DatabaseInitializer(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Saves the user born 1990-03-15 09:00, male, solar, as SignUpActivity saves one; the first
     * user saved becomes the current one.
     */
    public static ManseUser saveUser() {
        return saveUser("홍길동", 1990, 3, 15, 9);
    }

    /**
     * Saves a man born on a solar date at the full hour, as SignUpActivity saves one, and puts him
     * in prefs as the user whose chart the app reads.
     */
    public static ManseUser saveUser(String name, int year, int month, int day, int hour) {
        FortuneRepository repository = FortuneRepository.getInstance(RuntimeEnvironment.getApplication());
        String date = String.format("%d년 %02d월 %02d일", year, month, day);
        // The leap flag is taken from the formatted date before the insert and is stored with it.
        String leap = repository.checkLeapYear(date);
        // The minute is always 0. The manse string is computed from the same solar date.
        repository.insertUser(name, date, String.format("%02d시 00분", hour), "solar", leap, "M", String.valueOf(year),
                String.valueOf(month), String.valueOf(day), String.valueOf(hour), "0", repository.getManse(year, month, day, "solar", leap), "");
        ManseUser saved = null;
        // The last user in the list with this name wins. With no match, null goes into prefs.
        for (ManseUser u : repository.selectUsers()) if (u.getF_name().equals(name)) saved = u;
        PrefStore.getInstance(RuntimeEnvironment.getApplication()).setUserData(saved);
        return saved;
    }
}
