/*
 * Shows the app name from resources and the installed version read from the PackageManager, with a
 * close button that finishes the screen.
 */
package com.brilalin.activities.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalin.R;

/**
 * 이용안내: the app's name and version.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.settings_app_name_tv)).setText(R.string.app_name);
        try {
            // Flags 0 asks only for the basic PackageInfo, which includes versionName. If the
            // lookup throws, the version TextView keeps whatever text the layout gave it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.settings_version_tv)).setText("버전 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // This package is always installed while it runs.
        }
    }
}
