/*
 * Builds the four pillars for a date and time and scores them, reading its tables through the
 * database returned by the inherited getDatabase(). Each lookup method runs one rawQuery, reads at
 * most the first row and closes the cursor, returning 0 or an empty slot when nothing matches. The
 * class declares no fields, so calls share no state and can be made in any order. setSajujowha
 * queries mansedata twice and turns the stored letter and number codes into characters with
 * markup-wrapped sign-and-element labels. It derives the hour characters from the clock time, adds
 * a seasonal score and a combination score, and returns everything in a fixed 38-slot array.
 */
package com.brilalin.saju;

import android.content.Context;
import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.prefs.PrefStore;

public class SajuCalculator extends DatabaseHelper {

    /**
     * Calls PrefStore.getInstance with the given context and keeps no reference to what it
     * returns; no other setup happens here.
     */
    public SajuCalculator(Context ctx) {
        super();
        PrefStore.getInstance(ctx);
    }

    // 네 기둥 중 target 에 나열된 글자가 몇 개 들어 있는지 센다 (지지용)
    private int countMatches(String year, String month, String day, String hour, String target) {
        // The four values are joined with commas so that a single indexOf search can check all
        // pillars at once.
        String combined = year + "," + month + "," + day + "," + hour;
        String[] targets = target.split(",");
        int count = 0;
        for (String t : targets) {
            // Each target counts at most once, however many pillars hold it. With pillars 寅,寅,午,子
            // and target "寅,午,戌", only 寅 and 午 are found, giving 2 rather than 3.
            if (combined.indexOf(t) > -1) {
                count++;
            }
        }
        // The result ranges from 0 to the number of comma-separated targets, so a result equal to
        // that number means every listed character is present somewhere among the four values.
        return count;
    }

