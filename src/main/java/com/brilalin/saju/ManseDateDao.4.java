package com.brilalin.saju;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.fortune.models.SajuMeongSik;
import com.brilalin.prefs.PrefStore;

/**
 * Builds the full saju chart for the stored user by combining the four pillars, element counts,
 * luck cycles, hidden stems, twelve stages, void branches and sinsal from DatabaseHelper lookups.
 */
public class ManseDateDao extends DatabaseHelper {

    private String timeArray;
    private String timeArray2;
    private PrefStore dataProvider;

    /**
     * Reads the user's birth data from dataProvider and the manse number from the argument. Each
     * pillar array below is read by fixed index, so the lookups must keep their output layout.
     */
    public SajuMeongSik getSajuMeongSik(Manse manse) {

        ManseUser userData = dataProvider.getUserData();

        String m = userData.getF_lunardate(); //유저 생일의 음력/양력 데이터 가져옴

        // Single-digit hours get a leading zero so hour and minute join into a four-character HHMM
        // key, e.g. hour 7 and minute 5 give "0705". A non-numeric field makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(userData.getF_hour())<10) {
            timeArray = "0"+userData.getF_hour();
        } else {
            timeArray = userData.getF_hour();
        }

        if (Integer.parseInt(userData.getF_min())<10) {
            timeArray2 = "0"+userData.getF_min();
        } else {
            timeArray2 = userData.getF_min();
        }

        //생년월일과 시간을 종합한 데이터들을 가져옴
        String[] y = FnGetJeolip(userData.getF_year_h(), userData.getF_year_e(), "year_h","year_e", m, timeArray + timeArray2, userData.getF_solunar(), manse.getNumber());
        // The year and month pillars both go through the same seasonal-term lookup with the same
        // birth time. Only the column names differ. y[2] is used again by FnGabJaGet.
        String[] mm = FnGetJeolip(userData.getF_month_h(), userData.getF_month_e(), "month_h","month_e", m, timeArray + timeArray2, userData.getF_solunar(), manse.getNumber());

        //오행을 파악하기 위해 가져온 년월을 치환
        String[] b = FnSajuMyungSik(y[0], setZroFill(Integer.parseInt(y[1])));
        String[] c = FnSajuMyungSik(mm[0], setZroFill(Integer.parseInt(mm[1])));

        //년월데이터 만세력 데이터 전송
        String[][] gabja = FnGabJaGet(b[0], mm[0], mm[1], userData.getF_sex(),y[2]);
        // gabja must have at least nine rows. Rows 0 to 7 give the eight luck-cycle pillars and
        // row 8 gives the starting age.
        int gabjacount =gabja.length;

        //대운 간지를 한자로 변환
        String[] daeUnGanji = new String[16];
        String[] gabjaUnused = new String[gabjacount];
        // Index 1 of the converted pillar is taken as the stem and index 5 as the branch, each
        // turned to its character form.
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

        String[] e = FnSajuMyungSik(userData.getF_day_h(), setZroFill(Integer.parseInt(userData.getF_day_e())));

        String d = userData.getF_hour();
        String timeArray3;
        if (Integer.parseInt(d)<10){
            timeArray3 = "0"+userData.getF_hour();
        } else {
            timeArray3= userData.getF_hour();
        }
        String timeArray4;
        String f;
        if (Integer.parseInt(f = userData.getF_min())<10){
            timeArray4 = "0"+userData.getF_min();
        } else {
            timeArray4= userData.getF_min();
        }

        String[] g = FnSiJu(userData.getF_day_h(), timeArray3+timeArray4); //시주 데이터
        String[] h = FnSajuMyungSik(g[0], setZroFill(Integer.parseInt(g[1]))); //시주 데이터를 오행구지를 파악하기 위해 환산

        // The order is hour, day, month, year, with even indexes for stems and odd indexes for
        // branches. em0 to em7 read these positions, so the order must not change.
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

        int oh_wa = 0;
        int oh_su = 0;
        int oh_mak = 0;
        int oh_gum = 0;
        int oh_tto = 0;

