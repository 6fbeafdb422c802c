/*
 * Builds the app's SQLite calendar file in one run. main opens a fresh file at args[0], then
 * manse, rules and texts each create tables through sql and fill them through insert, all in one
 * transaction on the shared static connection. manse walks every day, keeping the current solar
 * month and year from term times. solarTerms finds those times by iterating sunTime over
 * sunLongitude, and manse writes each day's pillars, lunar date and term. The rule tables come
 * from stem and branch arithmetic on index order from 甲 and 子, and the text tables hold generated
 * text naming each key.
 */
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.DangiCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Writes the calendar database that the app copies from its assets (perpetualcalendarlite.mp3).
 * mansedata is computed: day pillars from the day number, year and month pillars from the twelve
 * 節 (apparent sun longitude from a truncated VSOP87 series, KST = UTC+9), lunar dates from ICU's
 * Korean calendar. Rule tables are filled by their rules; text tables hold one short placeholder
 * row per key the app can ask for, naming that key. No timestamps and a fixed row order, so the
 * same file comes out every time.
 */
public class DbGen {
    /**
     * Stems as single letters, index 0 = 甲 … 9 = 癸; every stem column stores one of these letters.
     */
    static final String S = "ABCDEFGHIJ";
    // branch codes by index from 子: 子=11, 丑=12, 寅=01 … 亥=10
    static final String[] B = {"11", "12", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10"};
    /**
     * Same 甲 … 癸 order as S, so one index picks a stem's letter, hanja and hangul alike.
     */
    static final String STEM_HANJA = "甲乙丙丁戊己庚辛壬癸", STEM_HANGUL = "갑을병정무기경신임계";
    /**
     * Branches by index from 子, the order B is indexed in, not the order of the codes.
     */
    static final String BRANCH_HANJA = "子丑寅卯辰巳午未申酉戌亥", BRANCH_HANGUL = "자축인묘진사오미신유술해";
    /**
     * Element of each branch, in the same 子-first order.
     */
    static final String BRANCH_OHANG = "수토목목토화화토금금토수";
    static final String[] TERMS = {"입춘", "우수", "경칩", "춘분", "청명", "곡우", "입하", "소만", "망종", "하지", "소서", "대서",
            "입추", "처서", "백로", "추분", "한로", "상강", "입동", "소설", "대설", "동지", "소한", "대한"};
    // 여기, 중기, 정기 of each branch, 子 … 亥
    static final String[][] JIJANGGAN = {{"I", null, "J"}, {"J", "H", "F"}, {"E", "C", "A"}, {"A", null, "B"},
            {"B", "J", "E"}, {"E", "G", "C"}, {"C", "F", "D"}, {"D", "B", "F"}, {"E", "I", "G"}, {"G", null, "H"},
            {"H", "D", "E"}, {"E", "A", "I"}};
    static final String[] SIPSIN = {"비견", "겁재", "식신", "상관", "편재", "정재", "편관", "정관", "편인", "정인"};
    /**
     * FIRST is the first day written to mansedata and LAST the last, both inclusive.
     */
    static final LocalDate FIRST = LocalDate.of(1929, 11, 1), LAST = LocalDate.of(2050, 12, 31);
    static final ZoneOffset KST = ZoneOffset.ofHours(9);

    /**
     * Opened by main, used by sql and insert, closed at the end of main.
     */
    static Connection db;

    public static void main(String[] args) throws Exception {
        Locale.setDefault(Locale.ROOT); // plain ASCII digits in every String.format
        File out = new File(args[0]);
        out.getParentFile().mkdirs();
        // Removing an earlier file lets every CREATE TABLE start from an empty database; a second
        // run would otherwise fail on existing tables.
        out.delete();
        db = DriverManager.getConnection("jdbc:sqlite:" + out.getPath());
        // Every insert runs in this one transaction, committed once after texts.
        db.setAutoCommit(false);
        manse();
        rules();
        texts();
        db.commit();
        // VACUUM cannot run inside a transaction, so autocommit comes back first.
        db.setAutoCommit(true);
        db.createStatement().execute("VACUUM");
        db.close();
    }

    static void sql(String ddl) throws SQLException {
        db.createStatement().execute(ddl);
    }

    static void insert(String table, List<Object[]> rows) throws SQLException {
        // The marker count comes from the first row, so rows must not be empty and all rows need
        // that width; 3 columns give "?,?,?".
        String marks = "?" + ",?".repeat(rows.get(0).length - 1);
        PreparedStatement ps = db.prepareStatement("INSERT INTO " + table + " VALUES (" + marks + ")");
        for (Object[] row : rows) {
            for (int i = 0; i < row.length; i++) ps.setObject(i + 1, row[i]);
            ps.addBatch();
        }
        // The whole batch is sent at once, still inside main's transaction.
        ps.executeBatch();
        ps.close();
    }

    static String columns(String prefix, String[] names) {
        StringBuilder sb = new StringBuilder();
        // Each name adds ", <prefix><name> TEXT", so the result goes after a first column; prefix
        // "ts" and name "1" add ", ts1 TEXT".
        for (String n : names) sb.append(", ").append(prefix).append(n).append(" TEXT");
        return sb.toString();
    }

    // ---- mansedata ----

    static void manse() throws SQLException {
        // SELECT * readers take columns by position (no 1, year_h…day_e 2-7, youn 8, umdate 9, jeol 14, jeoltime 16)
        sql("CREATE TABLE mansedata(number INTEGER PRIMARY KEY, no TEXT NOT NULL UNIQUE, year_h TEXT, year_e TEXT,"
                + " month_h TEXT, month_e TEXT, day_h TEXT, day_e TEXT, youn TEXT NOT NULL DEFAULT '0', umdate TEXT NOT NULL,"
                + " jeolip TEXT NOT NULL DEFAULT '1', x11 TEXT, x12 TEXT, x13 TEXT, jeol TEXT, x15 TEXT, jeoltime TEXT)");
        // Lets lookups by lunar date avoid a full scan.
        sql("CREATE INDEX ix_manse_umdate ON mansedata(umdate)");
        sql("CREATE VIEW LunarToSolar AS SELECT no AS solar_date, number AS num FROM mansedata");

        // Covers every term from 1929 through 2051, keyed by KST date.
        Map<LocalDate, int[]> terms = solarTerms();
        DangiCalendar lunar = new DangiCalendar(TimeZone.getTimeZone("GMT+09:00"), ULocale.KOREA);
        List<Object[]> rows = new ArrayList<>();
        int month = 11, year = 1928; // 子月 of 1928 (after 대설) on 1929-01-01
        // The walk starts in January, ten months before FIRST, so real 節 have set month and year
        // before the first row is written.
        for (LocalDate d = LocalDate.of(1929, 1, 1); !d.isAfter(LAST); d = d.plusDays(1)) {
            int[] term = terms.get(d);
            String jeolip = "1", jeol = null, jeoltime = null;
            if (term != null) {
                jeol = TERMS[term[0]];
                // Minute of day 545 gives "09:05".
                jeoltime = String.format("%02d:%02d", term[1] / 60, term[1] % 60);
                if (term[0] % 2 == 0) { // 節: the month (and at 입춘 the year) starts on this day
                    // Only a 節's own day gets its HHmm here; every other day keeps "1".
                    jeolip = String.format("%02d%02d", term[1] / 60, term[1] % 60);
                    // Even index 2k gives month k + 1: 입춘 (0) gives 1, the 寅 month whose branch
                    // code is "01"; 소한 (22) gives 12, 丑.
                    month = term[0] / 2 + 1;
                    // The year changes only at 입춘, so January days before it still belong to the
                    // previous year.
                    if (month == 1) year = d.getYear();
                }
            }
            // Days before FIRST only advance month and year.
            if (d.isBefore(FIRST)) continue;
            // Julian day number; 2000-01-01, epoch day 10957, gives 2451545.
            long jdn = d.toEpochDay() + 2440588;
            // Place in the 60-day cycle from 甲子: 2000-01-01 gives (2451545 + 49) mod 60 = 54, stem
            // 54 % 10 = 4 (E, 戊), branch 54 % 12 = 6 (B[6] = "05", 午).
            int day = (int) Math.floorMod(jdn + 49, 60);
            // From the solar year: 2024 gives 2020 mod 10 = 0 (甲) and 2020 mod 12 = 4 (辰, code
            // "03").
            int yearStem = Math.floorMod(year - 4, 10);
            // Noon KST keeps the instant well inside date d, so the lunar fields belong to that
            // day.
            lunar.setTimeInMillis(d.atTime(12, 0).toInstant(KST).toEpochMilli());
            // ICU's MONTH is 0-based, hence + 1; a leap month keeps its number and only youn marks
            // it.
            String umdate = String.format("%04d%02d%02d", lunar.get(Calendar.EXTENDED_YEAR),
                    lunar.get(Calendar.MONTH) + 1, lunar.get(Calendar.DAY_OF_MONTH));
            // number counts days from JDN 2415020; the month stem is (2 × year stem + month + 1) %
            // 10, so month 1 of a 甲 year gives 2, C (丙寅).
            rows.add(new Object[]{jdn - 2415020, String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth()),
                    stem(yearStem), B[Math.floorMod(year - 4, 12)], stem((2 * yearStem + month + 1) % 10),
                    String.format("%02d", month), stem(day % 10), B[day % 12],
                    String.valueOf(lunar.get(Calendar.IS_LEAP_MONTH)), umdate, jeolip, null, null, null, jeol, null, jeoltime});
        }
        // All rows go in as one batch.
        insert("mansedata", rows);
    }