    // 네 기둥 중 target 에 나열된 글자가 몇 개 들어 있는지 센다 (천간용)
    private int countMatchesAlt(String year, String month, String day, String hour, String target) {
        // Uses the same matching as countMatches but is called with the four Hanzi stem values. A
        // result of 2 on a two-character target means both characters appear.
        String combined = year + "," + month + "," + day + "," + hour;
        String[] targets = target.split(",");
        int count = 0;
        for (String t : targets) {
            if (combined.indexOf(t) > -1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Clamps a score into the range 30 to 99. For example, 120 becomes 99, 10 becomes 30, and 55
     * is returned unchanged.
     */
    public int fnPointReLoad(int point) {
        if (point > 99) {
            point = 99;
        } else if (point < 30) {
            point = 30;
        }
        return point;
    }

    /**
     * This is a two-step lookup. The inner query picks the column named daeun_e plus value2 from
     * the tojung_life_calculate1 row whose day_h equals value1, and the outer query returns the
     * p_point of the row whose p_unsung equals that value.
     */
    public int getLifePointCal1(String value1, String value2) {
        int point = 0;
        // value2 becomes part of a column name, so it must be a suffix that matches an existing
        // daeun_e column; otherwise the query fails. If the inner query finds no row, it yields
        // NULL, the equality matches nothing, and the method returns 0.
        String sql = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate1_point WHERE p_unsung = " +
                     "(SELECT daeun_e" + value2 + " as v FROM tojung_life_calculate1 WHERE day_h=?) ";
        // String.valueOf on a null String produces the text "null", which is then bound as an
        // ordinary parameter.
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value1)});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            // Only the first row is read. IFNULL maps a NULL p_point to 0, and when there is no
            // row at all, point keeps its starting value of 0.
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * This is a direct lookup keyed on an exact match of both day_h and daeun_e. It returns the
     * point of the first matching row, or 0 if none matches.
     */
    public int getLifePointCal10(String value1, String value2) {
        int point = 0;
        String sql = "SELECT point as p FROM tojung_life_calculate10 WHERE day_h = ? AND daeun_e = ? ";
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value1), String.valueOf(value2)});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * value1 selects the column F plus value1 in tojung_life_calculate2, and the sibsin found
     * where that column equals value2 is used as the key into the _point table.
     */
    public int getLifePointCal2(String value1, String value2) {
        int point = 0;
        String sql = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate2_point WHERE p_sibsin = " +
                     "(SELECT sibsin FROM tojung_life_calculate2 WHERE F" + value1 + "=?) ";
        // Only value2 is bound as a parameter; value1 has already been joined into the SQL text
        // above.
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value2)});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * This works like getLifePointCal2, except that the F column is matched with LIKE, so any cell
     * that contains value2 as a substring qualifies. If several rows qualify, the subquery
     * supplies the sibsin of the first one SQLite returns.
     */
    public int getLifePointCal3(String value1, String value2) {
        int point = 0;
        String sql = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate3_point WHERE p_sibsin = " +
                     "(SELECT sibsin FROM tojung_life_calculate3 WHERE F" + value1 + " LIKE ?) ";
        // Wrapping value2 in % turns the test into a contains-match. Any % or _ inside value2
        // still acts as a wildcard.
        Cursor cs = getDatabase().rawQuery(sql, new String[]{"%" + value2 + "%"});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * day_h must match exactly, while daeun_h only has to contain value2. The first qualifying
     * row's point is returned, or 0 if none qualifies.
     */
    public int getLifePointCal4(String value1, String value2) {
        int point = 0;
        String sql = "SELECT point as p FROM tojung_life_calculate4 WHERE day_h = ? AND daeun_h LIKE ? ";
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value1), "%" + value2 + "%"});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * The inner query finds the Fno of the first row whose F column (chosen by value1) contains
     * value2, and the outer query reads the p_point whose p_no equals it. If either step finds
     * nothing, the method returns 0.
     */
    public int getLifePointCal5(String value1, String value2) {
        int point = 0;
        String sql = "SELECT IFNULL(p_point,0) as p FROM tojung_life_calculate5_point WHERE p_no = " +
                     "(SELECT Fno FROM tojung_life_calculate5 WHERE F" + value1 + " LIKE ?) ";
        Cursor cs = getDatabase().rawQuery(sql, new String[]{"%" + value2 + "%"});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * day_h must match exactly, while daeun_e only has to contain value2. The first matching point
     * is returned, or 0.
     */
    public int getLifePointCal6(String value1, String value2) {
        int point = 0;
        String sql = "SELECT point as p FROM tojung_life_calculate6 WHERE day_h = ? AND daeun_e LIKE ? ";
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value1), "%" + value2 + "%"});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * Matches month_e exactly, with daeun equal to either value2 or value3. When both alternatives
     * have rows, whichever row comes first is used.
     */
    public int getLifePointCal7(String value1, String value2, String value3) {
        int point = 0;
        String sql = "SELECT point as p FROM tojung_life_calculate7 WHERE month_e = ? AND (daeun = ? OR daeun = ?) ";
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value1), String.valueOf(value2), String.valueOf(value3)});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * This is an exact lookup on both month_e and daeun_h, returning 0 when no row matches.
     */
    public int getLifePointCal8(String value1, String value2) {
        int point = 0;
        String sql = "SELECT point as p FROM tojung_life_calculate8 WHERE month_e = ? AND daeun_h = ? ";
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value1), String.valueOf(value2)});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * This is an exact lookup on both day_h and daeun_e in tojung_life_calculate9, returning 0
     * when no row matches.
     */
    public int getLifePointCal9(String value1, String value2) {
        int point = 0;
        String sql = "SELECT point as p FROM tojung_life_calculate9 WHERE day_h = ? AND daeun_e = ? ";
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value1), String.valueOf(value2)});
        if (cs != null) {
            int idx = cs.getColumnIndex("p");
            if (cs.moveToFirst()) {
                point = cs.getInt(idx);
            }
            cs.close();
        }
        return point;
    }

    /**
     * Returns the three year values stored for the given t_year_e.
     */
    public String[] getSamJae(String value0) {
        String sql = "select samyear1 as a,samyear2 as b,samyear3 as c from tojung_choice_samje where t_year_e=?";
        // The array always has three slots. They stay null when no row matches, so callers receive
        // nulls rather than a shorter array.
        String value[] = new String[3];
        Cursor cs = getDatabase().rawQuery(sql, new String[]{String.valueOf(value0)});
        if(cs!=null)
        {
            int idx1 = cs.getColumnIndex("a");
            int idx2 = cs.getColumnIndex("b");
            int idx3 = cs.getColumnIndex("c");
            if(cs.moveToFirst()){
                value[0] = cs.getString(idx1);
                value[1] = cs.getString(idx2);
                value[2] = cs.getString(idx3);
            }
            cs.close();
        }
        return value;
    }

    /**
     * Splits a digit string into its first four characters, the next two, and the rest. For
     * example, "12345678" gives "1234", "56", "78". Input shorter than six characters throws
     * StringIndexOutOfBoundsException.
     */
    public String[] setDateSplit(String value0) {
        String[] setDate = new String[3];
        setDate[0] = value0.substring(0, 4);    //년
        setDate[1] = value0.substring(4, 6);    //월
        setDate[2] = value0.substring(6);    //일
        return setDate;
    }

    // --- 사주 및 점수 계산 ---

    public String[] setSajujowha(String year, String month, String day,
                                 String hour, String minute) {
        // 일간에 따른 시간(時干) 순서
        String[] arrO = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸", "甲", "乙"};
        // Each of these tables, like arrO above, is the ten-character cycle started two positions
        // later than the previous table and extended to 12 entries, so every hourIndex from 0 to
        // 11 is valid. arrO starts at 甲, arrT at 丙, arrW at 戊, arrD at 庚, and arrM at 壬.
        String[] arrT = {"丙", "丁", "戊", "己", "庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁"};
        String[] arrW = {"戊", "己", "庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己"};
        String[] arrD = {"庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛"};
        String[] arrM = {"壬", "癸", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};

        // The array has 38 slots, matching indices 0 to 37 written in step 10. Adding an entry
        // means growing this size and shifting every later index.
        String[] arrList = new String[38];    //계산데이타

        // These empty defaults survive when a query returns no row. Each later conversion step
        // then leaves its outputs empty instead of filling them.
        String yearGan = "", yearJee = "", monthGan = "";
        String monthJee = "", dayGan = "", dayJee = "";
        String jeolip = "";
        int number = 0;

        // The date is looked up as the plain concatenation of the three strings, so they must
        // already be zero-padded to match the umdate format. For example, "1234"+"05"+"06" gives
        // "12340506".
        String sjookDate = year + month + day;
        // hour and minute are concatenated and then parsed, so "07" and "45" give 745. The
        // comparisons below treat the time as an HHMM number.
        int moontime = Integer.parseInt(hour + minute);

        // 1. 기본 날짜 정보 조회
        String sql_1 = "SELECT number, day_h, day_e, jeolip FROM mansedata WHERE umdate = ?";
        // This first row supplies the day pillar codes, along with number, the row position used
        // by the second query, and the jeolip time for that date.
        Cursor cs = getDatabase().rawQuery(sql_1, new String[]{sjookDate});
        if(cs!=null)
        {
            int idx1 = cs.getColumnIndex("number");
            int idx2 = cs.getColumnIndex("day_h");
            int idx3 = cs.getColumnIndex("day_e");
            int idx4 = cs.getColumnIndex("jeolip");
            if(cs.moveToFirst()){
                number = cs.getInt(idx1);
                dayGan = cs.getString(idx2);
                dayJee = cs.getString(idx3);
                jeolip = cs.getString(idx4);
            }
            cs.close();
        }

        // 2. 절입 보정
        if (jeolip != null && jeolip.length() == 4) {
             // jeolip is compared as an HHMM number against the birth time. For example, with
             // jeolip "1030" and moontime 745, the time falls earlier, so number drops by one and
             // the year and month come from the previous row. The day pillar is not affected. This
             // comparison runs before 0000 is remapped to 2400, so midnight is compared as 0.
             int jL = Integer.parseInt(jeolip);
             if (jL > moontime) {
                 number = number - 1; // 절입 시각 이전이면 전달로 처리
             }
        }

        // 3. 년, 월 정보 조회 (number 사용)
        String sql_2 = "SELECT year_h, year_e, month_h, month_e FROM mansedata WHERE number = " + number;
        // This second query reuses the possibly decremented number to fetch the year and month
        // codes. If number points at no row, all four values stay empty.
        cs = getDatabase().rawQuery(sql_2, null);
        if(cs!=null)
        {
            int idx1 = cs.getColumnIndex("year_h");
            int idx2 = cs.getColumnIndex("year_e");
            int idx3 = cs.getColumnIndex("month_h");
            int idx4 = cs.getColumnIndex("month_e");
            if(cs.moveToFirst()){
                yearGan = cs.getString(idx1);
                yearJee = cs.getString(idx2);
                monthGan = cs.getString(idx3);
                monthJee = cs.getString(idx4);
            }
            cs.close();
        }

        // 4. 천간 변환 (코드 -> 한자, 오행 표시)
        String yearGanOheng = "", yearGanCode = "";
        // Each code from A to J is replaced by its Hanzi, a markup label whose last character is
        // the element, and the original letter. An unmatched code leaves the raw value in place
        // with empty label and code, and the same pattern is repeated for the month and day.
        if (yearGan.equals("A")) { yearGan = "甲"; yearGanOheng = "<app_font color=red><b>+</b></app_font>목"; yearGanCode = "A";}
        if (yearGan.equals("B")) { yearGan = "乙"; yearGanOheng = "<app_font color=blue><b>-</b></app_font>목"; yearGanCode = "B";}
        if (yearGan.equals("C")) { yearGan = "丙"; yearGanOheng = "<app_font color=red><b>+</b></app_font>화"; yearGanCode = "C";}
        if (yearGan.equals("D")) { yearGan = "丁"; yearGanOheng = "<app_font color=blue><b>-</b></app_font>화"; yearGanCode = "D";}
        if (yearGan.equals("E")) { yearGan = "戊"; yearGanOheng = "<app_font color=red><b>+</b></app_font>토"; yearGanCode = "E";}
        if (yearGan.equals("F")) { yearGan = "己"; yearGanOheng = "<app_font color=blue><b>-</b></app_font>토"; yearGanCode = "F";}
        if (yearGan.equals("G")) { yearGan = "庚"; yearGanOheng = "<app_font color=red><b>+</b></app_font>금"; yearGanCode = "G";}
        if (yearGan.equals("H")) { yearGan = "辛"; yearGanOheng = "<app_font color=blue><b>-</b></app_font>금"; yearGanCode = "H";}
        if (yearGan.equals("I")) { yearGan = "壬"; yearGanOheng = "<app_font color=red><b>+</b></app_font>수"; yearGanCode = "I";}
        if (yearGan.equals("J")) { yearGan = "癸"; yearGanOheng = "<app_font color=blue><b>-</b></app_font>수"; yearGanCode = "J";}

        String monthGanOheng = "", monthGanCode = "";
        if (monthGan.equals("A")) { monthGan = "甲"; monthGanOheng = "<app_font color=red><b>+</b></app_font>목"; monthGanCode = "A";}
        if (monthGan.equals("B")) { monthGan = "乙"; monthGanOheng = "<app_font color=blue><b>-</b></app_font>목"; monthGanCode = "B";}
        if (monthGan.equals("C")) { monthGan = "丙"; monthGanOheng = "<app_font color=red><b>+</b></app_font>화"; monthGanCode = "C";}
        if (monthGan.equals("D")) { monthGan = "丁"; monthGanOheng = "<app_font color=blue><b>-</b></app_font>화"; monthGanCode = "D";}
        if (monthGan.equals("E")) { monthGan = "戊"; monthGanOheng = "<app_font color=red><b>+</b></app_font>토"; monthGanCode = "E";}
        if (monthGan.equals("F")) { monthGan = "己"; monthGanOheng = "<app_font color=blue><b>-</b></app_font>토"; monthGanCode = "F";}
        if (monthGan.equals("G")) { monthGan = "庚"; monthGanOheng = "<app_font color=red><b>+</b></app_font>금"; monthGanCode = "G";}
        if (monthGan.equals("H")) { monthGan = "辛"; monthGanOheng = "<app_font color=blue><b>-</b></app_font>금"; monthGanCode = "H";}
        if (monthGan.equals("I")) { monthGan = "壬"; monthGanOheng = "<app_font color=red><b>+</b></app_font>수"; monthGanCode = "I";}
        if (monthGan.equals("J")) { monthGan = "癸"; monthGanOheng = "<app_font color=blue><b>-</b></app_font>수"; monthGanCode = "J";}

        // Midnight input 0000 becomes 2400 here, so it falls into the ≥2330 range in step 6.
        if (moontime == 0) moontime = 2400;

        String dayGanOheng = "", dayGanCode = "";
        if (dayGan.equals("A")) { dayGan = "甲"; dayGanOheng = "<app_font color=red><b>+</b></app_font>목"; dayGanCode = "A";}
        if (dayGan.equals("B")) { dayGan = "乙"; dayGanOheng = "<app_font color=blue><b>-</b></app_font>목"; dayGanCode = "B";}
        if (dayGan.equals("C")) { dayGan = "丙"; dayGanOheng = "<app_font color=red><b>+</b></app_font>화"; dayGanCode = "C";}
        if (dayGan.equals("D")) { dayGan = "丁"; dayGanOheng = "<app_font color=blue><b>-</b></app_font>화"; dayGanCode = "D";}
        if (dayGan.equals("E")) { dayGan = "戊"; dayGanOheng = "<app_font color=red><b>+</b></app_font>토"; dayGanCode = "E";}
        if (dayGan.equals("F")) { dayGan = "己"; dayGanOheng = "<app_font color=blue><b>-</b></app_font>토"; dayGanCode = "F";}
        if (dayGan.equals("G")) { dayGan = "庚"; dayGanOheng = "<app_font color=red><b>+</b></app_font>금"; dayGanCode = "G";}
        if (dayGan.equals("H")) { dayGan = "辛"; dayGanOheng = "<app_font color=blue><b>-</b></app_font>금"; dayGanCode = "H";}
        if (dayGan.equals("I")) { dayGan = "壬"; dayGanOheng = "<app_font color=red><b>+</b></app_font>수"; dayGanCode = "I";}
        if (dayGan.equals("J")) { dayGan = "癸"; dayGanOheng = "<app_font color=blue><b>-</b></app_font>수"; dayGanCode = "J";}

        // 5. 지지 변환 (코드 -> 한자, 오행 표시, 지장간 여기/중기/정기)
        String yearJeeCode = "", yearJeeOheng = "", yearJeeYeogi = "", yearJeeJunggi = "", yearJeeJeonggi = "";
        // Each code from 01 to 12 is replaced by its Hanzi, a sign-and-element label, and three
        // characters for the Yeogi, Junggi, and Jeonggi slots. Junggi is empty for 卯, 酉, and 子.
        // The month and day blocks repeat this mapping.
        if (yearJee.equals("01")) { yearJee = "寅"; yearJeeCode = "01"; yearJeeOheng = "<app_font color=red><b>+</b></app_font>목"; yearJeeYeogi = "무"; yearJeeJunggi = "병"; yearJeeJeonggi = "갑";}
        if (yearJee.equals("02")) { yearJee = "卯"; yearJeeCode = "02"; yearJeeOheng = "<app_font color=blue><b>-</b></app_font>목"; yearJeeYeogi = "갑"; yearJeeJunggi = ""; yearJeeJeonggi = "을";}
        if (yearJee.equals("03")) { yearJee = "辰"; yearJeeCode = "03"; yearJeeOheng = "<app_font color=red><b>+</b></app_font>토"; yearJeeYeogi = "을"; yearJeeJunggi = "계"; yearJeeJeonggi = "무";}
        if (yearJee.equals("04")) { yearJee = "巳"; yearJeeCode = "04"; yearJeeOheng = "<app_font color=blue><b>-</b></app_font>화"; yearJeeYeogi = "무"; yearJeeJunggi = "경"; yearJeeJeonggi = "병";}
        if (yearJee.equals("05")) { yearJee = "午"; yearJeeCode = "05"; yearJeeOheng = "<app_font color=red><b>+</b></app_font>화"; yearJeeYeogi = "병"; yearJeeJunggi = "기"; yearJeeJeonggi = "정";}
        if (yearJee.equals("06")) { yearJee = "未"; yearJeeCode = "06"; yearJeeOheng = "<app_font color=blue><b>-</b></app_font>토"; yearJeeYeogi = "정"; yearJeeJunggi = "을"; yearJeeJeonggi = "기";}
        if (yearJee.equals("07")) { yearJee = "申"; yearJeeCode = "07"; yearJeeOheng = "<app_font color=red><b>+</b></app_font>금"; yearJeeYeogi = "무"; yearJeeJunggi = "임"; yearJeeJeonggi = "경";}
        if (yearJee.equals("08")) { yearJee = "酉"; yearJeeCode = "08"; yearJeeOheng = "<app_font color=blue><b>-</b></app_font>금"; yearJeeYeogi = "경"; yearJeeJunggi = ""; yearJeeJeonggi = "신";}
        if (yearJee.equals("09")) { yearJee = "戌"; yearJeeCode = "09"; yearJeeOheng = "<app_font color=red><b>+</b></app_font>토"; yearJeeYeogi = "신"; yearJeeJunggi = "정"; yearJeeJeonggi = "무";}
        if (yearJee.equals("10")) { yearJee = "亥"; yearJeeCode = "10"; yearJeeOheng = "<app_font color=blue><b>-</b></app_font>수"; yearJeeYeogi = "무"; yearJeeJunggi = "갑"; yearJeeJeonggi = "임";}
        if (yearJee.equals("11")) { yearJee = "子"; yearJeeCode = "11"; yearJeeOheng = "<app_font color=red><b>+</b></app_font>수"; yearJeeYeogi = "임"; yearJeeJunggi = ""; yearJeeJeonggi = "계";}
        if (yearJee.equals("12")) { yearJee = "丑"; yearJeeCode = "12"; yearJeeOheng = "<app_font color=blue><b>-</b></app_font>토"; yearJeeYeogi = "계"; yearJeeJunggi = "신"; yearJeeJeonggi = "기";}

        String monthJeeCode = "", monthJeeOheng = "", monthJeeYeogi = "", monthJeeJunggi = "", monthJeeJeonggi = "";
        if (monthJee.equals("01")) { monthJee = "寅"; monthJeeCode = "01"; monthJeeOheng = "<app_font color=red><b>+</b></app_font>목"; monthJeeYeogi = "무"; monthJeeJunggi = "병"; monthJeeJeonggi = "갑";}
        if (monthJee.equals("02")) { monthJee = "卯"; monthJeeCode = "02"; monthJeeOheng = "<app_font color=blue><b>-</b></app_font>목"; monthJeeYeogi = "갑"; monthJeeJunggi = ""; monthJeeJeonggi = "을";}
        if (monthJee.equals("03")) { monthJee = "辰"; monthJeeCode = "03"; monthJeeOheng = "<app_font color=red><b>+</b></app_font>토"; monthJeeYeogi = "을"; monthJeeJunggi = "계"; monthJeeJeonggi = "무";}
        if (monthJee.equals("04")) { monthJee = "巳"; monthJeeCode = "04"; monthJeeOheng = "<app_font color=blue><b>-</b></app_font>화"; monthJeeYeogi = "무"; monthJeeJunggi = "경"; monthJeeJeonggi = "병";}
        if (monthJee.equals("05")) { monthJee = "午"; monthJeeCode = "05"; monthJeeOheng = "<app_font color=red><b>+</b></app_font>화"; monthJeeYeogi = "병"; monthJeeJunggi = "기"; monthJeeJeonggi = "정";}
        if (monthJee.equals("06")) { monthJee = "未"; monthJeeCode = "06"; monthJeeOheng = "<app_font color=blue><b>-</b></app_font>토"; monthJeeYeogi = "정"; monthJeeJunggi = "을"; monthJeeJeonggi = "기";}
        if (monthJee.equals("07")) { monthJee = "申"; monthJeeCode = "07"; monthJeeOheng = "<app_font color=red><b>+</b></app_font>금"; monthJeeYeogi = "무"; monthJeeJunggi = "임"; monthJeeJeonggi = "경";}
        if (monthJee.equals("08")) { monthJee = "酉"; monthJeeCode = "08"; monthJeeOheng = "<app_font color=blue><b>-</b></app_font>금"; monthJeeYeogi = "경"; monthJeeJunggi = ""; monthJeeJeonggi = "신";}
        if (monthJee.equals("09")) { monthJee = "戌"; monthJeeCode = "09"; monthJeeOheng = "<app_font color=red><b>+</b></app_font>토"; monthJeeYeogi = "신"; monthJeeJunggi = "정"; monthJeeJeonggi = "무";}
        if (monthJee.equals("10")) { monthJee = "亥"; monthJeeCode = "10"; monthJeeOheng = "<app_font color=blue><b>-</b></app_font>수"; monthJeeYeogi = "무"; monthJeeJunggi = "갑"; monthJeeJeonggi = "임";}
        if (monthJee.equals("11")) { monthJee = "子"; monthJeeCode = "11"; monthJeeOheng = "<app_font color=red><b>+</b></app_font>수"; monthJeeYeogi = "임"; monthJeeJunggi = ""; monthJeeJeonggi = "계";}
        if (monthJee.equals("12")) { monthJee = "丑"; monthJeeCode = "12"; monthJeeOheng = "<app_font color=blue><b>-</b></app_font>토"; monthJeeYeogi = "계"; monthJeeJunggi = "신"; monthJeeJeonggi = "기";}

        String dayJeeCode = "", dayJeeOheng = "", dayJeeYeogi = "", dayJeeJunggi = "", dayJeeJeonggi = "";
        if (dayJee.equals("01")) { dayJee = "寅"; dayJeeCode = "01"; dayJeeOheng = "<app_font color=red><b>+</b></app_font>목"; dayJeeYeogi = "무"; dayJeeJunggi = "병"; dayJeeJeonggi = "갑";}
        if (dayJee.equals("02")) { dayJee = "卯"; dayJeeCode = "02"; dayJeeOheng = "<app_font color=blue><b>-</b></app_font>목"; dayJeeYeogi = "갑"; dayJeeJunggi = ""; dayJeeJeonggi = "을";}
        if (dayJee.equals("03")) { dayJee = "辰"; dayJeeCode = "03"; dayJeeOheng = "<app_font color=red><b>+</b></app_font>토"; dayJeeYeogi = "을"; dayJeeJunggi = "계"; dayJeeJeonggi = "무";}
        if (dayJee.equals("04")) { dayJee = "巳"; dayJeeCode = "04"; dayJeeOheng = "<app_font color=blue><b>-</b></app_font>화"; dayJeeYeogi = "무"; dayJeeJunggi = "경"; dayJeeJeonggi = "병";}
        if (dayJee.equals("05")) { dayJee = "午"; dayJeeCode = "05"; dayJeeOheng = "<app_font color=red><b>+</b></app_font>화"; dayJeeYeogi = "병"; dayJeeJunggi = "기"; dayJeeJeonggi = "정";}
        if (dayJee.equals("06")) { dayJee = "未"; dayJeeCode = "06"; dayJeeOheng = "<app_font color=blue><b>-</b></app_font>토"; dayJeeYeogi = "정"; dayJeeJunggi = "을"; dayJeeJeonggi = "기";}
        if (dayJee.equals("07")) { dayJee = "申"; dayJeeCode = "07"; dayJeeOheng = "<app_font color=red><b>+</b></app_font>금"; dayJeeYeogi = "무"; dayJeeJunggi = "임"; dayJeeJeonggi = "경";}
        if (dayJee.equals("08")) { dayJee = "酉"; dayJeeCode = "08"; dayJeeOheng = "<app_font color=blue><b>-</b></app_font>금"; dayJeeYeogi = "경"; dayJeeJunggi = ""; dayJeeJeonggi = "신";}
        if (dayJee.equals("09")) { dayJee = "戌"; dayJeeCode = "09"; dayJeeOheng = "<app_font color=red><b>+</b></app_font>토"; dayJeeYeogi = "신"; dayJeeJunggi = "정"; dayJeeJeonggi = "무";}
        if (dayJee.equals("10")) { dayJee = "亥"; dayJeeCode = "10"; dayJeeOheng = "<app_font color=blue><b>-</b></app_font>수"; dayJeeYeogi = "무"; dayJeeJunggi = "갑"; dayJeeJeonggi = "임";}
        if (dayJee.equals("11")) { dayJee = "子"; dayJeeCode = "11"; dayJeeOheng = "<app_font color=red><b>+</b></app_font>수"; dayJeeYeogi = "임"; dayJeeJunggi = ""; dayJeeJeonggi = "계";}
        if (dayJee.equals("12")) { dayJee = "丑"; dayJeeCode = "12"; dayJeeOheng = "<app_font color=blue><b>-</b></app_font>토"; dayJeeYeogi = "계"; dayJeeJunggi = "신"; dayJeeJeonggi = "기";}

        // 6. 시간(moontime)에 따른 시지(時支) 결정, hourIndex 는 시간 배열의 위치
        String hourJee, hourJeeCode, hourIndex, hourJeeOheng, hourJeeYeogi, hourJeeJunggi, hourJeeJeonggi;
        // The first clause is effectively moontime < 130, which together with moontime ≥ 2330
        // covers the wrap across midnight. Every other range starts on a half hour and spans two
        // hours, so 745 falls into 730–929 and maps to 辰 with index 4.
        if (moontime < 30 || moontime > 29 && moontime < 130 || moontime >= 2330) {
            hourJee = "子"; hourJeeCode = "11"; hourIndex = "0"; hourJeeOheng = "<app_font color=red><b>+</b></app_font>수";
            hourJeeYeogi = "임"; hourJeeJunggi = ""; hourJeeJeonggi = "계";
        } else if (moontime >= 130 && moontime < 330) {
            hourJee = "丑"; hourJeeCode = "12"; hourIndex = "1"; hourJeeOheng = "<app_font color=blue><b>-</b></app_font>토";
            hourJeeYeogi = "계"; hourJeeJunggi = "신"; hourJeeJeonggi = "기";
        } else if (moontime >= 330 && moontime < 530) {
            hourJee = "寅"; hourJeeCode = "01"; hourIndex = "2"; hourJeeOheng = "<app_font color=red><b>+</b></app_font>목";
            hourJeeYeogi = "무"; hourJeeJunggi = "병"; hourJeeJeonggi = "갑";
        } else if (moontime >= 530 && moontime < 730) {
            hourJee = "卯"; hourJeeCode = "02"; hourIndex = "3"; hourJeeOheng = "<app_font color=blue><b>-</b></app_font>목";
            hourJeeYeogi = "갑"; hourJeeJunggi = ""; hourJeeJeonggi = "을";
        } else if (moontime >= 730 && moontime < 930) {
            hourJee = "辰"; hourJeeCode = "03"; hourIndex = "4"; hourJeeOheng = "<app_font color=red><b>+</b></app_font>토";
            hourJeeYeogi = "을"; hourJeeJunggi = "계"; hourJeeJeonggi = "무";
        } else if (moontime >= 930 && moontime < 1130) {
            hourJee = "巳"; hourJeeCode = "04"; hourIndex = "5"; hourJeeOheng = "<app_font color=blue><b>-</b></app_font>화";
            hourJeeYeogi = "무"; hourJeeJunggi = "경"; hourJeeJeonggi = "병";
        } else if (moontime >= 1130 && moontime < 1330) {
            hourJee = "午"; hourJeeCode = "05"; hourIndex = "6"; hourJeeOheng = "<app_font color=red><b>+</b></app_font>화";
            hourJeeYeogi = "병"; hourJeeJunggi = "기"; hourJeeJeonggi = "정";
        } else if (moontime >= 1330 && moontime < 1530) {
            hourJee = "未"; hourJeeCode = "06"; hourIndex = "7"; hourJeeOheng = "<app_font color=blue><b>-</b></app_font>토";
            hourJeeYeogi = "정"; hourJeeJunggi = "을"; hourJeeJeonggi = "기";
        } else if (moontime >= 1530 && moontime < 1730) {
            hourJee = "申"; hourJeeCode = "07"; hourIndex = "8"; hourJeeOheng = "<app_font color=red><b>+</b></app_font>금";
            hourJeeYeogi = "무"; hourJeeJunggi = "임"; hourJeeJeonggi = "경";
        } else if (moontime >= 1730 && moontime < 1930) {
            hourJee = "酉"; hourJeeCode = "08"; hourIndex = "9"; hourJeeOheng = "<app_font color=blue><b>-</b></app_font>금";
            hourJeeYeogi = "경"; hourJeeJunggi = ""; hourJeeJeonggi = "신";
        } else if (moontime >= 1930 && moontime < 2130) {
            hourJee = "戌"; hourJeeCode = "09"; hourIndex = "10"; hourJeeOheng = "<app_font color=red><b>+</b></app_font>토";
            hourJeeYeogi = "신"; hourJeeJunggi = "정"; hourJeeJeonggi = "무";
        } else if (moontime >= 2130 && moontime < 2330) {
            hourJee = "亥"; hourJeeCode = "10"; hourIndex = "11"; hourJeeOheng = "<app_font color=blue><b>-</b></app_font>수";
            hourJeeYeogi = "무"; hourJeeJunggi = "갑"; hourJeeJeonggi = "임";
        } else {
            hourJee = ""; hourJeeCode = ""; hourIndex = ""; hourJeeOheng = "";
            hourJeeYeogi = ""; hourJeeJunggi = ""; hourJeeJeonggi = "";
        }

        // 7. 일간과 시지 위치로 시간(時干) 결정
        String hourGan = "";
        // The day stem chooses which table to use, and hourIndex chooses the position within it.
        // For example, dayGan 甲 at 745 uses arrO[4], which is 戊. This relies on dayGan having
        // already been converted to Hanzi in step 4.
        if (dayGan.equals("甲") || dayGan.equals("己")) hourGan = arrO[Integer.parseInt(hourIndex)];
        if (dayGan.equals("乙") || dayGan.equals("庚")) hourGan = arrT[Integer.parseInt(hourIndex)];
        if (dayGan.equals("丙") || dayGan.equals("辛")) hourGan = arrW[Integer.parseInt(hourIndex)];
        if (dayGan.equals("丁") || dayGan.equals("壬")) hourGan = arrD[Integer.parseInt(hourIndex)];
        if (dayGan.equals("戊") || dayGan.equals("癸")) hourGan = arrM[Integer.parseInt(hourIndex)];

        String hourGanOheng = "", hourGanCode = "";
        // Because the hour stem comes straight from the tables as Hanzi, this block goes the other
        // way: it derives the letter code and label from the character.
        if (hourGan.equals("甲")) { hourGanOheng = "<app_font color=red><b>+</b></app_font>목"; hourGanCode = "A";}
        if (hourGan.equals("乙")) { hourGanOheng = "<app_font color=blue><b>-</b></app_font>목"; hourGanCode = "B";}
        if (hourGan.equals("丙")) { hourGanOheng = "<app_font color=red><b>+</b></app_font>화"; hourGanCode = "C";}
        if (hourGan.equals("丁")) { hourGanOheng = "<app_font color=blue><b>-</b></app_font>화"; hourGanCode = "D";}
        if (hourGan.equals("戊")) { hourGanOheng = "<app_font color=red><b>+</b></app_font>토"; hourGanCode = "E";}
        if (hourGan.equals("己")) { hourGanOheng = "<app_font color=blue><b>-</b></app_font>토"; hourGanCode = "F";}
        if (hourGan.equals("庚")) { hourGanOheng = "<app_font color=red><b>+</b></app_font>금"; hourGanCode = "G";}
        if (hourGan.equals("辛")) { hourGanOheng = "<app_font color=blue><b>-</b></app_font>금"; hourGanCode = "H";}
        if (hourGan.equals("壬")) { hourGanOheng = "<app_font color=red><b>+</b></app_font>수"; hourGanCode = "I";}
        if (hourGan.equals("癸")) { hourGanOheng = "<app_font color=blue><b>-</b></app_font>수"; hourGanCode = "J";}

        // 8. 월지의 계절과 일간 오행에 따른 점수
        int sibsin = 0;
        // This takes the last character of the day label, which is the element character after the
        // markup. It requires dayGan to have been one of A to J; otherwise dayGanOheng is empty
        // and substring(-1) throws StringIndexOutOfBoundsException.
        String yangKapTo = dayGanOheng.substring(dayGanOheng.length() - 1); // 일간의 오행 (목, 화, 토, 금, 수)

        // The converted month character chooses a row, and the day element chooses a value from 11
        // to 15. For example, month 寅 with day element 목 gives 15, and month 申 with 목 gives 11. If
        // the month character is not recognized, the score stays 0.
        if (monthJee.equals("寅") || monthJee.equals("卯")) {
            if (yangKapTo.equals("목")) sibsin = 15;
            if (yangKapTo.equals("화")) sibsin = 14;
            if (yangKapTo.equals("토")) sibsin = 11;
            if (yangKapTo.equals("금")) sibsin = 12;
            if (yangKapTo.equals("수")) sibsin = 13;
        } else if (monthJee.equals("亥") || monthJee.equals("子")) {
            if (yangKapTo.equals("목")) sibsin = 14;
            if (yangKapTo.equals("화")) sibsin = 11;
            if (yangKapTo.equals("토")) sibsin = 12;
            if (yangKapTo.equals("금")) sibsin = 13;
            if (yangKapTo.equals("수")) sibsin = 15;
        } else if (monthJee.equals("巳") || monthJee.equals("午")) {
            if (yangKapTo.equals("목")) sibsin = 13;
            if (yangKapTo.equals("화")) sibsin = 15;
            if (yangKapTo.equals("토")) sibsin = 14;
            if (yangKapTo.equals("금")) sibsin = 11;
            if (yangKapTo.equals("수")) sibsin = 12;
        } else if (monthJee.equals("丑") || monthJee.equals("辰") || monthJee.equals("未") || monthJee.equals("戌")) {
            if (yangKapTo.equals("목")) sibsin = 12;
            if (yangKapTo.equals("화")) sibsin = 13;
            if (yangKapTo.equals("토")) sibsin = 15;
            if (yangKapTo.equals("금")) sibsin = 14;
            if (yangKapTo.equals("수")) sibsin = 11;
        } else if (monthJee.equals("申") || monthJee.equals("酉")) {
            if (yangKapTo.equals("목")) sibsin = 11;
            if (yangKapTo.equals("화")) sibsin = 12;
            if (yangKapTo.equals("토")) sibsin = 13;
            if (yangKapTo.equals("금")) sibsin = 15;
            if (yangKapTo.equals("수")) sibsin = 14;
        }

        // 9. 합 계산
        // 방합
        int bangHapCount = 0;
        // This scores 5 if all three characters of any one of these four groups appear among the
        // four converted pillar characters. Otherwise it stays 0.
        if (countMatches(yearJee, monthJee, dayJee, hourJee, "寅,卯,辰") == 3
            || countMatches(yearJee, monthJee, dayJee, hourJee, "巳,午,未") == 3
            || countMatches(yearJee, monthJee, dayJee, hourJee, "申,酉,戌") == 3
            || countMatches(yearJee, monthJee, dayJee, hourJee, "亥,子,丑") == 3) {
            bangHapCount = 5;
        }

        // 삼합
        int hapCount = 0;
        // This scores 5 if any complete three-character group is present. For example, pillars 寅,
        // 午, 戌, 子 contain 寅午戌, so hapCount becomes 5.
        if (countMatches(yearJee, monthJee, dayJee, hourJee, "寅,午,戌") == 3
            || countMatches(yearJee, monthJee, dayJee, hourJee, "亥,卯,未") == 3
            || countMatches(yearJee, monthJee, dayJee, hourJee, "申,子,辰") == 3
            || countMatches(yearJee, monthJee, dayJee, hourJee, "巳,酉,丑") == 3) {
            hapCount = 5;
        }

        // 반합 (삼합이 없을 때만)
        double banHapCount = 0.0;
        // hapCount is only ever 0 or 5, so hapCount < 4 means no full group was found. In that
        // case, any listed pair scores 2.5. For example, 申 and 子 without 辰 gives 2.5, while 申, 子,
        // and 辰 together give 5 here and 0 for this step.
        if (hapCount < 4 && (countMatches(yearJee, monthJee, dayJee, hourJee, "寅,午") == 2
            || countMatches(yearJee, monthJee, dayJee, hourJee, "午,戌") == 2
            || countMatches(yearJee, monthJee, dayJee, hourJee, "亥,卯") == 2
            || countMatches(yearJee, monthJee, dayJee, hourJee, "卯,未") == 2
            || countMatches(yearJee, monthJee, dayJee, hourJee, "申,子") == 2
            || countMatches(yearJee, monthJee, dayJee, hourJee, "子,辰") == 2
            || countMatches(yearJee, monthJee, dayJee, hourJee, "巳,酉") == 2
            || countMatches(yearJee, monthJee, dayJee, hourJee, "酉,丑") == 2)) {
            banHapCount = 2.5;
        }

        // 천간합
        int chunganHapCount = 0;
        // This scores 5 if both characters of any listed pair appear among the four Hanzi stems.
        // For example, a year stem of 甲 and a day stem of 己 qualify.
        if (countMatchesAlt(yearGan, monthGan, dayGan, hourGan, "甲,己") == 2
            || countMatchesAlt(yearGan, monthGan, dayGan, hourGan, "乙,庚") == 2
            || countMatchesAlt(yearGan, monthGan, dayGan, hourGan, "丙,辛") == 2
            || countMatchesAlt(yearGan, monthGan, dayGan, hourGan, "丁,壬") == 2
            || countMatchesAlt(yearGan, monthGan, dayGan, hourGan, "戊,癸") == 2) {
            chunganHapCount = 5;
        }

        // The total ranges from 0 to 17.5. For example, a full 寅午戌 group plus a 甲己 stem pair gives
        // 0 + 5 + 0 + 5 = 10.0.
        double totalScore = (bangHapCount + hapCount) + banHapCount + chunganHapCount;

        // 10. 최종 배열 채우기
        int i = 0;
        // These slot positions form the layout of the returned array. Any code that reads it by
        // index depends on this order.
        arrList[i++] = dayGan;           // 0
        arrList[i++] = dayJee;           // 1
        arrList[i++] = yearGan;          // 2
        arrList[i++] = yearJee;          // 3
        arrList[i++] = monthGan;         // 4
        arrList[i++] = monthJee;         // 5
        arrList[i++] = yearGanCode;      // 6
        arrList[i++] = yearGanOheng;     // 7
        arrList[i++] = monthGanCode;     // 8
        arrList[i++] = monthGanOheng;    // 9
        arrList[i++] = dayGanCode;       // 10
        arrList[i++] = dayGanOheng;      // 11
        arrList[i++] = dayJeeCode;       // 12
        arrList[i++] = dayJeeOheng;      // 13
        arrList[i++] = dayJeeYeogi;      // 14
        arrList[i++] = dayJeeJunggi;     // 15
        arrList[i++] = dayJeeJeonggi;    // 16
        arrList[i++] = hourJee;          // 17
        arrList[i++] = hourJeeCode;      // 18
        arrList[i++] = hourJeeOheng;     // 19
        arrList[i++] = hourJeeYeogi;     // 20
        arrList[i++] = hourJeeJunggi;    // 21
        arrList[i++] = hourJeeJeonggi;   // 22
        arrList[i++] = yearJeeCode;      // 23
        arrList[i++] = yearJeeOheng;     // 24
        arrList[i++] = yearJeeYeogi;     // 25
        arrList[i++] = yearJeeJunggi;    // 26
        arrList[i++] = yearJeeJeonggi;   // 27
        arrList[i++] = monthJeeCode;     // 28
        arrList[i++] = monthJeeOheng;    // 29
        arrList[i++] = monthJeeYeogi;    // 30
        arrList[i++] = monthJeeJunggi;   // 31
        arrList[i++] = monthJeeJeonggi;  // 32
        arrList[i++] = hourGan;          // 33
        arrList[i++] = hourGanCode;      // 34
        arrList[i++] = hourGanOheng;     // 35
        // The seasonal score is stored as decimal text, for example "15", or "0" when the month
        // was not recognized.
        arrList[i++] = Integer.toString(sibsin); // 36
        // Concatenating a double always adds a decimal part, so a total of 10 is stored as "10.0"
        // and half points as "2.5".
        arrList[i++] = "" + totalScore;  // 37

        // The array is returned even when lookups failed. In that case the affected slots hold
        // empty strings or the raw codes instead of converted characters.
        return arrList;
    }
}
