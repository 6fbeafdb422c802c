/*
 * Builds GET calls that have not been started yet, all on one shared OkHttp client with 10-second
 * connect and read timeouts. The caller decides whether to run each returned Call or enqueue it.
 */
package com.fennera.manager;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 광고 서버 GET 요청. params (may be null) are added to the query.
 */
public class FenneraHttpService {
    /**
     * One client is shared by every call, so its connection pool and threads are reused. The
     * context argument of get is not used.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static Call get(Context context, String url, Map<String, String> params) {
        // HttpUrl.get throws IllegalArgumentException for text that is not a full http or https
        // URL, so callers must put a scheme in front, such as Url.DOMAIN_PROTOCOL.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // addQueryParameter percent-encodes both the key and the value.
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return client.newCall(new Request.Builder().url(builder.build()).build());
    }
}
