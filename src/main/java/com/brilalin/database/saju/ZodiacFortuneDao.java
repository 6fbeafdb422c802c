/*
 * Builds daily fortune texts from a local database by pairing the stored user's day pillar with
 * the pillar of a target day. getTodayFortune and getSelectedDayFortune follow the same path. They
 * build a year-month-day key and read that day's stem and branch codes from mansedata. Both
 * pillars become hanja through getStemOrBranch and are located in two 60-entry tables. The product
 * of the two positions yields three indexes into a 181-entry key list, which are looked up in
 * tables S087, S088, S092 and S089. getZodiacNumber, getStorageZodiac and getZodiacFortuneToday
 * work from an animal string alone and read no user data.
 */
package com.brilalin.database.saju;

import android.content.Context;
import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;

import java.util.Calendar;

/**
 * Relies on getDatabase() from DatabaseHelper for every query. The constructor calls no explicit
 * super constructor, so DatabaseHelper's no-argument constructor runs first.
 */
public class ZodiacFortuneDao extends DatabaseHelper {
    /**
     * Read again by each fortune method through getUserData(), so the user's day pillar is
     * whatever the store holds at call time.
     */
    private PrefStore userStore;

    public ZodiacFortuneDao(Context context) {
        userStore = PrefStore.getInstance(context);
    }

    /**
     * Turns a stem or branch code into its hanja character, or "" when the key matches nothing.
     * When type is "H" the key is a stem given either as a Korean syllable (갑..계) or a letter A–J,
     * mapped in the same order; any other type treats the key as a branch. A branch can be a
     * two-digit code where "11" is 子, "12" is 丑 and "01".."10" run 寅..亥, or a Korean syllable.
     */
    private String getStemOrBranch(String type, String key){
        String hanja = "";
            // The type flag matters because "신" appears in both tables: with "H" it yields 辛,
            // otherwise 申. Every if is checked in turn and no key matches two lines in one branch,
            // so the order of the ifs does not change the result.
            if(type.equals("H")){
                if (key.equals("갑")) hanja = "甲";
                if (key.equals("을")) hanja = "乙";
                if (key.equals("병")) hanja = "丙";
                if (key.equals("정")) hanja = "丁";
                if (key.equals("무")) hanja = "戊";
                if (key.equals("기"))  hanja = "己";
                if (key.equals("경"))  hanja = "庚";
                if (key.equals("신"))  hanja = "辛";
                if (key.equals("임"))  hanja = "壬";
                if (key.equals("계"))  hanja = "癸";
                if (key.equals("A"))  hanja = "甲";
                if (key.equals("B"))  hanja = "乙";
                if (key.equals("C"))  hanja = "丙";
                if (key.equals("D"))  hanja = "丁";
                if (key.equals("E"))  hanja = "戊";
                if (key.equals("F"))  hanja = "己";
                if (key.equals("G"))  hanja = "庚";
                if (key.equals("H"))  hanja = "辛";
                if (key.equals("I"))  hanja = "壬";
                if (key.equals("J"))  hanja = "癸";

            } else {
                // The numeric codes line up with getZodiacNumber, so a code it returns can be
                // passed here with any type other than "H".
                if (key.equals("11")) hanja = "子";
                if (key.equals("12")) hanja = "丑";
                if (key.equals("01")) hanja = "寅";
                if (key.equals("02"))  hanja = "卯";
                if (key.equals("03"))  hanja = "辰";
                if (key.equals("04"))  hanja = "巳";
                if (key.equals("05"))  hanja = "午";
                if (key.equals("06"))  hanja = "未";
                if (key.equals("07"))  hanja = "申";
                if (key.equals("08"))  hanja = "酉";
                if (key.equals("09"))  hanja = "戌";
                if (key.equals("10"))  hanja = "亥";
                if (key.equals("자"))  hanja = "子";
                if (key.equals("축"))  hanja = "丑";
                if (key.equals("인"))  hanja = "寅";
                if (key.equals("묘"))  hanja = "卯";
                if (key.equals("진"))  hanja = "辰";
                if (key.equals("사"))  hanja = "巳";
                if (key.equals("오"))  hanja = "午";
                if (key.equals("미"))  hanja = "未";
                if (key.equals("신"))  hanja = "申";
                if (key.equals("유"))  hanja = "酉";
                if (key.equals("술"))  hanja = "戌";
                if (key.equals("해"))  hanja = "亥";
            }
        // An empty result later concatenates into a pillar that matches no table entry.
        return hanja;
    }

