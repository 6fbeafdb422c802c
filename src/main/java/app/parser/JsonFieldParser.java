package app.parser;

import android.content.Context;

import ad.visibility.Logger;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFieldParser extends ResponseParser {
	public abstract boolean doParser(Context context, InputStream response) throws JSONException;

	public abstract Object getResult();

	/**
	 * 
	 * json field 이름에 해당하는 field 값이 string 타입으로 리턴될 수 있는 값인지 확인한후 string 타입으로
	 * 리턴한다. 아니면 빈 문자열을 리턴한다.
	 */
	protected String getStringField(JSONObject jObj, String field) throws JSONException {
		String str = "";
		if (hasField(jObj, field) && isNotNullField(jObj, field)) {
			// getString converts non-string values such as numbers or booleans to their text form.
			str = jObj.getString(field);
		}

		return str;
	}

	/**
	 * 
	 * json field 이름에 해당하는 field 값이 JSONObject 타입으로 리턴될 수 있는 값인지 확인한후
	 * JSONObject 타입으로 리턴한다. 아니면 null을 리턴한다.
	 */
	protected JSONObject getJsonObjectField(JSONObject jObj, String field) throws JSONException {
		JSONObject obj = null;

		if (hasField(jObj, field) && isNotNullField(jObj, field)) {
			obj = jObj.getJSONObject(field);
		}

		return obj;
	}

	/**
	 * json에 필드 이름이 존재하는지 확인한다.
	 */
	protected boolean hasField(JSONObject jObj, String field) {
		boolean has;

		if (jObj.has(field)) {
			has = true;
		} else {
			Logger.debug(field + " : don't has");
			has = false;
		}

		return has;
	}

	protected boolean isNotNullField(JSONObject jObj, String field) {
		boolean isNotNull;

		if (jObj.isNull(field)) {
			isNotNull = false;
			Logger.debug(field + " : is null");
		} else {
			isNotNull = true;
		}

		return isNotNull;
	}
}
