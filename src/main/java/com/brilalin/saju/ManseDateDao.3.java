package com.brilalin.saju;

import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;

public class ManseDateDao extends DatabaseHelper{

    private String branch;
    private String flagCode;

    /**
     * Maps internal codes to Hanja: kind "H" takes letters A to J for the ten stems. Any other
     * kind takes two-digit branch codes, with 子 as "11" and 寅 as "01". An unknown code returns "".
     */
    private String toHanja(String kind, String hangul) {
        String hanja = "";
        if ( kind.equals("H") ) {
            if ( hangul.equals("A") ) {
                hanja = "甲";
            }
            if ( hangul.equals("B") ) {
                hanja = "乙";
            }
            if ( hangul.equals("C") ) {
                hanja = "丙";
            }
            if ( hangul.equals("D") ) {
                hanja = "丁";
            }
            if ( hangul.equals("E") ) {
                hanja = "戊";
            }
            if ( hangul.equals("F") ) {
                hanja = "己";
            }
            if ( hangul.equals("G") ) {
                hanja = "庚";
            }
            if ( hangul.equals("H") ) {
                hanja = "辛";
            }
            if ( hangul.equals("I") ) {
                hanja = "壬";
            }
            if ( hangul.equals("J") ) {
                hanja = "癸";
            }
        } else {
            if ( hangul.equals("11") ) {
                hanja = "子";
            }
            if ( hangul.equals("12") ) {
                hanja = "丑";
            }
            if ( hangul.equals("01") ) {
                hanja = "寅";
            }
            if ( hangul.equals("02") ) {
                hanja = "卯";
            }
            if ( hangul.equals("03") ) {
                hanja = "辰";
            }
            if ( hangul.equals("04") ) {
                hanja = "巳";
            }
            if ( hangul.equals("05") ) {
                hanja = "午";
            }
            if ( hangul.equals("06") ) {
                hanja = "未";
            }
            if ( hangul.equals("07") ) {
                hanja = "申";
            }
            if ( hangul.equals("08") ) {
                hanja = "酉";
            }
            if ( hangul.equals("09") ) {
                hanja = "戌";
            }
            if ( hangul.equals("10") ) {
                hanja = "亥";
            }
        }

        return hanja;
    }



    private String[] getJijanggan(String jiji) {
        String[] result = new String[3];

        String[] columns = new String[] {"jijanggan01", "jijanggan02", "jijanggan03"};
        String where = "jiji = ?";
        String[] whereArgs = new String[] { jiji };

        Cursor cursor = getDatabase().query("jijanggan", columns, where, whereArgs, null, null, null);
        if (cursor != null) {
            // The moveToFirst result is not checked, so a jiji with no row makes getString throw
            // on the empty cursor.
            cursor.moveToFirst();
            result[0] = cursor.getString(cursor.getColumnIndex("jijanggan01"));
            result[1] = cursor.getString(cursor.getColumnIndex("jijanggan02"));
            result[2] = cursor.getString(cursor.getColumnIndex("jijanggan03"));
            cursor.close();
        }
        return result;
    }

    private String getSipsin(String dayGan, String data, int flagCodeInt) {
        String result =null;
        String kind;

        // Only flag codes 0 and 1 convert data; any other value queries with the raw input.
        // toGanzhiCode is defined outside this file.
        if ( flagCodeInt == 0 ) {
            kind = "H";
            data = toGanzhiCode(kind, data);
        } else if (flagCodeInt == 1) {
            kind = "E";
            data = toGanzhiCode(kind, data);
        }

        String[] columns = new String[] {"result"};
        String where = "day_h = ? AND flag_data = ?";
        String[] whereArgs = new String[] {dayGan, data};

        Cursor cursor = getDatabase().query("sipsin", columns, where, whereArgs, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            result = cursor.getString(cursor.getColumnIndex("result"));
            cursor.close();
        }

        return result;
    }

