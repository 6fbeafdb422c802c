/*
 * Handles taps on the ad content: it opens the binder's landing URL through the browser helper,
 * reports an ADCLICK to the dialog's callback, and for bacon ads schedules the bacon log.
 */
package com.fennera.sdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fennera.manager.LogPrint;
import com.fennera.manager.Utils;

class LandingClickListener implements View.OnClickListener {  // binder click
    final AdBinder binder;

    LandingClickListener(AdBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        LogPrint.d("landing url : " + binder.landingUrl);
        intent.setData(Uri.parse(binder.landingUrl));
        Utils.getBrowserPackageName(binder.owner.context, binder.landingUrl, false);  // landing open

        if (binder.owner.callback != null)  // click count
            binder.owner.callback.onClickEvent(Key.ENDING_KEYCODE.ADCLICK);

        // The log is scheduled only when the dialog has a checked bacon checkbox and has not sent
        // it yet; after 5000 ms BaconLogRunnable runs on the main looper.
        if (binder.bacon && binder.owner.baconCheckBox != null && binder.owner.baconCheckBox.isChecked() && !binder.owner.baconSent) {
            new Handler(Looper.getMainLooper()).postDelayed(new BaconLogRunnable(this), 5000);
        }
    }
}
