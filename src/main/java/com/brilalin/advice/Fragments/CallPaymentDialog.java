/*
 * Confirms a paid call before dialing: cancel reports CANCEL to the listener and closes, and
 * confirm reports CONFIRM, opens the phone dialer with the counseling number and closes. The
 * dialog type and listener travel in the argument Bundle, so they come back when the fragment is
 * recreated. Views are looked up in onCreateView and wired in onViewCreated, which depends on that
 * order.
 */
package com.brilalin.advice.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;

import java.io.Serializable;

public class CallPaymentDialog extends DialogFragment implements Serializable {

    // UI
    private TextView                    cancelView;
    private TextView                    okView;

    // JAVA 클래스
    private DialogButtonClickListener   listener;

    /**
     * Both values are stored as Serializable, so any listener implementation passed in must be
     * serializable as well.
     */
    public static CallPaymentDialog newInstance(DialogType dialogType, DialogButtonClickListener listener) {

        CallPaymentDialog dialog = new CallPaymentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", dialogType);
        bundle.putSerializable("listener", listener);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The back key and taps outside do not close the dialog; only its two buttons do.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle bundle = getArguments();

        if(bundle != null){
            DialogType type = (DialogType)bundle.getSerializable("type");
            // Read back on every creation, including after a configuration change; it stays null
            // if no listener was passed.
            listener = (DialogButtonClickListener) bundle.getSerializable("listener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // UI
        View v = View.inflate(getActivity(),R.layout.dialog_payment_call,null);

        TextView  textView          = (TextView)   v.findViewById(R.id.advice_payment_call_text);

        cancelView                  = (TextView)   v.findViewById(R.id.advice_payment_call_cancel);
        okView                      = (TextView)   v.findViewById(R.id.advice_payment_call_ok);

        // Lets long notice text scroll inside its TextView.
        textView                    .setMovementMethod(new ScrollingMovementMethod());

        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(listener != null) {
                    listener.onDialogButtonClicked(DialogButton.CANCEL);
                }

                dismiss();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialer opens only when a listener was supplied; without one, confirm just
                // closes the dialog.
                if(listener != null) {
                    listener.onDialogButtonClicked(DialogButton.CONFIRM);

                    // 상담 전화번호로 다이얼 화면을 연다
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills in the number in the dialer, and the user still
                    // places the call, so no call permission is needed.
                    intent.setData(Uri.parse("tel:0605550100"));
                    startActivity(intent);
                }

                // Runs whether or not a listener exists, so each tap closes the dialog.
                dismiss();
            }
        });

    }
}