    public String[][] FnGabJaGet(String YearGan, String wol, String ilgan,
                                 String sung, String InNo) {

        int k1 = 0;
        String gabjaNo = null;
        String wherequery = null;
        String numberWhere = null;
        String wolChunA = wol;
        String wolJiA = ilgan;
        String query = "";

        // 뽑은운세의 육갑번호를 가져온다.
        String gabjaQuery = "SELECT no FROM six_gabja WHERE chun_month=?"
                + " AND ji_month=?"
                + "  AND (no >=1 AND no<=60) ORDER BY no ASC LIMIT 1 ";

        Cursor cursor = getDatabase().rawQuery(gabjaQuery,
                new String[] {String.valueOf(wolChunA), String.valueOf(wolJiA)});

        if (cursor != null) {
            k1 = cursor.getColumnIndex("no");

            if (cursor.moveToFirst()) {
                gabjaNo = cursor.getString(k1);
            }

            cursor.close();
        }

        String order = null;

        // 년간의 음양과 성별에 따라 순행/역행 조건을 만든다.
        if (YearGan.equals("甲") || YearGan.equals("丙") || YearGan.equals("戊")
                || YearGan.equals("庚") || YearGan.equals("壬")) {
            if (sung.equals("M")) {
                // The sign of the year stem and the sex pick the direction: yang stem with M, or
                // yin stem with other, walks forward through the 60-cycle and toward later
                // mansedata numbers; the other two cases walk backward. Both clauses are spliced
                // into raw SQL, so gabjaNo and InNo must be plain numbers.
                wherequery = " no > " + gabjaNo + " ORDER BY no ASC ";
                numberWhere = " (number >= " + InNo
                        + ") AND (jeolip <> '1') ORDER BY number ASC ";
            } else {
                wherequery = " no < " + gabjaNo + " ORDER BY no DESC ";
                numberWhere = " (number <= " + InNo
                        + ") AND (jeolip <> '1') ORDER BY number DESC ";
            }
            // "ascs" and "des" record the stem's polarity, not the walk direction; line 234
            // combines this with sung to recover which way the walk went.
            order = "ascs";
        } else if (YearGan.equals("乙") || YearGan.equals("丁")
                || YearGan.equals("己") || YearGan.equals("辛")
                || YearGan.equals("癸")) {
            if (sung.equals("M")) {
                wherequery = " no < " + gabjaNo + " ORDER BY no DESC ";
                numberWhere = " (number <= " + InNo
                        + ") AND (jeolip <> '1') ORDER BY number DESC ";
            } else {
                wherequery = " no > " + gabjaNo + " ORDER BY no ASC ";
                numberWhere = " (number >= " + InNo
                        + ") AND (jeolip <> '1') ORDER BY number ASC ";
            }
            order = "des";
        }

        // ////////////시작및 역행 8개 월간지 가져오기///////////////////
        int i1 = 0, p1;
        // Rows 0 to 7 hold up to eight (chun_month, ji_month) pairs; row 8 is reserved for the
        // summary pair (dae, mansenum). If fewer than eight rows match, the trailing rows stay
        // null.
        String[][] monthReturn = new String[9][2];

        query = " SELECT chun_month, ji_month FROM six_gabja WHERE "
                + wherequery + " LIMIT 8 ";

        cursor = getDatabase().rawQuery(query, null);

        if (cursor != null) {
            k1 = cursor.getColumnIndex("chun_month");
            p1 = cursor.getColumnIndex("ji_month");

            while (cursor.moveToNext()) {
                monthReturn[i1][0] = cursor.getString(k1);
                monthReturn[i1][1] = cursor.getString(p1);
                i1++;
            }

            cursor.close();
        }

        // Slot [8][1] briefly holds the first query's SQL text here, but line 247 always
        // overwrites it before return, so callers only ever see mansenum in that slot.
        monthReturn[8][1] = gabjaQuery;

        // ///////////대운수 구하기////////////////////////////////////
        int no = 0, mansenum = 0, dae = 0, sudat = 0;

        query = " SELECT number FROM mansedata WHERE " + numberWhere + " LIMIT 1";

        cursor = getDatabase().rawQuery(query, null);

        if (cursor != null) {
            no = cursor.getColumnIndex("number");

            if (cursor.moveToFirst()) {
                mansenum = cursor.getInt(no);
            }
            cursor.close();
        }

        // Forward walks find a later number, so the distance is mansenum minus InNo; backward
        // walks reverse it, keeping sudat non-negative when a row was found. If no row matched,
        // mansenum stays 0 and sudat comes out as plus or minus InNo.
        if (((sung.equals("M")) && (order.equals("ascs")))
                || ((sung.equals("F")) && (order.equals("des")))) {
            // Throws NumberFormatException if InNo is not an integer string. If YearGan is none of
            // the ten stems, order stays null and this line throws NullPointerException.
            sudat = mansenum - Integer.parseInt(InNo);
        } else {
            sudat = Integer.parseInt(InNo) - mansenum;
        }

        // 3일을 1년으로 환산하고 나머지가 2이면 올린다.
        dae = sudat / 3;
        // Example: sudat 8 gives 8 / 3 = 2 with remainder 2, so dae becomes 3; sudat 7 gives 2
        // with remainder 1 and stays 2.
        if (sudat % 3 == 2)
            dae++;

        monthReturn[8][0] = Integer.toString(dae);
        monthReturn[8][1] = Integer.toString(mansenum);

        return monthReturn;
    }