        //오행값 계산
        for (int j=0; j<8; j++){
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

        // Every cycle gets the same start and end. end is start plus 70, e.g. a start of 3 gives
        // 73.
        int start = Integer.parseInt(gabja[8][0]);
        int end = start+70;

        //지장간 배열
        String[] hjjd = getJijanggan(toGanzhiCode("E", h[4]));
        String hjjd0 = hjjd[0]; String hjjd1 = hjjd[1];  String hjjd2 = hjjd[2];
        String[] JijangganString = new String[3];
        if (hjjd1==null) {
            JijangganString[1] = "";
        } else {
            // Each hidden stem is shown as its ten-god relation to the day stem, followed by its
            // hanja in brackets.
            JijangganString[1] = getSipsin(userData.getF_day_h(), hjjd1, 2)+" ["+toHanja("H", hjjd1)+"]";
        }
        JijangganString[0] = getSipsin(userData.getF_day_h(), hjjd0, 2)+" ["+toHanja("H", hjjd0)+"]";
        JijangganString[2] = getSipsin(userData.getF_day_h(), hjjd2, 2)+" ["+toHanja("H", hjjd2)+"]";

        // The same formatting is repeated for the day, month and year branches, in the same hour,
        // day, month, year order as the ten gods.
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

        hjjd = getJijanggan(toGanzhiCode("E", b[4]));
        hjjd0 = hjjd[0]; hjjd1 = hjjd[1];  hjjd2 = hjjd[2];
        String[] JijangganString3= new String[3];
        if (hjjd1==null) {
            JijangganString3[1] = "";
        } else {
            JijangganString3[1] = JijangganString3[1] = getSipsin(userData.getF_day_h(), hjjd1, 2)+" ["+toHanja("H", hjjd1)+"]";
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
        String emptyf = toHanja("E", userData.getF_month_e())+","+toHanja("E", userData.getF_year_e())+","+
                h[4]+","+toHanja("E", userData.getF_day_e())+","+
                toHanja("H", userData.getF_month_h())+","+toHanja("H", userData.getF_year_h())+","+
                h[0]+","+toHanja("H", userData.getF_day_h())+","+userData.getF_sex();


        String sinsal5 = emptyf;

        String[] p = getSinsal(sinsal5, "h");
        String[] q = getSinsal(sinsal5, "d");
        String[] r = getSinsal(sinsal5, "m");
        String[] s = getSinsal(sinsal5, "y");

        // The second argument joins fields 2 and 3 of the converted pillar. The last field comes
        // from the matching ten-god slot.
        SajuMeongSik.CheonGan em0 = new SajuMeongSik.CheonGan(h[0], h[2]+h[3], i[0]);
        SajuMeongSik.CheonGan em1 = new SajuMeongSik.CheonGan(e[0], e[2]+e[3], i[2]);
        SajuMeongSik.CheonGan em2 = new SajuMeongSik.CheonGan(c[0], c[2]+c[3], i[4]);
        SajuMeongSik.CheonGan em3 = new SajuMeongSik.CheonGan(b[0], b[2]+b[3], i[6]);

        SajuMeongSik.Jiji em4 = new SajuMeongSik.Jiji(h[4], h[6]+h[7], i[1]);
        SajuMeongSik.Jiji em5 = new SajuMeongSik.Jiji(e[4], e[6]+e[7], i[3]);
        SajuMeongSik.Jiji em6 = new SajuMeongSik.Jiji(c[4], c[6]+c[7], i[5]);
        SajuMeongSik.Jiji em7 = new SajuMeongSik.Jiji(b[4], b[6]+b[7], i[7]);

        SajuMeongSik.Ohang em8 = new SajuMeongSik.Ohang(oh_wa, oh_su, oh_mak, oh_gum, oh_tto);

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

        // The forward list is filled in reverse, so DaeUnsForward[0] holds the eighth cycle and
        // DaeUnsForward[7] holds the first.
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

        SajuMeongSik.JiJangGan em10 = new SajuMeongSik.JiJangGan(JijangganString[0], JijangganString[1], JijangganString[2]);
        SajuMeongSik.JiJangGan em11 = new SajuMeongSik.JiJangGan(JijangganString1[0], JijangganString1[1], JijangganString1[2]);
        SajuMeongSik.JiJangGan em12 = new SajuMeongSik.JiJangGan(JijangganString2[0], JijangganString2[1], JijangganString2[2]);
        SajuMeongSik.JiJangGan em13 = new SajuMeongSik.JiJangGan(JijangganString3[0], JijangganString3[1], JijangganString3[2]);

        SajuMeongSik.Sip2Unsung sip2Unsung =
                new SajuMeongSik.Sip2Unsung(sibiunsung[0], sibiunsung[1], sibiunsung[2], sibiunsung[3]);

        SajuMeongSik.GongMang em16 = new SajuMeongSik.GongMang(gongmang[0], gongmang[1]);

        SajuMeongSik.GuiSal em17 = new SajuMeongSik.GuiSal(p, q, r, s);

        // The constructor takes the sinsal group (em17) before the void branches (em16), so these
        // two arguments must not be swapped.
        SajuMeongSik sajuMyeongsik = new SajuMeongSik(em0, em1, em2, em3,
                em4, em5, em6, em7,
                em8,
                DaeUns,
                DaeUnsForward,
                em10, em11, em12, em13,
                sip2Unsung,
                em17, em16
        );

        return sajuMyeongsik;

    }



}
