/*
 * Tests the date and time picker dialog fragments. Each dialog is shown in a bare
 * AppCompatActivity, its buttons are clicked, and the test reads what Recorder captured. Recorder
 * implements both listener interfaces, so one instance serves every dialog. The date checks cover
 * the starting date for each flag, the button text, and the shift from the picker's zero-based
 * month. The time checks cover the chosen time, the unknown choice, and hiding that choice.
 */
package com.brilalin.views.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.OnDateSelectedListener;
import com.brilalin.views.dialog.listeners.OnTimeSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PickerDialogFragmentsTest {

    /** Keeps what a picker handed to its listener, as "BUTTON y m d" or "BUTTON h m". */
    static class Recorder implements OnDateSelectedListener, OnTimeSelectedListener {
        /**
         * Only the latest callback is kept, so each assertion reads it right after the one click
         * that produced it.
         */
        String last;

        @Override
        public void onDateSelected(DialogButton which, int year, int month, int day) {
            // which prints as the DialogButton constant, for example "CONFIRM 1999 12 31".
            last = which + " " + year + " " + month + " " + day;
        }

        @Override
        public void onTimeSelected(DialogButton which, int hour, int minute) {
            last = which + " " + hour + " " + minute;
        }

        /**
         * The listener interfaces require Parcelable's methods, and the tests never parcel the
         * Recorder, so both methods do nothing.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Each call builds a new host activity. The idle commits the show transaction, so that getView
     * returns the inflated layout.
     */
    private View show(DialogFragment dialog) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView();
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datePickerReportsTheChosenDateWithOneBasedMonth() {
        Recorder recorder = new Recorder();
        // The arguments are the listener, the flag (0 for sign-up) and null.
        DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(recorder, 0, null);
        View root = show(dialog);

        // flag 0 (sign-up) starts at 9 July 1980 and confirms with "확인"
        assertEquals("확인", ((TextView) root.findViewById(R.id.date_confirm_tv)).getText().toString());
        click(root, R.id.date_confirm_tv);
        assertEquals("CONFIRM 1980 7 9", recorder.last);
        // After the confirm click the fragment is no longer added, so confirming also dismissed
        // it.
        assertFalse(dialog.isAdded());

        // December, the picker's month 11, reaches the listener as 12; cancel reports the shown date
        root = show(dialog = DatePickerDialogFragment.newInstance(recorder, 0, null));
        ((DatePicker) root.findViewById(R.id.date_picker)).updateDate(1999, 11, 31);
        // updateDate takes the zero-based month 11, and the listener receives 12, so the fragment
        // adds one before reporting.
        click(root, R.id.date_confirm_tv);
        assertEquals("CONFIRM 1999 12 31", recorder.last);
        // A new dialog starts again from 9 July 1980, and cancel reports that shown date rather
        // than the previous dialog's.
        root = show(DatePickerDialogFragment.newInstance(recorder, 0, null));
        click(root, R.id.date_cancel_tv);
        assertEquals("CANCEL 1980 7 9", recorder.last);

        // flag 1 (the main screen's chosen-day fortune) starts today and confirms with "운세보기"
        root = show(DatePickerDialogFragment.newInstance(recorder, 1, null));
        TextView confirm = root.findViewById(R.id.date_confirm_tv);
        assertEquals("운세보기", confirm.getText().toString());
        click(root, R.id.date_confirm_tv);
        // Today is read after the click and compared with the one-based month that the listener
        // received.
        Calendar today = Calendar.getInstance();
        assertEquals("CONFIRM " + today.get(Calendar.YEAR) + " " + (today.get(Calendar.MONTH) + 1) + " "
                + today.get(Calendar.DAY_OF_MONTH), recorder.last);
    }

    @Test
    public void timePickerReportsTheChosenTimeAndUnknown() {
        Recorder recorder = new Recorder();
        // true enables the unknown-time choice.
        View root = show(TimePickerDialogFragment.newInstance(recorder, true, null));
        TimePicker picker = root.findViewById(R.id.time_picker);
        picker.setHour(14);
        picker.setMinute(35);
        click(root, R.id.time_confirm_tv);
        assertEquals("CONFIRM 14 35", recorder.last);

        root = show(TimePickerDialogFragment.newInstance(recorder, true, null));
        assertEquals(View.VISIBLE, root.findViewById(R.id.time_unknown_tv).getVisibility());
        click(root, R.id.time_unknown_tv);
        // Only the prefix is checked, because the test does not fix the hour and minute that come
        // with UNKNOWN.
        assertTrue(recorder.last.startsWith("UNKNOWN "));

        // without the unknown choice its button and divider are hidden
        root = show(TimePickerDialogFragment.newInstance(recorder, false, null));
        assertEquals(View.GONE, root.findViewById(R.id.time_unknown_tv).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.time_unknown_line).getVisibility());
        // Cancel reports CANCEL with the picker's current time.
        click(root, R.id.time_cancel_tv);
        assertTrue(recorder.last.startsWith("CANCEL "));
    }
}
