package com.brilalin.saju;

import android.database.Cursor;
import com.brilalin.database.DatabaseHelper;

public class ManseDateDao extends DatabaseHelper {

    private String flagCode;
    private String branch;

    // "H" maps a heavenly stem to a letter code (A-J), anything else maps an earthly branch to a two-digit number
    private String GanzhiToCode(String command, String ganzhi) {
        // The "H" initial value never survives, since both branches reset it to the empty string;
        // an input character with no match therefore returns "" rather than a code.
        String result = "H";

        // command is compared with equals, so a null command throws here; a null ganzhi throws on
        // the first comparison in either branch.
        if (command.equals("H")) {
            result = "";
            // Stems are lettered in cycle order, so 甲 = "A" through 癸 = "J"; every check runs even
            // after a match, but the characters differ, so at most one sets the result.
            if (ganzhi.equals("甲")) result = "A";
            if (ganzhi.equals("乙")) result = "B";
            if (ganzhi.equals("丙")) result = "C";
            if (ganzhi.equals("丁")) result = "D";
            if (ganzhi.equals("戊")) result = "E";
            if (ganzhi.equals("己")) result = "F";
            if (ganzhi.equals("庚")) result = "G";
            if (ganzhi.equals("辛")) result = "H";
            if (ganzhi.equals("壬")) result = "I";
            if (ganzhi.equals("癸")) result = "J";
        } else {
            // Branch numbers start at 寅 = "01" and wrap so that 子 = "11" and 丑 = "12"; the
            // two-digit, zero-padded form keeps string comparison in the same order as the
            // numbers.
            result = "";
            if (ganzhi.equals("子")) result = "11";
            if (ganzhi.equals("丑")) result = "12";
            if (ganzhi.equals("寅")) result = "01";
            if (ganzhi.equals("卯")) result = "02";
            if (ganzhi.equals("辰")) result = "03";
            if (ganzhi.equals("巳")) result = "04";
            if (ganzhi.equals("午")) result = "05";
            if (ganzhi.equals("未")) result = "06";
            if (ganzhi.equals("申")) result = "07";
            if (ganzhi.equals("酉")) result = "08";
            if (ganzhi.equals("戌")) result = "09";
            if (ganzhi.equals("亥")) result = "10";
        }

        return result;
    }

    // "m" looks up the previous date, anything else the next one
    private String findAdjacentDate(String date, String flag) {
        String result = "";

        String sql;

        // Any flag other than "m", including an empty string, takes the "next date" query below; a
        // null flag throws.
        if (flag.equals("m")) {
            sql =
                    " SELECT" +
                    " umdate" +
                    " FROM mansedata" +
                    " WHERE umdate < ?" +
                    " ORDER BY number DESC LIMIT 1 ";
        } else {
            sql =
                    " SELECT" +
                    " umdate" +
                    " FROM mansedata" +
                    " WHERE umdate > ?" +
                    " ORDER BY number ASC LIMIT 1 ";
        }

        // date is bound as a parameter rather than joined into the SQL; SQLite compares it to
        // umdate under that column's affinity, so it must use the same format as the stored
        // values.
        Cursor cursor = getDatabase().rawQuery(sql, new String[]{String.valueOf(date)});

        if (cursor != null) {
            // The column index is read before moveToFirst; it stays valid because the SELECT names
            // umdate explicitly.
            int clientIdx = cursor.getColumnIndex("umdate");
            // When no row lies past the given date, as at either end of the table, the method
            // returns the empty string, not null.
            if (cursor.moveToFirst()) {
                result = cursor.getString(clientIdx);
            }
            // The cursor is closed only on this path, so an exception thrown by getString would
            // leave it open.
            cursor.close();
        }

        return result;
    }

