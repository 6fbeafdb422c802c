/*
 * Collects device, network, locale, location and app details for an ad request, reading system
 * services through the stored Context and the location opt-in from the stored AdData. Coordinates
 * come from the static fields that LocationHelper fills, so LocationHelper.reqeust must have found
 * a fix first for them to be non-zero. Several lookups catch exceptions, log them and return a
 * fallback such as "-", "0" or an empty string.
 */
package ad.request;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.mmc.man.data.AdData;

import ad.visibility.AppUtil;
import ad.visibility.Logger;

import java.util.Locale;

/**
 * 기기, 단말에 대한 정보 추출용 Class
 */
public class DeviceInfo {
	public static final String GPS_USED     = "1";
	public static final String GPS_NOT_USED = "0";
	
	public static final int T_MCC = 0;
	public static final int T_MNC = 1;
	public static final int T_NETWORKTYPE = 2;
	
	private AdData	adData	= null;
	private Context context = null;
	/**
	 * Later getters dereference both arguments, so neither may be null when those getters run.
	 */
	public DeviceInfo(Context context, AdData adData) {
		super();
		this.context = context;
		this.adData = adData;
	}

	/**
	 * 단말 OS
	 *
	 * @return
	 */
	public String getOS() {
		return "Android";
	}

	/**
	 * 단말 OS version
	 *
	 * @return
	 */
	public String getOSVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getSDKVersion() {
		return "200";
	}


	/**
	 * 단말 사용자 언어
	 *
	 * @return
	 */
	public String getLanguage() {
		return context.getResources().getConfiguration().locale.getLanguage();
	}

	/**
	 * 단말 위치 경도
	 * @return
	 */
	public String getGeolon() {
		// Reports LocationHelper.lon only when the opt-in equals "1" and the value is positive. A
		// longitude of -73.9 gives "0.0", and so does 0.0 when no fix was stored.
		if ("1".equals(adData.isLocation())) {
        	double lon = LocationHelper.lon;
        	if ( lon > 0 ) {
        		return String.valueOf(lon);
        	} else {
        		return "0.0";
        	}
        } else {
        	return "0.0";
        }
	}

	/**
	 * 단말 위치 위도
	 * @return
	 */
	public String getGeonlat() {
		// Follows the same rule as getGeolon: a latitude of 37.5 returns "37.5", while -33.8
		// returns "0.0".
		if ("1".equals(adData.isLocation())) {
        	double lat = LocationHelper.lat;
        	if ( lat > 0 ) {
        		return String.valueOf(lat);
        	} else {
        		return "0.0";
        	}
        } else {
        	return "0.0";
        }
	}


	/**
	 * 단말의 밀도 DPI
	 *
	 * @return
	 */
	public int getDensityDpi() {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	/**
	 * 단말의 사용자 네트워크 환경
	 * @return
	 */
	public String getNetworkClass() {
		// Stays "0" unless READ_PHONE_STATE is granted and the TelephonyManager lookup succeeds,
		// in which case the numeric network type is returned as text.
		String phoneType = "0";

		try {
			TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
			if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				phoneType = String.valueOf(tm.getNetworkType());
			}

		} catch (Exception e) {
			Logger.error("getNetworkClass : " + Log.getStackTraceString(e));
		}
		return phoneType;
	}

	/**
	 * 단말 제조사
	 *
	 * @return
	 */
	public String getDeviceMaker() {
		// Spaces are stripped here and in getDeviceModel, so "A B" becomes "AB".
		return Build.MANUFACTURER.replaceAll(" ", "");
	}

	/**
	 * 단말 모델명
	 *
	 * @return
	 */
	public String getDeviceModel() {
		return Build.MODEL.replaceAll(" ", "");
	}

