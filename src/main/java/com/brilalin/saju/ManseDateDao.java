package com.brilalin.saju;

import android.content.Context;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.prefs.PrefStore;

/**
 * Data access class for the manse calendar. The part shown computes the twelve-stage (운성) names
 * for a chart from the day stem and the four pillar branches.
 */
public class ManseDateDao extends DatabaseHelper {

    /**
     * Taken from PrefStore.getInstance with the context given to the constructor. It is set once
     * here and never reassigned in this code.
     */
    private PrefStore dataProvider;

    private String branch;
    private String flagCode;

    /**
     * The context is used only to get the PrefStore instance.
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

        // Year-pillar result. Each of the four results starts as "" so that an unmatched stem or
        // branch yields an empty entry instead of null.
        String unsungDate3 = "";
        // Month-pillar result.
        String unsungDate2 = "";
        // Day-pillar result.
        String unsungDate1 = "";
        // Hour-pillar result.
        String unsungTime1 = "";


//        년링
        if (dayGan.equals("甲") && yearBranch.equals("亥"))
        {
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

        // 乙 runs backward from 午: 午巳辰卯寅丑子亥戌酉申未. So 乙 with 寅 gives 제왕(帝旺), while 甲 with 寅 gives
        // 건록(建祿).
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


        // 庚 starts at 巳 and runs forward: 巳午未申酉戌亥子丑寅卯辰.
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

        // Index 0 is the hour, 1 the day, 2 the month and 3 the year. The array always has four
        // elements, and an entry is "" where no case matched.
        String[] unsungs = {unsungTime1, unsungDate1, unsungDate2, unsungDate3};
        return unsungs;
    }
}
