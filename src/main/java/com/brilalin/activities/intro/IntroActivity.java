package com.brilalin.activities.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalin.R;
import com.brilalin.activities.contents.MainActivity;
import com.brilalin.ads.AdsConfig;
import com.brilalin.database.DatabaseInitializer;
import com.brilalin.http.RetrofitClient;
import com.brilalin.http.api.ApiService;
import com.brilalin.http.models.Notice;
import com.brilalin.http.models.Version;
import com.brilalin.http.request.RequestSeries;
import com.brilalin.http.request.ResponseResult;
import com.brilalin.listener2.DatabasePreparedListener;
import com.brilalin.prefs.PrefStore;
import com.brilalin.util.AppUtils;
import com.brilalin.views.dialog.NoticeDialog;
import com.brilalin.views.dialog.UpdateDialog;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;
import com.fennera.sdk.FenneraSDK;

import java.util.List;

/**
 * The launcher: counts the launch for the review prompt, starts the ad SDK, prepares the calendar
 * database, asks the server for the version and the notice, shows the update or notice dialog
 * when they call for it, then opens the main screen.
 */
public class IntroActivity extends AppCompatActivity implements DatabasePreparedListener {
    /**
     * Set in onCreate before anything else. Later steps use it to save the ad percent and to check
     * whether the notice was ignored.
     */
    private PrefStore prefs;

    /**
     * One listener serves all three dialogs. Its outcome depends on both the dialog type and the
     * button pressed.
     */
    private OnDialogDismissListener dismissListener = new OnDialogDismissListener() {
        // The dialogs take this listener as a Parcelable. It has no fields of its own, so there is
        // nothing to write.
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public void onDismiss(DialogType type, DialogButton button) {
            // NOTICE is checked first, so no button on the notice ever leads to the store.
            if (type == DialogType.NOTICE) {
                openMain();
            } else if (button == DialogButton.CONFIRM) {
                // The store page opens and the app closes, for both the forced and the optional
                // update.
                startActivity(new Intent(Intent.ACTION_VIEW, AppUtils.getPlayStoreUri(getApplicationContext())));
                finish();
            } else if (type == DialogType.SYSTEM_UPDATE) {
                // The forced update's left button is labelled 종료: the app ends here.
                finish();
            } else {
                openMain();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        prefs = PrefStore.getInstance(getApplicationContext());
        // Any value but -1 and 8 counts one launch; the main screen asks for a review at 7.
        prefs.setReviewCounter(0);
        FenneraSDK.init(getApplicationContext(), AdsConfig.FENNERA_MEDIA_CODE);
        // The initializer calls onDatabasePrepared when it is done, so the server is only asked
        // once the database is ready.
        new DatabaseInitializer(getApplicationContext(), this);
    }

    @Override
    public void onDatabasePrepared() {
        // The version request goes first and the notice second. onServerAnswered reads the results
        // by that position.
        ApiService api = RetrofitClient.getAPI(getApplicationContext());
        new RequestSeries.Builder(new RequestSeries.OnTerminateListener() {
            @Override
            public void onTerminate(List<ResponseResult> results) {
                onServerAnswered(results);
            }
        }).addRequest(api.getVersion()).addRequest(api.getNotice()).build().startRequest();
    }

    /**
     * With no answer, a short one or an empty body, the server is taken as unreachable and the
     * main screen opens straight away.
     */
    private void onServerAnswered(List<ResponseResult> results) {
        // instanceof is false for null data, so the two casts below cannot throw.
        if (results == null || results.size() < 2 || !(results.get(0).getResponseData() instanceof Version)
                || !(results.get(1).getResponseData() instanceof Notice)) {
            openMain();
            return;
        }
        Version version = (Version) results.get(0).getResponseData();
        Notice notice = (Notice) results.get(1).getResponseData();
        // Saved before any dialog, so the value is kept even when the forced update ends the app.
        prefs.setAdExposurePercent(version.getAdExposurePercent());
        // An update outranks the notice: when both apply, only the update dialog shows.
        if (AppUtils.isUpdateAvailable(getApplicationContext(), version.getAppVersion())) {
            UpdateDialog.newInstance(version.isForceUpdateOn() ? DialogType.SYSTEM_UPDATE : DialogType.NORMAL_UPDATE,
                    dismissListener).show(getSupportFragmentManager(), "update");
        } else if (notice.isNoticeWork() && !isNoticeIgnoredToday()) {
            NoticeDialog.newInstance(notice, DialogType.NOTICE, dismissListener).show(getSupportFragmentManager(), "notice");
        } else {
            openMain();
        }
    }

    private boolean isNoticeIgnoredToday() {
        // Compares calendar days in the device's time zone, so "ignore for today" ends at local
        // midnight, not 24 hours later.
        return prefs.isNoticePopupIgnored() && DateFormat.format("yyyyMMdd", prefs.getNoticePopupIgnoredDate()).toString()
                .equals(DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString());
    }

    private void openMain() {
        // Finishing here means Back on the main screen does not return to the intro.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
