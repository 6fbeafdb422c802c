/*
 * Turns two dates into biorhythm readings: a Korean advice text chosen by where a day count falls
 * in the 23-, 28- and 33-day cycles, and three sine values, one per cycle. getBioMent gets its day
 * count by turning both dates into yyyyMMdd strings with getDateYMD, looking each up in the
 * LunarToSolar table through queryLunarNumber and subtracting the two num values. It then builds a
 * three-digit code that getMessageByCode maps into the static messages array, which the
 * constructor fills. getBiorhythmPoints does not use the table; it counts whole days from the two
 * Dates' millisecond timestamps.
 */
package com.brilalin.saju;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilalin.database.DatabaseHelper;

import java.util.Calendar;
import java.util.Date;

public class BiorhythmCalculator extends DatabaseHelper {
    /**
     * Indexed in the order of the returned points. The messages treat the 23-day cycle as the
     * physical rhythm, the 28-day cycle as the emotional one and the 33-day cycle as the
     * intellectual one.
     */
    private static final double[] cycleLengths = new double[] {23.0, 28.0, 33.0};

    /**
     * Shared by every instance and refilled by each constructor call. Index 0 is never set, so the
     * 27 texts sit at 1..27, one per code.
     */
    private static String[] messages = new String[28];

    public BiorhythmCalculator()
    {
        super();
        initMessages();
    }

    /**
     * Only codes whose three digits are each 1, 2 or 3 match. The index is (hundreds-1)*9 +
     * (tens-1)*3 + units, so 322 gives 18+3+2 = 23. Any other code, including one with a zero
     * digit, returns the empty string.
     */
    private String getMessageByCode(int c)
    {
        switch(c)
        {
            case 111: return messages[ 1];
            case 112: return messages[ 2];
            case 113: return messages[ 3];
            case 121: return messages[ 4];
            case 122: return messages[ 5];
            case 123: return messages[ 6];
            case 131: return messages[ 7];
            case 132: return messages[ 8];
            case 133: return messages[ 9];
            case 211: return messages[10];
            case 212: return messages[11];
            case 213: return messages[12];
            case 221: return messages[13];
            case 222: return messages[14];
            case 223: return messages[15];
            case 231: return messages[16];
            case 232: return messages[17];
            case 233: return messages[18];
            case 311: return messages[19];
            case 312: return messages[20];
            case 313: return messages[21];
            case 321: return messages[22];
            case 322: return messages[23];
            case 323: return messages[24];
            case 331: return messages[25];
            case 332: return messages[26];
            case 333: return messages[27];
        }

        return "";
    }

