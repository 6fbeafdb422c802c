/*
 * Wraps one private SharedPreferences file, named from the package name plus ".pref", with typed
 * getters and setters for app settings: user ids and data, the notice popup, ad exposure, text
 * size, the daily taro card, the review counter and the daily alert. Every setter writes with
 * apply(), which updates the in-memory values at once and saves to disk in the background, so a
 * getter called right afterwards sees the new value. Each getter returns a fixed default for a key
 * that was never written. setCurrentUserId and setReviewCounter read stored values before writing,
 * and the first also clears the taro keys.
 */
package com.brilalin.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilalin.fortune.models.ManseUser;
import com.google.gson.Gson;

public class PrefStore {
    /**
     * Created lazily by getInstance; only the first caller's context opens the file, and later
     * context arguments are ignored.
     */
    private static PrefStore instance = null;

    public static final String ITEM_DATABASE_VERSION = "ITEM_DATABASE_VERSION";
    public static final String ITEM_IS_NOTICE_POPUP_IGNORED = "ITEM_IS_NOTICE_POPUP_IGNORED";
    public static final String ITEM_NOTICE_POPUP_IGNORED_DATE = "ITEM_NOTICE_POPUP_IGNORED_DATE";
    public static final String ITEM_AD_EXPOSURE_PERCENTAGE = "ITEM_AD_EXPOSURE_PERCENTAGE";
    public static final String ITEM_SAJU_MEONGSIK_WARD = "ITEM_SAJU_MEONGSIK_WARD";   // front or back
    public static final String ITEM_OTHER_USER_ID = "ITEM_OTHER_USER_ID";
    public static final String ITEM_CURRENT_USER_ID = "ITEM_CURRENT_USER_ID";
    public static final String ITEM_CURRENT_USER_DATA = "ITEM_CURRENT_USER_DATA";

    public static final String ITEM_DAILY_TARO_CARD_NUMBER = "ITEM_DAILY_TARO_CARD_NUMBER";
    public static final String ITEM_TARO_CARD_VIEWED_DAY = "ITEM_TARO_CARD_VIEWED_DAY";
    public static final String ITEM_TEXT_SIZE = "ITEM_TEXT_SIZE";
    public static final String ITEM_TEXT_INT_SIZE ="ITEM_TEXT_INT_SIZE";

    private static final String ITEM_REVIEW_COUNTER = "ITEM_REVIEW_COUNTER";

    // 오늘의 운세 알람
    public static final String ITEM_TODAY_ALERT_ENABLED = "ITEM_TODAY_ALERT_ENABLED";
    public static final String ITEM_TODAY_ALERT_HOUR = "ITEM_TODAY_ALERT_HOUR";
    public static final String ITEM_TODAY_ALERT_MINUTE = "ITEM_TODAY_ALERT_MINUTE";

    private SharedPreferences prefs;

