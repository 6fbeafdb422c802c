/*
 * Builds a new Retrofit ApiService on each getAPI call. Gson turns JSON bodies into the model
 * classes, and an OkHttp client runs every request through RequestInterceptor. Callbacks come back
 * on the main thread, and nothing is cached between calls.
 */
package com.brilalin.http;

import android.content.Context;

import androidx.core.content.ContextCompat;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import com.brilalin.http.api.ApiService;
import com.brilalin.http.request.RequestInterceptor;

public class RetrofitClient {

    private static Retrofit createRetrofit(Context context) {
        // Retrofit requires a base URL that ends in a slash, so relative paths such as banners
        // resolve to .../api/v1/banners on port 9660.
        String baseUrl = HttpConfig.SERVER + ":9660/api/v1/";

        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(createHttpClient(context))
                // Callbacks on the main thread, as the screens that enqueue expect, also where
                // Retrofit does not see Android (a JVM host).
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
    }

    private static OkHttpClient createHttpClient(Context context) {
        return new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .build();
    }

    public static ApiService getAPI(Context context) {
        Retrofit retrofit = createRetrofit(context);

        return retrofit.create(ApiService.class);
    }

}
