/*
 * Shows one counselor's detail screen from an AdviceModel passed in the launching Intent. onCreate
 * reads the model, then initViews fills the image, name, call instructions, five categories and
 * two HTML panels from it. Two buttons open a call-payment dialog and an information dialog; each
 * dialog is built on the first tap and kept in a field, so later taps show the same instance.
 * Leaving with the system back key sets RESULT_OK, while the header back icon only finishes the
 * activity.
 */
package com.brilalin.advice.Activitys;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.brilalin.R;
import com.brilalin.advice.Fragments.CallPaymentDialog;
import com.brilalin.advice.Fragments.InformationDialog;
import com.brilalin.advice.Models.AdviceModel;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;

import java.io.Serializable;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AdviceViewActivity extends AppCompatActivity implements Serializable {

    // JAVA 클래스
    private AdviceModel      advice;
    /**
     * Null until the first tap on the call button, then reused for every later tap; infoDialog
     * below follows the same rule for the information icon.
     */
    private CallPaymentDialog callDialog;
    private InformationDialog infoDialog;

    /**
     * Requires advice to be set already, since every view below reads from it, and it calls
     * setContentView itself, so it runs once, from onCreate.
     */
    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    private void initViews() {

        setContentView(R.layout.activity_view_advice);
        ((ImageView) findViewById(R.id.advice_view_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        //이미지뷰를 나타낸다.
        ImageView  viewimg     = (ImageView) findViewById(R.id.advice_view_adviceimg);
        String     imgName     = advice.getAdviceimg();
        // getIdentifier looks the drawable up by the model's image name and returns 0 when no
        // drawable has that name.
        final int  res         = this.getResources().getIdentifier(imgName, "drawable", this.getPackageName());
        // The plain resource is set first, and the Glide call right after reloads the same id with
        // 10-pixel rounded corners on all sides, replacing it.
        viewimg.setImageResource(res);

        // 모서리를 둥글게 처리한 이미지
        Glide.with(this).load(res).apply(bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).into(viewimg);

        //이름
        ((TextView) findViewById(R.id.advice_view_name)).setText(advice.getName()+"("+advice.getCallno()+")");

        // The spans below use fixed offsets into this string: "전화연결 후 " fills positions 0 to 6, so
        // 7..9 colors "0번", and the call number starts at position 15, so 15..19 colors its first
        // four characters; with callno "1234" the whole number takes the accent color.
        String mess = "전화연결 후 0번 선택 + "+advice.getCallno()+ " 선택";
        TextView mView = findViewById(R.id.advice_view_callno);
        SpannableStringBuilder sp = new SpannableStringBuilder(mess);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#b93525")), 7, 9,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#b93525")), 15, 19,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mView.setText(sp);

        //추천 카테고리
        ((TextView) findViewById(R.id.view_categort01)).setText(advice.getCategort01());
        ((TextView) findViewById(R.id.view_categort02)).setText(advice.getCategort02());
        ((TextView) findViewById(R.id.view_categort03)).setText(advice.getCategort03());
        ((TextView) findViewById(R.id.view_categort04)).setText(advice.getCategort04());
        ((TextView) findViewById(R.id.view_categort05)).setText(advice.getCategort05());

        //메세지
        String strPara01 = "<html><body style='text-align:justify; line-height:160%; app_font-size:105%; letter-spacing:-0.5px;" +
                " word-spacing:1px; color:#464646;'></body><style>@font-face {font-family: 'app_font';" +
                "src: url('file:///android_res/font/notokrdemilight.ttf');}body {font-family: 'app_font';}</style>";

        // The HTML prefix opens and closes body before its style block; the model's text is
        // appended after it and the page is closed with "</html>". The asset base URL makes
        // relative paths in that text resolve to the app's assets.
        WebView webview = (WebView) findViewById(R.id.view_teacher_word);
        // Fixing text zoom at 100 keeps the system font-size setting from rescaling the panel.
        webview.getSettings().setTextZoom(100);
        webview.loadDataWithBaseURL("file:///android_asset/", strPara01 + advice.getWord() + "</html>", "text/html", "utf-8", "");
        webview.getSettings().setJavaScriptEnabled(true);

        webview.setLongClickable(false);
        // Returning true consumes the long press, so no text selection or context menu appears on
        // the panel.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) { return true; }         } );

        //경력
        WebView webview2 = (WebView) findViewById(R.id.view_teacher_career);
        webview2.getSettings().setTextZoom(100);
        // Same setup as the message panel, but it renders the career text.
        webview2.loadDataWithBaseURL("file:///android_asset/", strPara01 + advice.getCareer() + "</html>", "text/html", "utf-8", "");
        webview2.getSettings().setJavaScriptEnabled(true);
        webview2.setLongClickable(false);
        webview2.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) { return true; }         } );


        ((TextView) findViewById(R.id.advice_view_callbtn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (callDialog == null) {
                    // The listener travels in the dialog's argument Bundle; its callbacks do
                    // nothing here, so the dialog's buttons only close it or open the dialer.
                    callDialog = CallPaymentDialog.newInstance(DialogType.ADVICE_VIEW_PAYMENT, new DialogButtonClickListener() {
                        @Override
                        public int describeContents() { return 0; }
                        @Override
                        public void writeToParcel(Parcel dest, int flags) { }
                        @Override
                        public void onDialogButtonClicked(DialogButton clickedButton) {  }
                    });
                }
                // show is called on every tap, including when the cached instance has already been
                // shown and dismissed before.
                callDialog.show(getSupportFragmentManager(), "PaymentDialog");

            }
        });

        ((ImageView) findViewById(R.id.advice_view_information)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (infoDialog == null) {
                    // Built once like the call dialog; its single button also reaches this empty
                    // listener.
                    infoDialog = InformationDialog.newInstance(DialogType.ADVICE_PAYMENT, new DialogButtonClickListener() {
                        @Override
                        public int describeContents() { return 0; }
                        @Override
                        public void writeToParcel(Parcel dest, int flags) { }
                        @Override
                        public void onDialogButtonClicked(DialogButton clickedButton) {  }
                    });
                }
                infoDialog.show(getSupportFragmentManager(), "PaymentDialog");

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The caller sees success when the user leaves with the back key. The toolbar back button
        // calls finish() without setting a result.
        setResult(RESULT_OK);
        // setResult must run before super.onBackPressed, which finishes the activity and delivers
        // whatever result has been set by then.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an Intent, initViews is skipped and no layout is ever set.
        if(intent != null) {
            // The model arrives as a Parcelable extra under the key "getCallno"; initViews needs
            // it non-null.
            advice = (AdviceModel)intent.getParcelableExtra("getCallno");
            initViews();
        }
    }

    @Override
    protected void onResume() { super.onResume(); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() { super.onPause(); }

}
