/*
 * Turns a server response whose top level holds an init_info object into an InitInfo. It reads the
 * stream to text with streamToString and copies each known field through getStringField. The same
 * InitInfo instance is reused across calls and returned by getResult.
 */
package app.parser;

import android.content.Context;

import ad.visibility.Logger;

import net.rentarex.info.InitInfo;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * InitInfo정보를 받아 InitInfo 객체를 만들어 반환한다.
 */
public class InitInfoParser extends BaseJsonParser {

	/**
	 * Created on the first parse and cleared on later ones, so getResult returns null only before
	 * stringToJsonParser first runs.
	 */
	private InitInfo config;

	@Override
	public boolean doParser(Context context, InputStream response) throws JSONException {
		String data = streamToString(response);
		return stringToJsonParser(data);
	}

	@Override
	public Object getResult() {
		return config;
	}

	public boolean stringToJsonParser(String data) throws JSONException {
		boolean check = false;

		// Clearing happens before the text is parsed, so malformed JSON, which makes the
		// JSONObject constructor throw, still leaves the previous values erased.
		if (config == null) {
			config = new InitInfo();
		} else {
			config.clear();
		}

		JSONObject object = new JSONObject(data);
		JSONObject init_info = getJsonObjectField(object, "init_info");
		// Missing or null fields become empty strings; only the absence of init_info makes this
		// return false, leaving config cleared.
		if (init_info != null) {
			config.setVersion(getStringField(init_info, "version"));
			config.setPkg_target_use(getStringField(init_info, "pkg_target_use"));
			config.setPkg_target_info_ver(getStringField(init_info, "pkg_target_info_ver"));
			config.setPkg_target_period(getStringField(init_info, "pkg_target_period"));
			config.setConf_period(getStringField(init_info, "conf_period"));
			config.setAb_interval(getStringField(init_info, "ab_interval"));
			config.setClose_location(getStringField(init_info, "close_location"));
			config.setLogo_location(getStringField(init_info, "logo_location"));
			config.setResponse_time(getStringField(init_info, "response_time"));
			config.setSdk_url(getStringField(init_info, "sdk_url"));
			config.setSdk_movie_url(getStringField(init_info, "sdk_movie_url"));
			config.setSdk_isLog(getStringField(init_info, "sdk_isLog"));
			config.setBridge_ver(getStringField(init_info, "bridge_ver"));
			String browser_for_landing = getStringField(init_info, "browser_for_landing");
			config.setBrowser_for_landing(browser_for_landing);
			config.setJson(data);
			Logger.debug(config.toString());
			check = true;
		}
		return check;
	}

}
