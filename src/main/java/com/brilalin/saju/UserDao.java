/*
 * Stores and reads saved birth profiles in the ManseUserDb table, keeping PrefStore's current-user
 * id, other-user id and cached user data in step with it. Inserting the first profile makes it the
 * current user, and updating the current user refreshes the cache. Deleting the current or other
 * user resets that stored id to -1. Read methods map the table's 23 columns by position into
 * ManseUser objects. Insert and both update methods derive f_flag by comparing the profile's solar
 * date key with today.
 */
package com.brilalin.saju;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.taro.db.ManseUserDbHelper;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class UserDao extends DatabaseHelper {

    /**
     * Every query in this class goes through this helper, not the inherited getDatabase.
     */
    private ManseUserDbHelper dbHelper;
    /**
     * Holds the current and other user ids and the cached ManseUser for the current user; this
     * class rewrites them after inserts, updates and deletes.
     */
    private PrefStore userPrefs;

    public UserDao(Context context){
        this.dbHelper = ManseUserDbHelper.getInstance(context);
        userPrefs = PrefStore.getInstance(context);
    }


    /**
     * Returns false only if delete throws, so an id with no row still returns true.
     */
    public boolean deleteUser(int _id){
        try {
            // The row is removed before preferences change, so a delete that throws leaves them as
            // they were.
            dbHelper.getWritableDatabase().delete("ManseUserDb", "_id = ?", new String[] {String.valueOf(_id)});
        } catch (Exception e){
            return false;
        }

        // Only one preference is reset: when _id is the current user, the other-user id is not
        // checked.
        if(_id == userPrefs.getCurrentUserId()) {
            userPrefs.setCurrentUserId(-1);
        } else if(_id == userPrefs.getOtherUserid()) {
            userPrefs.setOtherUserId(-1);
        }
        return true;
    }

    public int getUserCount(){
      SQLiteDatabase db;
      Cursor cur;
      int cnt = 0;

      db = dbHelper.getReadableDatabase();
      // The CNT alias lets getColumnIndex locate the single count column.
      cur = db.rawQuery("SELECT COUNT(*) AS CNT FROM ManseUserDb", null);

      if (cur != null) {
          int sangColIdx = cur.getColumnIndex("CNT");

          if (cur.moveToFirst()) {
              cnt  = cur.getInt(sangColIdx);
          }
          cur.close();
      }
      // Stays 0 when the cursor is null or has no row.
      return cnt;
    }

    /**
     * Inserts a new profile from the form values plus manseData's calendar codes, storing getNo()
     * as f_solardate and getUmdate() as f_lunardate; returns false only when building or inserting
     * throws.
     */
    public boolean insertUser(String f_name, String f_birthdate,
                              String f_birthtime, String f_solunar,
                              String f_youn, String f_sex,
                              String f_solarYear, String f_solarMonth,
                              String f_solarDay, String f_hour,
                              String f_min, Manse manseData,
                              String f_memo){
        long _id;
        String flag = "1";

        Calendar cal = Calendar.getInstance();
        int ty = cal.get(Calendar.YEAR);
        int tm = cal.get(Calendar.MONTH) + 1;
        int td = cal.get(Calendar.DATE);
        String month = String.format(Locale.KOREAN,"%d%02d%02d", ty, tm, td);
        // Today is formatted in the same year, month and day digit form as getNo(), so both parse
        // to comparable integers. flag is "0" when the profile's solar date lies after today and
        // "1" otherwise, today included; a non-numeric getNo() throws before anything is written.
        if((Integer.parseInt(manseData.getNo())) > (Integer.parseInt(month))) {

            flag = "0";
        }
        try {
            ContentValues values = new ContentValues();

            values.put("f_name", f_name);
            values.put("f_birthdate", f_birthdate);
            values.put("f_birthtime", f_birthtime);
            values.put("f_solunar", f_solunar);
            values.put("f_youn", f_youn);
            values.put("f_sex", f_sex);
            values.put("f_year", f_solarYear);
            values.put("f_month", f_solarMonth);
            values.put("f_day", f_solarDay);
            values.put("f_hour", f_hour);
            values.put("f_min", f_min);
            values.put("f_year_h", manseData.getYearH());
            values.put("f_year_e", manseData.getYearE());
            values.put("f_month_h", manseData.getMonthH());
            values.put("f_month_e", manseData.getMonthE());
            values.put("f_day_h", manseData.getDayH());
            values.put("f_day_e", manseData.getDayE());
            // ContentValues binds values as data, so f_timeset stores this text as written rather
            // than running datetime().
            values.put("f_timeset", "datetime('1900-01-01','localtime')");
            values.put("f_lunardate", manseData.getUmdate());
            values.put("f_solardate", manseData.getNo());
            values.put("f_flag", flag);
            values.put("f_manse_memo", f_memo);


            // insert reports failure by returning -1 rather than throwing, so _id can be -1 here.
            _id = dbHelper.getWritableDatabase().insert("ManseUserDb", null, values);
        } catch (Exception e){
            return false;
        }
      // The count is taken after the insert, so this runs only when the new row is the sole
      // profile; it becomes the current user and its row, read back from the table, is cached in
      // PrefStore.
      if(getUserCount() == 1) {
          userPrefs.setCurrentUserId((int)_id);
          userPrefs.setUserData(selectUser((int) _id));
      }

      return true;
    }

    /**
     * Lists profiles other than userId whose f_sex differs from that user's. userId must exist,
     * because selectUser returns null otherwise and getF_sex then throws NullPointerException.
     */
    public ArrayList<ManseUser> selectOtherUsers(int userId) {

        ArrayList<ManseUser> arr = new ArrayList<ManseUser>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        ManseUser mUser = selectUser(userId);
        String mSex = mUser.getF_sex();

        // The != tests follow SQL rules, so rows whose f_sex is NULL are also left out.
        Cursor cur = db.query("ManseUserDb", null,
                "_id != ? AND f_sex != ?", new String[] {String.valueOf(userId), mSex},
                null, null, null);

        if(cur != null) {
            int _id = 0;
            // These locals are overwritten on every row, and each iteration builds a new
            // ManseUser, so list entries share no state.
            String f_name="", f_birthdate="", f_birthtime="", f_solunar="",
                    f_youn="", f_sex="", f_solarYear="", f_solarMonth="",
                    f_solarDay="", f_hour="", f_min="", f_year_h="",
                    f_year_e="", f_month_h="", f_month_e="", f_day_h="",
                    f_day_e="", f_timeset="", f_lunardate="", f_solardate="", f_memo="";
            int f_flag = 0;
            while(cur.moveToNext()) {
                // Positions 0 to 22 follow ManseUserDb's column order; position 21 is read as an
                // int for f_flag.
                _id = cur.getInt(0);
                f_name = cur.getString(1);
                f_birthdate = cur.getString(2);
                f_birthtime = cur.getString(3);
                f_solunar = cur.getString(4);
                f_youn = cur.getString(5);
                f_sex = cur.getString(6);
                f_solarYear = cur.getString(7);
                f_solarMonth = cur.getString(8);
                f_solarDay = cur.getString(9);
                f_hour = cur.getString(10);
                f_min = cur.getString(11);
                f_year_h = cur.getString(12);
                f_year_e = cur.getString(13);
                f_month_h = cur.getString(14);
                f_month_e = cur.getString(15);
                f_day_h = cur.getString(16);
                f_day_e = cur.getString(17);
                f_timeset = cur.getString(18);
                f_lunardate = cur.getString(19);
                f_solardate = cur.getString(20);
                f_flag = cur.getInt(21);
                f_memo = cur.getString(22);

                mUser = new ManseUser(_id, f_name, f_birthdate,
                        f_birthtime, f_solunar, f_youn, f_sex,
                        f_solarYear, f_solarMonth, f_solarDay,
                        f_hour, f_min, f_year_h, f_year_e,
                        f_month_h, f_month_e, f_day_h, f_day_e,
                        f_timeset, f_lunardate, f_solardate,
                        f_flag, f_memo);
                arr.add(mUser);
            }

            cur.close();
        }
        return arr;
    }

    /**
     * Returns the row with this _id, or null when none matches or a read throws; moveToFirst's
     * result is not checked, so on an empty cursor the first getInt fails inside the try.
     */
    public ManseUser selectUser(int _id){
        Cursor cur;
        ManseUser uItem = null;
        try {
            // A null column list selects every column, giving the positional layout read below.
            cur = dbHelper.getReadableDatabase().query("ManseUserDb", null, "_id = ?", new String[]{String.valueOf(_id)}, null, null, null);
            if (cur != null) {
                String f_name="", f_birthdate="", f_birthtime="", f_solunar="",
                        f_youn="", f_sex="", f_solarYear="", f_solarMonth="",
                        f_solarDay="", f_hour="", f_min="", f_year_h="",
                        f_year_e="", f_month_h="", f_month_e="", f_day_h="",
                        f_day_e="", f_timeset="", f_lunardate="", f_solardate="";

                int f_flag = 0;
                String f_memo = "";
                cur.moveToFirst();

                _id = cur.getInt(0);
                f_name = cur.getString(1);
                f_birthdate = cur.getString(2);
                f_birthtime = cur.getString(3);
                f_solunar = cur.getString(4);
                f_youn = cur.getString(5);
                f_sex = cur.getString(6);
                f_solarYear = cur.getString(7);
                f_solarMonth = cur.getString(8);
                f_solarDay = cur.getString(9);
                f_hour = cur.getString(10);
                f_min = cur.getString(11);
                f_year_h = cur.getString(12);
                f_year_e = cur.getString(13);
                f_month_h = cur.getString(14);
                f_month_e = cur.getString(15);
                f_day_h = cur.getString(16);
                f_day_e = cur.getString(17);
                f_timeset = cur.getString(18);
                f_lunardate = cur.getString(19);
                f_solardate = cur.getString(20);
                f_flag = cur.getInt(21);
                f_memo = cur.getString(22);

                uItem = new ManseUser(_id, f_name, f_birthdate,
                        f_birthtime, f_solunar, f_youn, f_sex,
                        f_solarYear, f_solarMonth, f_solarDay,
                        f_hour, f_min, f_year_h, f_year_e,
                        f_month_h, f_month_e, f_day_h, f_day_e,
                        f_timeset, f_lunardate, f_solardate,
                        f_flag, f_memo);

                cur.close();
            }
        } catch (Exception e){
        }
        return uItem;
    }

    /**
     * Returns all profiles in ascending _id, except that the current user's row is moved to index
     * 0. With ids 1, 2, 3 and current id 2 the list is [2, 1, 3]. An id of -1 promotes nothing.
     */
    public ArrayList<ManseUser> selectUsers(){
        ArrayList<ManseUser> arr = new ArrayList<ManseUser>();

        int maindata_id = userPrefs.getCurrentUserId();

        Cursor cur;
        try {
            cur = dbHelper.getReadableDatabase().query("ManseUserDb", null, null, null, null, null, "_id ASC");
            if (cur != null) {
                ManseUser mUser;
                int _id = 0;
                String f_name="", f_birthdate="", f_birthtime="", f_solunar="",
                        f_youn="", f_sex="", f_solarYear="", f_solarMonth="",
                        f_solarDay="", f_hour="", f_min="", f_year_h="",
                        f_year_e="", f_month_h="", f_month_e="", f_day_h="",
                        f_day_e="", f_timeset="", f_lunardate="", f_solardate="";

                int f_flag = 0;
                String f_memo = "";
                while(cur.moveToNext()) {
                    _id = cur.getInt(0);
                    f_name = cur.getString(1);
                    f_birthdate = cur.getString(2);
                    f_birthtime = cur.getString(3);
                    f_solunar = cur.getString(4);
                    f_youn = cur.getString(5);
                    f_sex = cur.getString(6);
                    f_solarYear = cur.getString(7);
                    f_solarMonth = cur.getString(8);
                    f_solarDay = cur.getString(9);
                    f_hour = cur.getString(10);
                    f_min = cur.getString(11);
                    f_year_h = cur.getString(12);
                    f_year_e = cur.getString(13);
                    f_month_h = cur.getString(14);
                    f_month_e = cur.getString(15);
                    f_day_h = cur.getString(16);
                    f_day_e = cur.getString(17);
                    f_timeset = cur.getString(18);
                    f_lunardate = cur.getString(19);
                    f_solardate = cur.getString(20);
                    f_flag = cur.getInt(21);
                    f_memo = cur.getString(22);

                    // Both branches build the same ManseUser; they differ only in where it is
                    // inserted.
                    if(_id == maindata_id) {
                        mUser = new ManseUser(_id, f_name, f_birthdate,
                                f_birthtime, f_solunar, f_youn, f_sex,
                                f_solarYear, f_solarMonth, f_solarDay,
                                f_hour, f_min, f_year_h, f_year_e,
                                f_month_h, f_month_e, f_day_h, f_day_e,
                                f_timeset, f_lunardate, f_solardate,
                                f_flag, f_memo);
                        arr.add(0, mUser);

                    } else {
                        mUser = new ManseUser(_id, f_name, f_birthdate,
                                f_birthtime, f_solunar, f_youn, f_sex,
                                f_solarYear, f_solarMonth, f_solarDay,
                                f_hour, f_min, f_year_h, f_year_e,
                                f_month_h, f_month_e, f_day_h, f_day_e,
                                f_timeset, f_lunardate, f_solardate,
                                f_flag, f_memo);
                        arr.add(mUser);
                    }

                }

                cur.close();
            }
        } catch (Exception e){
            // Any exception gives null, not a partial list, while an empty table gives an empty
            // list.
            return null;
        }
        return arr;
    }


    /**
     * Rewrites every stored column of row _id except f_timeset, recomputing f_flag as insertUser
     * does; it writes the same columns as updateUser.
     */
    public boolean updateMeongSikMemo(
            String f_name, String f_birthdate,
            String f_birthtime, String f_solunar,
            String f_youn, String f_sex,
            String f_solarYear, String f_solarMonth,
            String f_solarDay, String f_hour,
            String f_min, Manse manseData,
            int _id, String f_memo){

        SQLiteDatabase db;
        ContentValues values;

        String flag = "1";


        Calendar cal = Calendar.getInstance();
        int ty = cal.get(Calendar.YEAR);
        int tm = cal.get(Calendar.MONTH) + 1;
        int td = cal.get(Calendar.DATE);
        String month = String.format(Locale.KOREAN,"%d%02d%02d", ty, tm, td);
        // flag is "0" only when manseData.getNo() is after today's date key.
        if((Integer.parseInt(manseData.getNo())) > (Integer.parseInt(month))) {

            flag = "0";
        }

        try {
            db = dbHelper.getWritableDatabase();

            values = new ContentValues();
            values.put("f_name", f_name);
            values.put("f_birthdate", f_birthdate);
            values.put("f_birthtime", f_birthtime);
            values.put("f_solunar", f_solunar);
            values.put("f_youn", f_youn);
            values.put("f_sex", f_sex);
            values.put("f_year", f_solarYear);
            values.put("f_month", f_solarMonth);
            values.put("f_day", f_solarDay);
            values.put("f_hour", f_hour);
            values.put("f_min", f_min);
            values.put("f_year_h", manseData.getYearH());
            values.put("f_year_e", manseData.getYearE());
            values.put("f_month_h", manseData.getMonthH());
            values.put("f_month_e", manseData.getMonthE());
            values.put("f_day_h", manseData.getDayH());
            values.put("f_day_e", manseData.getDayE());
            values.put("f_lunardate", manseData.getUmdate());
            values.put("f_solardate", manseData.getNo());
            values.put("f_flag", flag);
            values.put("f_manse_memo", f_memo);
            // update reports zero matched rows without throwing, so an unknown _id still ends in
            // true.
            db.update("ManseUserDb", values, "_id = ?", new String[]{String.valueOf(_id)});

        } catch (Exception e){
            return false;
        }


        // Only an edit of the current user refreshes the cached PrefStore copy, keeping
        // getUserData in step with the table.
        if(_id == userPrefs.getCurrentUserId()) userPrefs.setUserData(selectUser(_id));
        return true;
    }


    /**
     * Writes the same columns, applies the same flag rule and refreshes the cache the same way as
     * updateMeongSikMemo; returns false only when the write throws.
     */
    public boolean updateUser(String f_name, String f_birthdate,
                              String f_birthtime, String f_solunar,
                              String f_youn,   String f_sex,
                              String f_solarYear, String f_solarMonth,
                              String f_solarDay, String f_hour,
                              String f_min, Manse manseData,
                              int _id, String f_memo){

        SQLiteDatabase db;
        ContentValues values;

        String flag = "1";


        Calendar cal = Calendar.getInstance();
        int ty = cal.get(Calendar.YEAR);
        int tm = cal.get(Calendar.MONTH) + 1;
        int td = cal.get(Calendar.DATE);
        String month = String.format(Locale.KOREAN,"%d%02d%02d", ty, tm, td);
        // flag becomes "0" when the profile's solar date key exceeds today's, and stays "1"
        // otherwise.
        if((Integer.parseInt(manseData.getNo())) > (Integer.parseInt(month))) {

            flag = "0";
        }

        try {
            db = dbHelper.getWritableDatabase();

            values = new ContentValues();
            values.put("f_name", f_name);
            values.put("f_birthdate", f_birthdate);
            values.put("f_birthtime", f_birthtime);
            values.put("f_solunar", f_solunar);
            values.put("f_youn", f_youn);
            values.put("f_sex", f_sex);
            values.put("f_year", f_solarYear);
            values.put("f_month", f_solarMonth);
            values.put("f_day", f_solarDay);
            values.put("f_hour", f_hour);
            values.put("f_min", f_min);
            values.put("f_year_h", manseData.getYearH());
            values.put("f_year_e", manseData.getYearE());
            values.put("f_month_h", manseData.getMonthH());
            values.put("f_month_e", manseData.getMonthE());
            values.put("f_day_h", manseData.getDayH());
            values.put("f_day_e", manseData.getDayE());
            values.put("f_lunardate", manseData.getUmdate());
            values.put("f_solardate", manseData.getNo());
            values.put("f_flag", flag);
            values.put("f_manse_memo", f_memo);
            db.update("ManseUserDb", values, "_id = ?", new String[]{String.valueOf(_id)});

        } catch (Exception e){
            return false;
        }


        // Re-reading the row after the write caches the values as stored, not the arguments passed
        // in.
        if(_id == userPrefs.getCurrentUserId()) userPrefs.setUserData(selectUser(_id));
        return true;
     }
}
