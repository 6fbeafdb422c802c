/*
 * Checks under Robolectric that the web screen opened for each of three fortune sections loads the
 * expected URL, that the dated pages at those URLs mention today, and how the screen's
 * WebViewClient handles links. open() builds WebViewActivity from an intent holding the section
 * and title, checks the title shown, and returns the WebView. fetch() then reads that URL over
 * HTTP. Each URL is taken from the shadow's last loaded URL, so only loadUrl calls are seen, not
 * real navigation.
 */
package com.brilalin.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brilalin.R;
import com.brilalin.StandIns;
import com.brilalin.activities.contents.fortune.FortuneSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    // The three grid tiles' intents (MainActivity.onItemClick).
    private static WebView open(FortuneSection type, String title) {
        // The section goes in under "type" and the title under "title". setup() runs create, start
        // and resume, so the views and the first loadUrl exist before they are read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("type", type).putExtra("title", title);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The title view must show the extra exactly; a mismatch fails here, before any URL is
        // checked.
        assertEquals(title, ((TextView) screen.findViewById(R.id.webview_top_textview)).getText().toString());
        return screen.findViewById(R.id.web_view);
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The URL is the assertion message, so a failing status names the page; the body is read
        // only after a 200.
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The body is decoded as UTF-8 so that the Korean date words can be matched.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void pagesOfTheDayComeFromTheServerAndLinksOffItOpenInTheBrowser() throws Exception {
        StandIns.appServer();
        Date now = new Date();
        // Both formats use the same Date, so the key in the URL and the words in the body agree;
        // on 7 March, today is "0307" and todayWords is "03월 07일".
        String today = new SimpleDateFormat("MMdd", Locale.KOREA).format(now);
        String todayWords = new SimpleDateFormat("MM월 dd일", Locale.KOREA).format(now);

        String saying = shadowOf(open(FortuneSection.TODAYS_BEST_TEXT, "오늘의좋은글")).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:9661/saying/saying_" + today + "/index.html", saying);
        assertTrue(fetch(saying).contains(todayWords));
        String study = shadowOf(open(FortuneSection.TODAYS_STUDY, "오늘의배움")).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:9661/study/study_" + today + "/index.html", study);
        assertTrue(fetch(study).contains(todayWords));

        // The tips tile loads a fixed, undated list page, which must hold one link back onto the
        // server and one that leaves it.
        WebView tips = open(FortuneSection.TODAY_TIP, "이달의꿀팁");
        String list = shadowOf(tips).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:9661/list/index.html", list);
        String page = fetch(list);
        String onServer = "http://127.0.0.1:9661/saying/saying_0101/index.html";
        String offServer = "https://www.example.com/";
        assertTrue(page.contains(onServer) && page.contains(offServer));

        WebViewClient client = shadowOf(tips).getWebViewClient();
        // The client is called directly. It returns false, yet onServer becomes the last loaded
        // URL, so the client itself loads on-server links into the same WebView.
        assertFalse(client.shouldOverrideUrlLoading(tips, onServer));
        assertEquals(onServer, shadowOf(tips).getLastLoadedUrl());
        // True means the client handled the link by starting a VIEW intent on the application. The
        // unchanged last URL then shows that nothing was loaded into the WebView.
        assertTrue(client.shouldOverrideUrlLoading(tips, offServer));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(offServer), browser.getData());
        assertEquals(onServer, shadowOf(tips).getLastLoadedUrl());
    }
}
