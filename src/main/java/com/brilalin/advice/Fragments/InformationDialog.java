/*
 * Shows a notice dialog whose single OK button reports DialogButton.CANCEL to the listener and
 * then closes. Its type and listener pass through the argument Bundle in the same way as in the
 * payment dialog, and the back key or an outside tap cannot dismiss it.
 */
package com.brilalin.advice.Fragments;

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

public class InformationDialog extends DialogFragment {

    // UI
    private TextView                    okView;

    // JAVA 클래스
    private DialogButtonClickListener   listener;

    /**
     * The keys match the ones read in onCreate, and both values go in as Serializable.
     */
    public static InformationDialog newInstance(DialogType dialogType, DialogButtonClickListener listener) {

        InformationDialog dialog = new InformationDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", dialogType);
        bundle.putSerializable("listener", listener);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // With cancelling off, the OK button is the only way to close the dialog.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle bundle = getArguments();

        if(bundle != null){
            DialogType type = (DialogType)bundle.getSerializable("type");
            // Read back on each creation and null if none was passed, which is why the click
            // handler checks it.
            listener = (DialogButtonClickListener) bundle.getSerializable("listener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // UI
        View v = View.inflate(getActivity(),R.layout.dialog_payment_information,null);

        TextView  textView          = (TextView)   v.findViewById(R.id.advice_payment_information_text);
        // Assigned here and used in onViewCreated, which the fragment framework calls after
        // onCreateView returns this view.
        okView                      = (TextView)   v.findViewById(R.id.advice_payment_information_ok);

        // Lets long information text scroll inside its TextView.
        textView                    .setMovementMethod(new ScrollingMovementMethod());

        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(listener != null) {
                    listener.onDialogButtonClicked(DialogButton.CANCEL);
                }

                // Runs whether or not a listener exists, so each tap on OK closes the dialog.
                dismiss();
            }
        });

    }
}
