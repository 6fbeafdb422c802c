/*
 * Shows one of three server pages in a WebView, chosen by the "type" extra: a daily saying page or
 * a daily study page addressed by today's month and day, or a tip list. onCreate builds the date
 * key and binds the WebView before readIntent, since loadContent uses both. It sets the title
 * after readIntent, since readIntent fills it in. The back button and the close icon share
 * onBackPressed: the first press jumps to the first page in the WebView history, and a press on
 * the first page closes the screen. Every finish returns RESULT_OK.
 */
package com.brilalin.activities.contents;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalin.R;
import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.http.HttpConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {
    private WebView webView;
    private String dateKey, title;
    private SimpleDateFormat monthFormat, dayFormat;
    private Date startDate;
    /**
     * Read once in onCreate, so the date key stays fixed while the screen is open, even past
     * midnight.
     */
    private long startTime;
    private TextView titleText;
    private FortuneSection contentType;

    /**
     * 인텐트로 넘어온 사주 분류를 여기서 알아냄.
     */
    private void readIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            contentType = (FortuneSection) intent.getSerializableExtra("type");
            title = intent.getStringExtra("title");

            // Loads right away; the WebView must already be bound.
            loadContent(contentType);
        }
    }

    /**
     * 컨텐츠 종류에 따라 서버의 유알엘을 웹뷰에서 불러옴.
     */
    private void loadContent(FortuneSection type) {
        // Switching on a null type throws NullPointerException; types with no case below leave the
        // WebView blank.
        switch (type) {
            case TODAYS_BEST_TEXT:
                // A fixed 100% text zoom keeps page text from scaling with the system font size.
                // Returning true from the long-click listener consumes long presses, so the
                // WebView does not handle them itself.
                webView.getSettings().setTextZoom(100);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(HttpConfig.SERVER + ":9661/saying/saying_" + dateKey + "/index.html");
                webView.setLongClickable(false);
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                break;
            case TODAYS_STUDY:
                webView.getSettings().setTextZoom(100);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(HttpConfig.SERVER + ":9661/study/study_" + dateKey + "/index.html");
                webView.setLongClickable(false);
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                break;
            case TODAY_TIP:
                // Only the tip list installs its own client, so only its link navigation is
                // intercepted.
                webView.setWebViewClient(new WebViewClient() {

                    /**
                     * 서버 밖의 링크는 웹브라우저로 열고, 서버 안의 링크는 웹뷰에서 불러옴.
                     */
                    @TargetApi(Build.VERSION_CODES.N)
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A link that does not start with the server prefix opens in an external
                        // app through ACTION_VIEW, and returning true stops the WebView from
                        // loading it. A link on the server is loaded into this WebView.
                        if (!url.startsWith(HttpConfig.SERVER)) {
                            Intent itx = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(itx);
                            return true;
                        } else {
                            webView.loadUrl(url);
                        }

                        return false;

                    }
                });

                webView.getSettings().setTextZoom(100);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(HttpConfig.SERVER + ":9661/list/index.html");
                webView.setLongClickable(false);
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                break;
        }
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * 백버튼이 눌렸을 때, 웹 히스토리의 첫 페이지로 이동시킨다.
     * 이동할 페이지가 없을 경우는 액티비티를 닫아준다.
     */
    @Override
    public void onBackPressed() {
        WebBackForwardList historyList = webView.copyBackForwardList();

        // Jumps straight back to history index 0, not one step: at index 3, goBackOrForward(-3)
        // lands on the first page.
        if (historyList.getCurrentIndex() > 0 || webView.canGoBack()) {
            webView.goBackOrForward(-(historyList.getCurrentIndex()));
        } else {
            // On the first page, default back handling closes the activity through finish.
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon follows the same path as the back button, so it first returns to the
        // first page and only then closes.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        startTime = System.currentTimeMillis();
        startDate = new Date(startTime);
        new SimpleDateFormat("yyyy", Locale.KOREA);
        monthFormat = new SimpleDateFormat("MM", Locale.KOREA);
        dayFormat = new SimpleDateFormat("dd", Locale.KOREA);

        // Month then day, two digits each: March 5 gives "0305", which selects saying_0305 or
        // study_0305.
        dateKey = monthFormat.format(startDate) + dayFormat.format(startDate);
        findViewById(R.id.wv_close_iv).setOnClickListener(this);
        // Bound before readIntent, because loadContent configures this WebView and loads the page
        // into it.
        webView = (WebView) findViewById(R.id.web_view);

        readIntent();

        titleText = (TextView) findViewById(R.id.webview_top_textview);
        // Set after readIntent, because that is where title is read from the intent.
        titleText.setText(title);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