    /**
     * The day count is date's num minus calendar's num. A negative count gives negative remainders
     * that match no case, so that digit stays 0 and the result is the empty string. A date missing
     * from the table counts as -1, which shifts the count rather than failing.
     */
    public String getBioMent(Date calendar, Date date)
    {
        int value1 = queryLunarNumber(getDateYMD(date));
        int value2 = queryLunarNumber(getDateYMD(calendar));

        int val = value1 - value2;

        // Example: a count of 40 gives x 17, y 12 and z 7. These become 300, 20 and 2, so the code
        // is 322 and the text is messages[23].
        int x = val % 23;
        int y = val % 28;
        int z = val % 33;

        int a;
        int b;
        int c;

        a = 0;

        // Digit 1 marks the day the 23-day cycle restarts and its midpoint, day 12. Digit 2 covers
        // the days between them in the first half, and digit 3 covers the second half.
        switch(x)
        {
            case  0: a = 100; break;
            case 12: a = 100; break;

            case  1: a = 200; break;
            case  2: a = 200; break;
            case  3: a = 200; break;
            case  4: a = 200; break;
            case  5: a = 200; break;
            case  6: a = 200; break;
            case  7: a = 200; break;
            case  8: a = 200; break;
            case  9: a = 200; break;
            case 10: a = 200; break;
            case 11: a = 200; break;

            case 13: a = 300; break;
            case 14: a = 300; break;
            case 15: a = 300; break;
            case 16: a = 300; break;
            case 17: a = 300; break;
            case 18: a = 300; break;
            case 19: a = 300; break;
            case 20: a = 300; break;
            case 21: a = 300; break;
            case 22: a = 300; break;
        }
        b = 0;

        c = 0;
        // Same scheme for the 33-day cycle in the units digit, with day 17 as the midpoint.
        switch(z)
        {
            case  0: c = 1; break;
            case 17: c = 1; break;

            case  1: c = 2; break;
            case  2: c = 2; break;
            case  3: c = 2; break;
            case  4: c = 2; break;
            case  5: c = 2; break;
            case  6: c = 2; break;
            case  7: c = 2; break;
            case  8: c = 2; break;
            case  9: c = 2; break;
            case 10: c = 2; break;
            case 11: c = 2; break;
            case 12: c = 2; break;
            case 13: c = 2; break;
            case 14: c = 2; break;
            case 15: c = 2; break;
            case 16: c = 2; break;

            case 18: c = 3; break;
            case 19: c = 3; break;
            case 20: c = 3; break;
            case 21: c = 3; break;
            case 22: c = 3; break;
            case 23: c = 3; break;
            case 24: c = 3; break;
            case 25: c = 3; break;
            case 26: c = 3; break;
            case 27: c = 3; break;
            case 28: c = 3; break;
            case 29: c = 3; break;
            case 30: c = 3; break;
            case 31: c = 3; break;
            case 32: c = 3; break;
        }

        // Same scheme for the 28-day cycle in the tens digit, with day 14 as the midpoint. Setting
        // b after c does not matter, since the three values are only added.
        switch(y)
        {
            case  0: b = 10; break;
            case 14: b = 10; break;

            case  1: b = 20; break;
            case  2: b = 20; break;
            case  3: b = 20; break;
            case  4: b = 20; break;
            case  5: b = 20; break;
            case  6: b = 20; break;
            case  7: b = 20; break;
            case  8: b = 20; break;
            case  9: b = 20; break;
            case 10: b = 20; break;
            case 11: b = 20; break;
            case 12: b = 20; break;
            case 13: b = 20; break;

            case 15: b = 30; break;
            case 16: b = 30; break;
            case 17: b = 30; break;
            case 18: b = 30; break;
            case 19: b = 30; break;
            case 20: b = 30; break;
            case 21: b = 30; break;
            case 22: b = 30; break;
            case 23: b = 30; break;
            case 24: b = 30; break;
            case 25: b = 30; break;
            case 26: b = 30; break;
            case 27: b = 30; break;
        }

        // hundreds: 23-day cycle, tens: 28-day cycle, units: 33-day cycle
        return getMessageByCode(a + c + b);
    }

    /**
     * Each value is sin(2π·days/length)·100, cast to int so it is truncated toward zero, which
     * keeps it within -100..100. The result is negative when selectedDate is later than nowDate.
     */
    public float[] getBiorhythmPoints(Date selectedDate, Date nowDate)
    {
        float[] points = new float[3];
        long diff = 86400L * 1000L;
        // The division is done on longs, so any partial day is dropped before the value becomes a
        // double. For example, 36 hours counts as 1 day.
        double b = ((nowDate.getTime() - selectedDate.getTime()) / diff);

        for(int i = 0; i < points.length; i++)
        {
            // Example: 7 days on the 23-day cycle gives sin(1.912), about 0.942, so the value is
            // 94.
            int point = (int)(Math.sin((b /  cycleLengths[i]) * 2 * Math.PI) * 100);
            points[i] = (float)point;
        }

        return points;
    }

