/*
 * Holds a set of configuration values as plain strings, filled one at a time through setters and
 * read back through getters, with no parsing or validation. clear() resets every field to an empty
 * string. toString() produces a multi-line dump of all fields only when Logger.ISLOG is true, and
 * returns an empty string otherwise.
 */
package net.rentarex.info;

import ad.visibility.Logger;

/**
 * Every field except browser_for_landing starts as null, so getters on a new instance return null
 * until a setter or clear() runs.
 */
public class InitInfo {
	private String version;
	private String pkg_target_use;
	private String pkg_target_info_ver;
	private String pkg_target_period;
	private String conf_period;
	private String ab_interval;
	private String close_location;
	private String logo_location;
	private String response_time;
	private String sdk_url;
	private String sdk_movie_url;
	private String sdk_isLog;
	private String bridge_ver;
	/**
	 * Stored beside the separate values; nothing in this class derives it from them or them from
	 * it.
	 */
	private String json;
	/**
	 * The only field with an initializer, so its getter returns an empty string rather than null
	 * before any setter call.
	 */
	private String browser_for_landing = "";
	/**
	 * Covers all fields, including json and browser_for_landing, and sets them to empty strings
	 * rather than null. After this call no getter returns null until a setter is passed null.
	 */
	public void clear() {

		version = "";
		pkg_target_use = "";
		pkg_target_info_ver = "";
		pkg_target_period = "";
		conf_period = "";
		ab_interval = "";
		close_location = "";
		logo_location = "";
		response_time = "";
		sdk_url = "";
		sdk_movie_url = "";
		sdk_isLog = "";
		bridge_ver="";
		json= "";
		browser_for_landing = "";
	}

	public String getAb_interval() {
		return ab_interval;
	}
	public String getBridge_ver() {
		return bridge_ver;
	}
	public String getBrowser_for_landing() {
		return browser_for_landing;
	}
	public String getClose_location() {
		return close_location;
	}
	public String getConf_period() {
		return conf_period;
	}
	public String getJson() {
		return json;
	}
	public String getLogo_location() {
		return logo_location;
	}
	public String getPkg_target_info_ver() {
		return pkg_target_info_ver;
	}
	public String getPkg_target_period() {
		return pkg_target_period;
	}
	public String getPkg_target_use() {
		return pkg_target_use;
	}
	public String getResponse_time() {
		return response_time;
	}
	public String getSdk_isLog() {
		return sdk_isLog;
	}
	public String getSdk_movie_url() {
		return sdk_movie_url;
	}
	public String getSdk_url() {
		return sdk_url;
	}

	public String getVersion() {
		return version;
	}
	public void setAb_interval(String ab_interval) {
		this.ab_interval = ab_interval;
	}
	public void setBridge_ver(String bridge_ver) {
		this.bridge_ver = bridge_ver;
	}
	public void setBrowser_for_landing(String browser_for_landing) {
		this.browser_for_landing = browser_for_landing;
	}
	public void setClose_location(String close_location) {
		this.close_location = close_location;
	}
	public void setConf_period(String conf_period) {
		this.conf_period = conf_period;
	}
	public void setJson(String json) {
		this.json = json;
	}
	public void setLogo_location(String logo_location) {
		this.logo_location = logo_location;
	}
	public void setPkg_target_info_ver(String pkg_target_info_ver) {
		this.pkg_target_info_ver = pkg_target_info_ver;
	}
	public void setPkg_target_period(String pkg_target_period) {
		this.pkg_target_period = pkg_target_period;
	}
	public void setPkg_target_use(String pkg_target_use) {
		this.pkg_target_use = pkg_target_use;
	}
	public void setResponse_time(String response_time) {
		this.response_time = response_time;
	}
	public void setSdk_isLog(String sdk_isLog) {
		this.sdk_isLog = sdk_isLog;
	}
	public void setSdk_movie_url(String sdk_movie_url) {
		this.sdk_movie_url = sdk_movie_url;
	}
	public void setSdk_url(String sdk_url) {
		this.sdk_url = sdk_url;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * When logging is off, the result is an empty string, so anything that logs this object prints
	 * nothing.
	 */
	@Override
	public String toString() {
		if(Logger.ISLOG )
		{
			// Built by repeated concatenation. json is printed last, after browser_for_landing,
			// which differs from the field declaration order.
			String str = "";
			str += "DataNTInitInfo = {\n";
			str += "    version : " + version + "\n";
			str += "    pkg_target_use : " + pkg_target_use + "\n";
			str += "    pkg_target_info_ver : " + pkg_target_info_ver + "\n";
			str += "    pkg_target_period : " + pkg_target_period + "\n";
			str += "    conf_period : " + conf_period + "\n";
			str += "    ab_interval : " + ab_interval + "\n";
			str += "    close_location : " + close_location + "\n";
			str += "    logo_location : " + logo_location + "\n";
			str += "    response_time : " + response_time + "\n";
			str += "    sdk_url : " + sdk_url + "\n";
			str += "    sdk_movie_url : " + sdk_movie_url + "\n";
			str += "    sdk_isLog : " + sdk_isLog + "\n";
			str += "    bridge_ver : " + bridge_ver + "\n";
			str += "    browser_for_landing : " + browser_for_landing + "\n";
			str += "    json : " + json + "\n";
			str += "} \n";

			return str;
		}
		else {
			return "";
		}
	}

}
