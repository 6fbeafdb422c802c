/*
 * Lets the user choose a date in a non-cancellable dialog and hands the result back as year, month
 * (1 to 12) and day. newInstance stores a Serializable listener, a preset flag and a ManseUser in
 * the arguments, and onCreate restores them. onViewCreated picks the initial date from the flag
 * and wires the cancel and confirm buttons. Both buttons route through onDialogButtonClicked,
 * which reads the picker, reports the button and the date to the listener, and dismisses.
 */
package com.brilalin.views.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;
import com.brilalin.views.dialog.listeners.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ParcelCreator")
public class DatePickerDialogFragment extends DialogFragment implements DialogButtonClickListener
{

    private DatePicker picker;
    private OnDateSelectedListener listener;
    private int flag = 0;
    private ManseUser user;

    /**
     * When the string starts with '0', every '0' in it is removed: "07" becomes "7". A string such
     * as "10" is returned unchanged because its first character is not '0'.
     */
    private String removeLeadingZero(String month) {
        if (month.indexOf('0') == 0) {
            month = month.replace("0", "");
        }
        return month;
    }

    /**
     * flag chooses the starting date in onViewCreated: 0 for a fixed default, 1 or 3 for today, 2
     * for the user's stored date. With flag 2 the user must be non-null, because its fields are
     * parsed without a check.
     */
    public static DatePickerDialogFragment newInstance(OnDateSelectedListener listener, int flag, ManseUser user) {
        DatePickerDialogFragment datefragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putSerializable("listener", listener);
        args.putSerializable("user", user);
        datefragment.setArguments(args);

        return datefragment;
    }

    /**
     * The Parcel methods carry no state: this returns 0 and writeToParcel writes nothing, so the
     * fields reach a re-created fragment only through the arguments Bundle.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle args = getArguments();
        if (args != null) {
            listener = (OnDateSelectedListener) args.getSerializable("listener");
            // A missing key falls back to 0, which selects the fixed default date.
            flag = args.getInt("flag", 0);
            user = (ManseUser) args.getSerializable("user");
        }
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.layout_date_picker, container, false);
    }

    /**
     * This method is shared by both buttons and is also the listener interface this class
     * implements; it needs picker, so it may only run after onViewCreated.
     */
    @Override
    public void onDialogButtonClicked(DialogButton which)
    {
        // Clearing focus ends any text entry still in progress in the picker's fields before the
        // values are read.
        View focusedView = picker.getFocusedChild();
        if (focusedView != null) {
            focusedView.clearFocus();
        }

        if (listener != null) {
            // DatePicker months run from 0 to 11, so 1 is added: a picker month of 6 is reported
            // as 7.
            listener.onDateSelected(which, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        }

        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        picker = view.findViewById(R.id.date_picker);
        switch (flag) {
            case 0:
                // Months are zero-based, so 6 means July; the default is therefore 9 July 1980.
                picker.updateDate(1980, 6, 9);
                break;
            case 1:
                Calendar cal = Calendar.getInstance();
                picker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                break;
            case 2:
                // The user's date fields are strings; for example, month "03" becomes "3", is
                // parsed to 3, and is passed as 2 because the picker counts months from zero.
                String month = removeLeadingZero(user.getF_month());
                String day = removeLeadingZero(user.getF_day());
                picker.updateDate(Integer.parseInt(user.getF_year()), Integer.parseInt(month) - 1, Integer.parseInt(day));
                break;
            case 3:
                long now = System.currentTimeMillis();
                Date date = new Date(now);

                // Today's date is formatted as separate year, month and day strings in the Korean
                // locale and then parsed back. For example, month "05" parses to 5 and is passed
                // as 4.
                SimpleDateFormat currentYearSdf = new SimpleDateFormat("yyyy", Locale.KOREA);
                SimpleDateFormat currentMonthSdf = new SimpleDateFormat("MM", Locale.KOREA);
                SimpleDateFormat currentDaySdf = new SimpleDateFormat("dd", Locale.KOREA);

                String currentYear = currentYearSdf.format(date);
                String currentMonth = currentMonthSdf.format(date);
                String currentDay = currentDaySdf.format(date);
                picker.updateDate(Integer.parseInt(currentYear), Integer.parseInt(currentMonth) - 1, Integer.parseInt(currentDay));
                break;
        }

        view.findViewById(R.id.date_cancel_tv).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onDialogButtonClicked(DialogButton.CANCEL);
            }
        });

        TextView confirm = view.findViewById(R.id.date_confirm_tv);
        // The confirm label depends on the flag: "운세보기" for flag 1 and "확인" otherwise.
        confirm.setText(flag == 1 ? "운세보기" : "확인");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogButtonClicked(DialogButton.CONFIRM);
            }
        });
    }

}