	/**
	 * 단말 해상도
	 *
	 * @return
	 */
	public long[] getDeviceSize() {
		// Returns the width and height of the default display in pixels, or {0, 0} when there is
		// no default display.
		WindowManager	windowmanager	= (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display 		= windowmanager.getDefaultDisplay();
		if (display != null) {
            return new long[]{(long) display.getWidth(), (long) display.getHeight()};
		} else {
			return new long[]{0, 0};
		}

	}

	/**
	 * 단말기 사용 환경
	 * @return
	 */
	public String getUsedType() {
		return "and_sdk";
	}

	/**
	 * 통신사 이름
	 * @return
	 */
	public String getCarrier() {
		// Keeps "-" when the service is missing, the name is null or empty, or the lookup throws.
		// Otherwise spaces are removed and the name is upper-cased in the default locale, so "my
		// net" becomes "MYNET".
		String returnValue = "-";
		try {
		    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if(tm != null) {
				String carrier = tm.getNetworkOperatorName();
				if(carrier != null && carrier.length() > 0) {
					returnValue = carrier.replaceAll(" ", "").toUpperCase(Locale.getDefault());
				}
			}
		}catch(Exception e) {
			Logger.error("paramInfo getCarrier : " + Log.getStackTraceString(e));
		}
		return returnValue;
	}

	/**
	 * 화면방향
	 * @return
	 */
	public String getOrientations() {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// Rotations of 90 or 270 degrees give "2"; rotations of 0 and 180 give "1".
		int rotation = display.getOrientation();

		String orientation = "1";
		if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
			orientation = "2";

		return orientation;
	}//getOrientations.

	public String getScreen() {
		return "1";
	}//getScreen.

	public String getVersionName() {
		String versionName = "-";
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (Exception e) {
			Logger.error("getVersionName : " + Log.getStackTraceString(e));
		}
		return versionName;
	}

	/**
	 * 앱 이름
	 * @return
	 */
	public String getAppName() {
		String versionName = "";
		try {
			// The label is trimmed and passed through AppUtil.getEncode. If the lookup throws, an
			// empty string is encoded instead.
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
			versionName = (String) context.getPackageManager().getApplicationLabel(applicationInfo);
		} catch (Exception e) {
			Logger.error("getAppName : " + Log.getStackTraceString(e));
		}
		
		return AppUtil.getEncode(versionName.trim());
	}

	public String getPackageName() {
		// Falls back to "-" on failure and, unlike getAppId, is not passed through
		// AppUtil.getEncode.
		String versionName = "-";
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = pInfo.packageName;
		} catch (Exception e) {
			Logger.error("getPackageName : " + Log.getStackTraceString(e));
		}
		return versionName;
	}

	public String getAppId() {
		String appId = "";
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			appId = pInfo.packageName;
		} catch (Exception e) {
			Logger.error("getAppId : " + Log.getStackTraceString(e));
			// Falls back to the Context's own package name, so the encoded id is not left empty.
			appId = context.getPackageName();
		}
		return AppUtil.getEncode(appId);
	}

	public String getGpsFlag() {
		String gpsFlag  = "";
		
		if ("1".equals(adData.isLocation())) {
			gpsFlag = GPS_USED;
		} else {
			gpsFlag = GPS_NOT_USED;
		}
		
		return gpsFlag;
	}

	public String getOsversion() {
		return android.os.Build.VERSION.RELEASE;
	}
	
	/**
	 * Returns {className, operatorInfo}. className is "-" with no connection and "2" on Wi-Fi. It
	 * becomes getNetworkClass() when mobile data is connected or connecting, which overrides Wi-Fi
	 * when both are up.
	 */
	@TargetApi(24)
	public String[] getNetworkInfo() {
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		String className = "-";
		String connectionType = "2";
		String operatorInfo = "-";
		
		if (connectivityManager != null) {
			// operatorInfo falls back in this order: the data network type from getTeleInfo, then
			// the Wi-Fi type name, then the mobile subtype name. Each fallback is tried only while
			// the value is still "-" and its network is connected or connecting.
			operatorInfo = getTeleInfo(T_NETWORKTYPE);
			//wifi환경체크
			State wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
			if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
				className = connectionType;
				if ("-".equals(operatorInfo)) {
					operatorInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getTypeName();
				}
			}
			
			// Only the mobile check is guarded; if it throws, the Wi-Fi result computed above is
			// still returned.
			try {
				//data네트워크 환경인지 체크
				State mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
				if (mobile == State.CONNECTED || mobile == State.CONNECTING) {
					className = getNetworkClass(); 
					
					if ("-".equals(operatorInfo)) {
						operatorInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getSubtypeName();
					}
				}
			} catch (Exception e) {
        		Logger.error("paramInfo getNetworkInfo : " + Log.getStackTraceString(e));
        	}
		}
		
		return new String[] {className, operatorInfo};
	}//getNetworkInfo.
	

	/**
	 * For an operator string "12345", T_MCC gives "123" and T_MNC gives "45". T_NETWORKTYPE gives
	 * the data network type only on SDK 25 and above. An empty operator string, any other type or
	 * an exception leaves "-".
	 */
	public String getTeleInfo(int type) {
		String returnValue = "-";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String nwOperatorInfo = telephonyManager.getNetworkOperator();
			if (!TextUtils.isEmpty(nwOperatorInfo)) {
				if (type == T_MCC) {
					returnValue = nwOperatorInfo.substring(0, 3);
				} else if (type == T_MNC) {
					returnValue = nwOperatorInfo.substring(3);
				} else if (type == T_NETWORKTYPE && Build.VERSION.SDK_INT > 24) {
					returnValue = String.valueOf(telephonyManager.getDataNetworkType());
				}
			}
		} catch (Exception e) {
			Logger.error("paramInfo getTeleInfo : " + Log.getStackTraceString(e));
		}
		return returnValue;
	}//getTeleInfo.
}//DeviceInfo.