    static String stem(int i) {
        // i must lie in 0 … 9; callers reduce with % 10 first.
        return String.valueOf(S.charAt(i));
    }

    /** Date (KST) → {term index from 입춘, minute of day} for every term from 1929 to 2051. */
    static Map<LocalDate, int[]> solarTerms() {
        // Terms lie about 15 days apart, so no two share a KST date.
        Map<LocalDate, int[]> map = new HashMap<>();
        // Julian day of 1929-01-01 00:00 UT, the first guess for 소한.
        double jd = LocalDate.of(1929, 1, 1).toEpochDay() + 2440587.5;
        for (int n = 0; ; n++) {
            // 15° per term from 285°; n = 2 reaches 315°, 입춘.
            double deg = (285 + 15 * n) % 360; // from 소한 1929
            // Each found time, moved on 15 days below, is the guess for the next term.
            jd = sunTime(deg, jd);
            // Rounded to whole minutes since 1970-01-01 UT.
            long minutes = Math.round((jd - 2440587.5) * 1440);
            ZonedDateTime t = Instant.ofEpochSecond(minutes * 60).atZone(KST);
            // Ends at the first term past 2051, so every day up to LAST has its terms.
            if (t.getYear() > 2051) return map;
            // (n + 22) % 24 makes 소한 (n = 0) index 22 and 입춘 (n = 2) index 0 in TERMS.
            map.put(t.toLocalDate(), new int[]{(n + 22) % 24, t.getHour() * 60 + t.getMinute()});
            jd += 15;
        }
    }

