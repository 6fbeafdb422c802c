package com.brilalin.saju;

import android.database.Cursor;
import com.brilalin.database.DatabaseHelper;

/**
 * This class inherits getDatabase from DatabaseHelper, which the 십신 point lookup uses.
 */
public class ManseDateDao extends DatabaseHelper {
	private String flagCode;

	// 사주 문자열(지지 4개, 천간 4개, 성별 순)을 받아 pillar("y", "m", "d", 그 외)에 해당하는 신살 배열을 돌려준다.
	public String[] getSinsal(String sajuData, String pillar) {
		// Each array holds one slot per 신살 kind, and the slot index is the same in all four
		// arrays. Slots that no rule matches stay null, so callers get null entries, not empty
		// strings, for most positions.
		String[] ajaRes = new String[24];
		// monthRes has one more slot than the other arrays because index 24 holds 상부살, while index
		// 23 holds both 급각살 and 상처살 for this array.
		String[] monthRes = new String[25];
		String[] dayRes = new String[24];
		String[] timeRes = new String[24];

		// Fields are split on commas with no trimming: indices 0 to 3 are branches, 4 to 7 are
		// stems and 8 is the sex flag. A string with fewer than nine fields throws
		// ArrayIndexOutOfBoundsException in the lines below, and a field with surrounding spaces
		// never matches any character comparison.
		String[] aja = sajuData.split(",");
		String aj_yr = aja[0];
		String aj_mo = aja[1];
		String aj_da = aja[2];
		String aj_ti = aja[3];
		String aj_yr_h = aja[4];
		String aj_mo_h = aja[5];
		String aj_da_h = aja[6];
		String aj_ti_h = aja[7];
		String aj_sex = aja[8];

		// 12신살
		if (aj_yr.equals("寅")) {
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


		// This uses the same table as the block above, but is keyed on field 1 and writes ajaRes.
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


		// This uses the same table again, keyed on field 2 and written to timeRes.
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


		// This block is keyed on field 3 and looks up field 1, the reverse of the three blocks
		// above. It uses the same outcome table.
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

		// Each pillar string is the stem followed by its branch. For example, stem "壬" and branch
		// "辰" give "壬辰". The 괴강살, 백호살 and 공망 checks compare against these two-character strings
		// exactly.
		String aj_mo_pillar = aj_mo_h + aj_mo;
		String aj_yr_pillar = aj_yr_h + aj_yr;
		String aj_ti_pillar = aj_ti_h + aj_ti;
		String aj_da_pillar = aj_da_h + aj_da;

		// 천을귀인
		if (aj_ti_h.equals("甲")) {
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
			// The 戊 and 己 stems match four branches. Every other stem pair matches two.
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
		timeRes[11] = "";

		// 학당
		if (aj_ti_h.equals("甲")) {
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
			// This section is keyed on the field 0 branch and never writes monthRes slot 13.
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
		// "壬戌" appears in both the 괴강살 and 백호살 lists, so one pillar can fill slots 14 and 15
		// together.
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
			// A match between these two branches marks both arrays at once, so the relation is
			// recorded on both sides.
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
			// This uses the same two-sided pattern as 원진살. The pair lists differ only in the first
			// and third rows, so a 丑午 pair sets both 원진살 and 귀문관살.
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
		if(aj_ti_h.equals("丙") && aj_mo.equals("丑")) {
			ajaRes[19] = "양인살";
		}
		if(aj_ti_h.equals("丙") && aj_yr.equals("丑")) {
			monthRes[19] = "양인살";
		}
		if(aj_ti_h.equals("丙") && aj_ti.equals("丑")) {
			dayRes[19] = "양인살";
		}
		if(aj_ti_h.equals("丙") && aj_da.equals("丑")) {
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
		String gongmangSecond = "";
		// The day pillar falls into exactly one of six groups of ten consecutive pillars. Each
		// group gives the two branches it never reaches. For example, "甲子" through "癸酉" give "戌"
		// and "亥".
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
			// The assignment order inside this block has no effect, because both variables are set
			// before they are read.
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
		// The same two 공망 branches are tested against every pillar's branch, so more than one
		// array can receive 공망살.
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
		// Roles are swapped compared with the ajaRes checks, so dayRes gets the converse direction
		// of the same twelve pairs.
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
			if((aj_mo.equals("寅") || aj_mo.equals("卯") || aj_mo.equals("辰")) && aj_yr.equals("巳")) {
				// Slot 23 is shared with 급각살 in the other arrays, but only monthRes is written
				// here.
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
		monthRes[24] = "";

		// Only "y", "m" and "d" pick a specific array. Any other value returns timeRes, and a null
		// pillar throws NullPointerException.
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
	 * Looks up the "point" column of the sipsin table for the given day stem and flag data.
	 */
	public int getSipsinPoint(String day, String os, int search_type) {
        String flag;

    	// A search_type of 0 or 1 passes os through toGanzhiCode with flag "H" or "E". Any other
    	// value queries with os unchanged.
    	if (search_type == 0) {
    		flag = "H";
    		os = toGanzhiCode(flag, os);
    	} else if (search_type == 1) {
    		flag = "E";
    		os = toGanzhiCode(flag, os);
    	}

    	// The result stays -1 only when query returns a null cursor.
    	int result = -1;

    	// Both values are bound as selection arguments, so the WHERE clause needs an exact match
    	// on day_h and flag_data.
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
	 * Gives numbers from 0 to 9 one leading zero, so 7 becomes "07" and 12 stays "12".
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