    public String[] FnGetJeolip(String sChunGan, String sChunJi, String sChunGanF, String sChunJiF,
                                String pUmDate, String pHour, String pInUm, String sInNo) {

        String st_date;
        String cyl;

        String[] satgbn = new String[3];
        // For pInUm "0" the first row for the date by number is read, otherwise the last; the same
        // ordering is reused for the adjacent-date lookup.
        if (pInUm.equals("0"))
            st_date = " ORDER BY number ASC";
        else
            st_date = " ORDER BY number DESC";
        String query = " SELECT jeolip FROM mansedata WHERE umdate=? "
                + st_date + " LIMIT 1";

        Cursor cursor = getDatabase().rawQuery(query, new String[] {String.valueOf(pUmDate)});
        if (cursor != null) {
            int Jeolip = cursor.getColumnIndex("jeolip");

            if (cursor.moveToFirst()) {
                cyl = cursor.getString(Jeolip);
            } else {
                cyl = "1";
            }
            cursor.close();
        } else {
            cyl = "1";
        }

        // A jeolip value of "1" is treated as "no term boundary on this date", so the given pillar
        // is kept. Otherwise the stored value is compared with pHour as an integer, so both must
        // parse.
        if (cyl != null) {
            if (!cyl.equals("1")) {
                // The birth hour comes before the term boundary stored for this date, so the
                // pillar is taken from the adjacent date's row instead.
                if (Integer.parseInt(cyl) > Integer.parseInt(pHour)) {
                    String uworldayM = findAdjacentDate(pUmDate, "m");

                    // sChunGanF and sChunJiF are column names spliced into the SQL and must name
                    // real columns of mansedata. If the adjacent date has no row, satgbn stays all
                    // null.
                    String subQry = " SELECT " + sChunGanF + "," + sChunJiF + ", number FROM mansedata WHERE umdate=? "
                            + st_date + " LIMIT 1";

                    cursor = getDatabase().rawQuery(subQry, new String[] {String.valueOf(uworldayM)});

                    if (cursor != null) {

                        int changeC_gan = cursor.getColumnIndex(sChunGanF);
                        int changeC_ji = cursor.getColumnIndex(sChunJiF);
                        int cInNo = cursor.getColumnIndex("number");

                        if (cursor.moveToFirst()) {
                            satgbn[0] = cursor.getString(changeC_gan);
                            satgbn[1] = cursor.getString(changeC_ji);
                            satgbn[2] = cursor.getString(cInNo);
                        }
                        cursor.close();
                    }
                } else {
                    satgbn[0] = sChunGan;
                    satgbn[1] = sChunJi;
                    satgbn[2] = sInNo;
                }
            } else {
                satgbn[0] = sChunGan;
                satgbn[1] = sChunJi;
                satgbn[2] = sInNo;
            }
        } else {
            satgbn[0] = sChunGan;
            satgbn[1] = sChunJi;
            satgbn[2] = sInNo;
        }

        return satgbn;
    }

