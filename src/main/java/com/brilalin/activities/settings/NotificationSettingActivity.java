/*
 * Binds one switch and one 24-hour time picker to the today's-alert settings in PrefStore. Both
 * are filled from the stored values first, then get listeners that write every change back at
 * once. There is no save step, so closing the screen keeps whatever was set.
 */
package com.brilalin.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.brilalin.R;
import com.brilalin.prefs.PrefStore;

/**
 * 알림 설정: turns the today's-fortune alert on or off and sets its hour and minute, as PrefStore
 * keeps them (default on, 09:00).
 */
public class NotificationSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);
        final PrefStore prefs = PrefStore.getInstance(getApplicationContext());

        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SwitchCompat alertSwitch = (SwitchCompat) findViewById(R.id.notification_setting_switch);
        // The stored state is applied before the listener is attached, so this first setChecked
        // does not write the same value back.
        alertSwitch.setChecked(prefs.isTodayAlertEnabled());
        alertSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.setTodayAlertEnabled(isChecked);
            }
        });

        TimePicker timePicker = (TimePicker) findViewById(R.id.notification_setting_time_picker);
        timePicker.setIs24HourView(true);
        timePicker.setHour(prefs.getTodayAlertHour());
        timePicker.setMinute(prefs.getTodayAlertMinute());
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Hour and minute are both stored on every change. For example, moving the picker
                // to 21:30 stores 21 and 30.
                prefs.setTodayAlertHour(hourOfDay);
                prefs.setTodayAlertMinute(minute);
            }
        });
    }
}