    /** Julian day (UT) near jd when the apparent sun longitude is deg. */
    static double sunTime(double deg, double jd) {
        for (int i = 0; i < 20; i++) {
            // Decimal year, used only to look up ΔT.
            double year = 2000 + (jd - 2451545) / 365.25;
            // Adding ΔT turns UT into the ephemeris time sunLongitude takes.
            double diff = deg - sunLongitude(jd + deltaT(year) / 86400);
            // Wraps the gap into [-180, 180), so an unreduced longitude or a 360° crossing still
            // gives the short way round.
            diff -= 360 * Math.floor((diff + 180) / 360);
            // Degrees to days at one tropical year per 360°; a 1° gap moves jd about 1.01 days.
            jd += diff / 360 * 365.2422;
            // Ends below 1e-7° or after 20 rounds.
            if (Math.abs(diff) < 1e-7) break;
        }
        return jd;
    }

    /** ΔT in seconds, interpolated between a few known values (extrapolated past 2020). */
    static double deltaT(double year) {
        double[] y = {1920, 1950, 1970, 1990, 2000, 2020, 2060}, v = {22, 29, 40, 57, 64, 69, 85};
        for (int i = 1; i < y.length; i++)
            if (year <= y[i]) return v[i - 1] + (v[i] - v[i - 1]) * (year - y[i - 1]) / (y[i] - y[i - 1]);
        // Past 2060 it stays at 85 s.
        return v[v.length - 1];
    }

