/*
 * Tests the ad flow shared by the dream screens and several ad classes: AdPlus web pages first,
 * then a fall-back to Fennera ads when a page fails or times out. It also tests a video request's
 * size fields and the progress callbacks of an HTTP task started with no network. Before each
 * test, configure sets the static AdsConfig ids and runs the intro screen until it starts its next
 * activity. Only after that do the tests build screens and read the static AdsHelper fields that
 * each ad's state goes through. The bridge helper waits for an ad view's page and returns its
 * JavaScript bridge, and the tests call that bridge to play the page's success or failure answer.
 */
package com.brilalin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brilalin.FreshApp;
import com.brilalin.MainLooper;
import com.brilalin.R;
import com.brilalin.StandIns;
import com.brilalin.activities.contents.DreamActivity;
import com.brilalin.activities.contents.DreamViewActivity;
import com.brilalin.activities.intro.IntroActivity;
import com.brilalin.prefs.PrefStore;
import com.fennera.sdk.InterstitialDialog;
import com.fennera.sdk.RectBannerView;
import com.mmc.man.data.AdData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.banner.AdBannerView;
import ad.banner.AdManPage;
import ad.request.AdUrlBuilder;
import ad.visibility.Aes256Cipher;
import ads.dispatch.AdWebView;
import ads.dispatch.WebBridge;
import app.request.NetworkRequest;
import net.rentarex.HttpRequestTask;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
    private Application app;
    private File adServer;

    /** The ids a developer puts in AdsConfig, and the Fennera SDK started as the app's start does. */
    @Before
    public void configure() throws Exception {
        FreshApp.start();
        adServer = StandIns.adServer();
        app = RuntimeEnvironment.getApplication();
        AdsConfig.APLUS_PUBLISHER_ID = "101";
        AdsConfig.APLUS_MEDIA_ID = "102";
        AdsConfig.APLUS_SECTION_BANNER_ID = "103";
        AdsConfig.APLUS_SECTION_INTERSTITIAL_ID = "104";
        AdsConfig.FENNERA_INTERSTITIAL_UNITID = "1001";
        AdsConfig.FENNERA_BANNER_UNITID = "1002";
        StandIns.appServer();
        IntroActivity start = Robolectric.buildActivity(IntroActivity.class).setup().get();
        MainLooper.runUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
    }

    @Test
    public void adPlusBannerAndInterstitialOnTheDreamScreens() throws Exception {
        // An exposure of 100 makes the screen ask for ads each time it is built; the last part of
        // this test sets 0 to see none.
        PrefStore.getInstance(app).setAdExposurePercent(100);
        ActivityController<DreamViewActivity> results = Robolectric.buildActivity(DreamViewActivity.class,
                new Intent(app, DreamViewActivity.class).putExtra("search", "돼지")).setup();

        // The page answers: the banner goes into space_layout_01 and the interstitial opens.
        WebBridge banner = bridge(AdsHelper.mAdplusBannerAdManView);
        WebView bannerPage = (WebView) AdsHelper.mAdplusBannerAdManView.getChildAt(0);
        // The banner page must have loaded the ad request URL, whose path ends in get_ad.mezzo,
        // before its bridge is answered.
        assertTrue(shadowOf(bannerPage).getLastLoadedUrl().startsWith("http://127.0.0.1:9662/get_ad.mezzo/?m_i="));
        AdBannerView interstitialView = interstitialView();
        WebBridge interstitial = bridge(interstitialView);
        banner.adSuccuss("banner", "200", "{}");
        interstitial.adSuccuss("inter", "200", "{\"bg_color\":\"#ffffff\"}");
        LinearLayout area = results.get().findViewById(R.id.space_layout_01);
        // The banner and the interstitial are placed asynchronously, so the test waits for both
        // the banner in the layout and a shown dialog.
        MainLooper.runUntil(() -> area.getChildCount() == 1 && ShadowDialog.getLatestDialog() != null);
        assertSame(AdsHelper.mAdplusBannerAdManView, area.getChildAt(0));
        assertEquals(View.VISIBLE, area.getVisibility());
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        // The interstitial view must be the content of the shown dialog, since its root view is
        // the dialog window's decor view.
        assertSame(page.getWindow().getDecorView(), interstitialView.getRootView());
        // Pausing the screen must close the interstitial and take the banner out of the layout.
        results.pause();
        assertFalse(page.isShowing());
        assertEquals(0, area.getChildCount());

        // A failed page (banner) and a page that never answers (interstitial) fall back to Fennera.
        ActivityController<DreamActivity> search = Robolectric.buildActivity(DreamActivity.class).setup();
        // The banner page is answered with a failure, while the interstitial page is fetched but
        // left unanswered.
        bridge(AdsHelper.mAdplusBannerAdManView).adFail("banner", "404", "{}");
        bridge(interstitialView());
        // Advancing the clock by the web loading timeout makes the unanswered interstitial time
        // out, so both ads fall back to Fennera.
        ShadowSystemClock.advanceBy(Duration.ofMillis(AdWebView.webloading_timeout));
        MainLooper.runUntil(() -> AdsHelper.mFenneraBannerAd != null && AdsHelper.mFenneraInterstitialAd != null);
        // After the fall-back, both AdPlus fields are cleared.
        assertNull(AdsHelper.mAdplusBannerAdManView);
        assertNull(AdsHelper.mAdplusInterstitialAdManPage);
        search.pause().stop().destroy();

        // With exposure 0 no ad is asked for.
        PrefStore.getInstance(app).setAdExposurePercent(0);
        Robolectric.buildActivity(DreamActivity.class).setup();
        assertNull(AdsHelper.mAdplusBannerAdManView);
        assertNull(AdsHelper.mAdplusInterstitialAdManPage);
    }

    @Test
    public void fenneraInterstitialAndBannerFromTheAdServer() throws Exception {
        PrefStore.getInstance(app).setAdExposurePercent(100);
        ActivityController<DreamActivity> search = Robolectric.buildActivity(DreamActivity.class).setup();
        // Both AdPlus pages fail at once, so both slots are filled by Fennera from the ad server.
        bridge(AdsHelper.mAdplusBannerAdManView).adFail("banner", "404", "{}");
        bridge(interstitialView()).adFail("inter", "404", "{}");

        // The stand-in's ads are loaded and shown, and their impressions counted.
        LinearLayout area = search.get().findViewById(R.id.space_layout_01);
        MainLooper.runUntil(() -> area.getChildCount() == 1 && ShadowDialog.getLatestDialog() instanceof InterstitialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        RectBannerView banner = (RectBannerView) area.getChildAt(0);
        Dialog shown = ShadowDialog.getLatestDialog();
        RelativeLayout full = shown.findViewById(com.fennera.sdk.R.id.fullimg_layout);
        // The ads count as shown only once their images are set: the banner's first child, and the
        // second of the two children of the full-screen layout.
        MainLooper.runUntil(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null
                && full.getChildCount() == 2 && ((ImageView) full.getChildAt(1)).getDrawable() != null);
        File impressions = new File(adServer, "impressions.txt");
        // The server logs an impression entry for each unit id; the file may not exist yet, and
        // read returns "" until it can be read.
        MainLooper.runUntil(() -> impressions.exists() && read(impressions).contains("view-1001-1") && read(impressions).contains("view-1002-1"));
        search.pause().stop().destroy();
        assertFalse(shown.isShowing());
        assertNull(AdsHelper.mFenneraBannerAd);

        // An empty data list is no fill: both are dropped and nothing shows.
        AdsConfig.FENNERA_INTERSTITIAL_UNITID = "1999";
        AdsConfig.FENNERA_BANNER_UNITID = "1999";
        DreamActivity noFill = Robolectric.buildActivity(DreamActivity.class).setup().get();
        bridge(AdsHelper.mAdplusBannerAdManView).adFail("banner", "404", "{}");
        // The test waits first for the Fennera field to be set and only then for it to be cleared,
        // because a wait for null alone would pass before the request had even started.
        MainLooper.runUntil(() -> AdsHelper.mFenneraBannerAd != null);
        MainLooper.runUntil(() -> AdsHelper.mFenneraBannerAd == null);
        bridge(interstitialView()).adFail("inter", "404", "{}");
        MainLooper.runUntil(() -> AdsHelper.mFenneraInterstitialAd != null);
        InterstitialDialog dialog = AdsHelper.mFenneraInterstitialAd;
        MainLooper.runUntil(() -> AdsHelper.mFenneraInterstitialAd == null);
        // The dropped interstitial must never have been shown, and the banner layout stays empty.
        assertFalse(ShadowDialog.getShownDialogs().contains(dialog));
        assertEquals(0, ((LinearLayout) noFill.findViewById(R.id.space_layout_01)).getChildCount());
    }

    /** A video request (API mode 4) on the portrait screen sends its longer side as the width, its shorter as the height. */
    @Test
    public void videoRequestSendsTheScreensTwoSides() throws Exception {
        AdData video = new AdData();
        // The 320 and 180 passed in are not the sizes expected in the query. The sent values come
        // from the screen, whose default Robolectric size of 320 by 470 gives a width of 470 and a
        // height of 320.
        video.major("videoid", "4", 101, 102, 105, "", "", "", 320, 180);
        // The built query is encrypted, so it is decoded before its parameters are checked.
        String query = Aes256Cipher.AES_Decode(new AdUrlBuilder(app, video).banner(null, "", false), false);
        assertTrue(query, query.contains("&i_video_w=470&i_video_h=320&"));
    }

    /** Started offline, a request hides its progress once, on the main thread. */
    @Test
    public void requestStartedOfflineHidesItsProgressOnTheMainThread() throws Exception {
        // With no active network info the device is offline when the request starts.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A thread-safe list is used because hide may be called from any thread; the assert then
        // checks both the count and the thread.
        List<Thread> hides = new CopyOnWriteArrayList<>();
        HttpRequestTask task = new HttpRequestTask(app, new Handler(Looper.getMainLooper()), true, false);
        task.setProgressbarListener(new HttpRequestTask.ProgressListener() {
            @Override
            public void show() {
            }

            @Override
            public void hide() {
                hides.add(Thread.currentThread());
            }
        });
        task.request(new NetworkRequest());
        MainLooper.runUntil(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        // Exactly one hide call is expected, and it must run on the main looper's thread.
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), hides);
    }

    /** The bridge of an ad view's page, once the request has been handed to it. */
    private static WebBridge bridge(AdBannerView view) throws InterruptedException {
        // The page is ready once the ad view holds its single WebView and that WebView has loaded
        // a URL; only then is its JavaScript interface registered under the name WebBridge.
        MainLooper.runUntil(() -> view.getChildCount() == 1 && shadowOf((WebView) view.getChildAt(0)).getLastLoadedUrl() != null);
        return (WebBridge) shadowOf((WebView) view.getChildAt(0)).getJavascriptInterface("WebBridge");
    }

    /**
     * Reads the private adView field of the current AdPlus interstitial page by reflection, so it
     * must be called while AdsHelper still holds that page.
     */
    private static AdBannerView interstitialView() throws ReflectiveOperationException {
        java.lang.reflect.Field adView = AdManPage.class.getDeclaredField("adView");
        adView.setAccessible(true);
        return (AdBannerView) adView.get(AdsHelper.mAdplusInterstitialAdManPage);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
