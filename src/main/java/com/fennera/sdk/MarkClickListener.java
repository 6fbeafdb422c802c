package com.fennera.sdk;

import android.view.View;

import com.fennera.manager.Utils;

class MarkClickListener implements View.OnClickListener {  // binder click

    final AdBinder binder;

    MarkClickListener(AdBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Opens the fenneraInfo URL through the browser helper.
        Utils.getBrowserPackageName(binder.owner.context, binder.owner.fenneraInfo, false);
    }
}
