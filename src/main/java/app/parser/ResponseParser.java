package app.parser;

import android.content.Context;
import android.util.Log;

import ad.visibility.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;

public abstract class ResponseParser {

	/**
	 * Reads byte by byte until end of stream and always closes the stream. A read error is logged
	 * and whatever bytes were read so far are returned, so callers may get partial or empty text
	 * instead of an exception.
	 */
	protected static String streamToString(InputStream inputStream) {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int next;

		try {
			while ((next = inputStream.read()) != -1) {
				baos.write(next);
			}
		} catch (Exception e) {
			Logger.error(" convertStreamToString: " + Log.getStackTraceString(e));
		} finally {
			try {
				inputStream.close();
			} catch (Exception e) {
				Logger.error(" convertStreamToString final: " + Log.getStackTraceString(e));
			}
		}
		// Decodes with the platform default charset.
		return baos.toString();
	}

	/**
	 * 리턴받은 요청결과를 객체로 파싱한다. 하위 클래스에서 구체적으로 구현한다. 서버를 통해 리턴되는 정보에 따라
	 * 원하는 형태로 해석하여 객체를 생성한다.
	 * 
	 *
	 * @param context
	 *            Context
	 * @param response
	 *            응답객체 inputstream
	 * @return boolean 파싱성공 여부
	 * @throws JSONException
	 *            json 파싱 오류
	 */
	public abstract boolean doParser(Context context, InputStream response) throws JSONException;

	/**
	 * 응답 결과 파싱한 데이터를 리턴한다.
	 *
	 * @return Object
	 */
	public abstract Object getResult();

}