    // Returns the void branch pair of the year pillar at [0] and of the given pillar at [1]
    private String[] getVoidBranch(String nyearG, String nyearJ, String ganzhi, String branch){

        String result = "";
        String result2 = "";

        // Each block of ten lists one decade of the sexagenary cycle, starting at its 甲 pair;
        // every pair in that decade shares the two branches left unused, e.g. 甲子 through 癸酉 all
        // give 戌亥.
        if (ganzhi.equals("甲") && branch.equals("子")) result = "戌亥";
        if (ganzhi.equals("乙") && branch.equals("丑")) result = "戌亥";
        if (ganzhi.equals("丙") && branch.equals("寅")) result = "戌亥";
        if (ganzhi.equals("丁") && branch.equals("卯")) result = "戌亥";
        if (ganzhi.equals("戊") && branch.equals("辰")) result = "戌亥";
        if (ganzhi.equals("己") && branch.equals("巳")) result = "戌亥";
        if (ganzhi.equals("庚") && branch.equals("午")) result = "戌亥";
        if (ganzhi.equals("辛") && branch.equals("未")) result = "戌亥";
        if (ganzhi.equals("壬") && branch.equals("申")) result = "戌亥";
        if (ganzhi.equals("癸") && branch.equals("酉")) result = "戌亥";

        // The year pillar goes through the same ten-row blocks, but they are placed after the
        // ganzhi blocks for 戌亥 only; the order is harmless because no pair matches more than one
        // block.
        if (nyearG.equals("甲") && nyearJ.equals("子")) result2 = "戌亥";
        if (nyearG.equals("乙") && nyearJ.equals("丑")) result2 = "戌亥";
        if (nyearG.equals("丙") && nyearJ.equals("寅")) result2 = "戌亥";
        if (nyearG.equals("丁") && nyearJ.equals("卯")) result2 = "戌亥";
        if (nyearG.equals("戊") && nyearJ.equals("辰")) result2 = "戌亥";
        if (nyearG.equals("己") && nyearJ.equals("巳")) result2 = "戌亥";
        if (nyearG.equals("庚") && nyearJ.equals("午")) result2 = "戌亥";
        if (nyearG.equals("辛") && nyearJ.equals("未")) result2 = "戌亥";
        if (nyearG.equals("壬") && nyearJ.equals("申")) result2 = "戌亥";
        if (nyearG.equals("癸") && nyearJ.equals("酉")) result2 = "戌亥";

        // The 甲戌 decade starts two branches earlier than the 甲子 one, so its unused pair also moves
        // back by two, to 申酉.
        if (ganzhi.equals("甲") && branch.equals("戌")) result = "申酉";
        if (ganzhi.equals("乙") && branch.equals("亥")) result = "申酉";
        if (ganzhi.equals("丙") && branch.equals("子")) result = "申酉";
        if (ganzhi.equals("丁") && branch.equals("丑")) result = "申酉";
        if (ganzhi.equals("戊") && branch.equals("寅")) result = "申酉";
        if (ganzhi.equals("己") && branch.equals("卯")) result = "申酉";
        if (ganzhi.equals("庚") && branch.equals("辰")) result = "申酉";
        if (ganzhi.equals("辛") && branch.equals("巳")) result = "申酉";
        if (ganzhi.equals("壬") && branch.equals("午")) result = "申酉";
        if (ganzhi.equals("癸") && branch.equals("未")) result = "申酉";

        if (ganzhi.equals("甲") && branch.equals("申")) result = "午未";
        if (ganzhi.equals("乙") && branch.equals("酉")) result = "午未";
        if (ganzhi.equals("丙") && branch.equals("戌")) result = "午未";
        if (ganzhi.equals("丁") && branch.equals("亥")) result = "午未";
        if (ganzhi.equals("戊") && branch.equals("子")) result = "午未";
        if (ganzhi.equals("己") && branch.equals("丑")) result = "午未";
        if (ganzhi.equals("庚") && branch.equals("寅")) result = "午未";
        if (ganzhi.equals("辛") && branch.equals("卯")) result = "午未";
        if (ganzhi.equals("壬") && branch.equals("辰")) result = "午未";
        if (ganzhi.equals("癸") && branch.equals("巳")) result = "午未";

        if (ganzhi.equals("甲") && branch.equals("午")) result = "辰巳";
        if (ganzhi.equals("乙") && branch.equals("未")) result = "辰巳";
        if (ganzhi.equals("丙") && branch.equals("申")) result = "辰巳";
        if (ganzhi.equals("丁") && branch.equals("酉")) result = "辰巳";
        if (ganzhi.equals("戊") && branch.equals("戌")) result = "辰巳";
        if (ganzhi.equals("己") && branch.equals("亥")) result = "辰巳";
        if (ganzhi.equals("庚") && branch.equals("子")) result = "辰巳";
        if (ganzhi.equals("辛") && branch.equals("丑")) result = "辰巳";
        if (ganzhi.equals("壬") && branch.equals("寅")) result = "辰巳";
        if (ganzhi.equals("癸") && branch.equals("卯")) result = "辰巳";

        if (ganzhi.equals("甲") && branch.equals("辰")) result = "寅卯";
        if (ganzhi.equals("乙") && branch.equals("巳")) result = "寅卯";
        if (ganzhi.equals("丙") && branch.equals("午")) result = "寅卯";
        if (ganzhi.equals("丁") && branch.equals("未")) result = "寅卯";
        if (ganzhi.equals("戊") && branch.equals("申")) result = "寅卯";
        if (ganzhi.equals("己") && branch.equals("酉")) result = "寅卯";
        if (ganzhi.equals("庚") && branch.equals("戌")) result = "寅卯";
        if (ganzhi.equals("辛") && branch.equals("亥")) result = "寅卯";
        if (ganzhi.equals("壬") && branch.equals("子")) result = "寅卯";
        if (ganzhi.equals("癸") && branch.equals("丑")) result = "寅卯";

        if (ganzhi.equals("甲") && branch.equals("寅")) result = "子丑";
        if (ganzhi.equals("乙") && branch.equals("卯")) result = "子丑";
        if (ganzhi.equals("丙") && branch.equals("辰")) result = "子丑";
        if (ganzhi.equals("丁") && branch.equals("巳")) result = "子丑";
        if (ganzhi.equals("戊") && branch.equals("午")) result = "子丑";
        if (ganzhi.equals("己") && branch.equals("未")) result = "子丑";
        if (ganzhi.equals("庚") && branch.equals("申")) result = "子丑";
        if (ganzhi.equals("辛") && branch.equals("酉")) result = "子丑";
        if (ganzhi.equals("壬") && branch.equals("戌")) result = "子丑";
        if (ganzhi.equals("癸") && branch.equals("亥")) result = "子丑";

        if (nyearG.equals("甲") && nyearJ.equals("戌")) result2 = "申酉";
        if (nyearG.equals("乙") && nyearJ.equals("亥")) result2 = "申酉";
        if (nyearG.equals("丙") && nyearJ.equals("子")) result2 = "申酉";
        if (nyearG.equals("丁") && nyearJ.equals("丑")) result2 = "申酉";
        if (nyearG.equals("戊") && nyearJ.equals("寅")) result2 = "申酉";
        if (nyearG.equals("己") && nyearJ.equals("卯")) result2 = "申酉";
        if (nyearG.equals("庚") && nyearJ.equals("辰")) result2 = "申酉";
        if (nyearG.equals("辛") && nyearJ.equals("巳")) result2 = "申酉";
        if (nyearG.equals("壬") && nyearJ.equals("午")) result2 = "申酉";
        if (nyearG.equals("癸") && nyearJ.equals("未")) result2 = "申酉";

        if (nyearG.equals("甲") && nyearJ.equals("申")) result2 = "午未";
        if (nyearG.equals("乙") && nyearJ.equals("酉")) result2 = "午未";
        if (nyearG.equals("丙") && nyearJ.equals("戌")) result2 = "午未";
        if (nyearG.equals("丁") && nyearJ.equals("亥")) result2 = "午未";
        if (nyearG.equals("戊") && nyearJ.equals("子")) result2 = "午未";
        if (nyearG.equals("己") && nyearJ.equals("丑")) result2 = "午未";
        if (nyearG.equals("庚") && nyearJ.equals("寅")) result2 = "午未";
        if (nyearG.equals("辛") && nyearJ.equals("卯")) result2 = "午未";
        if (nyearG.equals("壬") && nyearJ.equals("辰")) result2 = "午未";
        if (nyearG.equals("癸") && nyearJ.equals("巳")) result2 = "午未";

        if (nyearG.equals("甲") && nyearJ.equals("午")) result2 = "辰巳";
        if (nyearG.equals("乙") && nyearJ.equals("未")) result2 = "辰巳";
        if (nyearG.equals("丙") && nyearJ.equals("申")) result2 = "辰巳";
        if (nyearG.equals("丁") && nyearJ.equals("酉")) result2 = "辰巳";
        if (nyearG.equals("戊") && nyearJ.equals("戌")) result2 = "辰巳";
        if (nyearG.equals("己") && nyearJ.equals("亥")) result2 = "辰巳";
        if (nyearG.equals("庚") && nyearJ.equals("子")) result2 = "辰巳";
        if (nyearG.equals("辛") && nyearJ.equals("丑")) result2 = "辰巳";
        if (nyearG.equals("壬") && nyearJ.equals("寅")) result2 = "辰巳";
        if (nyearG.equals("癸") && nyearJ.equals("卯")) result2 = "辰巳";

        if (nyearG.equals("甲") && nyearJ.equals("辰")) result2 = "寅卯";
        if (nyearG.equals("乙") && nyearJ.equals("巳")) result2 = "寅卯";
        if (nyearG.equals("丙") && nyearJ.equals("午")) result2 = "寅卯";
        if (nyearG.equals("丁") && nyearJ.equals("未")) result2 = "寅卯";
        if (nyearG.equals("戊") && nyearJ.equals("申")) result2 = "寅卯";
        if (nyearG.equals("己") && nyearJ.equals("酉")) result2 = "寅卯";
        if (nyearG.equals("庚") && nyearJ.equals("戌")) result2 = "寅卯";
        if (nyearG.equals("辛") && nyearJ.equals("亥")) result2 = "寅卯";
        if (nyearG.equals("壬") && nyearJ.equals("子")) result2 = "寅卯";
        if (nyearG.equals("癸") && nyearJ.equals("丑")) result2 = "寅卯";

        if (nyearG.equals("甲") && nyearJ.equals("寅")) result2 = "子丑";
        if (nyearG.equals("乙") && nyearJ.equals("卯")) result2 = "子丑";
        if (nyearG.equals("丙") && nyearJ.equals("辰")) result2 = "子丑";
        if (nyearG.equals("丁") && nyearJ.equals("巳")) result2 = "子丑";
        if (nyearG.equals("戊") && nyearJ.equals("午")) result2 = "子丑";
        if (nyearG.equals("己") && nyearJ.equals("未")) result2 = "子丑";
        if (nyearG.equals("庚") && nyearJ.equals("申")) result2 = "子丑";
        if (nyearG.equals("辛") && nyearJ.equals("酉")) result2 = "子丑";
        if (nyearG.equals("壬") && nyearJ.equals("戌")) result2 = "子丑";
        if (nyearG.equals("癸") && nyearJ.equals("亥")) result2 = "子丑";

        String[] tempBranch = new String[2];

        // Index 0 holds the year pillar's pair and index 1 the pillar passed as ganzhi/branch,
        // which is the reverse of the parameter order.
        tempBranch[0] = result2;
        tempBranch[1] = result;

        return tempBranch;
    }

}
