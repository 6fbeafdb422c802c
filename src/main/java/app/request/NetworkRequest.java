/*
 * Holds the settings of one server request (URL, method, body, context, parser, listener and a
 * Message handed back to the listener) and turns a connection outcome into a listener callback.
 * The connection itself is made by other code, which then calls process with the response stream,
 * a Handler and a RequestResult. On success the response is parsed on the calling thread and the
 * result is stored before the callback is posted; other outcomes from process go through
 * postFailure. The parser and listener therefore need to be set before process runs, and getMethod
 * needs adData set.
 */
package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mmc.man.data.AdData;

import ad.visibility.Logger;

import app.parser.ResponseParser;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;

/**
 * 서버 요청 기본 객체
 *
 */
public class NetworkRequest {

    /**
     * Returned by getConnectionTimeOut and printed by toString; inside this class the bare name
     * TIMEOUT means this int, while the enum constant is always written RequestResult.TIMEOUT.
     */
    public static final int TIMEOUT = 3000; // connect timeout
    public static final int READTIMEOUT = 1500; // read timeout

    /**
     * Outcomes reported to RequestListener2.onConnection; callers pass one into process, and
     * process and parseResponse map it, as traced there, to what the listener receives.
     */
    public enum RequestResult {
        /* connection 성공 */
        NETWORK_SUCCESS,
        /* connection 실패 */
        NETWORK_FAIL,

        SERVER_FAIL,

        /* connection 성공, data null */
        NETWORK_DATA_NULL,

        CODE_ERROR,

        TIMEOUT,
    }

    /**
     * Defaults to POST, but getMethod reports GET whenever the ad data's request mode is "dev",
     * whatever was set here.
     */
    private String method = "POST";
    private String body;
    private String url;
    private Context context;
    private RequestListener2 connectionListener;
    private ResponseParser parser;
    private Object result;
    private Message msg;
    private AdData adData = null;

    public NetworkRequest() {
        super();
    }

    private void parseResponse(final Context context, InputStream response, final Handler handler, final boolean report) throws JSONException {
        if (getParser() != null) {
            // Parsing runs on the calling thread and the result is stored right away, so getResult
            // is already filled when the posted callback runs; a JSONException here escapes to
            // process.
            final boolean success = getParser().doParser(context, response);
            setResult(getParser().getResult());


            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getConnectionListener() != null) {
                        // A false return from the parser is reported as NETWORK_DATA_NULL, not as
                        // a failure.
                        if (success) {
                            Logger.debug("NETWORK_SUCCESS");
                            getConnectionListener().onConnection(context, RequestResult.NETWORK_SUCCESS, NetworkRequest.this, getMsg());
                        } else {
                            Logger.debug("NETWORK_SUCCESS but data is null");
                            if (report) {
                                reportError("Parser Error");
                            }
                            getConnectionListener().onConnection(context, RequestResult.NETWORK_DATA_NULL, NetworkRequest.this, getMsg());

                        }
                    }
                }
            });
        } else {
            if (report) {
                reportError("code Error");
            }

            // Without a parser the response is never read, and the listener gets CODE_ERROR.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getConnectionListener().onConnection(context, RequestResult.CODE_ERROR, NetworkRequest.this, getMsg());
                }
            });
        }
    }

    private void postFailure(Handler handler, final boolean report, final String reason) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.error("networkFail " + reason);
                if (report) {
                    reportError(reason);
                }

                if (getConnectionListener() != null) {

                    // The reason string picks the result: exactly "NETWORK_FAIL" or "TIMEOUT" map
                    // to those results, and any other text, including the one set in process's
                    // catch block, maps to SERVER_FAIL.
                    if ("NETWORK_FAIL".equals(reason)) {
                        getConnectionListener().onConnection(getContext(), RequestResult.NETWORK_FAIL, NetworkRequest.this, getMsg());
                    } else if ("TIMEOUT".equals(reason)) {
                        getConnectionListener().onConnection(getContext(), RequestResult.TIMEOUT, NetworkRequest.this, getMsg());
                    } else {
                        getConnectionListener().onConnection(getContext(), RequestResult.SERVER_FAIL, NetworkRequest.this, getMsg());
                    }
                }
            }
        });
    }

    private void reportError(String reason) {
    }

    public String getBody() {
        return body;
    }

    public RequestListener2 getConnectionListener() {
        return connectionListener;
    }

    public int getConnectionTimeOut() {
        return TIMEOUT;
    }

    public Context getContext() {
        return context;
    }

    public String getMethod() {
        if ("dev".equals(adData.getRequestmode())) {
            return "GET";
        }
        return method;
    }

    public Message getMsg() {
        return msg;
    }

    public ResponseParser getParser() {
        return parser;
    }


    public int getReadTimeout() {
        return READTIMEOUT;
    }

    public Object getResult() {
        return result;
    }

    /**
     * Parses the stored string on each call; an unset or malformed URL is logged and null is
     * returned.
     */
    public URL getUrl() {
        URL url = null;
        try {
            url = new URL(this.url);
        } catch (Exception e) {
            Logger.error("RequestNTCommon getUrl: " + Log.getStackTraceString(e));
        }
        return url;
    }

    public String getUrlString() {
        return url;
    }

    /**
     * Forwards straight to the listener on the current thread, without the handler, and does
     * nothing when no listener is set.
     */
    public void onInternetNotSupport() {
        if (getConnectionListener() != null) {
            getConnectionListener().onInternetNotSupport(getContext(), this, getMsg());
        }
    }

    /**
     * 연결 결과에 따라 응답을 파싱하거나 실패를 리스너에 알린다.
     */
    public void process(Context context, InputStream response, Handler handler, boolean report, RequestResult r) {
        // Trace: NETWORK_SUCCESS with a stream goes to parseResponse. NETWORK_SUCCESS with a null
        // stream, NETWORK_FAIL and every other non-timeout result keep this default and end as
        // SERVER_FAIL. TIMEOUT ends as TIMEOUT.
        String reason = "SERVER_FAIL";

        if (r == RequestResult.NETWORK_SUCCESS && response != null) {
            try {
                parseResponse(context, response, handler, report);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                reason = "eeeeNETWORK_FAIL";
            }
        } else if (r == RequestResult.TIMEOUT) {
            reason = "TIMEOUT";
        }


        postFailure(handler, report, reason);
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setConnectionListener(RequestListener2 connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsg(Message msg) {
        this.msg = msg;
    }

    public void setParser(ResponseParser parser) {
        this.parser = parser;
    }

    public void setResult(Object result) {
        this.result = result;
    }



    public void setUrl(String url) {
        Logger.debug("request url : " + url);
        this.url = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Request : [");
        sb.append("url: " + getUrl() + "\n");
        sb.append("Method: " + getMethod() + "\n");
        sb.append("TimeOut: " + TIMEOUT + "\n");
        sb.append("Body: " + getBody() + "]\n");
        return sb.toString();
    }
}
