/*
 * Builds a four-pillar birth chart (hour, day, month and year stems and branches) for the user
 * profile kept in PrefStore, combining look-ups in SQLite tables with large hard-coded rule
 * tables. getSajuMeongSik drives the whole path: FnGetJeolip corrects the year and month pillars
 * at solar-term boundaries, FnSajuMyungSik expands each pillar into hanja, Korean readings and
 * element columns, FnSiJu finds the hour pillar, and FnGabJaGet finds the eight luck periods and
 * their start value. It then adds ten-god labels, hidden stems, twelve life stages, void branches
 * and sinsal marks, and packs everything into one SajuMeongSik. Stems and branches move between
 * three forms (hanja, letter or two-digit codes, and Korean syllables) through the small converter
 * methods. The fields birthHour and birthMinute are rewritten on every getSajuMeongSik call, so
 * all calls on one instance share them.
 */
package com.brilalin.saju;

import android.content.Context;
import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.fortune.models.SajuMeongSik;
import com.brilalin.prefs.PrefStore;

/**
 * Every query goes through the database returned by the inherited getDatabase(). Each method opens
 * its own Cursor and closes it after reading the one row or short result it needs, so on the
 * normal path no Cursor outlives the call that opened it.
 */
public class ManseDateDao extends DatabaseHelper {

    /**
     * Source of the ManseUser profile. getSajuMeongSik reads every birth field from it rather than
     * from its Manse argument, which only supplies the starting row number.
     */
    private PrefStore dataProvider;

    private String branch;
    private String flagCode;
    /**
     * Two-digit birth hour built by getSajuMeongSik: an hour below 10 gets a leading zero, so "9"
     * becomes "09". Joined with birthMinute it forms the HHMM text that FnGetJeolip parses and
     * compares with the jeolip column.
     */
    private String birthHour;
    /**
     * Two-digit birth minute, padded the same way; hour "9" and minute "5" together give "0905",
     * which FnGetJeolip parses to 905.
     */
    private String birthMinute;

    /**
     * Keeps the PrefStore singleton for the given Context; no query runs until one of the methods
     * is called.
     */
    public ManseDateDao(Context context) {
        dataProvider = PrefStore.getInstance(context);
    }