    // Earth's heliocentric longitude, VSOP87 L0…L4, largest terms only (amplitude 1e-8 rad, phase, frequency)
    static final double[][][] VSOP = {
            {{175347046, 0, 0}, {3341656, 4.6692568, 6283.07585}, {34894, 4.6261, 12566.1517}, {3497, 2.7441, 5753.3849},
                    {3418, 2.8289, 3.5231}, {3136, 3.6277, 77713.7715}, {2676, 4.4181, 7860.4194}, {2343, 6.1352, 3930.2097},
                    {1324, 0.7425, 11506.7698}, {1273, 2.0371, 529.691}, {1199, 1.1096, 1577.3435}, {990, 5.233, 5884.927},
                    {902, 2.045, 26.298}, {857, 3.508, 398.149}, {780, 1.179, 5223.694}, {753, 2.533, 5507.553},
                    {505, 4.583, 18849.228}, {492, 4.205, 775.523}, {357, 2.92, 0.067}, {317, 5.849, 11790.629},
                    {284, 1.899, 796.298}, {271, 0.315, 10977.079}, {243, 0.345, 5486.778}, {206, 4.806, 2544.314},
                    {205, 1.869, 5573.143}, {202, 2.458, 6069.777}, {156, 0.833, 213.299}, {132, 3.411, 2942.463},
                    {126, 1.083, 20.775}, {115, 0.645, 0.98}, {103, 0.636, 4694.003}, {102, 0.976, 15720.839},
                    {102, 4.267, 7.114}, {99, 6.21, 2146.17}, {98, 0.68, 155.42}, {86, 5.98, 161000.69},
                    {85, 1.3, 6275.96}, {85, 3.67, 71430.7}, {80, 1.81, 17260.15}},
            {{628331966747.0, 0, 0}, {206059, 2.678235, 6283.07585}, {4303, 2.6351, 12566.1517}, {425, 1.59, 3.523},
                    {119, 5.796, 26.298}, {109, 2.966, 1577.344}, {93, 2.59, 18849.23}, {72, 1.14, 529.69},
                    {68, 1.87, 398.15}, {67, 4.41, 5507.55}, {59, 2.89, 5223.69}, {56, 2.17, 155.42}},
            {{52919, 0, 0}, {8720, 1.0721, 6283.0758}, {309, 0.867, 12566.152}},
            {{289, 5.844, 6283.076}, {35, 0, 0}, {17, 5.49, 12566.15}},
            {{114, 3.142, 0}, {8, 4.13, 6283.08}}};

    /** Apparent geocentric longitude of the sun in degrees at Julian ephemeris day jde. */
    static double sunLongitude(double jde) {
        // t counts Julian millennia from J2000.0.
        double t = (jde - 2451545.0) / 365250, sum = 0, power = 1;
        for (double[][] series : VSOP) {
            double x = 0;
            for (double[] k : series) x += k[0] * Math.cos(k[1] + k[2] * t);
            // Series k is weighted by t to the power k.
            sum += x * power;
            power *= t;
        }
        // The nutation terms take Julian centuries.
        double T = t * 10;
        double om = Math.toRadians(125.04452 - 1934.136261 * T), ls = Math.toRadians(280.4665 + 36000.7698 * T),
                lm = Math.toRadians(218.3165 + 481267.8813 * T);
        // Nutation in longitude, in arcseconds.
        double nutation = -17.20 * Math.sin(om) - 1.32 * Math.sin(2 * ls) - 0.23 * Math.sin(2 * lm) + 0.21 * Math.sin(2 * om);
        // + 180° (geocentric), FK5 −0.09033", nutation, aberration −20.4898"
        return Math.toDegrees(sum / 1e8) + 180 + (-0.09033 + nutation - 20.4898) / 3600;
    }

