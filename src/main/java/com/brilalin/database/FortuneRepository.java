/*
 * Serves as the single entry point for fortune, calendar and saved-user data, handing almost every
 * call to one of eight helper objects created together on first use. getInstance builds them once
 * with the first Context it is given and keeps them in static fields. getSajuBunsuk is the one
 * method with real logic. It combines pillar lookups, a tone adjustment and ten-god scores into a
 * capped total, six life-stage scores and three samjae year messages.
 */
package com.brilalin.database;

import android.content.Context;

import com.brilalin.saju.BiorhythmCalculator;
import com.brilalin.saju.LottoFortuneDao;
import com.brilalin.saju.ManseDao;
import com.brilalin.saju.ManseDateDao;
import com.brilalin.saju.SajuCalculator;
import com.brilalin.saju.TaroRepository;
import com.brilalin.saju.UserDao;
import com.brilalin.database.saju.ZodiacFortuneDao;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.fortune.models.SajuBunsuk;
import com.brilalin.fortune.models.SajuMeongSik;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FortuneRepository implements Serializable{

	/**
	 * Set on the first getInstance call and never replaced, so the Context passed later is
	 * ignored.
	 */
	private static FortuneRepository instance;

	/**
	 * Static, yet only assigned in the private constructor, so every field is null until
	 * getInstance has run once.
	 */
	private static ManseDao fortuneCalculator;
	private static TaroRepository taroFortune;
	private static LottoFortuneDao lottoFortune;
	private static ZodiacFortuneDao zodiacFortune;
	private static BiorhythmCalculator biorhythmCalculator;
	private static UserDao userStore;
	private static ManseDateDao pointCalculator;
	private static SajuCalculator sajuCalculator;

	private FortuneRepository(Context context) {
		fortuneCalculator = new ManseDao();
		taroFortune = new TaroRepository();
		lottoFortune = new LottoFortuneDao(context);
		zodiacFortune = new ZodiacFortuneDao(context);
		biorhythmCalculator = new BiorhythmCalculator();
		userStore = new UserDao(context);
		pointCalculator = new ManseDateDao(context);
		sajuCalculator = new SajuCalculator(context);
	}

	/**
	 * synchronized keeps two threads from both seeing null and building two sets of helpers.
	 */
	public static synchronized FortuneRepository getInstance(Context context) {
		if (instance == null) {
			instance = new FortuneRepository(context);
		}
		return instance;
	}

	public String checkLeapYear(String lunarDate) {
		return fortuneCalculator.checkLeapYear(lunarDate);
	}

	public boolean deleteUser(int userId) {
		return userStore.deleteUser(userId);
	}

	/**
	 * Returns two entries: index 0 holds the biorhythm text from getBioMent and index 1 holds the
	 * points from getBiorhythmPoints, both measured from birth to now.
	 */
	public Object[] getBiorhythms(ManseUser user) {
		Object[] result = new Object[2];
		int birthYear, birthMonth, birthDay;

		// The solar date is read as yyyyMMdd; e.g. "19850312" gives year 1985, month 3 and day 12,
		// with the day taken from index 6 to the end.
		String jungtai = user.getF_solardate();
		birthYear = Integer.parseInt(jungtai.substring(0, 4));
		birthMonth = Integer.parseInt(jungtai.substring(4, 6));
		birthDay = Integer.parseInt(jungtai.substring(6, jungtai.length()));

		// The deprecated Date constructor counts years from 1900 and months from 0, so the example
		// becomes Date(85, 2, 12).
		Date birthdate = new Date(birthYear - 1900, birthMonth - 1, birthDay);
		Date today = new Date();

		result[0] = biorhythmCalculator.getBioMent(birthdate, today);
		result[1] = biorhythmCalculator.getBiorhythmPoints(birthdate, today);
		return result;
	}

	public String[] getLottoFortune() {
		return lottoFortune.getLottoFortune();
	}

	public Manse getManse(int year, int month, int day, String gan, String leap) {
		return fortuneCalculator.getManseData(year, month, day, gan, leap);
	}

	public String getRandomTaroNumber() {
		return taroFortune.getRandomTaroNumber();
	}

	/**
	 * Builds the score in stages. Year and month pillars come from FnGetJeolip, and FnGabJaGet
	 * turns them into the arrSaju table. setSajujowha supplies a samjae bonus and a percentage.
	 * Seven ten-god scores against the day stem are added to these, then a flat 20. The table also
	 * feeds six life-stage scores, and getSamJae supplies three samjae years.
	 */
	public SajuBunsuk getSajuBunsuk(ManseUser user) {
		// The birth fields are strings and must parse as integers, or parseInt throws
		// NumberFormatException.
		Manse manse = fortuneCalculator.getManseData(Integer.parseInt(user.getF_year()), Integer.parseInt(user.getF_month()), Integer.parseInt(user.getF_day()), user.getF_solunar(), user.getF_youn());
		String lunardate = user.getF_lunardate();
		// Both calls take the time as HHmm, hour and minute zero-padded as in
		// ManseDateDao.getSajuMeongSik, e.g. 9:05 gives "0905".
		String hhmm = pointCalculator.setZroFill(Integer.parseInt(user.getF_hour())) + pointCalculator.setZroFill(Integer.parseInt(user.getF_min()));
		String[] arrJeonip = pointCalculator.FnGetJeolip(user.getF_year_h(), user.getF_year_e(), "year_h", "year_e", lunardate, hhmm, user.getF_youn(), manse.getNumber());
		String[] arrJeolip2 = pointCalculator.FnGetJeolip(user.getF_month_h(), user.getF_month_e(), "month_h", "month_e", lunardate, hhmm, user.getF_youn(), manse.getNumber());

		// Turns the year pillar's first element and its zero-filled second element into the stem
		// and branch codes whose first value FnGabJaGet needs.
		String[] arrGan = pointCalculator.FnSajuMyungSik(arrJeonip[0], pointCalculator.setZroFill(Integer.parseInt(arrJeonip[1])));
		String[][] arrSaju = pointCalculator.FnGabJaGet(arrGan[0], arrJeolip2[0], arrJeolip2[1], user.getF_sex(), arrJeonip[2]);

		int[]	elsa = new int[6];
		int[]	trot = new int[6];
		int[]	tab = new int[6];
		int[]	cha = new int[6];
		int[]	myul = new int[6];
		int[]	ta = new int[6];
		int[]	am = new int[6];
		int[]	gil = new int[6];
		int[]	hyung = new int[6];
		int[]	byungga = new int[6];

		// setSajujowha receives the lunar date split into three parts and the hour and minute
		// padded to two digits; its result must have at least 38 entries, since indexes 36 and 37
		// are read below.
		String[] arrTaoSaju =  sajuCalculator.setDateSplit(lunardate);

		String hour = user.getF_hour();
		// Pads a single-digit value by hand, e.g. hour "7" becomes "07", so that hour plus min
		// forms a four-character time such as "0705" for FnSiJu.
		if (Integer.parseInt(hour) < 10) {
			hour = "0" + hour;
		}

		String min = user.getF_min();
		if (Integer.parseInt(min) < 10) {
			min = "0" + min;
		}

		String[] arrTao = sajuCalculator.setSajujowha(arrTaoSaju[0], arrTaoSaju[1], arrTaoSaju[2], hour, min );

		int samjaePlus = Integer.parseInt(arrTao[36]);
		double dPercent = Double.parseDouble(arrTao[37]);

		String[] arrSjuju = pointCalculator.FnSiJu(user.getF_day_h(), hour+min);

		String[] arrday = pointCalculator.FnSajuMyungSik(arrSjuju[0], pointCalculator.setZroFill(Integer.parseInt(arrSjuju[1])));

		// The last argument differs per pillar: 2 for the five birth stems and branches, 0 for the
		// hour stem in arrday[0] and 1 for arrday[4].
		double point =  pointCalculator.getSipsinPoint( user.getF_day_h(),  user.getF_year_h(), 2 )
				+  pointCalculator.getSipsinPoint( user.getF_day_h(),  user.getF_year_e(), 2 )
				+  pointCalculator.getSipsinPoint( user.getF_day_h(),  user.getF_month_h(), 2 )
				+  pointCalculator.getSipsinPoint( user.getF_day_h(),  user.getF_month_e(), 2 )
				+  pointCalculator.getSipsinPoint( user.getF_day_h(),  user.getF_day_e(), 2 )
				+  pointCalculator.getSipsinPoint( user.getF_day_h(),  arrday[0], 0 )
				+  pointCalculator.getSipsinPoint( user.getF_day_h(),  arrday[4], 1 );       // 십신 점수

		// Adds the tone percentage, the samjae bonus and a fixed 20 to the ten-god sum; e.g. a sum
		// of 55, a percentage of 12.5 and a bonus of 3 give 90.5.
		point = point + dPercent + samjaePlus +20; // 점수최종

		// When the code in arrSaju[8][0] is 10, the six life stages are read from rows 0 to 5,
		// otherwise from rows 1 to 6, so arrSaju needs at least nine rows.
		if(Integer.parseInt(arrSaju[8][0]) == 10){
			for(int i = 0; i < 6; i++){
				elsa[i] = sajuCalculator.getLifePointCal1( user.getF_day_h(), arrSaju[i][1]);
				trot[i] = sajuCalculator.getLifePointCal2( user.getF_day_h(), arrSaju[i][0]);
				tab[i] = sajuCalculator.getLifePointCal3( user.getF_day_h(), arrSaju[i][1]);
				cha[i] = sajuCalculator.getLifePointCal4( user.getF_day_h(), arrSaju[i][0]);
				myul[i] = sajuCalculator.getLifePointCal5( user.getF_day_h(), arrSaju[i][1]);
				ta[i] = sajuCalculator.getLifePointCal6( user.getF_day_h(), arrSaju[i][1]);
				am[i] = sajuCalculator.getLifePointCal7( user.getF_month_e(), arrSaju[i][0], arrSaju[i][1]);
				gil[i] = sajuCalculator.getLifePointCal8( user.getF_month_e(), arrSaju[i][0]);
				hyung[i] = sajuCalculator.getLifePointCal9( user.getF_day_h(), arrSaju[i][1]);
				byungga[i] = sajuCalculator.getLifePointCal10( user.getF_day_h(), arrSaju[i][1]);
			}
		}else{
			for(int i = 0; i < 6; i++){
				elsa[i] = sajuCalculator.getLifePointCal1( user.getF_day_h(), arrSaju[i+1][1]);
				trot[i] = sajuCalculator.getLifePointCal2( user.getF_day_h(), arrSaju[i+1][0]);
				tab[i] = sajuCalculator.getLifePointCal3( user.getF_day_h(), arrSaju[i+1][1]);
				cha[i] = sajuCalculator.getLifePointCal4( user.getF_day_h(), arrSaju[i+1][0]);
				myul[i] = sajuCalculator.getLifePointCal5( user.getF_day_h(), arrSaju[i+1][1]);
				ta[i] = sajuCalculator.getLifePointCal6( user.getF_day_h(), arrSaju[i+1][1]);
				am[i] = sajuCalculator.getLifePointCal7( user.getF_month_e(), arrSaju[i+1][0], arrSaju[i+1][1]);
				gil[i] = sajuCalculator.getLifePointCal8( user.getF_month_e(), arrSaju[i+1][0]);
				hyung[i] = sajuCalculator.getLifePointCal9( user.getF_day_h(), arrSaju[i+1][1]);
				byungga[i] = sajuCalculator.getLifePointCal10( user.getF_day_h(), arrSaju[i+1][1]);
			}
		}

		int[] success = new int[6];
		for(int i = 0; i < success.length; i++){
			// Each stage score is the sum of the first six components plus 40, passed through
			// fnPointReLoad.
			success[i] = elsa[i]+ trot[i]+ tab[i]+ cha[i]+ myul[i]+ ta[i];
			success[i] += 40;
			// 인생재포인트값 재정의
			success[i] = sajuCalculator.fnPointReLoad(success[i]);
		}

		// 3재
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR), jaeage = 0;
		jaeage = Math.abs(year - Integer.parseInt(user.getF_year()));

		String[] jaeye = sajuCalculator.getSamJae(user.getF_year_e());
		String[] strJaemsg = new String [3];

		for(int i=0; i<strJaemsg.length; i++) {
			// The age shown is counted inclusively, as the listed year minus the birth year plus
			// 1; e.g. a samjae year 30 years after birth is shown with age 31.
			jaeage = Math.abs(year - Integer.parseInt(jaeye[i]));
			strJaemsg[i]= (jaeye[i]+"년 "
					+(Integer.parseInt(jaeye[i]) - Integer.parseInt(user.getF_year()) +1)
					+"세");
		}

		String goodmsg = "";

		// The grade word is chosen before the cap below, so a raw 104.5 takes the top word and is
		// then stored as 99.
		if(point >= 90)	{
			goodmsg = "강한";
		}else if (point >= 80) {
			goodmsg = "좋은";
		}else if (point >= 70) {
			goodmsg = "보통";
		}else {
			goodmsg = "약한";
		}

		// Only the top is capped; there is no lower bound, so a low total passes through
		// unchanged.
		if(point > 99){
			point  = 99;
		}

		String resultstr = MessageFormat.format("{0}님의 사주는 {1}사주를 가지고 계십니다.\n\n사주명식을 기반으로 천간, 지지 등에 따른 상세 데이터를 점수화하여 분석한 결과입니다.\n\n사주점수도 중요하지만 환경과 노력에 따라 운명은 바뀌는 것이니 노력과 능동적인 삶의 자세가 필요하겠습니다.",  user.getF_name(), goodmsg);

		// The double score is narrowed to float for the result object.
		SajuBunsuk saju = new SajuBunsuk((float)point,resultstr,success,strJaemsg);

		return saju;
	}

	/**
	 * Looks up the calendar data for the user's birth fields and solar or lunar flag, then passes
	 * it to getSajuMeongSik.
	 */
	public SajuMeongSik getSajuMeongSik(ManseUser user) {
		Manse manse = fortuneCalculator.getManseData(Integer.parseInt(user.getF_year()), Integer.parseInt(user.getF_month()), Integer.parseInt(user.getF_day()), user.getF_solunar(), user.getF_youn());
		return pointCalculator.getSajuMeongSik(manse);
	}

	public String[] getSelectedDayFortune(int caldata_year, int caldata_month, int caldata_day) {
		return zodiacFortune.getSelectedDayFortune(caldata_year, caldata_month, caldata_day);
	}

	/**
	 * Turns the zodiac name into its number code before the lookup.
	 */
	public String[] getStorageZodiacFortune(String strZodiac) {
		strZodiac = ZodiacFortuneDao.getZodiacNumber(strZodiac);
		return zodiacFortune.getStorageZodiac(strZodiac);
	}

	public String[] getTaroData(String strMonth) {
		return taroFortune.getTaroData(strMonth);
	}

	public String[] getTodayFortune(boolean isSpecial) {
		return zodiacFortune.getTodayFortune(isSpecial);
	}

	public int getUserCount() {
		return userStore.getUserCount();
	}

	/**
	 * The lookup key is today's month and day, each padded to two digits, followed by the zodiac
	 * number code; e.g. month 3 and day 5 give "0305" followed by the code.
	 */
	public String[] getZodiacFortune(String strZodiac) {
		strZodiac = ZodiacFortuneDao.getZodiacNumber(strZodiac);
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.MONTH)+1;
		int day = calendar.get(Calendar.DATE);
		// Locale.KOREAN keeps the digits ASCII, so the key's format does not change with the
		// device language.
		strZodiac = String.format(Locale.KOREAN,"%02d%02d", month, day) + strZodiac;
		return zodiacFortune.getZodiacFortuneToday(strZodiac);
	}

	public boolean insertUser(String name, String favor, String year, String month, String day, String hour, String min,
	                                 String sex, String w_hour, String gan, String check, Manse manse, String memo) {
		return userStore.insertUser(name, favor, year, month, day, hour, min, sex, w_hour, gan, check, manse, memo);
	}

	public ArrayList<ManseUser> selectOtherUsers(int Num) {
		return userStore.selectOtherUsers(Num);
	}

	public ManseUser selectUser(int Num) {
		return userStore.selectUser(Num);
	}

	public ArrayList<ManseUser> selectUsers() {
		return userStore.selectUsers();
	}

	/**
	 * The same fields as insertUser plus userNum, which chooses the saved user to overwrite.
	 */
	public boolean updateUser(String name, String favor, String year, String month, String day, String hour, String min,
	                          String sex, String w_hour, String gan, String check, Manse manse, int userNum, String memo) {
		return userStore.updateUser(name, favor, year, month, day, hour, min, sex, w_hour, gan, check, manse, userNum, memo);
	}
}
