/*
 * Entry screen for dream-interpretation search: the user types a query, and it is passed to
 * DreamViewActivity only when the device is online and the query is not blank. Ads are requested
 * in onCreate and removed in onPause and onDestroy. A second pair of ads is requested when the
 * results screen comes back with RESULT_OK. The activity is itself the click listener for the
 * search and close icons.
 */
package com.brilalin.activities.contents;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalin.R;
import com.brilalin.ads.AdsHelper;
import com.brilalin.prefs.PrefStore;
import ad.visibility.AppUtil;
import com.brilalin.views.dialog.NetworkCheckDialogFragment;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

public class DreamActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText searchInput;
    private ImageView searchButton, closeButton;
    /**
     * Supplies the ad exposure percent passed to every ad call in this screen.
     */
    private PrefStore adConfig;

    /**
     * Closed in onDestroy when it is not null.
     */
    private Cursor cursor;

    private NetworkCheckDialogFragment dialog;
    private OnDialogDismissListener dismissListener;

    /**
     * Aplus 배너광고 보여줌.
     */
    private void showBannerAd() {
        AdsHelper.AplusbannerAd(DreamActivity.this, adConfig.getAdExposurePercent());
    }

    /**
     * Aplus 인터테셜광고 보여줌.
     */
    private void showInterstitialAd() {
        AdsHelper.AplusInterstitialAd(DreamActivity.this, adConfig.getAdExposurePercent());
    }

    /**
     * 네트워크 체크하는 다이얼로그 보여줌.
     */
    private void showNetworkDialog() {
        // The listener is passed to the dialog fragment as a Parcelable; its writeToParcel writes
        // no fields.
        dismissListener = new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogType dialogType, DialogButton buttonType) {
                switch (dialogType) {
                    case NETWORK_CHECK:
                        if (buttonType.equals(DialogButton.CONFIRM)) {

                        }

                        break;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };

        dialog = NetworkCheckDialogFragment.newInstance(DialogType.NETWORK_CHECK, dismissListener);
        dialog.show(getSupportFragmentManager(), "networkcheck");
    }

    @Override
    public void finish() {
        // Every close reports RESULT_OK to whatever started this screen.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DreamViewActivity's finish always sets RESULT_OK, so when it closes through finish these
        // two ad requests follow.
        if (resultCode == RESULT_OK) {
            AdsHelper.FenneraInterstitialAd(DreamActivity.this, adConfig.getAdExposurePercent());
            AdsHelper.MobonbannerAd(DreamActivity.this, adConfig.getAdExposurePercent());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.search_submit_iv:
                // The network is checked before the input, so an offline tap only shows the dialog
                // and leaves the typed text in place.
                if (!AppUtil.isOnline(getApplicationContext())) {
                    showNetworkDialog();
                } else {
                    // Trimming first means whitespace-only input such as "   " counts as empty and
                    // shows the toast instead of searching.
                    String input = searchInput.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        Toast.makeText(this, "검색어를 입력하세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        // The box is cleared before launching, so it is empty on return. Request
                        // code 0 is not checked in onActivityResult; only the result code is.
                        searchInput.setText("");
                        startActivityForResult(new Intent(getApplicationContext(), DreamViewActivity.class)
                                .putExtra("search", input), 0);
                    }
                }

                break;
            case R.id.viewer_close_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream);

        adConfig = PrefStore.getInstance(getApplicationContext());

        searchInput = (EditText) findViewById(R.id.edittext);
        searchButton = (ImageView) findViewById(R.id.search_submit_iv);
        closeButton = (ImageView) findViewById(R.id.viewer_close_iv);

        searchButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Both ads are requested once, when the screen is created.
        showBannerAd();
        showInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor only if one was assigned.
        if (cursor != null) {
            cursor.close();
        }

        // Removes both ad pairs before the superclass teardown.
        AdsHelper.AdplusInterstitialDestroy(DreamActivity.this);
        AdsHelper.AdplusDestoryBanner(DreamActivity.this);
        AdsHelper.FenneraInterstitialDestroy(DreamActivity.this);
        AdsHelper.FenneraBannerDestroy(DreamActivity.this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing removes only the ads shown in onCreate; the pair requested after a search result
        // stays until onDestroy.
        AdsHelper.AdplusInterstitialDestroy(DreamActivity.this);
        AdsHelper.AdplusDestoryBanner(DreamActivity.this);
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
