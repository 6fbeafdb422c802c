package com.brilalin.ads;

import java.io.Serializable;

/**
 * Ad network identifiers. The AdPlus ids are parsed with Integer.parseInt when an ad is requested,
 * so they must hold plain decimal integers or the request throws NumberFormatException.
 */
public class AdsConfig implements Serializable
{
	// 애드플러스 Media ID
	public static String APLUS_MEDIA_ID = "YOUR_APLUS_MEDIA_ID";
	// 애드플러스 Publisher ID
	public static String APLUS_PUBLISHER_ID = "YOUR_APLUS_PUBLISHER_ID";
	// 애드플러스 SECTION BANNER ID
	public static String APLUS_SECTION_BANNER_ID = "YOUR_APLUS_SECTION_BANNER_ID";
	// 애드플러스 SECTION INTERSTITIAL ADREPORT ID
	public static String APLUS_SECTION_INTERSTITIAL_ID = "YOUR_APLUS_SECTION_INTERSTITIAL_ID";

	
	//모비온 유닛아이디
	public static String FENNERA_INTERSTITIAL_UNITID = "YOUR_FENNERA_INTERSTITIAL_UNITID";
	/**
	 * These fields are static and not final, so a value assigned at runtime applies to every later
	 * ad request.
	 */
	public static String FENNERA_BANNER_UNITID = "YOUR_FENNERA_BANNER_UNITID";
	
	public static String FENNERA_MEDIA_CODE = "YOUR_FENNERA_MEDIA_CODE";
    
}