    public PrefStore(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + ".pref", Context.MODE_PRIVATE);
    }

    /**
     * synchronized makes the null check and the creation one atomic step, so concurrent first
     * calls share a single instance.
     */
    synchronized public static PrefStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefStore(context);
        }
        return instance;
    }

    /**
     * 현재 사용자 유저 데이터
     */
    public void setUserData(ManseUser manseUser) {
        // Stores the whole ManseUser as one JSON string, building a new Gson on each call.
        prefs.edit().putString(ITEM_CURRENT_USER_DATA, new Gson().toJson(manseUser)).apply();
    }

    /**
     * 현재 사용자 유저 데이터
     */
    public ManseUser getUserData() {
        // Returns null when nothing has been saved, because the missing key yields null and Gson
        // maps null input to null.
        return new Gson().fromJson(prefs.getString(ITEM_CURRENT_USER_DATA, null), ManseUser.class);
    }

    /**
     * 데이터 베이스 버전
     */
    public void setDatabaseVersion(int version) {
        prefs.edit().putInt(ITEM_DATABASE_VERSION, version).apply();
    }

    /**
     * 현재 사용자 ID
     */
    public void setCurrentUserId(int id) {
        // Compares against the stored id, whose default is -1. With 3 stored, setting 5 clears the
        // taro state and setting 3 leaves it alone; on first use, any id other than -1 triggers
        // the reset.
        if (id != getCurrentUserId()) {
            // if current userId is different from the saved, reset viewedDay and taroCardNumber
            setTaroCardViewedDay(-1);
            // Passing null to putString removes the key, so getDailyTaroCardNumber then returns
            // its null default.
            setDailyTaroCardNumber(null);
        }
        prefs.edit().putInt(ITEM_CURRENT_USER_ID, id).apply();
    }

    public void setOtherUserId(int id) {
        prefs.edit().putInt(ITEM_OTHER_USER_ID, id).apply();
    }

    /**
     * 현재 사용자 ID
     */
    public int getCurrentUserId() {
        return prefs.getInt(ITEM_CURRENT_USER_ID, -1);
    }

    public int getOtherUserid() {
        return prefs.getInt(ITEM_OTHER_USER_ID, -1);
    }

    public void setNoticePopupIgnored(boolean ignored) {
        prefs.edit().putBoolean(ITEM_IS_NOTICE_POPUP_IGNORED, ignored).apply();
    }

    public void setNoticePopupIgnoredDate() {
        // Stores epoch milliseconds; the getter returns -1 when no date has ever been recorded.
        prefs.edit().putLong(ITEM_NOTICE_POPUP_IGNORED_DATE, System.currentTimeMillis()).apply();
    }

    public int getDatabaseVersion() {
        // Returns 2 when no version has been stored.
        return prefs.getInt(ITEM_DATABASE_VERSION, 2);
    }

    public boolean isNoticePopupIgnored() {
        return prefs.getBoolean(ITEM_IS_NOTICE_POPUP_IGNORED, false);
    }

    public long getNoticePopupIgnoredDate() {
        return prefs.getLong(ITEM_NOTICE_POPUP_IGNORED_DATE, -1);
    }

    public void setAdExposurePercent(int adExposurePercent) {
        prefs.edit().putInt(ITEM_AD_EXPOSURE_PERCENTAGE, adExposurePercent).apply();
    }

    public int getAdExposurePercent() {
        return prefs.getInt(ITEM_AD_EXPOSURE_PERCENTAGE, 0);
    }

    public void setItemSajuMeongsikWard(String value) {
        prefs.edit().putString(ITEM_SAJU_MEONGSIK_WARD, value).apply();
    }

    public String getItemSajuMeongsikWard() {
        // Returns "BACK_WARD" when no value has been set.
        return prefs.getString(ITEM_SAJU_MEONGSIK_WARD, "BACK_WARD");
    }

    public String getDailyTaroCardNumber() {
        return prefs.getString(ITEM_DAILY_TARO_CARD_NUMBER, null);
    }

    public void setDailyTaroCardNumber(String taroNumber) {
        prefs.edit().putString(ITEM_DAILY_TARO_CARD_NUMBER, taroNumber).apply();
    }

    public int getTaroCardViewedDay() {
        return prefs.getInt(ITEM_TARO_CARD_VIEWED_DAY, -1);
    }

    public void setTaroCardViewedDay(int taroCardViewDay) {
        prefs.edit().putInt(ITEM_TARO_CARD_VIEWED_DAY, taroCardViewDay).apply();
    }

    public void setTaroCardViewedUpdate(int taroCardViewDay) {
        // Writes the same key as setTaroCardViewedDay, so the two methods overwrite one shared
        // value.
        prefs.edit().putInt(ITEM_TARO_CARD_VIEWED_DAY, taroCardViewDay).apply();
    }

    public void setTextSize(String textSize){
        prefs.edit().putString(ITEM_TEXT_SIZE,textSize).apply();
    }

    public void setTextSizeInt(int textSizeInt){
        prefs.edit().putInt(ITEM_TEXT_INT_SIZE, textSizeInt).apply();
    }

    public String getTextSize(){
        return prefs.getString(ITEM_TEXT_SIZE, "M");
    }

    public int getTextSizeInt(){
        // Returns 105 by default, while getTextSize returns "M"; the two keys are stored
        // independently and nothing here keeps them in step.
        return prefs.getInt(ITEM_TEXT_INT_SIZE, 105);
    }
    public void setReviewCounter(int counter) {
        // Uses the argument as the default when no counter is stored, so a first call with 0
        // stores 1 and a first call with 5 stores 6. An argument of -1 resets the counter to 0,
        // and 8 sets it to 8; for any other value, the argument matters only as that default.
        int reviewCounter = prefs.getInt(ITEM_REVIEW_COUNTER, counter);
        if(counter == -1) {
            prefs.edit().putInt(ITEM_REVIEW_COUNTER, 0).apply();
        } else if(counter == 8){
            prefs.edit().putInt(ITEM_REVIEW_COUNTER, 8).apply();
        } else{
            // Increments stop at 7: with 6 stored, a call stores 7, and later calls rewrite 7
            // unchanged. Only an explicit 8 gets past that cap.
            if(reviewCounter <7){
                prefs.edit().putInt(ITEM_REVIEW_COUNTER,  ++reviewCounter).apply();
            } else{
                prefs.edit().putInt(ITEM_REVIEW_COUNTER,  reviewCounter).apply();
            }
        }
    }

    public int getReviewCounter() {
        return prefs.getInt(ITEM_REVIEW_COUNTER, 0);
    }

    //오늘의 운세
    public boolean isTodayAlertEnabled() {
        // With nothing stored, the alert reads as enabled at 9:00.
        return prefs.getBoolean(ITEM_TODAY_ALERT_ENABLED, true);
    }

    public void setTodayAlertEnabled(boolean enabled) {
        prefs.edit().putBoolean(ITEM_TODAY_ALERT_ENABLED, enabled).apply();
    }

    public int getTodayAlertHour() {
        return prefs.getInt(ITEM_TODAY_ALERT_HOUR, 9);
    }

    public void setTodayAlertHour(int hour) {
        prefs.edit().putInt(ITEM_TODAY_ALERT_HOUR, hour).apply();
    }

    public int getTodayAlertMinute() {
        return prefs.getInt(ITEM_TODAY_ALERT_MINUTE, 0);
    }

    public void setTodayAlertMinute(int minute) {
        prefs.edit().putInt(ITEM_TODAY_ALERT_MINUTE, minute).apply();
    }
}