    // ---- tables that are rules ----

    static void rules() throws SQLException {
        List<Object[]> rows = new ArrayList<>();
        sql("CREATE TABLE six_gabja(no INTEGER PRIMARY KEY, chun_month TEXT, ji_month TEXT)");
        // Numbers wrap the 60-cycle: no = 1 and no = 61 both give 甲子 (A, "11"), and no = -7 gives
        // c = 52, 丙辰.
        for (int no = -7; no <= 68; no++) {
            int c = Math.floorMod(no - 1, 60);
            rows.add(new Object[]{no, stem(c % 10), B[c % 12]});
        }
        insert("six_gabja", rows);

        rows.clear();
        sql("CREATE TABLE tojung_table_new(no1 TEXT, no2 INTEGER, cn1 TEXT, kn1 TEXT, uy1 TEXT, oh1 TEXT, cn2 TEXT, kn2 TEXT,"
                + " uy2 TEXT, oh2 TEXT, PRIMARY KEY(no1, no2))");
        for (int s = 0; s < 10; s++)
            for (int code = 1; code <= 12; code++) {
                // code is a branch code and (code + 1) % 12 the index from 子: 1 (寅) gives 2, 11
                // gives 0 (子), 12 gives 1 (丑).
                int b = (code + 1) % 12;
                // An even stem index is +, its element index / 2 in 목화토금수; an even branch index
                // from 子 is +, its element from BRANCH_OHANG.
                rows.add(new Object[]{String.valueOf((char) ('a' + s)), code, STEM_HANJA.substring(s, s + 1),
                        STEM_HANGUL.substring(s, s + 1), s % 2 == 0 ? "+" : "-", "목화토금수".substring(s / 2, s / 2 + 1),
                        BRANCH_HANJA.substring(b, b + 1), BRANCH_HANGUL.substring(b, b + 1), b % 2 == 0 ? "+" : "-",
                        BRANCH_OHANG.substring(b, b + 1)});
            }
        insert("tojung_table_new", rows);

        rows.clear();
        sql("CREATE TABLE to_Si(day_gan TEXT PRIMARY KEY" + columns("ts", new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"}) + ")");
        for (int s = 0; s < 10; s++) {
            Object[] row = new Object[13];
            row[0] = stem(s);
            // Hour k (1 = 子 … 12 = 亥) of a day with stem s has stem (2s + k − 1) % 10, stored as
            // "stem,code"; a 乙 day's 子 hour gives "C,11", 丙子.
            for (int k = 1; k <= 12; k++) row[k] = stem((2 * s + k - 1) % 10) + "," + B[k - 1];
            rows.add(row);
        }
        insert("to_Si", rows);

        rows.clear();
        sql("CREATE TABLE jijanggan(jiji TEXT PRIMARY KEY, jijanggan01 TEXT NOT NULL, jijanggan02 TEXT, jijanggan03 TEXT NOT NULL)");
        // Rows run 子 … 亥; the middle stem is null for 子, 卯 and 酉.
        for (int b = 0; b < 12; b++) rows.add(new Object[]{B[b], JIJANGGAN[b][0], JIJANGGAN[b][1], JIJANGGAN[b][2]});
        insert("jijanggan", rows);

        rows.clear();
        sql("CREATE TABLE sipsin(day_h TEXT, flag_data TEXT, result TEXT NOT NULL, point INTEGER NOT NULL DEFAULT 0,"
                + " PRIMARY KEY(day_h, flag_data))");
        for (int d = 0; d < 10; d++) {
            // Stem letters and branch codes never collide, so both kinds of flag_data share one
            // key: 10 × (10 + 12) = 220 rows.
            for (int t = 0; t < 10; t++) rows.add(new Object[]{stem(d), stem(t), sipsin(d, t), 0});
            // a branch counts as its 정기
            for (int b = 0; b < 12; b++) rows.add(new Object[]{stem(d), B[b], sipsin(d, S.indexOf(JIJANGGAN[b][2])), 0});
        }
        insert("sipsin", rows);

        rows.clear();
        // 삼재: the three years from the branch after the trine's 墓 (申子辰 → 寅卯辰 …), first such run from 2025 on
        sql("CREATE TABLE tojung_choice_samje(t_year_e TEXT PRIMARY KEY, samyear1 TEXT NOT NULL, samyear2 TEXT NOT NULL,"
                + " samyear3 TEXT NOT NULL)");
        for (int b = 0; b < 12; b++) {
            // Index from 子 of the first 삼재 year of each trine, picked by b % 4: 子辰申 give 寅, 丑巳酉 亥,
            // 寅午戌 申, 卯未亥 巳.
            int first = new int[]{2, 11, 8, 5}[b % 4];
            // First year from 2025 whose (y − 4) % 12 equals first: for 寅, floorMod(2 − 2021, 12)
            // = 9 gives 2034, so 子 reads 2034, 2035, 2036.
            int y = 2025 + Math.floorMod(first - (2025 - 4), 12);
            rows.add(new Object[]{B[b], String.valueOf(y), String.valueOf(y + 1), String.valueOf(y + 2)});
        }
        insert("tojung_choice_samje", rows);

        // 인생 점수 tables: only their columns (their points feed no screen)
        String[] daeun = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        // The ten letters A … J, used as F column suffixes.
        String[] stems = S.split("");
        sql("CREATE TABLE tojung_life_calculate1(day_h TEXT" + columns("daeun_e", daeun) + ")");
        sql("CREATE TABLE tojung_life_calculate1_point(p_unsung TEXT, p_point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate2(sibsin TEXT" + columns("F", stems) + ")");
        sql("CREATE TABLE tojung_life_calculate2_point(p_sibsin TEXT, p_point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate3(sibsin TEXT" + columns("F", stems) + ")");
        sql("CREATE TABLE tojung_life_calculate3_point(p_sibsin TEXT, p_point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate4(day_h TEXT, daeun_h TEXT, point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate5(Fno TEXT" + columns("F", stems) + ")");
        sql("CREATE TABLE tojung_life_calculate5_point(p_no TEXT, p_point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate6(day_h TEXT, daeun_e TEXT, point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate7(month_e TEXT, daeun TEXT, point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate8(month_e TEXT, daeun_h TEXT, point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate9(day_h TEXT, daeun_e TEXT, point INTEGER)");
        sql("CREATE TABLE tojung_life_calculate10(day_h TEXT, daeun_e TEXT, point INTEGER)");
    }

    /** 십신 of stem t seen from day stem d (목화토금수 = index / 2, yin = odd index). */
    static String sipsin(int d, int t) {
        // Element gap mod 5: 0 same, 1 the day stem produces t, 2 it controls t, 3 t controls it,
        // 4 t produces it.
        int relation = Math.floorMod(t / 2 - d / 2, 5);
        // Same yin/yang takes the first word of a pair: 甲 (0) seeing 庚 (6) gives relation 3 and
        // index 6, 편관.
        return SIPSIN[relation * 2 + (d % 2 == t % 2 ? 0 : 1)];
    }

    // ---- text tables: placeholders naming their key ----

    static void texts() throws SQLException {
        List<String> codes = new ArrayList<>();
        // 12 groups of 15 plus HH16 make 181 keys, shared by all four fortune tables.
        for (String group : new String[]{"SS", "SJ", "SH", "JSS", "JSJ", "JSH", "JJS", "JJJ", "JJH", "HS", "HJ", "HH"})
            for (int i = 1; i <= 15; i++) codes.add(String.format("%s%02d", group, i));
        codes.add("HH16");
        // Each entry gives the table name, the word put in the text and the third column's name.
        String[][] fortunes = {{"S087", "총운", "DB_tot02"}, {"S088", "애정운", "DB_jum"}, {"S089", "소망운", "DB_jum"}, {"S092", "재물운", "DB_jum"}};
        for (String[] f : fortunes) {
            sql("CREATE TABLE " + f[0] + "(DB_express TEXT PRIMARY KEY, DB_data TEXT NOT NULL, " + f[2] + " TEXT NOT NULL)");
            List<Object[]> rows = new ArrayList<>();
            for (int i = 0; i < codes.size(); i++)
                rows.add(new Object[]{codes.get(i), f[0] + " " + codes.get(i) + " " + f[1], String.valueOf(50 + i % 50)});
            insert(f[0], rows);
        }

        // MMdd + zodiac code; after the first part, "<yy>년생: text" for the 19xx years of that zodiac
        sql("CREATE TABLE F022(DB_express TEXT PRIMARY KEY, DB_data TEXT NOT NULL)");
        List<Object[]> rows = new ArrayList<>();
        // 2000 is a leap year, so 366 dates including 0229, each with 12 branches: 4392 rows.
        for (LocalDate d = LocalDate.of(2000, 1, 1); d.getYear() == 2000; d = d.plusDays(1))
            for (int b = 0; b < 12; b++) {
                // MMdd plus branch code: "0101" + "11" gives "010111".
                String key = String.format("%02d%02d", d.getMonthValue(), d.getDayOfMonth()) + B[b];
                StringBuilder data = new StringBuilder("F022 " + key + " 총운");
                for (int y = 1936; y < 1996; y++)
                    if (Math.floorMod(y - 4, 12) == b) data.append("#").append(y % 100).append("년생: F022 ").append(key).append(" ").append(y % 100);
                rows.add(new Object[]{key, data.toString()});
            }
        insert("F022", rows);

        rows.clear();
        sql("CREATE TABLE F020(DB_no INTEGER PRIMARY KEY, DB_express TEXT, DB_title TEXT NOT NULL, DB_sub TEXT, DB_data TEXT NOT NULL)");
        String[] dreams = {"돼지", "용", "뱀", "호랑이", "물", "불", "돈", "똥", "이빨", "집", "꽃", "비", "눈", "산", "바다", "아기",
                "조상", "시험", "결혼", "자동차", "물고기", "반지", "새", "거북이"};
        for (int i = 0; i < dreams.length; i++)
            rows.add(new Object[]{i + 1, "F020 " + (i + 1), dreams[i] + " 꿈", "F020 " + (i + 1), "F020 " + (i + 1) + " " + dreams[i] + " 꿈 풀이"});
        insert("F020", rows);

        rows.clear();
        sql("CREATE TABLE taro(puri_no TEXT NOT NULL, card_no TEXT, view_content TEXT NOT NULL)");
        for (int i = 1; i <= 47; i++) rows.add(new Object[]{String.valueOf(i), String.valueOf(i), "taro " + i});
        insert("taro", rows);

        rows.clear();
        sql("CREATE TABLE hf_lotto_unse(F1 TEXT PRIMARY KEY, lotto_ju TEXT NOT NULL, lotto_unse TEXT NOT NULL, hope TEXT NOT NULL)");
        // Keys run lotto000 … lotto047.
        for (int i = 0; i < 48; i++) {
            String key = String.format("lotto%03d", i);
            rows.add(new Object[]{key, key + " 주간 로또운세", key + " 로또운세", key + " 희망사항"});
        }
        insert("hf_lotto_unse", rows);

        // 택일: rows keyed by hanja branch / pillar, columns by hanja month branch / year code / marriage slot.
        // The values are the words ChooseDayAdapter compares. 황도/흑도: 청룡 falls on 子 in 寅 and 申
        // months and two branches later each month after, the other eleven follow in order.
        rows.clear();
        String[] monthColumns = new String[12];
        // Hanja column suffixes give month_子 … month_亥.
        for (int b = 0; b < 12; b++) monthColumns[b] = BRANCH_HANJA.substring(b, b + 1);
        String[] hwangdo = {"청룡황도", "명당황도", "천형흑도", "주작흑도", "금궤황도", "천덕황도", "백호흑도", "옥당황도",
                "천뢰흑도", "현무흑도", "사명황도", "구진흑도"};
        sql("CREATE TABLE tojung_choice_goodday(day_e TEXT PRIMARY KEY" + columns("month_", monthColumns) + ")");
        for (int b = 0; b < 12; b++) {
            Object[] row = new Object[13];
            row[0] = monthColumns[b];
            // m is the month index from 子 and b − 2(m − 2) the word index: 子 month (m = 0) and 辰
            // day (b = 4) give 8, 천뢰흑도.
            for (int m = 0; m < 12; m++) row[m + 1] = hwangdo[Math.floorMod(b - 2 * (m - 2), 12)];
            rows.add(row);
        }
        insert("tojung_choice_goodday", rows);

        rows.clear();
        String[] years = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        sql("CREATE TABLE tojung_choice_triangle(day TEXT PRIMARY KEY" + columns("y", years) + ")");
        // One row per pillar c from 甲子; c / 10 is its 旬 and y % 3 picks 1, 0 or 2, so c = 0 and y
        // = 0 give (1 − 0) mod 3 = 1, 병갑순.
        for (int c = 0; c < 60; c++) {
            Object[] row = new Object[13];
            row[0] = STEM_HANJA.substring(c % 10, c % 10 + 1) + BRANCH_HANJA.substring(c % 12, c % 12 + 1);
            // 생갑/병갑/사갑 by the day's 旬 (甲子, 甲戌, 甲申, 甲午, 甲辰, 甲寅) and the year's branch group
            for (int y = 0; y < 12; y++) row[y + 1] = new String[]{"생갑순", "병갑순", "사갑순"}[Math.floorMod(new int[]{1, 0, 2}[y % 3] - c / 10, 3)];
            rows.add(row);
        }
        insert("tojung_choice_triangle", rows);

        // value columns in the ChooseDayModels constructor order: 子, 丑, 寅 … 亥
        rows.clear();
        // These are branch codes, so the columns are named t11, t12, t01 … t10.
        String[] slots = {"11", "12", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10"};
        sql("CREATE TABLE tojung_choice_marriage(t_age TEXT, t_sex TEXT" + columns("t", slots) + ", PRIMARY KEY(t_age, t_sex))");
        // Ages 1 … 101 for m and f give 202 rows.
        for (int age = 1; age <= 101; age++)
            for (String sex : new String[]{"m", "f"}) {
                Object[] row = new Object[14];
                row[0] = String.valueOf(age);
                row[1] = sex;
                // one of the eight 생기복덕 words per day branch, branches of one 괘 alike, turning with age and sex
                for (int t = 0; t < 12; t++) row[t + 2] = new String[]{"생기", "천의", "절체", "유혼", "화해", "복덕", "절명", "귀혼"}
                        // Shared offsets pair 丑寅, 辰巳, 未申 and 戌亥; age 1, m, 子 gives (0 + 1) % 8 =
                        // 1, 천의, and f adds 4 for 5, 복덕.
                        [(new int[]{0, 1, 1, 2, 3, 3, 4, 5, 5, 6, 7, 7}[t] + age + (sex.equals("f") ? 4 : 0)) % 8];
                rows.add(row);
            }
        insert("tojung_choice_marriage", rows);

        // 상담 list read by AdviceDataSource; images are drawables that DrawableIds lists
        rows.clear();
        sql("CREATE TABLE advice(calldirectno TEXT, advicecategory TEXT, name TEXT, callno TEXT, categort01 TEXT, categort02 TEXT,"
                + " categort03 TEXT, categort04 TEXT, categort05 TEXT, mainword TEXT, word TEXT, career TEXT, adviceimg TEXT)");
        String[] categories = {"타로상담", "역학상담", "신점상담", "꿈해몽", "택일상담", "작명/개명"};
        String[] images = {"015", "024", "025", "048", "052", "053", "054", "063", "078", "082", "087", "103", "106", "109",
                "115", "116", "117", "121"};
        // Six categories × 3 give n = 1 … 18, one image each from images[n − 1].
        for (int c = 0; c < categories.length; c++)
            for (int i = 1; i <= 3; i++) {
                int n = c * 3 + i;
                String name = categories[c] + " " + i;
                rows.add(new Object[]{String.format("060-555-%04d", 100 + n), categories[c], name, String.valueOf(1000 + n),
                        name + " 분야1", name + " 분야2", name + " 분야3", name + " 분야4", name + " 분야5",
                        name + " 한마디", name + " 소개", name + " 경력", "advice_" + images[n - 1]});
            }
        insert("advice", rows);
    }
}