    public String[] FnSajuMyungSik(String pUmDate, String pUmback) {

        String[] jusik = new String[8];

        String no1 = pUmDate.toLowerCase();
        // no1 is bound as a parameter, but pUmback is parsed to an int before concatenation, so
        // only digits reach the SQL. A non-numeric pUmback throws here.
        String query = "SELECT cn1,kn1,uy1,oh1,cn2,kn2,uy2,oh2 FROM tojung_table_new WHERE no1 = ?"
                + " AND no2 = '"
                + Integer.parseInt(pUmback) + "' ";

        Cursor cursor = getDatabase().rawQuery(query, new String[] {no1});
        if (cursor != null) {
            int cnt1 = cursor.getColumnIndex("cn1");
            int kntmp1 = cursor.getColumnIndex("kn1");
            int knl1 = cursor.getColumnIndex("uy1");
            int knk1 = cursor.getColumnIndex("oh1");
            int cyl = cursor.getColumnIndex("cn2");
            int kn1 = cursor.getColumnIndex("kn2");
            int knl2 = cursor.getColumnIndex("uy2");
            int knk2 = cursor.getColumnIndex("oh2");
            // With no matching row, all eight slots stay null.
            if (cursor.moveToFirst()) {

                jusik[0] = cursor.getString(cnt1);
                jusik[1] = cursor.getString(kntmp1);
                jusik[2] = cursor.getString(knl1);
                jusik[3] = cursor.getString(knk1);
                jusik[4] = cursor.getString(cyl);
                jusik[5] = cursor.getString(kn1);
                jusik[6] = cursor.getString(knl2);
                jusik[7] = cursor.getString(knk2);
            }
            cursor.close();
        }
        return jusik;
    }

    public String[] FnSiJu(String sIlGan, String smyungSik) {

        /** 시각(시분)에 해당하는 시주 컬럼을 고른다 **/
        int TimeNoShi = Integer.parseInt(smyungSik);
        String t_ts = "";

        // TimeNoShi is hhmm as an integer, so 0130 arrives as 130. Each slot spans two hours
        // starting at :30, for example 1330 to 1529 maps to ts8. The band from 2330 through 129,
        // and any out-of-range value, falls into ts1.
        if      (TimeNoShi >= 130 && TimeNoShi <= 329) {t_ts = "ts2";}
        else if (TimeNoShi >= 330 && TimeNoShi <= 529) {t_ts = "ts3";}
        else if (TimeNoShi >= 530 && TimeNoShi <= 729) {t_ts = "ts4";}
        else if (TimeNoShi >= 730 && TimeNoShi <= 929) {t_ts = "ts5";}
        else if (TimeNoShi >= 930 && TimeNoShi <= 1129) {t_ts = "ts6";}
        else if (TimeNoShi >= 1130 && TimeNoShi <= 1329) {t_ts = "ts7";}
        else if (TimeNoShi >= 1330 && TimeNoShi <= 1529) {t_ts = "ts8";}
        else if (TimeNoShi >= 1530 && TimeNoShi <= 1729) {t_ts = "ts9";}
        else if (TimeNoShi >= 1730 && TimeNoShi <= 1929) {t_ts = "ts10";}
        else if (TimeNoShi >= 1930 && TimeNoShi <= 2129) {t_ts = "ts11";}
        else if (TimeNoShi >= 2130 && TimeNoShi <= 2329) {t_ts = "ts12";}
        else {t_ts = "ts1";}

        String stt_date = "SELECT " + t_ts + " AS v FROM to_Si WHERE day_gan=? ";

        Cursor cursor = getDatabase().rawQuery(stt_date, new String[] {String.valueOf(sIlGan)});
        String inSiju = null;

        if (cursor != null) {
            int stt_ii = cursor.getColumnIndex("v");

            if (cursor.moveToFirst()) {
                inSiju = cursor.getString(stt_ii);
            }
            cursor.close();
        }

        // The column holds comma-separated values. If no to_Si row matches day_gan, inSiju is null
        // and this line throws NullPointerException.
        return inSiju.split(",");
    }

