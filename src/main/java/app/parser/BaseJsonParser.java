package app.parser;

import android.content.Context;

import java.io.InputStream;

import org.json.JSONException;

/**
 * 각기 다른 내용의 json을 해석하기 위한 base class 
 *
 */
public abstract class BaseJsonParser extends JsonFieldParser{
	@Override
	public abstract boolean doParser(Context context, InputStream response)
			throws JSONException;

	@Override
	public abstract Object getResult();
}
