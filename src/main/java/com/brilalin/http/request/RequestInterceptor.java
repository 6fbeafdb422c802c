package com.brilalin.http.request;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands each request of the app's Retrofit client on unchanged.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is passed on untouched, and the chain's response is returned as is.
        return chain.proceed(chain.request());
    }
}
