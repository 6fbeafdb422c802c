/*
 * Shows an end-of-use screen with a banner fetched from the server and two buttons: cancel closes
 * the screen without setting a result, and terminate closes it returning RESULT_OK to the caller.
 * onCreate sets the order: layout, then API client, then views, then the banner request. That
 * order matters because the request's asynchronous callback writes into bannerImage and needs the
 * API client already set.
 */
package com.brilalin.activities.banner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.brilalin.R;
import com.brilalin.http.HttpConfig;
import com.brilalin.http.RetrofitClient;
import com.brilalin.http.api.ApiService;
import com.brilalin.http.models.Banner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EndToolActivity extends AppCompatActivity {
    private ApiService api;
    private ImageView bannerImage;
    private Banner banner;
    /**
     * Finishing without setResult leaves the platform default, RESULT_CANCELED, for the calling
     * activity.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EndToolActivity.this.finish();
        }
    };
    /**
     * Terminate sets RESULT_OK before finishing, so the caller can tell it apart from cancel.
     */
    private View.OnClickListener terminateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EndToolActivity.this.setResult(RESULT_OK);
            EndToolActivity.this.finish();
        }
    };


    /**
     * Glide 를 사용해 서버에서 이미지를 불러옴. 이미지가 클릭되면 유알엘로 이동한다.
     */
    private void loadBanner() {
        // 배너만 받아옴
        Call<Banner> call = api.getBanners();

        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be touched inside them.
        call.enqueue(new Callback<Banner>() {
            @Override
            public void onResponse(Call<Banner> call, Response<Banner> response) {
                banner = response.body();
                // When there is no body, the image stays unloaded and gets no click listener.
                if (banner == null) {
                    return;
                }

                // The image path from the server is appended after port 9661 on the configured
                // host, so a path of "img/a.png" loads SERVER + ":9661/img/a.png".
                Glide.with(getApplicationContext())
                        .load(HttpConfig.SERVER + ":9661/" + banner.getEndBannerImage())
                        .into(bannerImage);

                // A tap opens the banner's link in whichever app handles ACTION_VIEW for that URI.
                EndToolActivity.this.bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(banner.getEndBannerUrl());
                        EndToolActivity.this.startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
                    }
                });
            }

            @Override
            public void onFailure(Call<Banner> call, Throwable t) {

            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        findViewById(R.id.end_cancel_btn).setOnClickListener(cancelListener);
        findViewById(R.id.end_terminate_btn).setOnClickListener(terminateListener);

        // bannerImage must be bound here, before loadBanner runs, because the response callback
        // loads into it.
        bannerImage = (ImageView) findViewById(R.id.end_iv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_tool);

        api = RetrofitClient.getAPI(getApplicationContext());

        initViews();

        loadBanner();
    }
}