    /**
     * Converts a Korean animal name into the two-digit code used by getStemOrBranch and
     * getStorageZodiac. For example, 쥐 becomes "11" and 호랑이 becomes "01". Any other name returns
     * "". A null argument throws NullPointerException, because a switch on a String dereferences
     * it.
     */
    public static String getZodiacNumber(String zodiac) {
        String  zodiacNumber="";

        switch (zodiac) {
            case "쥐": zodiacNumber="11"; break;
            case "소": zodiacNumber="12"; break;
            case "호랑이": zodiacNumber="01"; break;
            case "토끼": zodiacNumber="02"; break;
            case "용": zodiacNumber="03"; break;
            case "뱀": zodiacNumber="04"; break;
            case "말": zodiacNumber="05"; break;
            case "양": zodiacNumber="06"; break;
            case "원숭이": zodiacNumber="07"; break;
            case "닭": zodiacNumber="08"; break;
            case "개": zodiacNumber="09"; break;
            case "돼지": zodiacNumber="10"; break;
        }
            return zodiacNumber;
    }

    /**
     * Same computation as getTodayFortune, but for a caller-given date; selectedMonth is 1-based,
     * unlike Calendar.MONTH. The result has eight slots. Slots 0..3 hold the short fields
     * (S087.DB_tot02, S092.DB_jum, S088.DB_jum, S089.DB_jum) and slots 4..7 the matching DB_data
     * texts. A slot stays null when its table has no matching row.
     */
    public String[] getSelectedDayFortune(int year, int selectedMonth, int selectedDay) {
        ManseUser userData = userStore.getUserData();

        String[] fortune = new String[8];

        String userDayH = userData.getF_day_h(); // e.g., 무
        String userDayE = userData.getF_day_e();

        int paramYear = year;
        int paramMonth = selectedMonth; // 1-based month
        int paramDay = selectedDay;

        String targetDayH = "";
        String targetDayE = "";
        // The key is the year followed by a zero-padded month and day, so month 3 and day 7 append
        // "03" and "07". A four-digit year gives eight characters.
        String selectKey = "" + paramYear;
        if (paramMonth < 10) selectKey += "0";
        selectKey += paramMonth;
        if (paramDay < 10) selectKey += "0";
        selectKey += paramDay;

        // When no row matches the key, targetDayH and targetDayE stay "" and the target pillar
        // matches nothing below.
        Cursor dayCursor = getDatabase().rawQuery(
                " SELECT day_h, day_e  FROM mansedata " +
                        "where no='" + selectKey + "' ", null);

        if (dayCursor != null) {
            int dayHIndex = dayCursor.getColumnIndex("day_h");
            int dayEIndex = dayCursor.getColumnIndex("day_e");

            // Retrieve the result
            if (dayCursor.moveToFirst()) {
                targetDayH = dayCursor.getString(dayHIndex);
                targetDayE = dayCursor.getString(dayEIndex);
            }

            dayCursor.close();
        }

        // The user's pillar comes from stored profile fields, while the target pillar comes from
        // the database row; each goes through the same conversion.
        String day_gan = getStemOrBranch("H",userDayH);
        String day_ji = getStemOrBranch("E",userDayE);
        String daygonji_f = day_gan + day_ji;

        String dayhihi = getStemOrBranch("H",targetDayH);;
        String dayhihi_ji = getStemOrBranch("E",targetDayE);;
        String daygonji = dayhihi + dayhihi_ji;

        // Sixty pillars in cycle order, where stem and branch advance together. Only the user's
        // pillar is searched here.
        String[] day_h60 = "甲子,乙丑,丙寅,丁卯,戊辰,己巳,庚午,辛未,壬申,癸酉,甲戌,乙亥,丙子,丁丑,戊寅,己卯,庚辰,辛巳,壬午,癸未,甲申,乙酉,丙戌,丁亥,戊子,己丑,庚寅,辛卯,壬辰,癸巳,甲午,乙未,丙申,丁酉,戊戌,己亥,庚子,辛丑,壬寅,癸卯,甲辰,乙巳,丙午,丁未,戊申,己酉,庚戌,辛亥,壬子,癸丑,甲寅,乙卯,丙辰,丁巳,戊午,己未,庚申,辛酉,壬戌,癸亥".split(",");
        // The same sixty pillars grouped by stem, each stem listing its six branches. Only the
        // target day's pillar is searched here, so the two indexes come from different orderings.
        String[] day_c = "甲子,甲戌,甲申,甲午,甲辰,甲寅,乙丑,乙亥,乙酉,乙未,乙巳,乙卯,丙寅,丙子,丙戌,丙申,丙午,丙辰,丁卯,丁丑,丁亥,丁酉,丁未,丁巳,戊辰,戊寅,戊子,戊戌,戊申,戊午,己巳,己卯,己丑,己亥,己酉,己未,庚午,庚辰,庚寅,庚子,庚戌,庚申,辛未,辛巳,辛卯,辛丑,辛亥,辛酉,壬申,壬午,壬辰,壬寅,壬子,壬戌,癸酉,癸未,癸巳,癸卯,癸丑,癸亥".split(",");
        // 181 keys: eleven groups of 15 (SS..HJ) plus HH with 16. This is why every derived index
        // is taken modulo 181, which keeps it within 0..180.
        String[] day_func = "SS01,SS02,SS03,SS04,SS05,SS06,SS07,SS08,SS09,SS10,SS11,SS12,SS13,SS14,SS15,SJ01,SJ02,SJ03,SJ04,SJ05,SJ06,SJ07,SJ08,SJ09,SJ10,SJ11,SJ12,SJ13,SJ14,SJ15,SH01,SH02,SH03,SH04,SH05,SH06,SH07,SH08,SH09,SH10,SH11,SH12,SH13,SH14,SH15,JSS01,JSS02,JSS03,JSS04,JSS05,JSS06,JSS07,JSS08,JSS09,JSS10,JSS11,JSS12,JSS13,JSS14,JSS15,JSJ01,JSJ02,JSJ03,JSJ04,JSJ05,JSJ06,JSJ07,JSJ08,JSJ09,JSJ10,JSJ11,JSJ12,JSJ13,JSJ14,JSJ15,JSH01,JSH02,JSH03,JSH04,JSH05,JSH06,JSH07,JSH08,JSH09,JSH10,JSH11,JSH12,JSH13,JSH14,JSH15,JJS01,JJS02,JJS03,JJS04,JJS05,JJS06,JJS07,JJS08,JJS09,JJS10,JJS11,JJS12,JJS13,JJS14,JJS15,JJJ01,JJJ02,JJJ03,JJJ04,JJJ05,JJJ06,JJJ07,JJJ08,JJJ09,JJJ10,JJJ11,JJJ12,JJJ13,JJJ14,JJJ15,JJH01,JJH02,JJH03,JJH04,JJH05,JJH06,JJH07,JJH08,JJH09,JJH10,JJH11,JJH12,JJH13,JJH14,JJH15,HS01,HS02,HS03,HS04,HS05,HS06,HS07,HS08,HS09,HS10,HS11,HS12,HS13,HS14,HS15,HJ01,HJ02,HJ03,HJ04,HJ05,HJ06,HJ07,HJ08,HJ09,HJ10,HJ11,HJ12,HJ13,HJ14,HJ15,HH01,HH02,HH03,HH04,HH05,HH06,HH07,HH08,HH09,HH10,HH11,HH12,HH13,HH14,HH15,HH16".split(",");

        // Find the index of each day pillar in its table
        int index_temp_h = 0;
        for (int ii = 0; ii < day_h60.length; ii++) {
            // If the pillar is not found, the index stays 0 and the first entry is used silently.
            if (day_h60[ii].equals(daygonji_f)) index_temp_h = ii;
        }
        int index_temp_ji = 0;
        for (int jj = 0; jj < day_c.length; jj++) {
            // Entries are unique, so at most one match sets the index.
            if (day_c[jj].equals(daygonji)) index_temp_ji = jj;
        }

        // Derive the fortune keys from both indexes
        int a_num = (index_temp_h + 1) * (index_temp_ji + 1);
        // a_num ranges from 1 to 3600. For example, a user pillar of 甲子 (index 0) and a target of
        // 甲戌 (index 1) give a_num 2. That yields keys 2, 137 and 47, which are SS03, HS03 and
        // JSS03.
        int list_num_1 = (a_num) % 181;
        int list_num_2 = (a_num + 135) % 181;
        int list_num_3 = (a_num + 45) % 181;

        // S087 and S092 are both looked up with list_num_1, so they share one key.
        Cursor cursor_1 = getDatabase().rawQuery(" SELECT DB_data, DB_tot02 FROM S087 " +
                "WHERE DB_express = '" + day_func[list_num_1] + "' ", null);

        if (cursor_1 != null) {
            int columnIndex_data = cursor_1.getColumnIndex("DB_data");
            int columnIndex_tot02 = cursor_1.getColumnIndex("DB_tot02");

            if (cursor_1.moveToFirst()) {
                String data = cursor_1.getString(columnIndex_data);
                String tot02 = cursor_1.getString(columnIndex_tot02);

                // Only the first matching row is read; any further rows are ignored.
                fortune[4] = data;
                fortune[0] = tot02;
            }
            cursor_1.close();
        }

        // S088 uses the key offset by 135, and S089 below uses the offset by 45.
        Cursor cursor_3 = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S088 " +
                "WHERE DB_express = '" + day_func[list_num_2] + "' ", null);
        if (cursor_3 != null) {
            int columnIndex_data = cursor_3.getColumnIndex("DB_data");
            int columnIndex_jum = cursor_3.getColumnIndex("DB_jum");

            if (cursor_3.moveToFirst()) {
                String data = cursor_3.getString(columnIndex_data);
                String jum = cursor_3.getString(columnIndex_jum);

                fortune[6] = data;
                fortune[2] = jum;
            }
            cursor_3.close();
        }