    private void initMessages()
    {
        messages[ 1] = "모든 리듬이 불안정한 상태로 극히 위험한 날입니다. 휴식을 취하며 마음을 편하게 갖는 것이 좋습니다. 섣부른 판단은 주의가 필요합니다.";
        messages[ 2] = "신체리듬과 감성리듬이 위험한 날입니다. 높은 지성리듬에 냉정한 판단력을 기대하고 있으나 사고 발생 가능성이 높습니다. 신중하고 신중해야 합니다.";
        messages[ 3] = "신체리듬과 감성리듬이 위험한 날입니다. 지성리듬도 저조합니다. 둔하고 저조한 상태에 빠져 있는 이 날은 무슨 일이든 주의하시기 바랍니다.";
        messages[ 4] = "신체리듬과 지성리듬이 위험한 날입니다. 높은 감성리듬에 기대를 할 수 있겠으나 뜻밖의 사고의 가능성이 높은 날이니 주의하시기 바랍니다.";
        messages[ 5] = "육체적으로 불안정하고 몹시 지쳐있으며 신체리듬이 위험한 날입니다. 감성리듬과 지성리듬이 높으므로 약간 보완은 되겠지만, 주의하시기 바랍니다.";
        messages[ 6] = "신체리듬이 위험한 날로서 육체적으로 지쳐있지만 감성리듬이 신체리듬에 도움을 주겠습니다. 지성리듬을 극복하고 적응하는 현명함도 있어야 합니다.";
        messages[ 7] = "신체리듬과 지성리듬이 위험한 날이 되겠습니다. 감성리듬 또한 저조하므로 무엇이든 힘들고 힘이 생기지 않아 무기력한 날이 되겠습니다.";
        messages[ 8] = "지성리듬만 기대할 뿐입니다. 신체리듬이 불안정하므로 결단력이 무뎌진 기분이 들 것입니다. 감성적으로는 우울한 날이기 때문에 조심해야 합니다.";
        messages[ 9] = "감성리듬, 지성리듬이 모두 저조합니다. 그로 인하여 위험한 신체리듬을 더욱 악화시키겠습니다. 사고를 조심하시고 주위를 잘 살피시기 바랍니다.";
        messages[10] = "힘이 넘치는 것처럼 느껴지지만 감성리듬과 지성리듬이 위험하여 의기소침해질 것입니다. 행동하기 전에 다시 한 번 생각하는 날이 되어야 하겠습니다.";
        messages[11] = "높은 신체리듬과 지성리듬으로 활발하고 생각이 풍부하지만, 감정을 조절이 필요합니다. 감성리듬이 위험하므로 무기력감에 빠질 위험이 있습니다.";
        messages[12] = "육체적으로는 활력이 넘치지만 감성리듬이 위험하고 지성리듬은 저조하므로 다른 사람 꼬임에 빠지지 않도록 한 번 더 생각하시기 바랍니다.";
        messages[13] = "신체적으로 활기차고 감성적으로 신이 나는 날입니다. 하지만 지성리듬이 위험한 날이기 때문에 자기 생각을 주의 깊게 더듬어 보아야 합니다.";
        messages[14] = "오늘은 모든 것이 좋은 날입니다. 신체리듬, 감성리듬, 지성리듬 모두 모두 고조기입니다. 이 절호의 기회를 최대한 활용하시기 바랍니다.";
        messages[15] = "활기차고 생동감이 넘치는 날입니다. 하지만 지성리듬이 저조기에 있기 때문에 주의하시고 깊게 생각하고 행동하면 목표하는 바를 달성할 수 있습니다.";
        messages[16] = "육체적인 일을 진행하기에는 좋겠지만 지성리듬이 위험하여 정신적으로 집중해야 하는 일은 피해야 합니다. 감성리듬이 저조한 날이 되겠습니다.";
        messages[17] = "신체리듬과 지성리듬이 높아서 육체적 활동이 좋은 날이 되겠습니다. 또한, 결정을 내려야 하는 일이 있다면 오늘 결정하는 것도 좋겠습니다.";
        messages[18] = "경솔함을 버려야 합니다. 신체 상태는 활력에 있지만, 감정은 주의해야 합니다. 지성리듬 또한 저조하므로 돌다리도 두드려 보고 건너 시기 바랍니다.";
        messages[19] = "감성리듬과 지성리듬이 위험상태이고 신체리듬마저 저조하여 온갖 불상사가 일어날 수 있는 날입니다. 모든 일에 신중에 신중을 기하시기 바랍니다.";
        messages[20] = "신체리듬은 저조하고 감성리듬은 위험한 날입니다. 기대되는 것은 높은 지성리듬뿐입니다. 사고가 발생할 수 있는 날이니 주의하시기 바랍니다.";
        messages[21] = "모든 일을 편하게 생각하시기 바랍니다. 모든 리듬이 나쁘므로 휴식이 필요합니다. 생동감이 없고 무기력하며 아이디어가 떠오르지 않는 날입니다.";
        messages[22] = "신체리듬이 저조기이고 지성리듬이 위험한 날입니다. 감성리듬을 이용하면 좋은 날이 될 수 있습니다. 지성리듬이 나쁘므로 주의하시기 바랍니다.";
        messages[23] = "육체적으로 피로를 느끼는 날이지만 감성리듬과 지성리듬이 높아 모든 것을 극복할 수 있을 것입니다. 육체적 활동보다는 지적인 활동이 좋습니다.";
        messages[24] = "감성리듬을 최대한 활용하시기 바랍니다. 창조적인 일에 전념하면 가장 좋겠지만, 육체적으로 피로한 날이 되겠습니다. 지성적으로는 저조한 날입니다.";
        messages[25] = "모든 것을 재점검해야 합니다. 신체적, 감성적으로 침체하고 지성적으로 위험합니다. 적극성이 떨어지는 날이기 때문에 모든 일을 조심해야 합니다.";
        messages[26] = "기분이 우울한 날이지만 높은 지성리듬이 도와줄 것입니다. 음악 감상을 하거나 즐거운 일로서 하루를 보내시기 바랍니다. 기분 전환이 필요합니다.";
        messages[27] = "좋은 날을 오기까지 기다리며 휴식을 취하시기 바랍니다. 신체, 감성, 지성의 모든 리듬이 모두 저조하기는 하지만 그렇게 불안해할 필요는 없습니다.";
    }