    /**
     * Same Hangul keys as getChangeHanToEng, mapped straight to Hanja. An unknown pText or pGBN
     * yields "".
     */
    public String getChangeHanToCha(String pText, String pGBN) {
        String sJes = "";
        if (pGBN.equals("H")) {
            if (pText.equals("갑"))
                sJes = "甲";
            if (pText.equals("을"))
                sJes = "乙";
            if (pText.equals("병"))
                sJes = "丙";
            if (pText.equals("정"))
                sJes = "丁";
            if (pText.equals("무"))
                sJes = "戊";
            if (pText.equals("기"))
                sJes = "己";
            if (pText.equals("경"))
                sJes = "庚";
            if (pText.equals("신"))
                sJes = "辛";
            if (pText.equals("임"))
                sJes = "壬";
            if (pText.equals("계"))
                sJes = "癸";
        } else if (pGBN.equals("E")) {
            if (pText.equals("자"))
                sJes = "子";
            if (pText.equals("축"))
                sJes = "丑";
            if (pText.equals("인"))
                sJes = "寅";
            if (pText.equals("묘"))
                sJes = "卯";
            if (pText.equals("진"))
                sJes = "辰";
            if (pText.equals("사"))
                sJes = "巳";
            if (pText.equals("오"))
                sJes = "午";
            if (pText.equals("미"))
                sJes = "未";
            if (pText.equals("신"))
                sJes = "申";
            if (pText.equals("유"))
                sJes = "酉";
            if (pText.equals("술"))
                sJes = "戌";
            if (pText.equals("해"))
                sJes = "亥";
        }

        return sJes;
    }

    /**
     * Inverse of toHanja's input codes: stems become A to J and branches become "01" to "12"
     * starting from 인. 신 appears in both tables, so pGBN decides between "H" and "07".
     */
    public String getChangeHanToEng(String pText, String pGBN) {
        String sJes = "";
        if (pGBN.equals("H")) {
            if (pText.equals("갑"))
                sJes = "A";
            if (pText.equals("을"))
                sJes = "B";
            if (pText.equals("병"))
                sJes = "C";
            if (pText.equals("정"))
                sJes = "D";
            if (pText.equals("무"))
                sJes = "E";
            if (pText.equals("기"))
                sJes = "F";
            if (pText.equals("경"))
                sJes = "G";
            if (pText.equals("신"))
                sJes = "H";
            if (pText.equals("임"))
                sJes = "I";
            if (pText.equals("계"))
                sJes = "J";
        } else if (pGBN.equals("E")) {
            if (pText.equals("자"))
                sJes = "11";
            if (pText.equals("축"))
                sJes = "12";
            if (pText.equals("인"))
                sJes = "01";
            if (pText.equals("묘"))
                sJes = "02";
            if (pText.equals("진"))
                sJes = "03";
            if (pText.equals("사"))
                sJes = "04";
            if (pText.equals("오"))
                sJes = "05";
            if (pText.equals("미"))
                sJes = "06";
            if (pText.equals("신"))
                sJes = "07";
            if (pText.equals("유"))
                sJes = "08";
            if (pText.equals("술"))
                sJes = "09";
            if (pText.equals("해"))
                sJes = "10";
        }
        return sJes;
    }
}
