/*
 * Glide listener for the main image of a bacon-type interstitial. On success it posts an
 * ImageReadyRunnable, which checks the image and decides whether to show the dialog. On failure it
 * reports "No Image" and dismisses the dialog; for bacon ads it also records the title and link in
 * the local database.
 */
package com.fennera.sdk;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fennera.db.BaconDB;

class ImageLoadListener implements RequestListener<Drawable> {
    final InterstitialDialog dialog;
    final boolean bacon;
    final String title;
    final String link;
    final ImageView image;

    ImageLoadListener(InterstitialDialog interstitialDialog, boolean z, String str, String str2, ImageView imageView) {
        dialog = interstitialDialog;
        bacon = z;
        title = str;
        link = str2;
        image = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
        try {
            // new Handler() binds to the calling thread's looper; if posting throws, the ad is
            // treated as having no image.
            new Handler().post(new ImageReadyRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog.adListener != null) {
                dialog.adListener.onLoadedAdInfo(false, "No Image");
            }
            dialog.dismiss();
        }
        // Returning false lets Glide go on to set the drawable into the target view, which
        // ImageReadyRunnable reads after the post.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean z) {
        if (dialog.adListener != null) {
            dialog.adListener.onLoadedAdInfo(false, "No Image");
        }
        dialog.dismiss();
        // Even a failed image records the install icon entry when the ad is a bacon ad.
        if (bacon) {
            new BaconDB(dialog.context).insertInstallIcon(title, link);
        }
        return false;
    }
}
