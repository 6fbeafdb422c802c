/*
 * Configures a POST request for the given URL, context, message and ad data, with an
 * InitInfoParser so that successful responses become InitInfo results.
 */
package app.request;

import android.content.Context;
import android.os.Message;

import com.mmc.man.data.AdData;

import app.parser.InitInfoParser;

/**
 *
 * InitInfo 응답을 파싱하는 POST 요청 객체
 */
public class PostRequest extends NetworkRequest {

    public PostRequest(Context context, String url, Message msg, AdData adData) {
        super();

        setContext(context);
        setMethod("POST");
        setAdData(adData);
        setMsg(msg);

        setUrl(url);

        setParser(new InitInfoParser());
    }
}