        Cursor cursor_4 = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S092 " +
                "WHERE DB_express = '" + day_func[list_num_1] + "' ", null);
        if (cursor_4 != null) {
            int columnIndex_data = cursor_4.getColumnIndex("DB_data");
            int columnIndex_jum = cursor_4.getColumnIndex("DB_jum");

            if (cursor_4.moveToFirst()) {
                String data = cursor_4.getString(columnIndex_data);
                String jum = cursor_4.getString(columnIndex_jum);

                fortune[5] = data;
                fortune[1] = jum;
            }
            cursor_4.close();
        }

        Cursor cursor_5 = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S089 " +
                "WHERE DB_express = '" + day_func[list_num_3] + "' ", null);
        if (cursor_5 != null) {
            int columnIndex_data = cursor_5.getColumnIndex("DB_data");
            int columnIndex_jum = cursor_5.getColumnIndex("DB_jum");

            if (cursor_5.moveToFirst()) {
                String data = cursor_5.getString(columnIndex_data);
                String jum = cursor_5.getString(columnIndex_jum);

                fortune[7] = data;
                fortune[3] = jum;
            }
            cursor_5.close();
        }

        // Callers must tolerate null slots for tables that had no row for the derived key.
        return fortune;
    }

    /**
     * Takes a two-digit animal code as returned by getZodiacNumber and returns five labels from a
     * fixed table. An unknown code leaves all five null, and a null code throws
     * NullPointerException.
     */
    public String[] getStorageZodiac(String selectedZodiac) {
        String[] zodiac = new String[5];

        switch (selectedZodiac) {
            case "11":
                zodiac[0] = "소띠";
                // Slot 1 holds two animal names separated by a comma in a single string, so
                // callers splitting it must expect the comma and spacing as written.
                zodiac[1] = "원숭이띠,  용띠";
                zodiac[2] = "양띠";
                zodiac[3] = "말띠";
                zodiac[4] = "토끼띠";
                break;
            case "12":
                zodiac[0] = "쥐띠";
                zodiac[1] = "뱀띠,  닭띠";
                zodiac[2] = "말띠";
                zodiac[3] = "양띠";
                zodiac[4] = "개띠";

                break;
            case "01":
                zodiac[0] = "돼지띠";
                zodiac[1] = "말띠,  개띠";
                zodiac[2] = "닭띠";
                zodiac[3] = "원숭이띠";
                zodiac[4] = "뱀띠";
                break;
            case "02":
                zodiac[0] = "개띠";
                zodiac[1] = "돼지띠,  양띠";
                zodiac[2] = "원숭이띠";
                zodiac[3] = "닭띠";
                zodiac[4] = "쥐띠";
                break;
            case "03":
                zodiac[0] = "닭띠";
                zodiac[1] = "원숭이띠, 쥐띠";
                zodiac[2] = "돼지띠";
                zodiac[3] = "개띠";
                zodiac[4] = "용띠";
                break;
            case "04":
                zodiac[0] = "원숭이띠";
                zodiac[1] = "닭띠,  소띠";
                zodiac[2] = "개띠";
                zodiac[3] = "돼지띠";
                zodiac[4] = "원숭이띠";
                break;
            case "05":
                zodiac[0] = "양띠";
                zodiac[1] = "호랑이띠, 개띠";
                zodiac[2] = "소띠";
                zodiac[3] = "쥐띠";
                zodiac[4] = "말띠";
                break;
            case "06":
                zodiac[0] = "말띠";
                zodiac[1] = "돼지띠,  토끼띠";
                zodiac[2] = "쥐띠";
                zodiac[3] = "소띠";
                zodiac[4] = "소띠";
                break;
            case "07":
                zodiac[0] = "뱀띠";
                zodiac[1] = "쥐띠,  용띠";
                zodiac[2] = "토끼띠";
                zodiac[3] = "호랑이띠";
                zodiac[4] = "호랑이띠";
                break;
            case "08":
                zodiac[0] = "용띠";
                zodiac[1] = "뱀띠,  소띠";
                zodiac[2] = "호랑이띠";
                zodiac[3] = "토끼띠";
                zodiac[4] = "닭띠";
                break;
            case "09":
                zodiac[0] = "토끼띠";
                zodiac[1] = "호랑이띠,  말띠";
                zodiac[2] = "뱀띠";
                zodiac[3] = "용띠";
                zodiac[4] = "양띠";
                break;
            case "10":
                zodiac[0] = "호랑이띠";
                zodiac[1] = "토끼띠,  양띠";
                zodiac[2] = "용띠";
                zodiac[3] = "뱀띠";
                zodiac[4] = "돼지띠";
                break;
        }
        return zodiac;
    }

    /**
     * Same computation as getSelectedDayFortune, with the date taken from the device calendar.
     * Passing true uses the following day.
     */
    public String[] getTodayFortune(boolean tomorrow) {
        ManseUser userData = userStore.getUserData();

        String[] fortune = new String[8];

        String userDayH = userData.getF_day_h(); // e.g., 무
        String userDayE = userData.getF_day_e();

        int paramYear;
        int paramMonth; // 1-based month
        int paramDay;

        Calendar calendar = Calendar.getInstance();
        paramYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to match the 1-based padding below.
        paramMonth = calendar.get(Calendar.MONTH) + 1;
        paramDay = calendar.get(Calendar.DAY_OF_MONTH);

        if(tomorrow) {
            // Calendar.add rolls the month and year over, so the last day of a month moves to the
            // first of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            paramYear = calendar.get(Calendar.YEAR);
            paramMonth = calendar.get(Calendar.MONTH) + 1;
            paramDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        String targetDayH = "";
        String targetDayE = "";
        // Builds the same zero-padded key format as getSelectedDayFortune, so both read the same
        // mansedata rows.
        String selectKey = "" + paramYear;
        if (paramMonth < 10) selectKey += "0";
        selectKey += paramMonth;
        if (paramDay < 10) selectKey += "0";
        selectKey += paramDay;

        // A missing row leaves the target pillar empty, and the lookup below then falls back to
        // index 0.
        Cursor dayCursor = getDatabase().rawQuery(
                " SELECT day_h, day_e  FROM mansedata " +
                        "where no='" + selectKey + "' ", null);

        if (dayCursor != null) {
            int dayHIndex = dayCursor.getColumnIndex("day_h");
            int dayEIndex = dayCursor.getColumnIndex("day_e");

            // Retrieve the result
            if (dayCursor.moveToFirst()) {
                targetDayH = dayCursor.getString(dayHIndex);
                targetDayE = dayCursor.getString(dayEIndex);
            }

            dayCursor.close();
        }

        String day_gan = getStemOrBranch("H",userDayH);
        String day_ji = getStemOrBranch("E",userDayE);
        String daygonji_f = day_gan + day_ji;

        String dayhihi = getStemOrBranch("H",targetDayH);;
        String dayhihi_ji = getStemOrBranch("E",targetDayE);;
        String daygonji = dayhihi + dayhihi_ji;

        String[] day_h60 = "甲子,乙丑,丙寅,丁卯,戊辰,己巳,庚午,辛未,壬申,癸酉,甲戌,乙亥,丙子,丁丑,戊寅,己卯,庚辰,辛巳,壬午,癸未,甲申,乙酉,丙戌,丁亥,戊子,己丑,庚寅,辛卯,壬辰,癸巳,甲午,乙未,丙申,丁酉,戊戌,己亥,庚子,辛丑,壬寅,癸卯,甲辰,乙巳,丙午,丁未,戊申,己酉,庚戌,辛亥,壬子,癸丑,甲寅,乙卯,丙辰,丁巳,戊午,己未,庚申,辛酉,壬戌,癸亥".split(",");
        String[] day_c = "甲子,甲戌,甲申,甲午,甲辰,甲寅,乙丑,乙亥,乙酉,乙未,乙巳,乙卯,丙寅,丙子,丙戌,丙申,丙午,丙辰,丁卯,丁丑,丁亥,丁酉,丁未,丁巳,戊辰,戊寅,戊子,戊戌,戊申,戊午,己巳,己卯,己丑,己亥,己酉,己未,庚午,庚辰,庚寅,庚子,庚戌,庚申,辛未,辛巳,辛卯,辛丑,辛亥,辛酉,壬申,壬午,壬辰,壬寅,壬子,壬戌,癸酉,癸未,癸巳,癸卯,癸丑,癸亥".split(",");
        String[] day_func = "SS01,SS02,SS03,SS04,SS05,SS06,SS07,SS08,SS09,SS10,SS11,SS12,SS13,SS14,SS15,SJ01,SJ02,SJ03,SJ04,SJ05,SJ06,SJ07,SJ08,SJ09,SJ10,SJ11,SJ12,SJ13,SJ14,SJ15,SH01,SH02,SH03,SH04,SH05,SH06,SH07,SH08,SH09,SH10,SH11,SH12,SH13,SH14,SH15,JSS01,JSS02,JSS03,JSS04,JSS05,JSS06,JSS07,JSS08,JSS09,JSS10,JSS11,JSS12,JSS13,JSS14,JSS15,JSJ01,JSJ02,JSJ03,JSJ04,JSJ05,JSJ06,JSJ07,JSJ08,JSJ09,JSJ10,JSJ11,JSJ12,JSJ13,JSJ14,JSJ15,JSH01,JSH02,JSH03,JSH04,JSH05,JSH06,JSH07,JSH08,JSH09,JSH10,JSH11,JSH12,JSH13,JSH14,JSH15,JJS01,JJS02,JJS03,JJS04,JJS05,JJS06,JJS07,JJS08,JJS09,JJS10,JJS11,JJS12,JJS13,JJS14,JJS15,JJJ01,JJJ02,JJJ03,JJJ04,JJJ05,JJJ06,JJJ07,JJJ08,JJJ09,JJJ10,JJJ11,JJJ12,JJJ13,JJJ14,JJJ15,JJH01,JJH02,JJH03,JJH04,JJH05,JJH06,JJH07,JJH08,JJH09,JJH10,JJH11,JJH12,JJH13,JJH14,JJH15,HS01,HS02,HS03,HS04,HS05,HS06,HS07,HS08,HS09,HS10,HS11,HS12,HS13,HS14,HS15,HJ01,HJ02,HJ03,HJ04,HJ05,HJ06,HJ07,HJ08,HJ09,HJ10,HJ11,HJ12,HJ13,HJ14,HJ15,HH01,HH02,HH03,HH04,HH05,HH06,HH07,HH08,HH09,HH10,HH11,HH12,HH13,HH14,HH15,HH16".split(",");

        // Find the index of each day pillar in its table
        int index_temp_h = 0;
        // Pillar searches and key arithmetic are identical to getSelectedDayFortune. Changing the
        // tables or the modulus in one method without the other makes today's and a selected day's
        // results disagree.
        for (int ii = 0; ii < day_h60.length; ii++) {
            if (day_h60[ii].equals(daygonji_f)) index_temp_h = ii;
        }
        int index_temp_ji = 0;
        for (int jj = 0; jj < day_c.length; jj++) {
            if (day_c[jj].equals(daygonji)) index_temp_ji = jj;
        }

        // Derive the fortune keys from both indexes
        int a_num = (index_temp_h + 1) * (index_temp_ji + 1);
        int list_num_1 = (a_num) % 181;
        int list_num_2 = (a_num + 135) % 181;
        int list_num_3 = (a_num + 45) % 181;

        // Slot layout matches getSelectedDayFortune: the short fields go in 0..3 and the texts in
        // 4..7.
        Cursor cursor_1 = getDatabase().rawQuery(" SELECT DB_data, DB_tot02 FROM S087 " +
                "WHERE DB_express = '" + day_func[list_num_1] + "' ", null);

        if (cursor_1 != null) {
            int columnIndex_data = cursor_1.getColumnIndex("DB_data");
            int columnIndex_tot02 = cursor_1.getColumnIndex("DB_tot02");

            if (cursor_1.moveToFirst()) {
                String data = cursor_1.getString(columnIndex_data);
                String tot02 = cursor_1.getString(columnIndex_tot02);

                fortune[4] = data;
                fortune[0] = tot02;
            }
            cursor_1.close();
        }

        Cursor cursor_3 = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S088 " +
                "WHERE DB_express = '" + day_func[list_num_2] + "' ", null);
        if (cursor_3 != null) {
            int columnIndex_data = cursor_3.getColumnIndex("DB_data");
            int columnIndex_jum = cursor_3.getColumnIndex("DB_jum");

            if (cursor_3.moveToFirst()) {
                String data = cursor_3.getString(columnIndex_data);
                String jum = cursor_3.getString(columnIndex_jum);

                fortune[6] = data;
                fortune[2] = jum;
            }
            cursor_3.close();
        }

        Cursor cursor_4 = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S092 " +
                "WHERE DB_express = '" + day_func[list_num_1] + "' ", null);
        if (cursor_4 != null) {
            int columnIndex_data = cursor_4.getColumnIndex("DB_data");
            int columnIndex_jum = cursor_4.getColumnIndex("DB_jum");

            if (cursor_4.moveToFirst()) {
                String data = cursor_4.getString(columnIndex_data);
                String jum = cursor_4.getString(columnIndex_jum);

                fortune[5] = data;
                fortune[1] = jum;
            }
            cursor_4.close();
        }

        Cursor cursor_5 = getDatabase().rawQuery(" SELECT DB_data, DB_jum FROM S089 " +
                "WHERE DB_express = '" + day_func[list_num_3] + "' ", null);
        if (cursor_5 != null) {
            int columnIndex_data = cursor_5.getColumnIndex("DB_data");
            int columnIndex_jum = cursor_5.getColumnIndex("DB_jum");

            if (cursor_5.moveToFirst()) {
                String data = cursor_5.getString(columnIndex_data);
                String jum = cursor_5.getString(columnIndex_jum);

                fortune[7] = data;
                fortune[3] = jum;
            }
            cursor_5.close();
        }

        return fortune;
    }

    public String[] getZodiacFortuneToday(String selectedZodiac) {
        // Unlike the other queries, the key is bound as a parameter instead of being concatenated
        // into the SQL.
        Cursor cursor = getDatabase().rawQuery("SELECT DB_data FROM F022 WHERE DB_express=?",
                new String[]{String.valueOf(selectedZodiac)});

        String result = "";
        if (cursor != null) {
            int columnIndex_data = cursor.getColumnIndex("DB_data");

            if (cursor.moveToFirst()) {
                result = cursor.getString(columnIndex_data);
            }

            // Close the cursor to release resources
            cursor.close();
        }

        // Split the result by the "#" delimiter
        String[] mydata2 = result.split("#");

        // Create a new array to copy the split elements
        String[] splitResult = new String[mydata2.length];
        // Copies the split pieces into a fresh array of the same length. With no row, result is ""
        // and split returns one empty string, so the caller gets an array of length 1, not 0.
        for (int i = 0; i < splitResult.length; i++) {
            splitResult[i] = mydata2[i];
        }

        // String.split drops trailing empty pieces, so a stored value ending in "#" yields fewer
        // elements than its delimiter count suggests.
        return splitResult;
    }
}
