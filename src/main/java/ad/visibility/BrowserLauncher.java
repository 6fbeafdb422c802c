/*
 * Opens a URL by choosing an Intent according to its scheme: dial and SMS schemes go to system
 * handlers, intent: URIs launch the named package or its store page, and http(s) links use the
 * package entries in the shared static browserList when it has any. Entries are either a package
 * name or "package^class"; add, remove, removeAll and init maintain the list, and the preference
 * helpers persist a list as a JSON array. When no listed browser starts, openInBrowser and
 * launchBrowser try a chain of fallbacks until some activity launches.
 */
package ad.visibility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 브라우져 선택을 허용
 */
public class BrowserLauncher {
	/**
	 * Entries are tried in list order and the first that starts wins; add moves a re-added name to
	 * the end.
	 */
	public static ArrayList<String> browserList = new ArrayList<String>();

	public static String TEMP_BROWSERINFO = "";

	@SuppressLint("MissingPermission")
	public static boolean callBrowser(Context context, String url) {
		try {
			// 전화, sms은 그냥 시스템 기본으로

			if (url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse(url));
				context.startActivity(intent);
				return true;
			} else if (url.startsWith("sms:")) {
				context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
				return true;
			}

			if (url.startsWith("intent:")) {
				try {
					// Clearing component and selector and stripping the URI-grant flags leaves the
					// parsed intent resolvable only through CATEGORY_BROWSABLE and its package,
					// carrying no URI permission grants.
					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					intent.setFlags(intent.getFlags()
							& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
							| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
							| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
					PackageManager packageManager = context.getPackageManager();
					// A package with no launch intent is treated as not installed, and the app
					// store details page for it opens instead.
					if(packageManager.getLaunchIntentForPackage(intent.getPackage()) != null) {
						context.startActivity(intent);
					}
					else {
						Intent goStore = new Intent(Intent.ACTION_VIEW);
						goStore.setData(Uri.parse("market://details?id=" + intent.getPackage()));
						context.startActivity(goStore);
					}
				} catch (Exception e) {
					Logger.error("callBrowser : " + Log.getStackTraceString(e));
					return false;
				}
			} else {

				// 링크만 핸들링
				if (url.startsWith("http:") || url.startsWith("https:")) {
					// With no listed browsers, the system default path with baseCall true is used.
					if (size() > 0) {
					// 유저가 브라우져 지정한 경우 다름
					Intent intent = new Intent(Intent.ACTION_VIEW);
					PackageManager packageManager = context.getPackageManager();

					boolean oLaunchedBrowser = false;
					try {
						for(int i = 0; i < size(); i++) {
							// Blank entries are skipped rather than ending the loop.
							if ( "".equals(browserList.get(i).trim()) ) continue;

							String installCheckMsg = "";
							String targetBrowserPk = "";
							String targetBrowserCls = "";

							installCheckMsg = browserList.get(i);
							Logger.debug("browser install check : "+installCheckMsg);

							try {
								// Entries split on '^'; e.g. "pkg.a^pkg.a.Main" targets that exact
								// activity, while "pkg.b" only restricts the package.
								String[] useTargetBrowser = installCheckMsg.split("\\^");
								if ( useTargetBrowser.length > 1) {
									targetBrowserPk = useTargetBrowser[0];
									targetBrowserCls = useTargetBrowser[1];

									// An entry with an empty package part, e.g. "^cls", stops the
									// whole loop rather than trying later entries.
									if(targetBrowserPk == null || "".equals(targetBrowserPk) || targetBrowserCls == null || "".equals(targetBrowserCls))
										break;

									// Throws NameNotFoundException for a missing package, which
									// the inner catch logs before moving on to the next entry.
									packageManager.getPackageInfo(targetBrowserPk, PackageManager.GET_ACTIVITIES);
									Log.v("MZ_", "click targetBrowser : pkName" + targetBrowserPk + " clsName : " + targetBrowserCls);

									intent.setClassName(targetBrowserPk.trim(), targetBrowserCls.trim());
								} else {
									targetBrowserPk = installCheckMsg.trim();
									Log.v("MZ_", "click targetBrowser : only pkName" + targetBrowserPk);
									intent.setPackage(targetBrowserPk);
								}

								// The shared intent is completed and started only after a target
								// is set; if startActivity throws, the loop continues with the
								// next entry.
								intent.setData(Uri.parse(url));
								intent.addCategory(Intent.CATEGORY_BROWSABLE);
								intent.addCategory(Intent.CATEGORY_DEFAULT);
								context.startActivity(intent);
								oLaunchedBrowser = true;

								break;
							} catch (Exception e) {
								Logger.error("callBrowser : " + Log.getStackTraceString(e));
							}
						}

						// targets not browser check
						if(!oLaunchedBrowser) {
							Logger.debug("browser do not select!!! base browser go!");
							openInBrowser(context, url, false);
						} else
							return true;
					} catch(Exception e) {
						Logger.error("callBrowser : "+Log.getStackTraceString(e));
						return false;
					}
				} else {
					Logger.debug("browser do not select!!! base browser go!!");

					// baseCall true lets the system pick the default handler for the link.
					openInBrowser(context, url, true);
				}

				} else {
					// Other schemes go to whatever activity handles a VIEW intent.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					context.startActivity(intent);
				}
			}
			return true;
		} catch(Exception e) {
			Logger.error("callBrowser : " + Log.getStackTraceString(e));
			return false;
		}
	}