    /**
     * Formats the date in the default time zone as the year digits followed by a two-digit month
     * and a two-digit day, the form that queryLunarNumber matches against solar_date. Month 3 and
     * day 5 give the year followed by 0305.
     */
    public String getDateYMD(Date date)
    {
        String result;
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        int y = c.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1.
        int m = c.get(Calendar.MONTH) + 1;
        int d = c.get(Calendar.DATE);

        if(m < 10)
            result = "" + y + "0" + m;
        else
            result = "" + y + "" + m;

        if(d < 10)
            result += ("0" + d);
        else
            result += ("" + d);

        return result;
    }

    /**
     * Returns the num column of the first LunarToSolar row whose solar_date equals the given
     * string. It returns -1 when no row matches, when the cursor is null, or when any exception is
     * thrown; in the last case only the exception message is printed.
     */
    private int queryLunarNumber(String solarDate)
    {
        int lunarNumber = -1;

        String sql = " SELECT * FROM LunarToSolar "
                   + " WHERE "
                   + "     solar_date = ? ";

        try {
            SQLiteDatabase db = getDatabase();
            // The date is passed as a bound argument, not concatenated into the SQL.
            Cursor cursor = db.rawQuery(sql, new String[] { solarDate });

            if (cursor != null) {
                // The column is looked up by name, so the query's column order does not matter.
                int columnNum = cursor.getColumnIndex("num");
                if(cursor.moveToFirst() == true) {
                    lunarNumber = cursor.getInt(columnNum);
                }
                cursor.close();
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        return lunarNumber;
    }

}
