/*
 * Declares the server endpoints as Retrofit calls, each path relative to the api/v1 base URL set
 * in RetrofitClient.
 */
package com.brilalin.http.api;

import com.brilalin.http.models.Banner;
import com.brilalin.http.models.Notice;
import com.brilalin.http.models.Version;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @GET("banners")
    Call<Banner> getBanners();

    @GET("notice")
    Call<Notice> getNotice();

    @GET("version")
    Call<Version> getVersion();

    /**
     * Sends subject and contents as form fields and ignores the response body.
     */
    @FormUrlEncoded
    @POST("mail")
    Call<Void> sendMail(@Field("subject") String subject, @Field("contents") String contents);
}