	/**
	 * Description : 리스트사이즈 변경
	 * @param browserName
	 */
	public static int add(String browserName) {
		// Null or empty names are ignored; the trimmed name is removed and re-appended, so the
		// list holds no duplicate; returns the new size.
		if ( browserName != null && !"".equals(browserName)) {
			String code = browserName.trim();

			if ( browserList.contains(code)) {
				browserList.remove(code);
			}

			browserList.add(browserName.trim());
		}
		return size();
	}

	/**
	 * Description : 기본 브라우져로 URL 호출
	 * @param context
	 * @param strUrl
	 * @param baseCall
	 */
	private static void openInBrowser(Context context, String strUrl, boolean baseCall) {
		String defaultBrowser = null;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(strUrl));

		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> resolvedIntentInfoList = null;

		// Finds activities able to handle the browsable VIEW intent; the first of them serves as
		// the fallback target inside launchBrowser.
		resolvedIntentInfoList = packageManager.queryIntentActivities(intent, 0);

		if ( resolvedIntentInfoList != null && resolvedIntentInfoList.size() > 0 ) {
			Log.v("MZ_", "browserFind!");
			launchBrowser(context, intent, resolvedIntentInfoList, strUrl, baseCall);
		} else {
			// With no resolvers the fixed browser activity is started directly; if it is absent,
			// startActivity throws to callBrowser, which returns false.
			Log.v("MZ_", "No activties found!");
			// No activities found. Launch Chrome explicitly
			Intent intentToChromeExplicitly = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl))
					.addCategory(Intent.CATEGORY_BROWSABLE)
					.addCategory(Intent.CATEGORY_DEFAULT);
			defaultBrowser = "com.google.android.apps.chrome.Main";

			intentToChromeExplicitly.setClassName("com.android.chrome", defaultBrowser);

			context.startActivity(intentToChromeExplicitly);
		}
	}

	private static void launchBrowser(Context context, Intent intent, List<ResolveInfo> resolvedIntentInfoList, String url, boolean baseCall) {
		Log.v("MZ_", "isBase ->"+baseCall);

		boolean isWorking=true;
		try{
			// baseCall true adds DEFAULT so the system chooses the handler; false pins the fixed
			// browser component.
			if ( baseCall ) {
				intent.addCategory(Intent.CATEGORY_DEFAULT);
			} else{

				// force chromebrowser
				String defaultBrowser = "com.google.android.apps.chrome.Main";

				intent.setClassName("com.android.chrome",
						defaultBrowser);
			}

			// NEW_TASK allows starting an activity from a non-Activity context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);

		}catch (Exception e) {
			isWorking=false;

			if (Logger.ISLOG) { Logger.error("browserFind exception1"); e.printStackTrace();}
			Logger.error(Log.getStackTraceString(e));
		}
		// First fallback: the first resolved activity receives the URL directly.
		if(isWorking==false){
			try {
				String packageName = resolvedIntentInfoList.get(0).activityInfo.packageName
						.toString();
				String className = resolvedIntentInfoList.get(0).activityInfo.name
						.toString();
				Log.v("MZ_", "don't have chrome go ->" + packageName + " cmp : "
						+ className);
				isWorking=true;
				Intent nintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				nintent.setClassName(packageName, className);
				nintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(nintent);

			} catch (Exception e) {
				isWorking=false;
				if (Logger.ISLOG) { Logger.error("browserFind exception2");e.printStackTrace();}
				Logger.error(Log.getStackTraceString(e));
			}
		}

		// Second fallback starts that same component as a launcher entry without the URL; the last
		// resort is an unpinned browsable VIEW intent.
		if(isWorking==false){
			try{
				Log.v("MZ_", "don't have browser");
				String packageName = resolvedIntentInfoList.get(0).activityInfo.packageName
						.toString();
				String className = resolvedIntentInfoList.get(0).activityInfo.name
						.toString();
				Log.v("MZ_", "packageName ->" + packageName + " cmp : " + className);
				Intent nintent = new Intent(Intent.ACTION_MAIN);
				nintent.addCategory(Intent.CATEGORY_LAUNCHER);
				nintent.setClassName(packageName, className);
				nintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(nintent);

			}catch(Exception e){
				Log.v("MZ_", "don't have!");

				if (Logger.ISLOG) { Logger.error("browserFind exception3");e.printStackTrace();}
				Logger.error(Log.getStackTraceString(e));

				// last resort: any browsable activity
				try {
					Log.v("MZ_", "No activties found!!!");
					Intent nintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					nintent.addCategory(Intent.CATEGORY_DEFAULT);
					nintent.addCategory(Intent.CATEGORY_BROWSABLE);
					nintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(nintent);
				} catch (Exception e1) {
					Logger.error(Log.getStackTraceString(e1));
				}
			}

		}
	}

	//======================================================================
	// Setter / Getter
	//======================================================================

	public static ArrayList<String> getStringArrayPref(Context context, String key) {
		// Reads a JSON array string stored under key in a private preferences file; a missing key
		// or malformed JSON yields an empty list.
		SharedPreferences prefs = context.getSharedPreferences("Mezzo_Browser", Context.MODE_PRIVATE);
		String json = prefs.getString(key, null);
		ArrayList<String> urls = new ArrayList<String>();
		if (json != null) {
			try {
				JSONArray a = new JSONArray(json);
				for (int i = 0; i < a.length(); i++) {
					String url = a.optString(i);
					urls.add(url);
				}
			} catch (JSONException e) {
				if (Logger.ISLOG) e.printStackTrace();
			}
		}
		return urls;
	}


	public static void init() {
		// Replaces the list with a new empty one rather than clearing it, so references to the old
		// list keep its entries.
		browserList = new ArrayList<String>();
	}


	public static String log() {
		StringBuilder strLog = new StringBuilder() ;

		strLog.append("browserList = { ");


		for(int i = 0; i < size(); i++) {
			strLog.append(browserList.get(i) + " ");
		}

		strLog.append("}");

		return strLog.toString();
	}

	/**
	 * Description : 리스트사이즈 변경
	 * @param browserName
	 */
	public static int remove(String browserName) {
		if ( browserName != null && !"".equals(browserName)) {
			String code = browserName.trim();
			if ( browserList.contains(code)) {
				browserList.remove(code);
			}
		}

		return size();
	}

	public static int removeAll() {
		// Returns 0 both for an already empty list and after clearing.
		if ( browserList == null || browserList.size() <= 0 ) return 0;

		browserList.clear();
		return size();
	}

	public static void setStringArrayPref(Context context, String key, ArrayList<String> values) {
		SharedPreferences prefs = context.getSharedPreferences("Mezzo_Browser", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		JSONArray a = new JSONArray();
		for (int i = 0; i < values.size(); i++) {
			a.put(values.get(i));
		}
		// An empty list stores null under key, which getStringArrayPref then reads back as an
		// empty list.
		if (!values.isEmpty()) {
			editor.putString(key, a.toString());
		} else {
			editor.putString(key, null);
		}
		// commit writes synchronously and blocks until the value is stored.
		editor.commit();
	}

	public static int size() {
		return browserList.size();
	}

}