    /**
     * 지지와 일간을 이용하여 운명성을 만들어 준다.
     * 해당하는 조합이 없으면 빈 문자열이 들어간다.
     *
     * @param dayGan 일간
     * @param dayBranch 일지
     * @param yearBranch 년지
     * @param monthBranch 월지
     * @param timeBranch 시지
     * @return 시지, 일지, 월지, 년지 순으로 운명 명을 담은 배열
     */
    private String[] computeUnsungs(String dayGan, String dayBranch, String yearBranch, String monthBranch, String timeBranch) {

        // Stage for the year branch, returned last in the array. Each of the four slots starts
        // empty and is overwritten only when dayGan and that slot's branch match one of the
        // stem-and-branch pairs below, so an unrecognised stem or branch leaves that slot empty
        // while the others may still be filled.
        String unsungDate3 = "";
        // Stage for the month branch, returned third in the array.
        String unsungDate2 = "";
        // Stage for the day branch, returned second in the array.
        String unsungDate1 = "";
        // Stage for the hour branch, returned first. All four slots are judged against the same
        // dayGan; only the branch differs between them.
        String unsungTime1 = "";


//        년링
        if (dayGan.equals("甲") && yearBranch.equals("亥"))
        {
            // The 甲 block walks the twelve stages forward through the branch cycle starting at 亥:
            // 亥 장생, 子 목욕, 丑 관대, 寅 건록, 卯 제왕 and so on to 戌 양. Every stem block repeats the same
            // twelve checks for the year, month, day and hour branch in that order, and each check
            // writes only its own slot, so the four slots are decided independently.
            unsungDate3 = "장생(長生)";
        }

        if (dayGan.equals("甲") && yearBranch.equals("子"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        if (dayGan.equals("甲") && yearBranch.equals("丑"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        if (dayGan.equals("甲") && yearBranch.equals("寅"))
        {
            unsungDate3 = "건록(建祿)";
        }

        if (dayGan.equals("甲") && yearBranch.equals("卯"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        if (dayGan.equals("甲") && yearBranch.equals("辰"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("甲") && yearBranch.equals("巳"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("甲") && yearBranch.equals("午"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("甲") && yearBranch.equals("未"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("甲") && yearBranch.equals("申"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("甲") && yearBranch.equals("酉"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("甲") && yearBranch.equals("戌"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("甲") && monthBranch.equals("亥"))
        {
            // Same 甲 cycle applied to the month branch; for example dayGan 甲 with monthBranch 卯
            // sets the month slot to 제왕 and leaves the year slot as decided above.
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("甲") && monthBranch.equals("子"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("甲") && monthBranch.equals("丑"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("甲") && monthBranch.equals("寅"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("甲") && monthBranch.equals("卯"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("甲") && monthBranch.equals("辰"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("甲") && monthBranch.equals("巳"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("甲") && monthBranch.equals("午"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("甲") && monthBranch.equals("未"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("甲") && monthBranch.equals("申"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("甲") && monthBranch.equals("酉"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("甲") && monthBranch.equals("戌"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("甲") && dayBranch.equals("亥"))
        {
            // 甲 cycle for the day branch: dayBranch 午 lands on 사(死) because 午 is the eighth step
            // counted forward from 亥.
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("甲") && dayBranch.equals("子"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("甲") && dayBranch.equals("丑"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("甲") && dayBranch.equals("寅"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("甲") && dayBranch.equals("卯"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("甲") && dayBranch.equals("辰"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("甲") && dayBranch.equals("巳"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("甲") && dayBranch.equals("午"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("甲") && dayBranch.equals("未"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("甲") && dayBranch.equals("申"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("甲") && dayBranch.equals("酉"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("甲") && dayBranch.equals("戌"))
        {
            unsungDate1 = "양(養)";
        }

//        시링
        //장생
        if (dayGan.equals("甲") && timeBranch.equals("亥"))
        {
            // 甲 cycle for the hour branch. The caller passes this branch as the hanja read from
            // the hour pillar row, while the other three branches are converted from stored codes
            // with toHanja before the call.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("甲") && timeBranch.equals("子"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("甲") && timeBranch.equals("丑"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("甲") && timeBranch.equals("寅"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("甲") && timeBranch.equals("卯"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("甲") && timeBranch.equals("辰"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("甲") && timeBranch.equals("巳"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("甲") && timeBranch.equals("午"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("甲") && timeBranch.equals("未"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("甲") && timeBranch.equals("申"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("甲") && timeBranch.equals("酉"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("甲") && timeBranch.equals("戌"))
        {
            unsungTime1 = "양(養)";
        }

        // 乙 is handled in reverse: its stages run backward through the branch cycle from 午, so 午
        // 장생, 巳 목욕, 辰 관대 and down to 未 양. The stems 乙, 丁, 己, 辛 and 癸 all walk backward in this
        // way, while 甲, 丙, 戊, 庚 and 壬 walk forward.
        if (dayGan.equals("乙") && yearBranch.equals("午"))
        {
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("乙") && yearBranch.equals("巳"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("乙") && yearBranch.equals("辰"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("乙") && yearBranch.equals("卯"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("乙") && yearBranch.equals("寅"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("乙") && yearBranch.equals("丑"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("乙") && yearBranch.equals("子"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("乙") && yearBranch.equals("亥"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("乙") && yearBranch.equals("戌"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("乙") && yearBranch.equals("酉"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("乙") && yearBranch.equals("申"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("乙") && yearBranch.equals("未"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("乙") && monthBranch.equals("午"))
        {
            // 乙 month branch: monthBranch 寅 is the fifth step backward from 午, giving 제왕(帝旺).
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("乙") && monthBranch.equals("巳"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("乙") && monthBranch.equals("辰"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("乙") && monthBranch.equals("卯"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("乙") && monthBranch.equals("寅"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("乙") && monthBranch.equals("丑"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("乙") && monthBranch.equals("子"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("乙") && monthBranch.equals("亥"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("乙") && monthBranch.equals("戌"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("乙") && monthBranch.equals("酉"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("乙") && monthBranch.equals("申"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("乙") && monthBranch.equals("未"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("乙") && dayBranch.equals("午"))
        {
            // 乙 day branch on the same backward table; dayBranch 亥 gives 사(死).
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("乙") && dayBranch.equals("巳"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("乙") && dayBranch.equals("辰"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("乙") && dayBranch.equals("卯"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("乙") && dayBranch.equals("寅"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("乙") && dayBranch.equals("丑"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("乙") && dayBranch.equals("子"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("乙") && dayBranch.equals("亥"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("乙") && dayBranch.equals("戌"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("乙") && dayBranch.equals("酉"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("乙") && dayBranch.equals("申"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("乙") && dayBranch.equals("未"))
        {
            unsungDate1 = "양(養)";
        }

        //시링
        //장생
        if (dayGan.equals("乙") && timeBranch.equals("午"))
        {
            // 乙 hour branch, again counted backward from 午.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("乙") && timeBranch.equals("巳"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("乙") && timeBranch.equals("辰"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("乙") && timeBranch.equals("卯"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("乙") && timeBranch.equals("寅"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("乙") && timeBranch.equals("丑"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("乙") && timeBranch.equals("子"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("乙") && timeBranch.equals("亥"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("乙") && timeBranch.equals("戌"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("乙") && timeBranch.equals("酉"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("乙") && timeBranch.equals("申"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("乙") && timeBranch.equals("未"))
        {
            unsungTime1 = "양(養)";
        }


        // 병화 일간 시작
        //장생
        if (dayGan.equals("丙") && yearBranch.equals("寅"))
        {
            // 丙 starts its forward walk at 寅: 寅 장생, 卯 목욕, 辰 관대, 巳 건록, 午 제왕, and so on until 丑 양.
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丙") && yearBranch.equals("卯"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丙") && yearBranch.equals("辰"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丙") && yearBranch.equals("巳"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丙") && yearBranch.equals("午"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丙") && yearBranch.equals("未"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丙") && yearBranch.equals("申"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("丙") && yearBranch.equals("酉"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("丙") && yearBranch.equals("戌"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丙") && yearBranch.equals("亥"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("丙") && yearBranch.equals("子"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("丙") && yearBranch.equals("丑"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("丙") && monthBranch.equals("寅"))
        {
            // 丙 month branch; for example 丙 with 午 gives 제왕 and 丙 with 子 gives 태.
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丙") && monthBranch.equals("卯"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丙") && monthBranch.equals("辰"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丙") && monthBranch.equals("巳"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丙") && monthBranch.equals("午"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丙") && monthBranch.equals("未"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丙") && monthBranch.equals("申"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("丙") && monthBranch.equals("酉"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("丙") && monthBranch.equals("戌"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丙") && monthBranch.equals("亥"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("丙") && monthBranch.equals("子"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("丙") && monthBranch.equals("丑"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("丙") && dayBranch.equals("寅"))
        {
            // 丙 day branch on the same forward table from 寅.
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丙") && dayBranch.equals("卯"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丙") && dayBranch.equals("辰"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丙") && dayBranch.equals("巳"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丙") && dayBranch.equals("午"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丙") && dayBranch.equals("未"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丙") && dayBranch.equals("申"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("丙") && dayBranch.equals("酉"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("丙") && dayBranch.equals("戌"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丙") && dayBranch.equals("亥"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("丙") && dayBranch.equals("子"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("丙") && dayBranch.equals("丑"))
        {
            unsungDate1 = "양(養)";
        }

        //시링
        //장생
        if (dayGan.equals("丙") && timeBranch.equals("寅"))
        {
            // 丙 hour branch on the same forward table from 寅.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丙") && timeBranch.equals("卯"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丙") && timeBranch.equals("辰"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丙") && timeBranch.equals("巳"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丙") && timeBranch.equals("午"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丙") && timeBranch.equals("未"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丙") && timeBranch.equals("申"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("丙") && timeBranch.equals("酉"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("丙") && timeBranch.equals("戌"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丙") && timeBranch.equals("亥"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("丙") && timeBranch.equals("子"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("丙") && timeBranch.equals("丑"))
        {
            unsungTime1 = "양(養)";
        }

        //정화 일간 시작

        //장생
        if (dayGan.equals("丁") && yearBranch.equals("酉"))
        {
            // 丁 walks backward from 酉: 酉 장생, 申 목욕, 未 관대, 午 건록, 巳 제왕, ending with 戌 양.
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丁") && yearBranch.equals("申"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丁") && yearBranch.equals("未"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丁") && yearBranch.equals("午"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丁") && yearBranch.equals("巳"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丁") && yearBranch.equals("辰"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丁") && yearBranch.equals("卯"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("丁") && yearBranch.equals("寅"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("丁") && yearBranch.equals("丑"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丁") && yearBranch.equals("子"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("丁") && yearBranch.equals("亥"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("丁") && yearBranch.equals("戌"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("丁") && monthBranch.equals("酉"))
        {
            // 丁 month branch, backward from 酉; monthBranch 子 is the tenth step and gives 절(絶).
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丁") && monthBranch.equals("申"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丁") && monthBranch.equals("未"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丁") && monthBranch.equals("午"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丁") && monthBranch.equals("巳"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丁") && monthBranch.equals("辰"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丁") && monthBranch.equals("卯"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("丁") && monthBranch.equals("寅"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("丁") && monthBranch.equals("丑"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丁") && monthBranch.equals("子"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("丁") && monthBranch.equals("亥"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("丁") && monthBranch.equals("戌"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("丁") && dayBranch.equals("酉"))
        {
            // 丁 day branch, backward from 酉.
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丁") && dayBranch.equals("申"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丁") && dayBranch.equals("未"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丁") && dayBranch.equals("午"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丁") && dayBranch.equals("巳"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丁") && dayBranch.equals("辰"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丁") && dayBranch.equals("卯"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("丁") && dayBranch.equals("寅"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("丁") && dayBranch.equals("丑"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丁") && dayBranch.equals("子"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("丁") && dayBranch.equals("亥"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("丁") && dayBranch.equals("戌"))
        {
            unsungDate1 = "양(養)";
        }

//        시링
        //장생
        if (dayGan.equals("丁") && timeBranch.equals("酉"))
        {
            // 丁 hour branch, backward from 酉.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("丁") && timeBranch.equals("申"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("丁") && timeBranch.equals("未"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("丁") && timeBranch.equals("午"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("丁") && timeBranch.equals("巳"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("丁") && timeBranch.equals("辰"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("丁") && timeBranch.equals("卯"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("丁") && timeBranch.equals("寅"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("丁") && timeBranch.equals("丑"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("丁") && timeBranch.equals("子"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("丁") && timeBranch.equals("亥"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("丁") && timeBranch.equals("戌"))
        {
            unsungTime1 = "양(養)";
        }

        //무토 일간 시작


        //장생
        if (dayGan.equals("戊") && yearBranch.equals("寅"))
        {
            // 戊 uses exactly the same branch-to-stage table as 丙 (forward from 寅), so the two
            // stems give identical results for any branch; the tables are written out separately,
            // and editing one does not change the other.
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("戊") && yearBranch.equals("卯"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("戊") && yearBranch.equals("辰"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("戊") && yearBranch.equals("巳"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("戊") && yearBranch.equals("午"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("戊") && yearBranch.equals("未"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("戊") && yearBranch.equals("申"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("戊") && yearBranch.equals("酉"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("戊") && yearBranch.equals("戌"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("戊") && yearBranch.equals("亥"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("戊") && yearBranch.equals("子"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("戊") && yearBranch.equals("丑"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("戊") && monthBranch.equals("寅"))
        {
            // 戊 month branch, forward from 寅.
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("戊") && monthBranch.equals("卯"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("戊") && monthBranch.equals("辰"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("戊") && monthBranch.equals("巳"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("戊") && monthBranch.equals("午"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("戊") && monthBranch.equals("未"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("戊") && monthBranch.equals("申"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("戊") && monthBranch.equals("酉"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("戊") && monthBranch.equals("戌"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("戊") && monthBranch.equals("亥"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("戊") && monthBranch.equals("子"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("戊") && monthBranch.equals("丑"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("戊") && dayBranch.equals("寅"))
        {
            // 戊 day branch, forward from 寅; dayBranch 戌 is the ninth step and gives 묘(墓).
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("戊") && dayBranch.equals("卯"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("戊") && dayBranch.equals("辰"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("戊") && dayBranch.equals("巳"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("戊") && dayBranch.equals("午"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("戊") && dayBranch.equals("未"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("戊") && dayBranch.equals("申"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("戊") && dayBranch.equals("酉"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("戊") && dayBranch.equals("戌"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("戊") && dayBranch.equals("亥"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("戊") && dayBranch.equals("子"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("戊") && dayBranch.equals("丑"))
        {
            unsungDate1 = "양(養)";
        }

        //시링
        //장생
        if (dayGan.equals("戊") && timeBranch.equals("寅"))
        {
            // 戊 hour branch, forward from 寅.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("戊") && timeBranch.equals("卯"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("戊") && timeBranch.equals("辰"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("戊") && timeBranch.equals("巳"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("戊") && timeBranch.equals("午"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("戊") && timeBranch.equals("未"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("戊") && timeBranch.equals("申"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("戊") && timeBranch.equals("酉"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("戊") && timeBranch.equals("戌"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("戊") && timeBranch.equals("亥"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("戊") && timeBranch.equals("子"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("戊") && timeBranch.equals("丑"))
        {
            unsungTime1 = "양(養)";
        }

        //장생
        if (dayGan.equals("己") && yearBranch.equals("酉"))
        {
            // 己 repeats 丁's backward table starting at 酉, so these two stems also produce the same
            // stage for the same branch.
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("己") && yearBranch.equals("申"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("己") && yearBranch.equals("未"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("己") && yearBranch.equals("午"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("己") && yearBranch.equals("巳"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("己") && yearBranch.equals("辰"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("己") && yearBranch.equals("卯"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("己") && yearBranch.equals("寅"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("己") && yearBranch.equals("丑"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("己") && yearBranch.equals("子"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("己") && yearBranch.equals("亥"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("己") && yearBranch.equals("戌"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("己") && monthBranch.equals("酉"))
        {
            // 己 month branch, backward from 酉.
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("己") && monthBranch.equals("申"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("己") && monthBranch.equals("未"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("己") && monthBranch.equals("午"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("己") && monthBranch.equals("巳"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("己") && monthBranch.equals("辰"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("己") && monthBranch.equals("卯"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("己") && monthBranch.equals("寅"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("己") && monthBranch.equals("丑"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("己") && monthBranch.equals("子"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("己") && monthBranch.equals("亥"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("己") && monthBranch.equals("戌"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("己") && dayBranch.equals("酉"))
        {
            // 己 day branch, backward from 酉.
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("己") && dayBranch.equals("申"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("己") && dayBranch.equals("未"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("己") && dayBranch.equals("午"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("己") && dayBranch.equals("巳"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("己") && dayBranch.equals("辰"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("己") && dayBranch.equals("卯"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("己") && dayBranch.equals("寅"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("己") && dayBranch.equals("丑"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("己") && dayBranch.equals("子"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("己") && dayBranch.equals("亥"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("己") && dayBranch.equals("戌"))
        {
            unsungDate1 = "양(養)";
        }

//        시링
        //장생
        if (dayGan.equals("己") && timeBranch.equals("酉"))
        {
            // 己 hour branch, backward from 酉.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("己") && timeBranch.equals("申"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("己") && timeBranch.equals("未"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("己") && timeBranch.equals("午"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("己") && timeBranch.equals("巳"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("己") && timeBranch.equals("辰"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("己") && timeBranch.equals("卯"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("己") && timeBranch.equals("寅"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("己") && timeBranch.equals("丑"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("己") && timeBranch.equals("子"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("己") && timeBranch.equals("亥"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("己") && timeBranch.equals("戌"))
        {
            unsungTime1 = "양(養)";
        }


        // 庚 walks forward from 巳: 巳 장생, 午 목욕, 未 관대, 申 건록, 酉 제왕, through to 辰 양.
        if (dayGan.equals("庚") && yearBranch.equals("巳"))
        {
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("庚") && yearBranch.equals("午"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("庚") && yearBranch.equals("未"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("庚") && yearBranch.equals("申"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("庚") && yearBranch.equals("酉"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("庚") && yearBranch.equals("戌"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("庚") && yearBranch.equals("亥"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("庚") && yearBranch.equals("子"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("庚") && yearBranch.equals("丑"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("庚") && yearBranch.equals("寅"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("庚") && yearBranch.equals("卯"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("庚") && yearBranch.equals("辰"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("庚") && monthBranch.equals("巳"))
        {
            // 庚 month branch; monthBranch 亥 is the seventh step from 巳 and gives 병(病).
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("庚") && monthBranch.equals("午"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("庚") && monthBranch.equals("未"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("庚") && monthBranch.equals("申"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("庚") && monthBranch.equals("酉"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("庚") && monthBranch.equals("戌"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("庚") && monthBranch.equals("亥"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("庚") && monthBranch.equals("子"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("庚") && monthBranch.equals("丑"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("庚") && monthBranch.equals("寅"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("庚") && monthBranch.equals("卯"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("庚") && monthBranch.equals("辰"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("庚") && dayBranch.equals("巳"))
        {
            // 庚 day branch, forward from 巳.
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("庚") && dayBranch.equals("午"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("庚") && dayBranch.equals("未"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("庚") && dayBranch.equals("申"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("庚") && dayBranch.equals("酉"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("庚") && dayBranch.equals("戌"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("庚") && dayBranch.equals("亥"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("庚") && dayBranch.equals("子"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("庚") && dayBranch.equals("丑"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("庚") && dayBranch.equals("寅"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("庚") && dayBranch.equals("卯"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("庚") && dayBranch.equals("辰"))
        {
            unsungDate1 = "양(養)";
        }

        //시링
        //장생
        if (dayGan.equals("庚") && timeBranch.equals("巳"))
        {
            // 庚 hour branch, forward from 巳.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("庚") && timeBranch.equals("午"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("庚") && timeBranch.equals("未"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("庚") && timeBranch.equals("申"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("庚") && timeBranch.equals("酉"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("庚") && timeBranch.equals("戌"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("庚") && timeBranch.equals("亥"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("庚") && timeBranch.equals("子"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("庚") && timeBranch.equals("丑"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("庚") && timeBranch.equals("寅"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("庚") && timeBranch.equals("卯"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("庚") && timeBranch.equals("辰"))
        {
            unsungTime1 = "양(養)";
        }


        //신금일 시작

        if (dayGan.equals("辛") && yearBranch.equals("子"))
        {
            // 辛 walks backward from 子: 子 장생, 亥 목욕, 戌 관대, 酉 건록, 申 제왕, down to 丑 양.
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("辛") && yearBranch.equals("亥"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("辛") && yearBranch.equals("戌"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("辛") && yearBranch.equals("酉"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("辛") && yearBranch.equals("申"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("辛") && yearBranch.equals("未"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("辛") && yearBranch.equals("午"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("辛") && yearBranch.equals("巳"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("辛") && yearBranch.equals("辰"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("辛") && yearBranch.equals("卯"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("辛") && yearBranch.equals("寅"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("辛") && yearBranch.equals("丑"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("辛") && monthBranch.equals("子"))
        {
            // 辛 month branch, backward from 子.
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("辛") && monthBranch.equals("亥"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("辛") && monthBranch.equals("戌"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("辛") && monthBranch.equals("酉"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("辛") && monthBranch.equals("申"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("辛") && monthBranch.equals("未"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("辛") && monthBranch.equals("午"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("辛") && monthBranch.equals("巳"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("辛") && monthBranch.equals("辰"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("辛") && monthBranch.equals("卯"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("辛") && monthBranch.equals("寅"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("辛") && monthBranch.equals("丑"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("辛") && dayBranch.equals("子"))
        {
            // 辛 day branch, backward from 子; dayBranch 辰 is the ninth step and gives 묘(墓).
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("辛") && dayBranch.equals("亥"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("辛") && dayBranch.equals("戌"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("辛") && dayBranch.equals("酉"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("辛") && dayBranch.equals("申"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("辛") && dayBranch.equals("未"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("辛") && dayBranch.equals("午"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("辛") && dayBranch.equals("巳"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("辛") && dayBranch.equals("辰"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("辛") && dayBranch.equals("卯"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("辛") && dayBranch.equals("寅"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("辛") && dayBranch.equals("丑"))
        {
            unsungDate1 = "양(養)";
        }

        //시링
        //장생
        if (dayGan.equals("辛") && timeBranch.equals("子"))
        {
            // 辛 hour branch, backward from 子.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("辛") && timeBranch.equals("亥"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("辛") && timeBranch.equals("戌"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("辛") && timeBranch.equals("酉"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("辛") && timeBranch.equals("申"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("辛") && timeBranch.equals("未"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("辛") && timeBranch.equals("午"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("辛") && timeBranch.equals("巳"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("辛") && timeBranch.equals("辰"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("辛") && timeBranch.equals("卯"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("辛") && timeBranch.equals("寅"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("辛") && timeBranch.equals("丑"))
        {
            unsungTime1 = "양(養)";
        }


        // 신금일 종료


        //임수일 시작
        //장생
        if (dayGan.equals("壬") && yearBranch.equals("申"))
        {
            // 壬 walks forward from 申: 申 장생, 酉 목욕, 戌 관대, 亥 건록, 子 제왕, through to 未 양.
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("壬") && yearBranch.equals("酉"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("壬") && yearBranch.equals("戌"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("壬") && yearBranch.equals("亥"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("壬") && yearBranch.equals("子"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("壬") && yearBranch.equals("丑"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("壬") && yearBranch.equals("寅"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("壬") && yearBranch.equals("卯"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("壬") && yearBranch.equals("辰"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("壬") && yearBranch.equals("巳"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("壬") && yearBranch.equals("午"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("壬") && yearBranch.equals("未"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("壬") && monthBranch.equals("申"))
        {
            // 壬 month branch, forward from 申.
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("壬") && monthBranch.equals("酉"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("壬") && monthBranch.equals("戌"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("壬") && monthBranch.equals("亥"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("壬") && monthBranch.equals("子"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("壬") && monthBranch.equals("丑"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("壬") && monthBranch.equals("寅"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("壬") && monthBranch.equals("卯"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("壬") && monthBranch.equals("辰"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("壬") && monthBranch.equals("巳"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("壬") && monthBranch.equals("午"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("壬") && monthBranch.equals("未"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("壬") && dayBranch.equals("申"))
        {
            // 壬 day branch, forward from 申.
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("壬") && dayBranch.equals("酉"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("壬") && dayBranch.equals("戌"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("壬") && dayBranch.equals("亥"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("壬") && dayBranch.equals("子"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("壬") && dayBranch.equals("丑"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("壬") && dayBranch.equals("寅"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("壬") && dayBranch.equals("卯"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("壬") && dayBranch.equals("辰"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("壬") && dayBranch.equals("巳"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("壬") && dayBranch.equals("午"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("壬") && dayBranch.equals("未"))
        {
            unsungDate1 = "양(養)";
        }

        //시링
        //장생
        if (dayGan.equals("壬") && timeBranch.equals("申"))
        {
            // 壬 hour branch, forward from 申.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("壬") && timeBranch.equals("酉"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("壬") && timeBranch.equals("戌"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("壬") && timeBranch.equals("亥"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("壬") && timeBranch.equals("子"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("壬") && timeBranch.equals("丑"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("壬") && timeBranch.equals("寅"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("壬") && timeBranch.equals("卯"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("壬") && timeBranch.equals("辰"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("壬") && timeBranch.equals("巳"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("壬") && timeBranch.equals("午"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("壬") && timeBranch.equals("未"))
        {
            unsungTime1 = "양(養)";
        }

        //장생
        if (dayGan.equals("癸") && yearBranch.equals("卯"))
        {
            // 癸 walks backward from 卯: 卯 장생, 寅 목욕, 丑 관대, 子 건록, 亥 제왕, down to 辰 양.
            unsungDate3 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("癸") && yearBranch.equals("寅"))
        {
            unsungDate3 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("癸") && yearBranch.equals("丑"))
        {
            unsungDate3 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("癸") && yearBranch.equals("子"))
        {
            unsungDate3 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("癸") && yearBranch.equals("亥"))
        {
            unsungDate3 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("癸") && yearBranch.equals("戌"))
        {
            unsungDate3 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("癸") && yearBranch.equals("酉"))
        {
            unsungDate3 = "병(病)";
        }

        //사
        if (dayGan.equals("癸") && yearBranch.equals("申"))
        {
            unsungDate3 = "사(死)";
        }

        //묘
        if (dayGan.equals("癸") && yearBranch.equals("未"))
        {
            unsungDate3 = "묘(墓)";
        }

        //절
        if (dayGan.equals("癸") && yearBranch.equals("午"))
        {
            unsungDate3 = "절(絶)";
        }

        //태
        if (dayGan.equals("癸") && yearBranch.equals("巳"))
        {
            unsungDate3 = "태(胎)";
        }

        //양
        if (dayGan.equals("癸") && yearBranch.equals("辰"))
        {
            unsungDate3 = "양(養)";
        }


//         월링
        //장생
        if (dayGan.equals("癸") && monthBranch.equals("卯"))
        {
            // 癸 month branch, backward from 卯; monthBranch 酉 is the seventh step and gives 병(病).
            unsungDate2 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("癸") && monthBranch.equals("寅"))
        {
            unsungDate2 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("癸") && monthBranch.equals("丑"))
        {
            unsungDate2 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("癸") && monthBranch.equals("子"))
        {
            unsungDate2 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("癸") && monthBranch.equals("亥"))
        {
            unsungDate2 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("癸") && monthBranch.equals("戌"))
        {
            unsungDate2 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("癸") && monthBranch.equals("酉"))
        {
            unsungDate2 = "병(病)";
        }

        //사
        if (dayGan.equals("癸") && monthBranch.equals("申"))
        {
            unsungDate2 = "사(死)";
        }

        //묘
        if (dayGan.equals("癸") && monthBranch.equals("未"))
        {
            unsungDate2 = "묘(墓)";
        }

        //절
        if (dayGan.equals("癸") && monthBranch.equals("午"))
        {
            unsungDate2 = "절(絶)";
        }

        //태
        if (dayGan.equals("癸") && monthBranch.equals("巳"))
        {
            unsungDate2 = "태(胎)";
        }

        //양
        if (dayGan.equals("癸") && monthBranch.equals("辰"))
        {
            unsungDate2 = "양(養)";
        }

//         일링
        //장생
        if (dayGan.equals("癸") && dayBranch.equals("卯"))
        {
            // 癸 day branch, backward from 卯.
            unsungDate1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("癸") && dayBranch.equals("寅"))
        {
            unsungDate1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("癸") && dayBranch.equals("丑"))
        {
            unsungDate1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("癸") && dayBranch.equals("子"))
        {
            unsungDate1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("癸") && dayBranch.equals("亥"))
        {
            unsungDate1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("癸") && dayBranch.equals("戌"))
        {
            unsungDate1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("癸") && dayBranch.equals("酉"))
        {
            unsungDate1 = "병(病)";
        }

        //사
        if (dayGan.equals("癸") && dayBranch.equals("申"))
        {
            unsungDate1 = "사(死)";
        }

        //묘
        if (dayGan.equals("癸") && dayBranch.equals("未"))
        {
            unsungDate1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("癸") && dayBranch.equals("午"))
        {
            unsungDate1 = "절(絶)";
        }

        //태
        if (dayGan.equals("癸") && dayBranch.equals("巳"))
        {
            unsungDate1 = "태(胎)";
        }

        //양
        if (dayGan.equals("癸") && dayBranch.equals("辰"))
        {
            unsungDate1 = "양(養)";
        }

//        시링
        //장생
        if (dayGan.equals("癸") && timeBranch.equals("卯"))
        {
            // 癸 hour branch, backward from 卯.
            unsungTime1 = "장생(長生)";
        }

        //목욕
        if (dayGan.equals("癸") && timeBranch.equals("寅"))
        {
            unsungTime1 = "목욕(沐浴)";
        }

        //관대
        if (dayGan.equals("癸") && timeBranch.equals("丑"))
        {
            unsungTime1 = "관대(冠帶)";
        }

        //건록
        if (dayGan.equals("癸") && timeBranch.equals("子"))
        {
            unsungTime1 = "건록(建祿)";
        }

        //제왕
        if (dayGan.equals("癸") && timeBranch.equals("亥"))
        {
            unsungTime1 = "제왕(帝旺)";
        }

        //쇠
        if (dayGan.equals("癸") && timeBranch.equals("戌"))
        {
            unsungTime1 = "쇠(衰)";
        }

        //병
        if (dayGan.equals("癸") && timeBranch.equals("酉"))
        {
            unsungTime1 = "병(病)";
        }

        //사
        if (dayGan.equals("癸") && timeBranch.equals("申"))
        {
            unsungTime1 = "사(死)";
        }

        //묘
        if (dayGan.equals("癸") && timeBranch.equals("未"))
        {
            unsungTime1 = "묘(墓)";
        }

        //절
        if (dayGan.equals("癸") && timeBranch.equals("午"))
        {
            unsungTime1 = "절(絶)";
        }

        //태
        if (dayGan.equals("癸") && timeBranch.equals("巳"))
        {
            unsungTime1 = "태(胎)";
        }

        //양
        if (dayGan.equals("癸") && timeBranch.equals("辰"))
        {
            unsungTime1 = "양(養)";
        }

        // The array runs hour, day, month, year, and getSajuMeongSik hands the four entries to
        // Sip2Unsung in that same order. Example: dayGan 甲 with yearBranch 亥, monthBranch 寅,
        // dayBranch 子 and timeBranch 午 yields {사(死), 목욕(沐浴), 건록(建祿), 장생(長生)}.
        String[] unsungs = {unsungTime1, unsungDate1, unsungDate2, unsungDate3};
        return unsungs;
    }

    // "H" maps a heavenly stem to a letter code (A-J), anything else maps an earthly branch to a two-digit number
    private String toGanzhiCode(String command, String ganzhi) {
        // The initial "H" is replaced in both branches below, so the method returns one of the
        // codes, or an empty string when ganzhi is not recognised.
        String result = "H";

        // Only the exact string "H" selects the stem table. getSipsin and getSipsinPoint pass "E"
        // for branches, but any other non-null command also falls through to the branch table.
        if (command.equals("H")) {
            result = "";
            // Stems map in cycle order to A through J; for example 丙 becomes "C". toHanja reverses
            // this mapping, and getSipsin converts hanja with it before querying the sipsin table.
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
            result = "";
            // Branch numbers start at 寅 = "01" and wrap so that 子 is "11" and 丑 is "12". The codes
            // stay two-digit text because they are used as string keys; toHanja, for instance,
            // knows "01" but not "1".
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
        // Stays empty when no row lies before or after the given date.
        String result = "";

        String sql;

        // "m" searches backward: rows whose umdate is below the argument, highest number first.
        // Any other flag searches forward, lowest number first. Both depend on the number column
        // rising in the same order as umdate, because the filter uses one column and the sort the
        // other.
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

        // The date is bound as a query parameter rather than concatenated into the SQL.
        Cursor cursor = getDatabase().rawQuery(sql, new String[]{String.valueOf(date)});

        if (cursor != null) {
            int clientIdx = cursor.getColumnIndex("umdate");
            // Only the first row of the sorted result is read; with LIMIT 1 that is the nearest
            // date by row number.
            if (cursor.moveToFirst()) {
                result = cursor.getString(clientIdx);
            }
            cursor.close();
        }

        // FnGetJeolip feeds this value straight into another umdate query, so an empty result here
        // yields no row there and leaves its output slots unset.
        return result;
    }

    // Returns the void branch pair of the year pillar at [0] and of the given pillar at [1]
    private String[] getVoidBranches(String nyearG, String nyearJ, String ganzhi, String branch){

        // Void pair for the third and fourth arguments; it ends up in slot 1 of the result.
        String result = "";
        // Void pair for the first and second arguments; it ends up in slot 0. getSajuMeongSik
        // passes the day stem and branch first and the year stem and branch last, so slot 0 holds
        // the day pillar's pair and slot 1 the year pillar's.
        String result2 = "";

        // Each group of ten checks lists the ten pillars of one sixty-cycle decade, and all ten
        // share the same two void branches. The 甲子 decade (甲子 through 癸酉) never reaches 戌 and 亥,
        // so those two are its void pair.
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

        // The same 甲子-decade table for the first pair of arguments. Stem and branch must be hanja,
        // which is why the caller converts stored codes with toHanja first.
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

        // The decade starting at 甲戌 voids 申 and 酉. Example: ganzhi 丙 with branch 子 is the third
        // pillar of that decade (甲戌, 乙亥, 丙子), so result becomes "申酉".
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

        // The decade starting at 甲申 voids 午 and 未.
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

        // The decade starting at 甲午 voids 辰 and 巳.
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

        // The decade starting at 甲辰 voids 寅 and 卯.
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

        // The decade starting at 甲寅 voids 子 and 丑. A stem-branch pair that is not one of the sixty
        // pillars, such as 甲丑, matches none of the checks and leaves its slot empty.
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

        // The remaining five decades for the first pair of arguments, in the same order as above.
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

        // Slot 0 takes the pair from the first two arguments and slot 1 from the last two; each
        // pair is a two-character string such as "戌亥".
        tempBranch[0] = result2;
        tempBranch[1] = result;

        return tempBranch;
    }

    /**
     * Inverse of toGanzhiCode: with kind "H" it turns a letter A–J into its stem hanja, otherwise
     * it turns a two-digit branch code into its branch hanja. The hangul parameter carries these
     * codes, not Korean text. Unknown codes return an empty string.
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
            // Branch codes must keep the leading zero: "01" gives 寅 and "11" gives 子, while "1"
            // matches nothing.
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



    /**
     * Looks up the three hidden stems for one branch from the jijanggan table. The argument is the
     * two-digit code from toGanzhiCode, not the hanja. getSajuMeongSik treats the middle column as
     * optional and checks it for null, and formats the first and third without a check.
     */
    private String[] getJijanggan(String jiji) {
        String[] result = new String[3];

        String[] columns = new String[] {"jijanggan01", "jijanggan02", "jijanggan03"};
        String where = "jiji = ?";
        String[] whereArgs = new String[] { jiji };

        // jiji is bound as a parameter; if several rows share a code only the first is read.
        Cursor cursor = getDatabase().query("jijanggan", columns, where, whereArgs, null, null, null);
        if (cursor != null) {
            // The method expects a matching row: the result of moveToFirst is not checked before
            // the three reads.
            cursor.moveToFirst();
            result[0] = cursor.getString(cursor.getColumnIndex("jijanggan01"));
            result[1] = cursor.getString(cursor.getColumnIndex("jijanggan02"));
            result[2] = cursor.getString(cursor.getColumnIndex("jijanggan03"));
            cursor.close();
        }
        return result;
    }

    /**
     * Returns the ten-god label for one stem or branch as seen from the day stem, read from the
     * result column of the sipsin table. flagCodeInt 0 means data is a hanja stem and 1 a hanja
     * branch; both are converted to codes first. Any other value, such as the 2 used for hidden
     * stems, sends data through unchanged because those values are already codes.
     */
    private String getSipsin(String dayGan, String data, int flagCodeInt) {
        // Stays null only if the Cursor itself is null.
        String result =null;
        String kind;

        if ( flagCodeInt == 0 ) {
            kind = "H";
            data = toGanzhiCode(kind, data);
        } else if (flagCodeInt == 1) {
            kind = "E";
            data = toGanzhiCode(kind, data);
        }

        String[] columns = new String[] {"result"};
        String where = "day_h = ? AND flag_data = ?";
        // dayGan is used as given, so callers pass the stored stem code (for example "A") rather
        // than hanja.
        String[] whereArgs = new String[] {dayGan, data};

        Cursor cursor = getDatabase().query("sipsin", columns, where, whereArgs, null, null, null);

        if (cursor != null) {
            // As in getJijanggan, the first row is read without checking moveToFirst, so every
            // day_h and flag_data pair this is called with needs a row in sipsin.
            cursor.moveToFirst();
            result = cursor.getString(cursor.getColumnIndex("result"));
            cursor.close();
        }

        return result;
    }

    /**
     * Finds the sixty-cycle number of the month pillar, then the eight pillars that follow or
     * precede it as luck periods, and the start value of the first period. Rows 0–7 of the result
     * hold chun_month and ji_month of the eight periods; row 8 holds the start value in [8][0] and
     * the mansedata number that ended the count in [8][1]. YearGan must be one of the ten hanja
     * stems, and InNo must parse as an integer.
     */
    public String[][] FnGabJaGet(String YearGan, String wol, String ilgan,
                                 String sung, String InNo) {

        int k1 = 0;
        String gabjaNo = null;
        String wherequery = null;
        String numberWhere = null;
        // wol and ilgan are matched against six_gabja's chun_month and ji_month; getSajuMeongSik
        // passes the corrected month pillar from FnGetJeolip here.
        String wolChunA = wol;
        String wolJiA = ilgan;
        String query = "";

        // 뽑은운세의 육갑번호를 가져온다.
        String gabjaQuery = "SELECT no FROM six_gabja WHERE chun_month=?"
                + " AND ji_month=?"
                + "  AND (no >=1 AND no<=60) ORDER BY no ASC LIMIT 1 ";

        // Picks the lowest cycle number between 1 and 60 whose month columns equal the given pair.
        // gabjaNo stays null when nothing matches; it is then spliced into the later SQL as the
        // word null, and a comparison with NULL selects no rows, so rows 0–7 of the result stay
        // empty.
        Cursor cursor = getDatabase().rawQuery(gabjaQuery,
                new String[] {String.valueOf(wolChunA), String.valueOf(wolJiA)});

        if (cursor != null) {
            k1 = cursor.getColumnIndex("no");

            if (cursor.moveToFirst()) {
                gabjaNo = cursor.getString(k1);
            }

            cursor.close();
        }

        // Set to "ascs" for the stems 甲丙戊庚壬 and "des" for 乙丁己辛癸; the sign of the day count below
        // is chosen from this flag together with sung, so it has to agree with the direction
        // picked here.
        String order = null;

        // 년간의 음양과 성별에 따라 순행/역행 조건을 만든다.
        if (YearGan.equals("甲") || YearGan.equals("丙") || YearGan.equals("戊")
                || YearGan.equals("庚") || YearGan.equals("壬")) {
            // Yang year stem with sung "M" moves forward: later cycle numbers ascending, and the
            // first later mansedata row whose jeolip is not '1'. Any other sung value, not only
            // "F", takes the backward queries.
            if (sung.equals("M")) {
                wherequery = " no > " + gabjaNo + " ORDER BY no ASC ";
                numberWhere = " (number >= " + InNo
                        + ") AND (jeolip <> '1') ORDER BY number ASC ";
            } else {
                wherequery = " no < " + gabjaNo + " ORDER BY no DESC ";
                numberWhere = " (number <= " + InNo
                        + ") AND (jeolip <> '1') ORDER BY number DESC ";
            }
            order = "ascs";
        } else if (YearGan.equals("乙") || YearGan.equals("丁")
                || YearGan.equals("己") || YearGan.equals("辛")
                || YearGan.equals("癸")) {
            // For yin year stems the directions are swapped: "M" moves backward and any other
            // value forward.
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
        // Nine rows: eight for the luck periods and a final row for the start value and row
        // number. Rows past the last one the query returns stay null.
        String[][] monthReturn = new String[9][2];

        // LIMIT 8 after the ORDER BY in wherequery gives the eight nearest cycle numbers in the
        // chosen direction. The query does not wrap past 60 or below 1, so a month pillar near
        // either end yields fewer than eight rows.
        query = " SELECT chun_month, ji_month FROM six_gabja WHERE "
                + wherequery + " LIMIT 8 ";

        cursor = getDatabase().rawQuery(query, null);

        if (cursor != null) {
            k1 = cursor.getColumnIndex("chun_month");
            p1 = cursor.getColumnIndex("ji_month");

            // i1 counts filled rows; it cannot go past 7 as an index because of the LIMIT, which
            // keeps the writes inside rows 0–7.
            while (cursor.moveToNext()) {
                monthReturn[i1][0] = cursor.getString(k1);
                monthReturn[i1][1] = cursor.getString(p1);
                i1++;
            }

            cursor.close();
        }

        // Briefly stores the first SQL text; both cells of row 8 are overwritten below before the
        // method returns.
        monthReturn[8][1] = gabjaQuery;

        // ///////////대운수 구하기////////////////////////////////////
        int no = 0, mansenum = 0, dae = 0, sudat = 0;

        // Finds the nearest mansedata row, in the chosen direction and starting at InNo itself,
        // whose jeolip is not '1'. mansenum stays 0 if there is none.
        query = " SELECT number FROM mansedata WHERE " + numberWhere + " LIMIT 1";

        cursor = getDatabase().rawQuery(query, null);

        if (cursor != null) {
            no = cursor.getColumnIndex("number");

            if (cursor.moveToFirst()) {
                mansenum = cursor.getInt(no);
            }
            cursor.close();
        }

        // The forward cases (male with yang year, female with yin year) count from InNo up to the
        // found row; the other cases count from the found row up to InNo. When a row was found,
        // sudat is therefore zero or positive in every case.
        if (((sung.equals("M")) && (order.equals("ascs")))
                || ((sung.equals("F")) && (order.equals("des")))) {
            sudat = mansenum - Integer.parseInt(InNo);
        } else {
            sudat = Integer.parseInt(InNo) - mansenum;
        }

        // 3일을 1년으로 환산하고 나머지가 2이면 올린다.
        dae = sudat / 3;
        // Integer division by three, rounding up only when the remainder is 2. Example: InNo 1000
        // and mansenum 1014 give sudat 14; 14 / 3 is 4 with remainder 2, so dae becomes 5, while
        // sudat 13 would stay at 4.
        if (sudat % 3 == 2)
            dae++;

        // getSajuMeongSik parses this cell as the start value and adds 70 for the end value.
        monthReturn[8][0] = Integer.toString(dae);
        // Row number of the mansedata row that ended the count, stored as text.
        monthReturn[8][1] = Integer.toString(mansenum);

        return monthReturn;
    }


    /**
     * Returns the stem, branch and mansedata row number to use for one pillar, switching to the
     * previous date's pillar when the birth time falls before that day's term moment. sChunGan and
     * sChunJi are the stored pillar values, sChunGanF and sChunJiF the mansedata column names to
     * read on a switch, pHour the HHMM birth time, and sInNo the row number kept when nothing
     * changes.
     */
    public String[] FnGetJeolip(String sChunGan, String sChunJi, String sChunGanF, String sChunJiF,
                                String pUmDate, String pHour, String pInUm, String sInNo) {

        String st_date;
        String cyl;

        String[] satgbn = new String[3];
        // pInUm "0" takes the lowest-numbered row for the date and any other value the highest,
        // which decides the row used when several rows share one umdate; the same ordering is
        // reused for the previous date.
        if (pInUm.equals("0"))
            st_date = " ORDER BY number ASC";
        else
            st_date = " ORDER BY number DESC";
        // Reads the jeolip value for the birth date; "1" marks a row without a term change, and
        // any other value is treated as an HHMM time.
        String query = " SELECT jeolip FROM mansedata WHERE umdate=? "
                + st_date + " LIMIT 1";

        Cursor cursor = getDatabase().rawQuery(query, new String[] {String.valueOf(pUmDate)});
        if (cursor != null) {
            int Jeolip = cursor.getColumnIndex("jeolip");

            if (cursor.moveToFirst()) {
                cyl = cursor.getString(Jeolip);
            } else {
                // A date with no row behaves like "1", so the stored pillar is kept.
                cyl = "1";
            }
            cursor.close();
        } else {
            cyl = "1";
        }

        // Three cases keep the stored values: a null jeolip, the marker "1", and a term time not
        // later than the birth time.
        if (cyl != null) {
            if (!cyl.equals("1")) {
                // Both sides are parsed as HHMM integers. Example: jeolip "1430" and birth time
                // "0905" compare 1430 > 905, so the birth is before the term and the previous
                // date's pillar is used; a birth at "1430" keeps the stored pillar because the
                // test is strict.
                if (Integer.parseInt(cyl) > Integer.parseInt(pHour)) {
                    // The umdate just before the birth date, found by row number.
                    String uworldayM = findAdjacentDate(pUmDate, "m");

                    // The column names are concatenated into the SQL, so callers pass fixed names
                    // such as "year_h" and "month_e"; only the date is bound.
                    String subQry = " SELECT " + sChunGanF + "," + sChunJiF + ", number FROM mansedata WHERE umdate=? "
                            + st_date + " LIMIT 1";

                    cursor = getDatabase().rawQuery(subQry, new String[] {String.valueOf(uworldayM)});

                    if (cursor != null) {

                        int changeC_gan = cursor.getColumnIndex(sChunGanF);
                        int changeC_ji = cursor.getColumnIndex(sChunJiF);
                        int cInNo = cursor.getColumnIndex("number");

                        // If the previous date has no row, all three slots stay null and the
                        // caller receives nulls.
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

        // Slot 0 is the stem, slot 1 the branch and slot 2 the row number, all as text.
        return satgbn;
    }

    /**
     * Expands one pillar, given as a stem code and a branch code, into eight columns of
     * tojung_table_new: slots 0–3 describe the stem (cn1, kn1, uy1, oh1) and slots 4–7 the branch
     * (cn2, kn2, uy2, oh2). Callers rely on this order: slots 0 and 4 feed hanja comparisons,
     * slots 1 and 5 go to getChangeHanToCha, and slots 3 and 7 are counted as the five elements.
     * With no matching row every slot is null.
     */
    public String[] FnSajuMyungSik(String pUmDate, String pUmback) {

        String[] jusik = new String[8];

        // The stem code is lowercased before matching no1, so "C" and "c" find the same row.
        String no1 = pUmDate.toLowerCase();
        // pUmback is parsed and written back as a plain integer, so "07" and "7" both compare as
        // '7'; a value that does not parse makes Integer.parseInt throw NumberFormatException.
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

    /**
     * Returns the hour pillar for a day stem and an HHMM birth time as two strings split from a
     * comma-separated cell of to_Si; getSajuMeongSik uses slot 0 as a stem code and parses slot 1
     * as a branch number. The method expects a row for the day stem, since the looked-up value is
     * split without a null check.
     */
    public String[] FnSiJu(String sIlGan, String smyungSik) {

        /** 시각(시분)에 해당하는 시주 컬럼을 고른다 **/
        int TimeNoShi = Integer.parseInt(smyungSik);
        String t_ts = "";

        // Each column covers a two-hour window that starts at the half hour. Example: "0745"
        // parses to 745, which lies in 730–929 and selects ts5. Times from 2330 to 2359 and from 0
        // to 129 fall to ts1.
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

        // The column name comes from the fixed set above before it is concatenated; only the day
        // stem is bound.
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

        return inSiju.split(",");
    }

    /**
     * Turns a Korean syllable for a stem (pGBN "H") or a branch (pGBN "E") into its hanja; any
     * other pGBN or an unknown syllable returns an empty string. getSajuMeongSik uses it on the
     * kn1 and kn2 columns of the luck-period pillars.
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
            // "신" is both a stem reading and a branch reading; pGBN decides between 辛 and 申, so
            // the caller has to pass the right kind.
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
     * Takes the same inputs as getChangeHanToCha but returns the stem letter A–J or the two-digit
     * branch code used by toGanzhiCode, so a syllable converted here matches the keys of the
     * code-based tables.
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
            // "신" maps to stem code "H" here and to branch code "07" below, again chosen by pGBN.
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

    /**
     * Builds the complete chart for the stored user. manse only supplies the starting row number;
     * every other birth field comes from PrefStore. The pillars are held as b (year), c (month), e
     * (day) and h (hour), each an eight-slot row from FnSajuMyungSik, and every later step reads
     * them by slot.
     */
    public SajuMeongSik getSajuMeongSik(Manse manse) {

        ManseUser userData = dataProvider.getUserData();

        // This value is used as the umdate key in FnGetJeolip.
        String m = userData.getF_lunardate(); //유저 생일의 음력/양력 데이터 가져옴

        // Pads the hour to two digits; the stored hour and minute must parse as integers.
        if (Integer.parseInt(userData.getF_hour())<10) {
            birthHour = "0"+userData.getF_hour();
        } else {
            birthHour = userData.getF_hour();
        }

        if (Integer.parseInt(userData.getF_min())<10) {
            birthMinute = "0"+userData.getF_min();
        } else {
            birthMinute = userData.getF_min();
        }

        //생년월일과 시간을 종합한 데이터들을 가져옴
        String[] y = FnGetJeolip(userData.getF_year_h(), userData.getF_year_e(), "year_h","year_e", m, birthHour + birthMinute, userData.getF_youn(), manse.getNumber());
        // y and mm are the year and month pillars after the term check, each as stem, branch and
        // row number. Both use the same date, time, ordering flag and starting number, and the
        // year result's row number later seeds the luck-period count.
        String[] mm = FnGetJeolip(userData.getF_month_h(), userData.getF_month_e(), "month_h","month_e", m, birthHour + birthMinute, userData.getF_youn(), manse.getNumber());

        //오행을 파악하기 위해 가져온 년월을 치환
        String[] b = FnSajuMyungSik(y[0], setZroFill(Integer.parseInt(y[1])));
        // b and c expand those pillars. The branch code is normalised by parsing and re-padding,
        // so "3" and "03" both become "03".
        String[] c = FnSajuMyungSik(mm[0], setZroFill(Integer.parseInt(mm[1])));

        //년월데이터 만세력 데이터 전송
        String[][] gabja = FnGabJaGet(b[0], mm[0], mm[1], userData.getF_sex(),y[2]);
        // gabja rows 0–7 are the eight luck-period pillars and row 8 the start value and row
        // number. The year stem passed is b[0], the cn1 column, because FnGabJaGet compares
        // YearGan with hanja stems.
        int gabjacount =gabja.length;

        //대운 간지를 한자로 변환
        String[] daeUnGanji = new String[16];
        String[] gabjaUnused = new String[gabjacount];
        // The eight expansions below are unrolled; each needs a filled gabja row, since
        // FnSajuMyungSik lowercases its first argument. Slots 1 and 5 hold the Korean readings,
        // which are turned back into hanja.
        String[] daeUn0 = FnSajuMyungSik(gabja[0][0], gabja[0][1]);
        daeUnGanji[0] = getChangeHanToCha(daeUn0[1], "H");
        daeUnGanji[1] = getChangeHanToCha(daeUn0[5], "E");
        String[] daeUn1 = FnSajuMyungSik(gabja[1][0], gabja[1][1]);
        daeUnGanji[2] = getChangeHanToCha(daeUn1[1], "H");
        daeUnGanji[3] = getChangeHanToCha(daeUn1[5], "E");
        String[] daeUn2 = FnSajuMyungSik(gabja[2][0], gabja[2][1]);
        daeUnGanji[4] = getChangeHanToCha(daeUn2[1], "H");
        daeUnGanji[5] = getChangeHanToCha(daeUn2[5], "E");
        String[] daeUn3 = FnSajuMyungSik(gabja[3][0], gabja[3][1]);
        daeUnGanji[6] = getChangeHanToCha(daeUn3[1], "H");
        daeUnGanji[7] = getChangeHanToCha(daeUn3[5], "E");
        String[] daeUn4 = FnSajuMyungSik(gabja[4][0], gabja[4][1]);
        daeUnGanji[8] = getChangeHanToCha(daeUn4[1], "H");
        daeUnGanji[9] = getChangeHanToCha(daeUn4[5], "E");
        String[] daeUn5 = FnSajuMyungSik(gabja[5][0], gabja[5][1]);
        daeUnGanji[10] = getChangeHanToCha(daeUn5[1], "H");
        daeUnGanji[11] = getChangeHanToCha(daeUn5[5], "E");
        String[] daeUn6 = FnSajuMyungSik(gabja[6][0], gabja[6][1]);
        daeUnGanji[12] = getChangeHanToCha(daeUn6[1], "H");
        daeUnGanji[13] = getChangeHanToCha(daeUn6[5], "E");
        String[] daeUn7 = FnSajuMyungSik(gabja[7][0], gabja[7][1]);
        daeUnGanji[14] = getChangeHanToCha(daeUn7[1], "H");
        daeUnGanji[15] = getChangeHanToCha(daeUn7[5], "E");

        // Day pillar, taken straight from the stored day stem and branch codes without a term
        // check.
        String[] e = FnSajuMyungSik(userData.getF_day_h(), setZroFill(Integer.parseInt(userData.getF_day_e())));

        // Same padding as birthHour, computed again into locals for the hour-pillar lookup.
        String paddedHour;
        if (Integer.parseInt(userData.getF_hour())<10){
            paddedHour = "0"+userData.getF_hour();
        } else {
            paddedHour= userData.getF_hour();
        }
        String paddedMinute;
        if (Integer.parseInt(userData.getF_min())<10){
            paddedMinute = "0"+userData.getF_min();
        } else {
            paddedMinute= userData.getF_min();
        }

        // g holds the hour pillar as a stem code and a branch number; h expands it the same way as
        // the other pillars.
        String[] g = FnSiJu(userData.getF_day_h(), paddedHour+paddedMinute); //시주 데이터
        String[] h = FnSajuMyungSik(g[0], setZroFill(Integer.parseInt(g[1]))); //시주 데이터를 오행구지를 파악하기 위해 환산

        // Ten-god labels in the order hour stem, hour branch, day stem, day branch, month stem,
        // month branch, year stem, year branch. Stems use flag 0 and branches flag 1 because slots
        // 0 and 4 are hanja and must be coded first. The day stem itself is included and gets
        // whatever sipsin stores for that pair.
        String[] i = {getSipsin(userData.getF_day_h(), h[0], 0),
                getSipsin(userData.getF_day_h(), h[4], 1),
                getSipsin(userData.getF_day_h(), e[0], 0),
                getSipsin(userData.getF_day_h(), e[4], 1),
                getSipsin(userData.getF_day_h(), c[0], 0),
                getSipsin(userData.getF_day_h(), c[4], 1),
                getSipsin(userData.getF_day_h(), b[0], 0),
                getSipsin(userData.getF_day_h(), b[4], 1)
        }; //나의 십신 구하기

        //오행
        String[] ohang = {b[3], b[7], c[3], c[7], e[3], e[7], h[3], h[7]};

        // Element counters filled from the oh1 and oh2 columns of all four pillars. A value
        // outside the five names tested in the loop is skipped, so the five totals add up to at
        // most 8.
        int oh_wa = 0;
        int oh_su = 0;
        int oh_mak = 0;
        int oh_gum = 0;
        int oh_tto = 0;

        //오행값 계산
        for (int j=0; j<8; j++){
            // Each of the eight entries adds one to at most one counter; a chart with three 화
            // entries ends with oh_wa = 3.
            if (ohang[j].equals("화")){
                oh_wa+=1;
            } else if (ohang[j].equals("수")){
                oh_su+=1;
            } else if (ohang[j].equals("목")){
                oh_mak+=1;
            } else if (ohang[j].equals("금")){
                oh_gum+=1;
            } else if (ohang[j].equals("토")){
                oh_tto+=1;
            }
        }

        // Start value from FnGabJaGet's row 8; every period below gets this same start and an end
        // 70 higher, so start 5 gives end 75.
        int start = Integer.parseInt(gabja[8][0]);
        int end = start+70;

        //지장간 배열
        String[] hjjd = getJijanggan(toGanzhiCode("E", h[4]));
        // Hidden stems of the hour branch: the hanja in h[4] is coded, looked up, and each
        // hidden-stem code is shown as its ten-god label followed by the hanja in brackets, so a
        // code "A" ends in "[甲]".
        String hjjd0 = hjjd[0]; String hjjd1 = hjjd[1];  String hjjd2 = hjjd[2];
        String[] JijangganString = new String[3];
        // Only the middle hidden stem is checked for null; a null there becomes an empty string,
        // while the first and third are formatted without a check.
        if (hjjd1==null) {
            JijangganString[1] = "";
        } else {
            JijangganString[1] = getSipsin(userData.getF_day_h(), hjjd1, 2)+" ["+toHanja("H", hjjd1)+"]";
        }
        // Flag 2 sends the hidden-stem code to getSipsin unchanged, because it is already a letter
        // code.
        JijangganString[0] = getSipsin(userData.getF_day_h(), hjjd0, 2)+" ["+toHanja("H", hjjd0)+"]";
        JijangganString[2] = getSipsin(userData.getF_day_h(), hjjd2, 2)+" ["+toHanja("H", hjjd2)+"]";

        // Same steps for the day branch.
        hjjd = getJijanggan(toGanzhiCode("E", e[4]));
        hjjd0 = hjjd[0]; hjjd1 = hjjd[1]; hjjd2 = hjjd[2];
        String[] JijangganString1= new String[3];
        if (hjjd1==null) {
            JijangganString1[1] = "";
        } else {
            JijangganString1[1] = getSipsin(userData.getF_day_h(), hjjd1, 2)+" ["+toHanja("H", hjjd1)+"]";
        }
        JijangganString1[0] = getSipsin(userData.getF_day_h(), hjjd0, 2)+" ["+toHanja("H", hjjd0)+"]";
        JijangganString1[2] = getSipsin(userData.getF_day_h(), hjjd2, 2)+" ["+toHanja("H", hjjd2)+"]";

        // Same steps for the month branch.
        hjjd = getJijanggan(toGanzhiCode("E", c[4]));
        hjjd0 = hjjd[0]; hjjd1 = hjjd[1];  hjjd2 = hjjd[2];
        String[] JijangganString2= new String[3];
        if (hjjd1==null) {
            JijangganString2[1] = "";
        } else {
            JijangganString2[1] = getSipsin(userData.getF_day_h(), hjjd1, 2)+" ["+toHanja("H", hjjd1)+"]";
        }
        JijangganString2[0] = getSipsin(userData.getF_day_h(), hjjd0, 2)+" ["+toHanja("H", hjjd0)+"]";
        JijangganString2[2] = getSipsin(userData.getF_day_h(), hjjd2, 2)+" ["+toHanja("H", hjjd2)+"]";

        // Same steps for the year branch.
        hjjd = getJijanggan(toGanzhiCode("E", b[4]));
        hjjd0 = hjjd[0]; hjjd1 = hjjd[1];  hjjd2 = hjjd[2];
        String[] JijangganString3= new String[3];
        if (hjjd1==null) {
            JijangganString3[1] = "";
        } else {
            JijangganString3[1] = getSipsin(userData.getF_day_h(), hjjd1, 2)+" ["+toHanja("H", hjjd1)+"]";
        }
        JijangganString3[0] = getSipsin(userData.getF_day_h(), hjjd0, 2)+" ["+toHanja("H", hjjd0)+"]";
        JijangganString3[2] = getSipsin(userData.getF_day_h(), hjjd2, 2)+" ["+toHanja("H", hjjd2)+"]";

        //십이운성
        String[] sibiunsung = computeUnsungs(toHanja("H", userData.getF_day_h()), toHanja("E", userData.getF_day_e()),
                toHanja("E", userData.getF_year_e()), toHanja("E", userData.getF_month_e()),
                h[4]);

        //공망
        String[] gongmang = getVoidBranches(toHanja("H", userData.getF_day_h()),
                toHanja("E", userData.getF_day_e()),
                toHanja("H", userData.getF_year_h()),
                toHanja("E", userData.getF_year_e()));

        //신살
        String sinsalData = toHanja("E", userData.getF_month_e())+","+toHanja("E", userData.getF_year_e())+","+
                h[4]+","+toHanja("E", userData.getF_day_e())+","+
                toHanja("H", userData.getF_month_h())+","+toHanja("H", userData.getF_year_h())+","+
                h[0]+","+toHanja("H", userData.getF_day_h())+","+userData.getF_sex();

        // sinsalData lists the month, year, hour and day branches, then the month, year, hour and
        // day stems, then sex; getSinsal reads these nine fields by position. The four calls run
        // the whole rule set four times and keep one result array each; "h" falls to getSinsal's
        // default case and returns the marks for the hour branch.
        String[] hourSinsal = getSinsal(sinsalData, "h");
        String[] daySinsal = getSinsal(sinsalData, "d");
        String[] monthSinsal = getSinsal(sinsalData, "m");
        String[] yearSinsal = getSinsal(sinsalData, "y");

        // Each CheonGan gets the stem hanja, the uy and oh columns joined into one display string,
        // and the matching ten-god label from the even entries of i.
        SajuMeongSik.CheonGan hourCheonGan = new SajuMeongSik.CheonGan(h[0], h[2]+h[3], i[0]);
        SajuMeongSik.CheonGan dayCheonGan = new SajuMeongSik.CheonGan(e[0], e[2]+e[3], i[2]);
        SajuMeongSik.CheonGan monthCheonGan = new SajuMeongSik.CheonGan(c[0], c[2]+c[3], i[4]);
        SajuMeongSik.CheonGan yearCheonGan = new SajuMeongSik.CheonGan(b[0], b[2]+b[3], i[6]);

        // Jiji mirrors CheonGan for the branches, using slots 4, 6 and 7 and the odd entries of i.
        SajuMeongSik.Jiji hourJiji = new SajuMeongSik.Jiji(h[4], h[6]+h[7], i[1]);
        SajuMeongSik.Jiji dayJiji = new SajuMeongSik.Jiji(e[4], e[6]+e[7], i[3]);
        SajuMeongSik.Jiji monthJiji = new SajuMeongSik.Jiji(c[4], c[6]+c[7], i[5]);
        SajuMeongSik.Jiji yearJiji = new SajuMeongSik.Jiji(b[4], b[6]+b[7], i[7]);

        // Counts in the order 화, 수, 목, 금, 토.
        SajuMeongSik.Ohang ohangCount = new SajuMeongSik.Ohang(oh_wa, oh_su, oh_mak, oh_gum, oh_tto);

        // The eight DaeUn entries share start and end and differ only in their stem-branch pair,
        // in the order FnGabJaGet returned them.
        SajuMeongSik.DaeUn DaeUnNo1=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[0], daeUnGanji[1]});
        SajuMeongSik.DaeUn DaeUnNo2=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[2], daeUnGanji[3]});
        SajuMeongSik.DaeUn DaeUnNo3=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[4], daeUnGanji[5]});
        SajuMeongSik.DaeUn DaeUnNo4=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[6], daeUnGanji[7]});
        SajuMeongSik.DaeUn DaeUnNo5=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[8], daeUnGanji[9]});
        SajuMeongSik.DaeUn DaeUnNo6=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[10], daeUnGanji[11]});
        SajuMeongSik.DaeUn DaeUnNo7=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[12], daeUnGanji[13]});
        SajuMeongSik.DaeUn DaeUnNo8=new SajuMeongSik.DaeUn(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[14], daeUnGanji[15]});

        SajuMeongSik.DaeUn[] DaeUns = new SajuMeongSik.DaeUn[8];

        DaeUns[0] = DaeUnNo1;
        DaeUns[1] = DaeUnNo2;
        DaeUns[2] = DaeUnNo3;
        DaeUns[3] = DaeUnNo4;
        DaeUns[4] = DaeUnNo5;
        DaeUns[5] = DaeUnNo6;
        DaeUns[6] = DaeUnNo7;
        DaeUns[7] = DaeUnNo8;

        // DaeUnForward entries carry the same pairs as DaeUns; the array below stores them in
        // reverse, so DaeUnsForward[0] holds the eighth period and DaeUnsForward[7] the first.
        SajuMeongSik.DaeUnForward DaeUnNo9=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[0], daeUnGanji[1]});
        SajuMeongSik.DaeUnForward DaeUnNo10=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[2], daeUnGanji[3]});
        SajuMeongSik.DaeUnForward DaeUnNo11=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[4], daeUnGanji[5]});
        SajuMeongSik.DaeUnForward DaeUnNo12=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[6], daeUnGanji[7]});
        SajuMeongSik.DaeUnForward DaeUnNo13=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[8], daeUnGanji[9]});
        SajuMeongSik.DaeUnForward DaeUnNo14=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[10], daeUnGanji[11]});
        SajuMeongSik.DaeUnForward DaeUnNo15=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[12], daeUnGanji[13]});
        SajuMeongSik.DaeUnForward DaeUnNo16=new SajuMeongSik.DaeUnForward(String.valueOf(start), String.valueOf(end), new String[]{daeUnGanji[14], daeUnGanji[15]});

        SajuMeongSik.DaeUnForward[] DaeUnsForward = new SajuMeongSik.DaeUnForward[8];
        DaeUnsForward[7] = DaeUnNo9;
        DaeUnsForward[6] = DaeUnNo10;
        DaeUnsForward[5] = DaeUnNo11;
        DaeUnsForward[4] = DaeUnNo12;
        DaeUnsForward[3] = DaeUnNo13;
        DaeUnsForward[2] = DaeUnNo14;
        DaeUnsForward[1] = DaeUnNo15;
        DaeUnsForward[0] = DaeUnNo16;

        // Hidden-stem strings per pillar, in the order built above: first, middle (possibly
        // empty), third.
        SajuMeongSik.JiJangGan hourJijanggan = new SajuMeongSik.JiJangGan(JijangganString[0], JijangganString[1], JijangganString[2]);
        SajuMeongSik.JiJangGan dayJijanggan = new SajuMeongSik.JiJangGan(JijangganString1[0], JijangganString1[1], JijangganString1[2]);
        SajuMeongSik.JiJangGan monthJijanggan = new SajuMeongSik.JiJangGan(JijangganString2[0], JijangganString2[1], JijangganString2[2]);
        SajuMeongSik.JiJangGan yearJijanggan = new SajuMeongSik.JiJangGan(JijangganString3[0], JijangganString3[1], JijangganString3[2]);

        // Stages come from computeUnsungs, which received the day stem and the day, year and month
        // branches converted to hanja and the hour branch straight from h[4]; the four entries are
        // hour, day, month, year.
        SajuMeongSik.Sip2Unsung sip2Unsung =
                new SajuMeongSik.Sip2Unsung(sibiunsung[0], sibiunsung[1], sibiunsung[2], sibiunsung[3]);

        // Slot 0 of gongmang came from the day stem and branch and slot 1 from the year stem and
        // branch, because getVoidBranches was called with the day pillar first; all four were
        // converted from codes to hanja before the call.
        SajuMeongSik.GongMang gongMangPillars = new SajuMeongSik.GongMang(gongmang[0], gongmang[1]);

        // GuiSal takes the sinsal arrays in hour, day, month, year order; each array has null
        // cells where no mark applied.
        SajuMeongSik.GuiSal guiSal = new SajuMeongSik.GuiSal(hourSinsal, daySinsal, monthSinsal, yearSinsal);

        // The constructor takes the sinsal group (guiSal) before the void branches
        // (gongMangPillars), so these two arguments must not be swapped.
        SajuMeongSik sajuMyeongsik = new SajuMeongSik(hourCheonGan, dayCheonGan, monthCheonGan, yearCheonGan,
                hourJiji, dayJiji, monthJiji, yearJiji,
                ohangCount,
                DaeUns,
                DaeUnsForward,
                hourJijanggan, dayJijanggan, monthJijanggan, yearJijanggan,
                sip2Unsung,
                guiSal, gongMangPillars
        );

        return sajuMyeongsik;

    }

	// 사주 문자열(지지 4개, 천간 4개, 성별 순)을 받아 pillar("y", "m", "d", 그 외)에 해당하는 신살 배열을 돌려준다.
	public String[] getSinsal(String sajuData, String pillar) {
		// Marks judged on field 1 of sajuData, which getSajuMeongSik fills with the year branch;
		// returned for "y". Index n of each result array holds the nth kind of mark below, and
		// cells with no mark stay null.
		String[] ajaRes = new String[24];
		// Marks judged on field 0, the month branch from getSajuMeongSik; returned for "m". It has
		// one more cell than the others for the female rule, and its last two cells are emptied
		// before returning.
		String[] monthRes = new String[25];
		// Marks judged on field 3, the day branch from getSajuMeongSik; returned for "d".
		String[] dayRes = new String[24];
		// Marks judged on field 2, the hour branch from getSajuMeongSik; returned for any other
		// pillar letter, which is how the "h" call is served.
		String[] timeRes = new String[24];

		// sajuData needs at least nine comma-separated fields, or the reads below throw
		// ArrayIndexOutOfBoundsException. All comparisons are against hanja, so the caller
		// converts codes first.
		String[] aja = sajuData.split(",");
		// Field 0; getSajuMeongSik puts the month branch here.
		String aj_yr = aja[0];
		// Field 1; the year branch from getSajuMeongSik.
		String aj_mo = aja[1];
		// Field 2; the hour branch from getSajuMeongSik.
		String aj_da = aja[2];
		// Field 3; the day branch from getSajuMeongSik, the reference branch for most checks
		// below.
		String aj_ti = aja[3];
		// Fields 4–7 are stems in the same pillar order as fields 0–3: month, year, hour, day.
		String aj_yr_h = aja[4];
		String aj_mo_h = aja[5];
		String aj_da_h = aja[6];
		// Field 7, the day stem, selects the row of every stem-based table below.
		String aj_ti_h = aja[7];
		// Field 8; "M" selects the male rule near the end and any other value the female one.
		String aj_sex = aja[8];

		// 12신살
		if (aj_yr.equals("寅")) {
			// Twelve-sinsal labels for field 0: the outer test names the branch being labelled,
			// and the inner tests find which three-branch group field 3 belongs to (巳酉丑, 申子辰, 亥卯未
			// or 寅午戌). Example: field 0 寅 with field 3 子, group 申子辰, gives 역마살 at index 0 of the
			// month-result array.
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "겁살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "역마살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "망신살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "지살";
			}
		} else if (aj_yr.equals("卯")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "재살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "육해살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "장성살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "도화살";
			}
		} else if (aj_yr.equals("辰")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "천살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "화개살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "반안살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "월살";
			}
		} else if (aj_yr.equals("巳")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "지살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "겁살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "역마살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "망신살";
			}
		} else if (aj_yr.equals("午")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "도화살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "재살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "육해살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "장성살";
			}
		} else if (aj_yr.equals("未")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "월살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "천살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "화개살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "반안살";
			}
		} else if (aj_yr.equals("申")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "망신살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "지살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "겁살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "역마살";
			}
		} else if (aj_yr.equals("酉")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "장성살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "도화살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "재살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "육해살";
			}
		} else if (aj_yr.equals("戌")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "반안살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "월살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "천살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "화개살";
			}
		} else if (aj_yr.equals("亥")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "역마살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "망신살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "지살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "겁살";
			}
		} else if (aj_yr.equals("子")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "육해살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "장성살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "도화살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "재살";
			}
		} else if (aj_yr.equals("丑")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				monthRes[0] = "화개살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				monthRes[0] = "반안살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				monthRes[0] = "월살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				monthRes[0] = "천살";
			}
		}


		// The same table for field 1, writing index 0 of the year-result array, again against
		// field 3's group.
		if (aj_mo.equals("寅")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "겁살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "역마살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "망신살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "지살";
			}
		} else if (aj_mo.equals("卯")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "재살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "육해살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "장성살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "도화살";
			}
		} else if (aj_mo.equals("辰")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "천살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "화개살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "반안살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "월살";
			}
		} else if (aj_mo.equals("巳")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "지살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "겁살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "역마살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "망신살";
			}
		} else if (aj_mo.equals("午")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "도화살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "재살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "육해살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "장성살";
			}
		} else if (aj_mo.equals("未")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "월살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "천살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "화개살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "반안살";
			}
		} else if (aj_mo.equals("申")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "망신살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "지살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "겁살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "역마살";
			}
		} else if (aj_mo.equals("酉")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "장성살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "도화살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "재살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "육해살";
			}
		} else if (aj_mo.equals("戌")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "반안살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "월살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "천살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "화개살";
			}
		} else if (aj_mo.equals("亥")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "역마살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "망신살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "지살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "겁살";
			}
		} else if (aj_mo.equals("子")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "육해살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "장성살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "도화살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "재살";
			}
		} else if (aj_mo.equals("丑")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				ajaRes[0] = "화개살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				ajaRes[0] = "반안살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				ajaRes[0] = "월살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				ajaRes[0] = "천살";
			}
		}


		// The same table for field 2, writing index 0 of the hour-result array.
		if (aj_da.equals("寅")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "겁살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "역마살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "망신살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "지살";
			}
		} else if (aj_da.equals("卯")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "재살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "육해살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "장성살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "도화살";
			}
		} else if (aj_da.equals("辰")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "천살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "화개살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "반안살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "월살";
			}
		} else if (aj_da.equals("巳")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "지살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "겁살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "역마살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "망신살";
			}
		} else if (aj_da.equals("午")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "도화살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "재살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "육해살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "장성살";
			}
		} else if (aj_da.equals("未")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "월살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "천살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "화개살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "반안살";
			}
		} else if (aj_da.equals("申")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "망신살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "지살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "겁살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "역마살";
			}
		} else if (aj_da.equals("酉")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "장성살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "도화살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "재살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "육해살";
			}
		} else if (aj_da.equals("戌")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "반안살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "월살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "천살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "화개살";
			}
		} else if (aj_da.equals("亥")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "역마살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "망신살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "지살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "겁살";
			}
		} else if (aj_da.equals("子")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "육해살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "장성살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "도화살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "재살";
			}
		} else if (aj_da.equals("丑")) {
			if(aj_ti.equals("巳") || aj_ti.equals("酉") || aj_ti.equals("丑")) {
				timeRes[0] = "화개살";
			}
			if(aj_ti.equals("申") || aj_ti.equals("子") || aj_ti.equals("辰")) {
				timeRes[0] = "반안살";
			}
			if(aj_ti.equals("亥") || aj_ti.equals("卯") || aj_ti.equals("未")) {
				timeRes[0] = "월살";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午") || aj_ti.equals("戌")) {
				timeRes[0] = "천살";
			}
		}


		// For the day-result array the roles swap: field 3 is the labelled branch and field 1's
		// group is the reference. Example: field 3 巳 with field 1 丑, group 巳酉丑, gives 지살.
		if (aj_ti.equals("寅")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "겁살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "역마살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "망신살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "지살";
			}
		} else if (aj_ti.equals("卯")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "재살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "육해살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "장성살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "도화살";
			}
		} else if (aj_ti.equals("辰")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "천살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "화개살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "반안살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "월살";
			}
		} else if (aj_ti.equals("巳")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "지살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "겁살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "역마살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "망신살";
			}
		} else if (aj_ti.equals("午")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "도화살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "재살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "육해살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "장성살";
			}
		} else if (aj_ti.equals("未")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "월살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "천살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "화개살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "반안살";
			}
		} else if (aj_ti.equals("申")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "망신살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "지살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "겁살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "역마살";
			}
		} else if (aj_ti.equals("酉")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "장성살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "도화살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "재살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "육해살";
			}
		} else if (aj_ti.equals("戌")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "반안살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "월살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "천살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "화개살";
			}
		} else if (aj_ti.equals("亥")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "역마살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "망신살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "지살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "겁살";
			}
		} else if (aj_ti.equals("子")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "육해살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "장성살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "도화살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "재살";
			}
		} else if (aj_ti.equals("丑")) {
			if(aj_mo.equals("巳") || aj_mo.equals("酉") || aj_mo.equals("丑")) {
				dayRes[0] = "화개살";
			}
			if(aj_mo.equals("申") || aj_mo.equals("子") || aj_mo.equals("辰")) {
				dayRes[0] = "반안살";
			}
			if(aj_mo.equals("亥") || aj_mo.equals("卯") || aj_mo.equals("未")) {
				dayRes[0] = "월살";
			}
			if(aj_mo.equals("寅") || aj_mo.equals("午") || aj_mo.equals("戌")) {
				dayRes[0] = "천살";
			}
		}

		// Stem+branch strings for each pillar, used by the 괴강, 백호 and void checks; stem 庚 with
		// branch 辰 gives "庚辰".
		String aj_mo_pillar = aj_mo_h + aj_mo;
		String aj_yr_pillar = aj_yr_h + aj_yr;
		String aj_ti_pillar = aj_ti_h + aj_ti;
		String aj_da_pillar = aj_da_h + aj_da;

		// 천을귀인
		if (aj_ti_h.equals("甲")) {
			// 천을귀인 by day stem: 甲, 戊 and 庚 mark 丑 and 未; 乙 and 己 mark 子 and 申; 丙 and 丁 mark 酉 and
			// 亥; 辛 marks 寅 and 午; 壬 and 癸 mark 卯 and 巳. Each of the four branches is tested
			// separately and writes index 1 of its own array.
			if(aj_mo.equals("丑") || aj_mo.equals("未")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("丑") || aj_yr.equals("未")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("丑") || aj_ti.equals("未")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("丑") || aj_da.equals("未")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("子") || aj_mo.equals("申")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("子") || aj_yr.equals("申")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("子") || aj_ti.equals("申")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("子") || aj_da.equals("申")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("酉") || aj_mo.equals("亥")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("酉") || aj_yr.equals("亥")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("酉") || aj_ti.equals("亥")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("酉") || aj_da.equals("亥")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("酉") || aj_mo.equals("亥")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("酉") || aj_yr.equals("亥")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("酉") || aj_ti.equals("亥")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("酉") || aj_da.equals("亥")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("丑") || aj_mo.equals("未")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("丑") || aj_yr.equals("未")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("丑") || aj_ti.equals("未")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("丑") || aj_da.equals("未")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("子") || aj_mo.equals("申")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("子") || aj_yr.equals("申")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("子") || aj_ti.equals("申")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("子") || aj_da.equals("申")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("丑") || aj_mo.equals("未")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("丑") || aj_yr.equals("未")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("丑") || aj_ti.equals("未")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("丑") || aj_da.equals("未")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("寅") || aj_mo.equals("午")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("寅") || aj_yr.equals("午")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("午")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("寅") || aj_da.equals("午")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("卯") || aj_mo.equals("巳")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("卯") || aj_yr.equals("巳")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("卯") || aj_ti.equals("巳")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("卯") || aj_da.equals("巳")) {
				timeRes[1] = "천을귀인";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("卯") || aj_mo.equals("巳")) {
				ajaRes[1] = "천을귀인";
			}
			if(aj_yr.equals("卯") || aj_yr.equals("巳")) {
				monthRes[1] = "천을귀인";
			}
			if(aj_ti.equals("卯") || aj_ti.equals("巳")) {
				dayRes[1] = "천을귀인";
			}
			if(aj_da.equals("卯") || aj_da.equals("巳")) {
				timeRes[1] = "천을귀인";
			}
		}

		// 천주귀인
		if (aj_ti_h.equals("甲")) {
			// 천주귀인 at index 2: one branch per day stem, for example 戊 marks 申 and 癸 marks 卯.
			if(aj_mo.equals("巳")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("巳")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("巳")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("巳")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("午")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("午")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("午")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("午")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("巳")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("巳")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("巳")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("巳")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("午")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("午")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("午")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("午")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("申")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("申")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("申")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("申")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("酉")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("酉")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("酉")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("酉")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("亥")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("亥")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("亥")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("亥")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("子")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("子")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("子")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("子")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("寅")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("寅")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("寅")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("寅")) {
				timeRes[2] = "천주귀인";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("卯")) {
				ajaRes[2] = "천주귀인";
			}
			if(aj_yr.equals("卯")) {
				monthRes[2] = "천주귀인";
			}
			if(aj_ti.equals("卯")) {
				dayRes[2] = "천주귀인";
			}
			if(aj_da.equals("卯")) {
				timeRes[2] = "천주귀인";
			}
		}

		// 천관귀인
		if (aj_ti_h.equals("甲")) {
			// 천관귀인 at index 3, again one branch per day stem; 甲 marks 未 and 乙 marks 辰.
			if(aj_mo.equals("未")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("未")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("未")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("未")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("辰")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("辰")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("辰")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("辰")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("巳")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("巳")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("巳")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("巳")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("寅")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("寅")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("寅")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("寅")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("卯")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("卯")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("卯")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("卯")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("酉")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("酉")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("酉")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("酉")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("亥")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("亥")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("亥")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("亥")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("申")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("申")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("申")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("申")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("酉")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("酉")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("酉")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("酉")) {
				timeRes[3] = "천관귀인";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("午")) {
				ajaRes[3] = "천관귀인";
			}
			if(aj_yr.equals("午")) {
				monthRes[3] = "천관귀인";
			}
			if(aj_ti.equals("午")) {
				dayRes[3] = "천관귀인";
			}
			if(aj_da.equals("午")) {
				timeRes[3] = "천관귀인";
			}
		}

		// 천복귀인
		if (aj_ti_h.equals("甲")) {
			// 천복귀인 at index 4; 庚 and 壬 both mark 午, while 辛 and 癸 both mark 巳.
			if(aj_mo.equals("酉")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("酉")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("酉")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("酉")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("申")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("申")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("申")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("申")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("子")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("子")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("子")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("子")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("亥")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("亥")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("亥")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("亥")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("卯")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("卯")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("卯")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("卯")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("寅")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("寅")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("寅")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("寅")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("午")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("午")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("午")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("午")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("巳")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("巳")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("巳")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("巳")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("午")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("午")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("午")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("午")) {
				timeRes[4] = "천복귀인";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("巳")) {
				ajaRes[4] = "천복귀인";
			}
			if(aj_yr.equals("巳")) {
				monthRes[4] = "천복귀인";
			}
			if(aj_ti.equals("巳")) {
				dayRes[4] = "천복귀인";
			}
			if(aj_da.equals("巳")) {
				timeRes[4] = "천복귀인";
			}
		}

		// 태극귀인
		if (aj_ti_h.equals("甲") || aj_ti_h.equals("乙")) {
			// 태극귀인 at index 5 works on stem pairs: 甲乙 mark 子 and 午, 丙丁 mark 卯 and 酉, 戊己 mark the
			// four branches 辰戌丑未, 庚辛 mark 寅 and 亥, 壬癸 mark 巳 and 申.
			if(aj_mo.equals("子") || aj_mo.equals("午")) {
				ajaRes[5] = "태극귀인";
			}
			if(aj_yr.equals("子") || aj_yr.equals("午")) {
				monthRes[5] = "태극귀인";
			}
			if(aj_ti.equals("子") || aj_ti.equals("午")) {
				dayRes[5] = "태극귀인";
			}
			if(aj_da.equals("子") || aj_da.equals("午")) {
				timeRes[5] = "태극귀인";
			}
		} else if (aj_ti_h.equals("丙") || aj_ti_h.equals("丁")) {
			if(aj_mo.equals("卯") || aj_mo.equals("酉")) {
				ajaRes[5] = "태극귀인";
			}
			if(aj_yr.equals("卯") || aj_yr.equals("酉")) {
				monthRes[5] = "태극귀인";
			}
			if(aj_ti.equals("卯") || aj_ti.equals("酉")) {
				dayRes[5] = "태극귀인";
			}
			if(aj_da.equals("卯") || aj_da.equals("酉")) {
				timeRes[5] = "태극귀인";
			}
		} else if (aj_ti_h.equals("戊") || aj_ti_h.equals("己")) {
			if(aj_mo.equals("辰") || aj_mo.equals("戌") || aj_mo.equals("丑") || aj_mo.equals("未")) {
				ajaRes[5] = "태극귀인";
			}
			if(aj_yr.equals("辰") || aj_yr.equals("戌") || aj_yr.equals("丑") || aj_yr.equals("未")) {
				monthRes[5] = "태극귀인";
			}
			if(aj_ti.equals("辰") || aj_ti.equals("戌") || aj_ti.equals("丑") || aj_ti.equals("未")) {
				dayRes[5] = "태극귀인";
			}
			if(aj_da.equals("辰") || aj_da.equals("戌") || aj_da.equals("丑") || aj_da.equals("未")) {
				timeRes[5] = "태극귀인";
			}
		} else if (aj_ti_h.equals("庚") || aj_ti_h.equals("辛")) {
			if(aj_mo.equals("寅") || aj_mo.equals("亥")) {
				ajaRes[5] = "태극귀인";
			}
			if(aj_yr.equals("寅") || aj_yr.equals("亥")) {
				monthRes[5] = "태극귀인";
			}
			if(aj_ti.equals("寅") || aj_ti.equals("亥")) {
				dayRes[5] = "태극귀인";
			}
			if(aj_da.equals("寅") || aj_da.equals("亥")) {
				timeRes[5] = "태극귀인";
			}
		} else if (aj_ti_h.equals("壬") || aj_ti_h.equals("癸")) {
			if(aj_mo.equals("巳") || aj_mo.equals("申")) {
				ajaRes[5] = "태극귀인";
			}
			if(aj_yr.equals("巳") || aj_yr.equals("申")) {
				monthRes[5] = "태극귀인";
			}
			if(aj_ti.equals("巳") || aj_ti.equals("申")) {
				dayRes[5] = "태극귀인";
			}
			if(aj_da.equals("巳") || aj_da.equals("申")) {
				timeRes[5] = "태극귀인";
			}
		}

		// 월덕귀인
		if (aj_yr.equals("亥") || aj_yr.equals("卯") || aj_yr.equals("未")) {
			// 월덕귀인 at index 6 is chosen by field 0's three-branch group and tested on the four
			// stems: 亥卯未 needs 甲, 寅午戌 丙, 巳酉丑 庚, 申子辰 壬. Each stem field writes the array of the
			// branch field from the same pillar, so field 5, the year stem, writes the year-result
			// array.
			if(aj_mo_h.equals("甲")) {
				ajaRes[6] = "월덕귀인";
			}
			if(aj_yr_h.equals("甲")) {
				monthRes[6] = "월덕귀인";
			}
			if(aj_ti_h.equals("甲")) {
				dayRes[6] = "월덕귀인";
			}
			if(aj_da_h.equals("甲")) {
				timeRes[6] = "월덕귀인";
			}
		} else if (aj_yr.equals("寅") || aj_yr.equals("午") || aj_yr.equals("戌")) {
			if(aj_mo_h.equals("丙")) {
				ajaRes[6] = "월덕귀인";
			}
			if(aj_yr_h.equals("丙")) {
				monthRes[6] = "월덕귀인";
			}
			if(aj_ti_h.equals("丙")) {
				dayRes[6] = "월덕귀인";
			}
			if(aj_da_h.equals("丙")) {
				timeRes[6] = "월덕귀인";
			}
		} else if (aj_yr.equals("巳") || aj_yr.equals("酉") || aj_yr.equals("丑")) {
			if(aj_mo_h.equals("庚")) {
				ajaRes[6] = "월덕귀인";
			}
			if(aj_yr_h.equals("庚")) {
				monthRes[6] = "월덕귀인";
			}
			if(aj_ti_h.equals("庚")) {
				dayRes[6] = "월덕귀인";
			}
			if(aj_da_h.equals("庚")) {
				timeRes[6] = "월덕귀인";
			}
		} else if (aj_yr.equals("申") || aj_yr.equals("子") || aj_yr.equals("辰")) {
			if(aj_mo_h.equals("壬")) {
				ajaRes[6] = "월덕귀인";
			}
			if(aj_yr_h.equals("壬")) {
				monthRes[6] = "월덕귀인";
			}
			if(aj_ti_h.equals("壬")) {
				dayRes[6] = "월덕귀인";
			}
			if(aj_da_h.equals("壬")) {
				timeRes[6] = "월덕귀인";
			}
		}

		// 문창
		if (aj_ti_h.equals("甲")) {
			// 문창 at index 7: 甲 巳, 乙 午, 丙 and 戊 申, 丁 and 己 酉, 庚 亥, 辛 子, 壬 寅, 癸 卯.
			if(aj_mo.equals("巳")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("巳")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("巳")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("巳")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("午")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("午")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("午")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("午")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("申")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("申")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("申")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("申")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("酉")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("酉")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("酉")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("酉")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("申")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("申")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("申")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("申")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("酉")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("酉")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("酉")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("酉")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("亥")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("亥")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("亥")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("亥")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("子")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("子")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("子")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("子")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("寅")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("寅")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("寅")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("寅")) {
				timeRes[7] = "문창";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("卯")) {
				ajaRes[7] = "문창";
			}
			if(aj_yr.equals("卯")) {
				monthRes[7] = "문창";
			}
			if(aj_ti.equals("卯")) {
				dayRes[7] = "문창";
			}
			if(aj_da.equals("卯")) {
				timeRes[7] = "문창";
			}
		}

		// 문곡
		if (aj_ti_h.equals("甲")) {
			// 문곡 at index 8: 甲 亥, 乙 子, 丙 and 戊 寅, 丁 and 己 卯, 庚 巳, 辛 午, 壬 申, 癸 酉.
			if(aj_mo.equals("亥")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("亥")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("亥")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("亥")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("子")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("子")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("子")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("子")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("寅")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("寅")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("寅")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("寅")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("卯")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("卯")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("卯")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("卯")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("寅")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("寅")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("寅")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("寅")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("卯")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("卯")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("卯")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("卯")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("巳")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("巳")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("巳")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("巳")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("午")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("午")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("午")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("午")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("申")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("申")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("申")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("申")) {
				timeRes[8] = "문곡";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("酉")) {
				ajaRes[8] = "문곡";
			}
			if(aj_yr.equals("酉")) {
				monthRes[8] = "문곡";
			}
			if(aj_ti.equals("酉")) {
				dayRes[8] = "문곡";
			}
			if(aj_da.equals("酉")) {
				timeRes[8] = "문곡";
			}
		}

		// 관귀학관
		if (aj_ti_h.equals("甲")) {
			// 관귀학관 at index 9 works on stem pairs again: 甲乙 巳, 丙丁 申, 戊己 亥, 庚辛 寅, 壬癸 申.
			if(aj_mo.equals("巳")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("巳")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("巳")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("巳")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("巳")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("巳")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("巳")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("巳")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("申")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("申")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("申")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("申")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("申")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("申")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("申")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("申")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("亥")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("亥")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("亥")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("亥")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("亥")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("亥")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("亥")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("亥")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("寅")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("寅")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("寅")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("寅")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("寅")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("寅")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("寅")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("寅")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("申")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("申")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("申")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("申")) {
				timeRes[9] = "관귀학관";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("申")) {
				ajaRes[9] = "관귀학관";
			}
			if(aj_yr.equals("申")) {
				monthRes[9] = "관귀학관";
			}
			if(aj_ti.equals("申")) {
				dayRes[9] = "관귀학관";
			}
			if(aj_da.equals("申")) {
				timeRes[9] = "관귀학관";
			}
		}

		// 암록
		if (aj_ti_h.equals("甲")) {
			// 암록 at index 10, one branch per day stem; 甲 marks 亥 and 癸 marks 丑.
			if(aj_mo.equals("亥")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("亥")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("亥")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("亥")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("戌")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("戌")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("戌")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("戌")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("申")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("申")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("申")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("申")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("未")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("未")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("未")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("未")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("申")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("申")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("申")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("申")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("未")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("未")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("未")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("未")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("巳")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("巳")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("巳")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("巳")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("辰")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("辰")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("辰")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("辰")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("寅")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("寅")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("寅")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("寅")) {
				timeRes[10] = "암록";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("丑")) {
				ajaRes[10] = "암록";
			}
			if(aj_yr.equals("丑")) {
				monthRes[10] = "암록";
			}
			if(aj_ti.equals("丑")) {
				dayRes[10] = "암록";
			}
			if(aj_da.equals("丑")) {
				timeRes[10] = "암록";
			}
		}

		// 금여록
		if (aj_ti_h.equals("甲")) {
			// 금여록 at index 11, one branch per day stem; 甲 marks 辰 and 庚 marks 戌.
			if(aj_mo.equals("辰")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("辰")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("辰")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("辰")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("巳")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("巳")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("巳")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("巳")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("未")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("未")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("未")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("未")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("申")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("申")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("申")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("申")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("未")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("未")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("未")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("未")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("申")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("申")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("申")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("申")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("戌")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("戌")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("戌")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("戌")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("亥")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("亥")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("亥")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("亥")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("丑")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("丑")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("丑")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("丑")) {
				timeRes[11] = "금여록";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("寅")) {
				ajaRes[11] = "금여록";
			}
			if(aj_yr.equals("寅")) {
				monthRes[11] = "금여록";
			}
			if(aj_ti.equals("寅")) {
				dayRes[11] = "금여록";
			}
			if(aj_da.equals("寅")) {
				timeRes[11] = "금여록";
			}
		}
		// 학당
		if (aj_ti_h.equals("甲")) {
			// 학당 at index 12, one branch per day stem; 甲 marks 亥, while 丙 and 戊 both mark 寅.
			if(aj_mo.equals("亥")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("亥")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("亥")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("亥")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("乙")) {
			if(aj_mo.equals("午")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("午")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("午")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("午")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("丙")) {
			if(aj_mo.equals("寅")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("寅")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("寅")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("寅")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("丁")) {
			if(aj_mo.equals("酉")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("酉")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("酉")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("酉")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("戊")) {
			if(aj_mo.equals("寅")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("寅")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("寅")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("寅")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("己")) {
			if(aj_mo.equals("酉")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("酉")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("酉")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("酉")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("庚")) {
			if(aj_mo.equals("巳")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("巳")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("巳")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("巳")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("辛")) {
			if(aj_mo.equals("子")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("子")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("子")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("子")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("壬")) {
			if(aj_mo.equals("申")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("申")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("申")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("申")) {
				timeRes[12] = "학당";
			}
		} else if (aj_ti_h.equals("癸")) {
			if(aj_mo.equals("卯")) {
				ajaRes[12] = "학당";
			}
			if(aj_yr.equals("卯")) {
				monthRes[12] = "학당";
			}
			if(aj_ti.equals("卯")) {
				dayRes[12] = "학당";
			}
			if(aj_da.equals("卯")) {
				timeRes[12] = "학당";
			}
		}

		// 천의
		if (aj_yr.equals("寅")) {
			// 천의 at index 13 marks the branch one step before field 0 in the cycle, so field 0 寅
			// marks 丑. Only fields 1, 2 and 3 are tested, so index 13 of the month-result array is
			// never written.
			if(aj_mo.equals("丑")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("丑")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("丑")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("卯")) {
			if(aj_mo.equals("寅")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("寅")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("寅")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("辰")) {
			if(aj_mo.equals("卯")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("卯")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("卯")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("巳")) {
			if(aj_mo.equals("辰")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("辰")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("辰")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("午")) {
			if(aj_mo.equals("巳")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("巳")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("巳")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("未")) {
			if(aj_mo.equals("午")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("午")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("午")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("申")) {
			if(aj_mo.equals("未")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("未")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("未")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("酉")) {
			if(aj_mo.equals("申")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("申")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("申")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("戌")) {
			if(aj_mo.equals("酉")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("酉")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("酉")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("亥")) {
			if(aj_mo.equals("戌")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("戌")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("戌")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("子")) {
			if(aj_mo.equals("亥")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("亥")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("亥")) {
				timeRes[13] = "천의";
			}
		} else if (aj_yr.equals("丑")) {
			if(aj_mo.equals("子")) {
				ajaRes[13] = "천의";
			}
			if(aj_ti.equals("子")) {
				dayRes[13] = "천의";
			}
			if(aj_da.equals("子")) {
				timeRes[13] = "천의";
			}
		}

		// 괴강살
		if(aj_mo_pillar.equals("壬辰")) {
			// 괴강살 at index 14 for the pillars 壬辰, 壬戌, 戊戌, 庚辰 and 庚戌, matched on the whole
			// stem+branch string.
			ajaRes[14] = "괴강살";
		}
		if(aj_yr_pillar.equals("壬辰")) {
			monthRes[14] = "괴강살";
		}
		if(aj_ti_pillar.equals("壬辰")) {
			dayRes[14] = "괴강살";
		}
		if(aj_da_pillar.equals("壬辰")) {
			timeRes[14] = "괴강살";
		}
		if(aj_mo_pillar.equals("壬戌")) {
			ajaRes[14] = "괴강살";
		}
		if(aj_yr_pillar.equals("壬戌")) {
			monthRes[14] = "괴강살";
		}
		if(aj_ti_pillar.equals("壬戌")) {
			dayRes[14] = "괴강살";
		}
		if(aj_da_pillar.equals("壬戌")) {
			timeRes[14] = "괴강살";
		}
		if(aj_mo_pillar.equals("戊戌")) {
			ajaRes[14] = "괴강살";
		}
		if(aj_yr_pillar.equals("戊戌")) {
			monthRes[14] = "괴강살";
		}
		if(aj_ti_pillar.equals("戊戌")) {
			dayRes[14] = "괴강살";
		}
		if(aj_da_pillar.equals("戊戌")) {
			timeRes[14] = "괴강살";
		}
		if(aj_mo_pillar.equals("庚辰")) {
			ajaRes[14] = "괴강살";
		}
		if(aj_yr_pillar.equals("庚辰")) {
			monthRes[14] = "괴강살";
		}
		if(aj_ti_pillar.equals("庚辰")) {
			dayRes[14] = "괴강살";
		}
		if(aj_da_pillar.equals("庚辰")) {
			timeRes[14] = "괴강살";
		}
		if(aj_mo_pillar.equals("庚戌")) {
			ajaRes[14] = "괴강살";
		}
		if(aj_yr_pillar.equals("庚戌")) {
			monthRes[14] = "괴강살";
		}
		if(aj_ti_pillar.equals("庚戌")) {
			dayRes[14] = "괴강살";
		}
		if(aj_da_pillar.equals("庚戌")) {
			timeRes[14] = "괴강살";
		}

		// 백호살
		if(aj_mo_pillar.equals("甲辰")) {
			// 백호살 at index 15 for 甲辰, 丙戌, 丁丑, 戊辰, 壬戌 and 癸丑; a 壬戌 pillar therefore carries both
			// index 14 and index 15.
			ajaRes[15] = "백호살";
		}
		if(aj_yr_pillar.equals("甲辰")) {
			monthRes[15] = "백호살";
		}
		if(aj_ti_pillar.equals("甲辰")) {
			dayRes[15] = "백호살";
		}
		if(aj_da_pillar.equals("甲辰")) {
			timeRes[15] = "백호살";
		}
		if(aj_mo_pillar.equals("丙戌")) {
			ajaRes[15] = "백호살";
		}
		if(aj_yr_pillar.equals("丙戌")) {
			monthRes[15] = "백호살";
		}
		if(aj_ti_pillar.equals("丙戌")) {
			dayRes[15] = "백호살";
		}
		if(aj_da_pillar.equals("丙戌")) {
			timeRes[15] = "백호살";
		}
		if(aj_mo_pillar.equals("丁丑")) {
			ajaRes[15] = "백호살";
		}
		if(aj_yr_pillar.equals("丁丑")) {
			monthRes[15] = "백호살";
		}
		if(aj_ti_pillar.equals("丁丑")) {
			dayRes[15] = "백호살";
		}
		if(aj_da_pillar.equals("丁丑")) {
			timeRes[15] = "백호살";
		}
		if(aj_mo_pillar.equals("戊辰")) {
			ajaRes[15] = "백호살";
		}
		if(aj_yr_pillar.equals("戊辰")) {
			monthRes[15] = "백호살";
		}
		if(aj_ti_pillar.equals("戊辰")) {
			dayRes[15] = "백호살";
		}
		if(aj_da_pillar.equals("戊辰")) {
			timeRes[15] = "백호살";
		}
		if(aj_mo_pillar.equals("壬戌")) {
			ajaRes[15] = "백호살";
		}
		if(aj_yr_pillar.equals("壬戌")) {
			monthRes[15] = "백호살";
		}
		if(aj_ti_pillar.equals("壬戌")) {
			dayRes[15] = "백호살";
		}
		if(aj_da_pillar.equals("壬戌")) {
			timeRes[15] = "백호살";
		}
		if(aj_mo_pillar.equals("癸丑")) {
			ajaRes[15] = "백호살";
		}
		if(aj_yr_pillar.equals("癸丑")) {
			monthRes[15] = "백호살";
		}
		if(aj_ti_pillar.equals("癸丑")) {
			dayRes[15] = "백호살";
		}
		if(aj_da_pillar.equals("癸丑")) {
			timeRes[15] = "백호살";
		}

		// 원진살
		if(aj_ti.equals("子") && aj_mo.equals("未") || aj_ti.equals("未") && aj_mo.equals("子")) {
			// 원진살 at index 16 pairs field 3 with each other branch: 子未, 丑午, 寅酉, 卯申, 辰亥, 巳戌, in
			// either order. A match with field 1 marks both the year-result and the day-result
			// arrays; matches with fields 0 and 2 mark only their own array.
			ajaRes[16] = "원진살";
			dayRes[16] = "원진살";
		}
		if(aj_ti.equals("丑") && aj_mo.equals("午") || aj_ti.equals("午") && aj_mo.equals("丑")) {
			ajaRes[16] = "원진살";
			dayRes[16] = "원진살";
		}
		if(aj_ti.equals("寅") && aj_mo.equals("酉") || aj_ti.equals("酉") && aj_mo.equals("寅")) {
			ajaRes[16] = "원진살";
			dayRes[16] = "원진살";
		}
		if(aj_ti.equals("卯") && aj_mo.equals("申") || aj_ti.equals("申") && aj_mo.equals("卯")) {
			ajaRes[16] = "원진살";
			dayRes[16] = "원진살";
		}
		if(aj_ti.equals("辰") && aj_mo.equals("亥") || aj_ti.equals("亥") && aj_mo.equals("辰")) {
			ajaRes[16] = "원진살";
			dayRes[16] = "원진살";
		}
		if(aj_ti.equals("巳") && aj_mo.equals("戌") || aj_ti.equals("戌") && aj_mo.equals("巳")) {
			ajaRes[16] = "원진살";
			dayRes[16] = "원진살";
		}
		if(aj_ti.equals("子") && aj_yr.equals("未") || aj_ti.equals("未") && aj_yr.equals("子")) {
			monthRes[16] = "원진살";
		}
		if(aj_ti.equals("丑") && aj_yr.equals("午") || aj_ti.equals("午") && aj_yr.equals("丑")) {
			monthRes[16] = "원진살";
		}
		if(aj_ti.equals("寅") && aj_yr.equals("酉") || aj_ti.equals("酉") && aj_yr.equals("寅")) {
			monthRes[16] = "원진살";
		}
		if(aj_ti.equals("卯") && aj_yr.equals("申") || aj_ti.equals("申") && aj_yr.equals("卯")) {
			monthRes[16] = "원진살";
		}
		if(aj_ti.equals("辰") && aj_yr.equals("亥") || aj_ti.equals("亥") && aj_yr.equals("辰")) {
			monthRes[16] = "원진살";
		}
		if(aj_ti.equals("巳") && aj_yr.equals("戌") || aj_ti.equals("戌") && aj_yr.equals("巳")) {
			monthRes[16] = "원진살";
		}
		if(aj_ti.equals("子") && aj_da.equals("未") || aj_ti.equals("未") && aj_da.equals("子")) {
			timeRes[16] = "원진살";
		}
		if(aj_ti.equals("丑") && aj_da.equals("午") || aj_ti.equals("午") && aj_da.equals("丑")) {
			timeRes[16] = "원진살";
		}
		if(aj_ti.equals("寅") && aj_da.equals("酉") || aj_ti.equals("酉") && aj_da.equals("寅")) {
			timeRes[16] = "원진살";
		}
		if(aj_ti.equals("卯") && aj_da.equals("申") || aj_ti.equals("申") && aj_da.equals("卯")) {
			timeRes[16] = "원진살";
		}
		if(aj_ti.equals("辰") && aj_da.equals("亥") || aj_ti.equals("亥") && aj_da.equals("辰")) {
			timeRes[16] = "원진살";
		}
		if(aj_ti.equals("巳") && aj_da.equals("戌") || aj_ti.equals("戌") && aj_da.equals("巳")) {
			timeRes[16] = "원진살";
		}

		// 귀문관살
		if(aj_ti.equals("子") && aj_mo.equals("酉") || aj_ti.equals("酉") && aj_mo.equals("子")) {
			// 귀문관살 at index 17 uses the same layout with the pairs 子酉, 丑午, 寅未, 卯申, 辰亥, 巳戌.
			ajaRes[17] = "귀문관살";
			dayRes[17] = "귀문관살";
		}
		if(aj_ti.equals("丑") && aj_mo.equals("午") || aj_ti.equals("午") && aj_mo.equals("丑")) {
			ajaRes[17] = "귀문관살";
			dayRes[17] = "귀문관살";
		}
		if(aj_ti.equals("寅") && aj_mo.equals("未") || aj_ti.equals("未") && aj_mo.equals("寅")) {
			ajaRes[17] = "귀문관살";
			dayRes[17] = "귀문관살";
		}
		if(aj_ti.equals("卯") && aj_mo.equals("申") || aj_ti.equals("申") && aj_mo.equals("卯")) {
			ajaRes[17] = "귀문관살";
			dayRes[17] = "귀문관살";
		}
		if(aj_ti.equals("辰") && aj_mo.equals("亥") || aj_ti.equals("亥") && aj_mo.equals("辰")) {
			ajaRes[17] = "귀문관살";
			dayRes[17] = "귀문관살";
		}
		if(aj_ti.equals("巳") && aj_mo.equals("戌") || aj_ti.equals("戌") && aj_mo.equals("巳")) {
			ajaRes[17] = "귀문관살";
			dayRes[17] = "귀문관살";
		}
		if(aj_ti.equals("子") && aj_yr.equals("酉") || aj_ti.equals("酉") && aj_yr.equals("子")) {
			monthRes[17] = "귀문관살";
		}
		if(aj_ti.equals("丑") && aj_yr.equals("午") || aj_ti.equals("午") && aj_yr.equals("丑")) {
			monthRes[17] = "귀문관살";
		}
		if(aj_ti.equals("寅") && aj_yr.equals("未") || aj_ti.equals("未") && aj_yr.equals("寅")) {
			monthRes[17] = "귀문관살";
		}
		if(aj_ti.equals("卯") && aj_yr.equals("申") || aj_ti.equals("申") && aj_yr.equals("卯")) {
			monthRes[17] = "귀문관살";
		}
		if(aj_ti.equals("辰") && aj_yr.equals("亥") || aj_ti.equals("亥") && aj_yr.equals("辰")) {
			monthRes[17] = "귀문관살";
		}
		if(aj_ti.equals("巳") && aj_yr.equals("戌") || aj_ti.equals("戌") && aj_yr.equals("巳")) {
			monthRes[17] = "귀문관살";
		}
		if(aj_ti.equals("子") && aj_da.equals("酉") || aj_ti.equals("酉") && aj_da.equals("子")) {
			timeRes[17] = "귀문관살";
		}
		if(aj_ti.equals("丑") && aj_da.equals("午") || aj_ti.equals("午") && aj_da.equals("丑")) {
			timeRes[17] = "귀문관살";
		}
		if(aj_ti.equals("寅") && aj_da.equals("未") || aj_ti.equals("未") && aj_da.equals("寅")) {
			timeRes[17] = "귀문관살";
		}
		if(aj_ti.equals("卯") && aj_da.equals("申") || aj_ti.equals("申") && aj_da.equals("卯")) {
			timeRes[17] = "귀문관살";
		}
		if(aj_ti.equals("辰") && aj_da.equals("亥") || aj_ti.equals("亥") && aj_da.equals("辰")) {
			timeRes[17] = "귀문관살";
		}
		if(aj_ti.equals("巳") && aj_da.equals("戌") || aj_ti.equals("戌") && aj_da.equals("巳")) {
			timeRes[17] = "귀문관살";
		}

		// 홍염살
		if(aj_ti_h.equals("甲") && aj_mo.equals("午")) {
			// 홍염살 at index 18 by day stem: 甲 午, 乙 申, 丙 寅, 丁 未, 戊 and 己 辰, 庚 戌, 辛 酉, 壬 子, 癸 申.
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("甲") && aj_yr.equals("午")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("甲") && aj_ti.equals("午")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("甲") && aj_da.equals("午")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("乙") && aj_mo.equals("申")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("乙") && aj_yr.equals("申")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("乙") && aj_ti.equals("申")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("乙") && aj_da.equals("申")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丙") && aj_mo.equals("寅")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丙") && aj_yr.equals("寅")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丙") && aj_ti.equals("寅")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丙") && aj_da.equals("寅")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丁") && aj_mo.equals("未")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丁") && aj_yr.equals("未")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丁") && aj_ti.equals("未")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("丁") && aj_da.equals("未")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("戊") && aj_mo.equals("辰")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("戊") && aj_yr.equals("辰")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("戊") && aj_ti.equals("辰")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("戊") && aj_da.equals("辰")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("己") && aj_mo.equals("辰")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("己") && aj_yr.equals("辰")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("己") && aj_ti.equals("辰")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("己") && aj_da.equals("辰")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("庚") && aj_mo.equals("戌")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("庚") && aj_yr.equals("戌")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("庚") && aj_ti.equals("戌")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("庚") && aj_da.equals("戌")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("辛") && aj_mo.equals("酉")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("辛") && aj_yr.equals("酉")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("辛") && aj_ti.equals("酉")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("辛") && aj_da.equals("酉")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("壬") && aj_mo.equals("子")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("壬") && aj_yr.equals("子")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("壬") && aj_ti.equals("子")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("壬") && aj_da.equals("子")) {
			timeRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("癸") && aj_mo.equals("申")) {
			ajaRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("癸") && aj_yr.equals("申")) {
			monthRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("癸") && aj_ti.equals("申")) {
			dayRes[18] = "홍염살";
		}
		if(aj_ti_h.equals("癸") && aj_da.equals("申")) {
			timeRes[18] = "홍염살";
		}

		// 양인살
		if(aj_ti_h.equals("甲") && aj_mo.equals("卯")) {
			// 양인살 at index 19 is listed only for 甲 with 卯, 丙 and 戊 with 午, 庚 with 酉 and 壬 with 子;
			// the other five stems leave index 19 empty.
			ajaRes[19] = "양인살";
		}
		if(aj_ti_h.equals("甲") && aj_yr.equals("卯")) {
			monthRes[19] = "양인살";
		}
		if(aj_ti_h.equals("甲") && aj_ti.equals("卯")) {
			dayRes[19] = "양인살";
		}
		if(aj_ti_h.equals("甲") && aj_da.equals("卯")) {
			timeRes[19] = "양인살";
		}
		if(aj_ti_h.equals("丙") && aj_mo.equals("午")) {
			ajaRes[19] = "양인살";
		}
		if(aj_ti_h.equals("丙") && aj_yr.equals("午")) {
			monthRes[19] = "양인살";
		}
		if(aj_ti_h.equals("丙") && aj_ti.equals("午")) {
			dayRes[19] = "양인살";
		}
		if(aj_ti_h.equals("丙") && aj_da.equals("午")) {
			timeRes[19] = "양인살";
		}
		if(aj_ti_h.equals("戊") && aj_mo.equals("午")) {
			ajaRes[19] = "양인살";
		}
		if(aj_ti_h.equals("戊") && aj_yr.equals("午")) {
			monthRes[19] = "양인살";
		}
		if(aj_ti_h.equals("戊") && aj_ti.equals("午")) {
			dayRes[19] = "양인살";
		}
		if(aj_ti_h.equals("戊") && aj_da.equals("午")) {
			timeRes[19] = "양인살";
		}
		if(aj_ti_h.equals("庚") && aj_mo.equals("酉")) {
			ajaRes[19] = "양인살";
		}
		if(aj_ti_h.equals("庚") && aj_yr.equals("酉")) {
			monthRes[19] = "양인살";
		}
		if(aj_ti_h.equals("庚") && aj_ti.equals("酉")) {
			dayRes[19] = "양인살";
		}
		if(aj_ti_h.equals("庚") && aj_da.equals("酉")) {
			timeRes[19] = "양인살";
		}
		if(aj_ti_h.equals("壬") && aj_mo.equals("子")) {
			ajaRes[19] = "양인살";
		}
		if(aj_ti_h.equals("壬") && aj_yr.equals("子")) {
			monthRes[19] = "양인살";
		}
		if(aj_ti_h.equals("壬") && aj_ti.equals("子")) {
			dayRes[19] = "양인살";
		}
		if(aj_ti_h.equals("壬") && aj_da.equals("子")) {
			timeRes[19] = "양인살";
		}

		// 일주에 따른 공망 지지 두 개
		String gongmangFirst = "";
		// Void pair of the day pillar (field 7 + field 3), found from its sixty-cycle decade as in
		// getVoidBranches; both stay empty for a string that is not one of the sixty pillars.
		String gongmangSecond = "";
		if(aj_ti_pillar.equals("甲子") || aj_ti_pillar.equals("乙丑") || aj_ti_pillar.equals("丙寅")
				|| aj_ti_pillar.equals("丁卯") || aj_ti_pillar.equals("戊辰") || aj_ti_pillar.equals("己巳")
				|| aj_ti_pillar.equals("庚午") || aj_ti_pillar.equals("辛未") || aj_ti_pillar.equals("壬申")
				|| aj_ti_pillar.equals("癸酉")) {
			gongmangFirst = "戌";
			gongmangSecond = "亥";
		}
		if(aj_ti_pillar.equals("甲戌") || aj_ti_pillar.equals("乙亥") || aj_ti_pillar.equals("丙子")
				|| aj_ti_pillar.equals("丁丑") || aj_ti_pillar.equals("戊寅") || aj_ti_pillar.equals("己卯")
				|| aj_ti_pillar.equals("庚辰") || aj_ti_pillar.equals("辛巳") || aj_ti_pillar.equals("壬午")
				|| aj_ti_pillar.equals("癸未")) {
			gongmangSecond = "酉";
			gongmangFirst = "申";
		}
		if(aj_ti_pillar.equals("甲申") || aj_ti_pillar.equals("乙酉") || aj_ti_pillar.equals("丙戌")
				|| aj_ti_pillar.equals("丁亥") || aj_ti_pillar.equals("戊子") || aj_ti_pillar.equals("己丑")
				|| aj_ti_pillar.equals("庚寅") || aj_ti_pillar.equals("辛卯") || aj_ti_pillar.equals("壬辰")
				|| aj_ti_pillar.equals("癸巳")) {
			gongmangFirst = "午";
			gongmangSecond = "未";
		}
		if(aj_ti_pillar.equals("甲午") || aj_ti_pillar.equals("乙未") || aj_ti_pillar.equals("丙申")
				|| aj_ti_pillar.equals("丁酉") || aj_ti_pillar.equals("戊戌") || aj_ti_pillar.equals("己亥")
				|| aj_ti_pillar.equals("庚子") || aj_ti_pillar.equals("辛丑") || aj_ti_pillar.equals("壬寅")
				|| aj_ti_pillar.equals("癸卯")) {
			gongmangFirst = "辰";
			gongmangSecond = "巳";
		}
		if(aj_ti_pillar.equals("甲辰") || aj_ti_pillar.equals("乙巳") || aj_ti_pillar.equals("丙午")
				|| aj_ti_pillar.equals("丁未") || aj_ti_pillar.equals("戊申") || aj_ti_pillar.equals("己酉")
				|| aj_ti_pillar.equals("庚戌") || aj_ti_pillar.equals("辛亥") || aj_ti_pillar.equals("壬子")
				|| aj_ti_pillar.equals("癸丑")) {
			gongmangFirst = "寅";
			gongmangSecond = "卯";
		}
		if(aj_ti_pillar.equals("甲寅") || aj_ti_pillar.equals("乙卯") || aj_ti_pillar.equals("丙辰")
				|| aj_ti_pillar.equals("丁巳") || aj_ti_pillar.equals("戊午") || aj_ti_pillar.equals("己未")
				|| aj_ti_pillar.equals("庚申") || aj_ti_pillar.equals("辛酉") || aj_ti_pillar.equals("壬戌")
				|| aj_ti_pillar.equals("癸亥")) {
			gongmangFirst = "子";
			gongmangSecond = "丑";
		}
		// 공망살 at index 20 wherever a branch field equals either void branch. Example: day pillar
		// 丙子 lies in the 甲戌 decade, so a year branch 申 marks index 20 of the year-result array.
		if(gongmangFirst.equals(aj_mo) || gongmangSecond.equals(aj_mo)) {
			ajaRes[20] = "공망살";
		}
		if(gongmangFirst.equals(aj_yr) || gongmangSecond.equals(aj_yr)) {
			monthRes[20] = "공망살";
		}
		if(gongmangFirst.equals(aj_ti) || gongmangSecond.equals(aj_ti)) {
			dayRes[20] = "공망살";
		}
		if(gongmangFirst.equals(aj_da) || gongmangSecond.equals(aj_da)) {
			timeRes[20] = "공망살";
		}

		// 상문살
		if(aj_ti.equals("子") && aj_mo.equals("戌")) {
			// 상문살 at index 21 when the other branch is two steps before field 3 in the cycle, e.g.
			// field 3 子 with field 1 戌. The day-result array uses the reverse relation further
			// down.
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("丑") && aj_mo.equals("亥")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("寅") && aj_mo.equals("子")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("卯") && aj_mo.equals("丑")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("辰") && aj_mo.equals("寅")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("巳") && aj_mo.equals("卯")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("午") && aj_mo.equals("辰")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("未") && aj_mo.equals("巳")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("申") && aj_mo.equals("午")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("酉") && aj_mo.equals("未")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("戌") && aj_mo.equals("申")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("亥") && aj_mo.equals("酉")) {
			ajaRes[21] = "상문살";
		}
		if(aj_ti.equals("子") && aj_yr.equals("戌")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("丑") && aj_yr.equals("亥")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("寅") && aj_yr.equals("子")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("卯") && aj_yr.equals("丑")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("辰") && aj_yr.equals("寅")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("巳") && aj_yr.equals("卯")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("午") && aj_yr.equals("辰")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("未") && aj_yr.equals("巳")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("申") && aj_yr.equals("午")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("酉") && aj_yr.equals("未")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("戌") && aj_yr.equals("申")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("亥") && aj_yr.equals("酉")) {
			monthRes[21] = "상문살";
		}
		if(aj_ti.equals("子") && aj_da.equals("戌")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("丑") && aj_da.equals("亥")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("寅") && aj_da.equals("子")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("卯") && aj_da.equals("丑")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("辰") && aj_da.equals("寅")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("巳") && aj_da.equals("卯")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("午") && aj_da.equals("辰")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("未") && aj_da.equals("巳")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("申") && aj_da.equals("午")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("酉") && aj_da.equals("未")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("戌") && aj_da.equals("申")) {
			timeRes[21] = "상문살";
		}
		if(aj_ti.equals("亥") && aj_da.equals("酉")) {
			timeRes[21] = "상문살";
		}
		// Day-result 상문살: field 1 子 with field 3 戌 matches, so here field 3 is the one two steps
		// behind field 1.
		if(aj_mo.equals("子") && aj_ti.equals("戌")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("丑") && aj_ti.equals("亥")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("寅") && aj_ti.equals("子")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("卯") && aj_ti.equals("丑")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("辰") && aj_ti.equals("寅")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("巳") && aj_ti.equals("卯")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("午") && aj_ti.equals("辰")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("未") && aj_ti.equals("巳")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("申") && aj_ti.equals("午")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("酉") && aj_ti.equals("未")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("戌") && aj_ti.equals("申")) {
			dayRes[21] = "상문살";
		}
		if(aj_mo.equals("亥") && aj_ti.equals("酉")) {
			dayRes[21] = "상문살";
		}

		// 수옥살
		if(aj_ti.equals("子") && aj_mo.equals("午")) {
			// 수옥살 at index 22 by field 3's group: 申子辰 marks 午, 巳酉丑 marks 卯, 寅午戌 marks 子, 亥卯未 marks
			// 酉.
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("丑") && aj_mo.equals("卯")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("寅") && aj_mo.equals("子")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("卯") && aj_mo.equals("酉")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("辰") && aj_mo.equals("午")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("巳") && aj_mo.equals("卯")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("午") && aj_mo.equals("子")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("未") && aj_mo.equals("酉")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("申") && aj_mo.equals("午")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("酉") && aj_mo.equals("卯")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("戌") && aj_mo.equals("子")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("亥") && aj_mo.equals("酉")) {
			ajaRes[22] = "수옥살";
		}
		if(aj_ti.equals("子") && aj_yr.equals("午")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("丑") && aj_yr.equals("卯")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("寅") && aj_yr.equals("子")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("卯") && aj_yr.equals("酉")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("辰") && aj_yr.equals("午")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("巳") && aj_yr.equals("卯")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("午") && aj_yr.equals("子")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("未") && aj_yr.equals("酉")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("申") && aj_yr.equals("午")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("酉") && aj_yr.equals("卯")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("戌") && aj_yr.equals("子")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("亥") && aj_yr.equals("酉")) {
			monthRes[22] = "수옥살";
		}
		if(aj_ti.equals("子") && aj_da.equals("午")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("丑") && aj_da.equals("卯")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("寅") && aj_da.equals("子")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("卯") && aj_da.equals("酉")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("辰") && aj_da.equals("午")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("巳") && aj_da.equals("卯")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("午") && aj_da.equals("子")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("未") && aj_da.equals("酉")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("申") && aj_da.equals("午")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("酉") && aj_da.equals("卯")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("戌") && aj_da.equals("子")) {
			timeRes[22] = "수옥살";
		}
		if(aj_ti.equals("亥") && aj_da.equals("酉")) {
			timeRes[22] = "수옥살";
		}
		// Day-result 수옥살 swaps the roles, taking field 1's group and testing field 3; field 1 子
		// with field 3 午 matches.
		if(aj_mo.equals("子") && aj_ti.equals("午")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("丑") && aj_ti.equals("卯")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("寅") && aj_ti.equals("子")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("卯") && aj_ti.equals("酉")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("辰") && aj_ti.equals("午")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("巳") && aj_ti.equals("卯")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("午") && aj_ti.equals("子")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("未") && aj_ti.equals("酉")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("申") && aj_ti.equals("午")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("酉") && aj_ti.equals("卯")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("戌") && aj_ti.equals("子")) {
			dayRes[22] = "수옥살";
		}
		if(aj_mo.equals("亥") && aj_ti.equals("酉")) {
			dayRes[22] = "수옥살";
		}

		// 급각살
		if((aj_yr.equals("寅") || aj_yr.equals("卯") || aj_yr.equals("辰"))
				&& (aj_mo.equals("亥") || aj_mo.equals("子"))) {
			// 급각살 at index 23 by field 0's season group: 寅卯辰 marks 亥 and 子, 巳午未 marks 卯 and 未, 申酉戌
			// marks 寅 and 戌, 亥子丑 marks 丑 and 辰. Fields 1, 2 and 3 are tested, each writing its own
			// array.
			ajaRes[23] = "급각살";
		}
		if((aj_yr.equals("巳") || aj_yr.equals("午") || aj_yr.equals("未"))
				&& (aj_mo.equals("卯") || aj_mo.equals("未"))) {
			ajaRes[23] = "급각살";
		}
		if((aj_yr.equals("申") || aj_yr.equals("酉") || aj_yr.equals("戌"))
				&& (aj_mo.equals("寅") || aj_mo.equals("戌"))) {
			ajaRes[23] = "급각살";
		}
		if((aj_yr.equals("亥") || aj_yr.equals("子") || aj_yr.equals("丑"))
				&& (aj_mo.equals("丑") || aj_mo.equals("辰"))) {
			ajaRes[23] = "급각살";
		}
		if((aj_yr.equals("寅") || aj_yr.equals("卯") || aj_yr.equals("辰"))
				&& (aj_ti.equals("亥") || aj_ti.equals("子"))) {
			dayRes[23] = "급각살";
		}
		if((aj_yr.equals("巳") || aj_yr.equals("午") || aj_yr.equals("未"))
				&& (aj_ti.equals("卯") || aj_ti.equals("未"))) {
			dayRes[23] = "급각살";
		}
		if((aj_yr.equals("申") || aj_yr.equals("酉") || aj_yr.equals("戌"))
				&& (aj_ti.equals("寅") || aj_ti.equals("戌"))) {
			dayRes[23] = "급각살";
		}
		if((aj_yr.equals("亥") || aj_yr.equals("子") || aj_yr.equals("丑"))
				&& (aj_ti.equals("丑") || aj_ti.equals("辰"))) {
			dayRes[23] = "급각살";
		}
		if((aj_yr.equals("寅") || aj_yr.equals("卯") || aj_yr.equals("辰"))
				&& (aj_da.equals("亥") || aj_da.equals("子"))) {
			timeRes[23] = "급각살";
		}
		if((aj_yr.equals("巳") || aj_yr.equals("午") || aj_yr.equals("未"))
				&& (aj_da.equals("卯") || aj_da.equals("未"))) {
			timeRes[23] = "급각살";
		}
		if((aj_yr.equals("申") || aj_yr.equals("酉") || aj_yr.equals("戌"))
				&& (aj_da.equals("寅") || aj_da.equals("戌"))) {
			timeRes[23] = "급각살";
		}
		if((aj_yr.equals("亥") || aj_yr.equals("子") || aj_yr.equals("丑"))
				&& (aj_da.equals("丑") || aj_da.equals("辰"))) {
			timeRes[23] = "급각살";
		}

		// 상처살(남), 상부살(여)
		if (aj_sex.equals("M")) {
			// The male rule writes index 23 of the month-result array from field 1's season group
			// and a single branch in field 0; field 1 in 寅卯辰 with field 0 巳 matches.
			if((aj_mo.equals("寅") || aj_mo.equals("卯") || aj_mo.equals("辰")) && aj_yr.equals("巳")) {
				monthRes[23] = "상처살";
			}
			if((aj_mo.equals("巳") || aj_mo.equals("午") || aj_mo.equals("未")) && aj_yr.equals("申")) {
				monthRes[23] = "상처살";
			}
			if((aj_mo.equals("申") || aj_mo.equals("酉") || aj_mo.equals("戌")) && aj_yr.equals("亥")) {
				monthRes[23] = "상처살";
			}
			if((aj_mo.equals("亥") || aj_mo.equals("子") || aj_mo.equals("丑")) && aj_yr.equals("寅")) {
				monthRes[23] = "상처살";
			}
		} else {
			// Any sex value other than "M" writes index 24 instead, with a different target branch
			// per season.
			if((aj_mo.equals("寅") || aj_mo.equals("卯") || aj_mo.equals("辰")) && aj_yr.equals("丑")) {
				monthRes[24] = "상부살";
			}
			if((aj_mo.equals("巳") || aj_mo.equals("午") || aj_mo.equals("未")) && aj_yr.equals("辰")) {
				monthRes[24] = "상부살";
			}
			if((aj_mo.equals("申") || aj_mo.equals("酉") || aj_mo.equals("戌")) && aj_yr.equals("未")) {
				monthRes[24] = "상부살";
			}
			if((aj_mo.equals("亥") || aj_mo.equals("子") || aj_mo.equals("丑")) && aj_yr.equals("戌")) {
				monthRes[24] = "상부살";
			}
		}
		// 상처살, 상부살은 결과에서 비운다
		monthRes[23] = "";
		// Index 23 is emptied here for the month-result array only, so 급각살 at index 23 still
		// reaches the caller in the year, day and hour arrays.
		monthRes[24] = "";

		// Pillar letters are compared exactly: "y", "m" and "d" pick their arrays, and every other
		// non-null value, including "h", returns the hour-result array.
		if (pillar.equals("y")) {
			return ajaRes;
		}
		if (pillar.equals("m")) {
			return monthRes;
		}
		if (pillar.equals("d")) {
			return dayRes;
		}
		return timeRes;
	}

	/**
	 * Numeric counterpart of getSipsin: search_type 0 codes a hanja stem, 1 codes a hanja branch,
	 * other values pass os through as a code, and the integer point column is read. -1 comes back
	 * only when the Cursor is null; otherwise the method expects a matching row, since moveToFirst
	 * is not checked.
	 */
	public int getSipsinPoint(String day, String os, int search_type) {
        String flag;

    	if (search_type == 0) {
    		flag = "H";
    		os = toGanzhiCode(flag, os);
    	} else if (search_type == 1) {
    		flag = "E";
    		os = toGanzhiCode(flag, os);
    	}

    	int result = -1;

    	// day is matched against day_h as given, so it has to be the stem code stored in the
    	// table.
    	Cursor cursor = getDatabase().query("sipsin",
    	new String[] { "point" }, "day_h = ? AND flag_data = ?",
        new String[] { day, os }, null, null, null);

    	if (cursor != null) {
	    	cursor.moveToFirst();
			// 컬럼명을 지정하여 해당하는 행의 열을 리턴받음
	    	result = cursor.getInt(cursor.getColumnIndex("point"));
	    	cursor.close();
    	}

		return result;
    }

	/**
	 * Left-pads a number to two digits so branch numbers match the two-digit codes: 3 becomes "03"
	 * and 12 stays "12"; numbers with more digits pass through unchanged.
	 */
	public String setZroFill(int d) {
		String result;
		if (d < 10) {
			result = "0" + Integer.toString(d);
		} else {
			result = Integer.toString(d);
		}

		return result;
	}
}
