/*
 * Lets the user pick an hour and minute in a 24-hour, non-cancellable dialog. It can optionally
 * offer an unknown choice. newInstance stores a Serializable listener, the unknown flag and a
 * ManseUser in the arguments, and onCreate restores them. onViewCreated sets up the picker,
 * presets it from the user when one is given, and wires cancel, unknown and confirm buttons. Each
 * button goes through onDialogButtonClicked, which reports the button with the picker's hour and
 * minute and then dismisses.
 */
package com.brilalin.views.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;
import com.brilalin.views.dialog.listeners.OnTimeSelectedListener;

@SuppressLint("ParcelCreator")
public class TimePickerDialogFragment extends DialogFragment implements DialogButtonClickListener
{

    private TimePicker picker;
    private OnTimeSelectedListener listener;
    /**
     * When false, the unknown button and its divider are hidden, so UNKNOWN can never be reported.
     */
    private boolean enableUnknown;

    private ManseUser user;

    public static TimePickerDialogFragment newInstance(OnTimeSelectedListener listener, boolean isEnableUnknown, ManseUser user) {
        TimePickerDialogFragment timefragment = new TimePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("listener", listener);
        args.putBoolean("isEnableUnknown", isEnableUnknown);
        args.putSerializable("user", user);
        timefragment.setArguments(args);

        return timefragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written to the parcel; the fields are rebuilt only from the arguments Bundle in
     * onCreate.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle args = getArguments();
        if (args != null) {
            listener = (OnTimeSelectedListener) args.getSerializable("listener");
            enableUnknown = args.getBoolean("isEnableUnknown");
            user = (ManseUser) args.getSerializable("user");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.layout_time_picker, container, false);
    }

    /**
     * This method needs picker, so it can run only after onViewCreated. The current hour and
     * minute are sent even for CANCEL and UNKNOWN, so listeners decide from which whether to use
     * them.
     */
    @Override
    public void onDialogButtonClicked(DialogButton which)
    {
        // Clearing focus ends any typing still under way in the picker's fields so that the values
        // read next are the shown ones.
        View focusedView = picker.getFocusedChild();
        if (focusedView != null) {
            focusedView.clearFocus();
        }

        if (listener != null) {
            int hour;
            int minute;

            // getHour and getMinute exist only from API level 23 (M); older devices use the
            // deprecated getters, which return the same values as Integer objects that are unboxed
            // here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hour = picker.getHour();
                minute = picker.getMinute();
            } else {
                hour = picker.getCurrentHour();
                minute = picker.getCurrentMinute();
            }

            listener.onTimeSelected(which, hour, minute);
        }

        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        picker = view.findViewById(R.id.time_picker);
        // The picker is left out of the parent's state save, but can still save its own state when
        // asked directly.
        picker.setSaveFromParentEnabled(false);
        picker.setSaveEnabled(true);

        // In 24-hour mode the hour ranges from 0 to 23, which matches the hour reported to the
        // listener.
        picker.setIs24HourView(true);

        if (user != null) {
            // The user's hour and minute are strings that must parse as integers; "07" parses to
            // 7. A null user leaves the picker at its default time.
            int hour = Integer.parseInt(user.getF_hour());
            int min = Integer.parseInt(user.getF_min());
            picker.setCurrentHour(hour);
            picker.setCurrentMinute(min);
        }

        view.findViewById(R.id.time_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogButtonClicked(DialogButton.CANCEL);
            }
        });

        View unknownLine = view.findViewById(R.id.time_unknown_line);
        TextView unknown = view.findViewById(R.id.time_unknown_tv);
        if (enableUnknown) {
            unknown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDialogButtonClicked(DialogButton.UNKNOWN);
                }
            });
        } else {
            // GONE also removes the space the views take up, so the remaining buttons close the
            // gap.
            unknown.setVisibility(View.GONE);
            unknownLine.setVisibility(View.GONE);
        }

        view.findViewById(R.id.time_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogButtonClicked(DialogButton.CONFIRM);
            }
        });
    }
}
