/*
 * Runs after a bacon ad image has reached its view. It rejects the ad when the palette check on
 * the view's bitmap returns 0xffffff. Otherwise it shows the dialog and records the install icon,
 * but only if CommonUtils.canShow allows it.
 */
package com.fennera.sdk;

import android.graphics.drawable.BitmapDrawable;

import com.fennera.db.BaconDB;

class ImageReadyRunnable implements Runnable {
    final ImageLoadListener listener;

    ImageReadyRunnable(ImageLoadListener imageLoadListener) {
        listener = imageLoadListener;
    }

    @Override
    public void run() {
        // The drawable is read after a post, so Glide has already placed it in the view; a
        // drawable that is not a BitmapDrawable skips the palette check.
        if (listener.image.getDrawable() instanceof BitmapDrawable && CommonUtils.setPalette(((BitmapDrawable) listener.image.getDrawable()).getBitmap()) == 0xffffff) {
            if (listener.dialog.adListener != null) {
                listener.dialog.adListener.onLoadedAdInfo(false, "No Image");
            }
            listener.dialog.dismiss();
            return;
        }

        // When canShow refuses, nothing is shown, nothing is recorded and no callback fires.
        if (CommonUtils.canShow(listener.dialog.context)) {
            listener.dialog.showBase();
            BaconDB baconDB = new BaconDB(listener.dialog.context);
            baconDB.insertInstallIcon(listener.title, listener.link);
        }
    }
}
