/*
 * Collects a subject and a message in two text fields and, on the send tap, posts them to the
 * server through RetrofitClient's API. The request runs asynchronously. A success closes the
 * screen, while an HTTP error or a network failure shows the same toast and keeps the screen open
 * with the text intact, so the user can send again.
 */
package com.brilalin.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalin.R;
import com.brilalin.http.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 문의 및 오류신고: sends the subject and contents to the server's mail API.
 */
public class ReportActivity extends AppCompatActivity {
    /**
     * Both are set in onCreate before sendListener is attached, so the click handler always finds
     * them assigned.
     */
    private EditText subjectInput;
    private EditText contentsInput;

    private View.OnClickListener sendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The text is read at tap time and sent as typed, empty fields included.
            RetrofitClient.getAPI(getApplicationContext())
                    .sendMail(subjectInput.getText().toString(), contentsInput.getText().toString())
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // Only a 2xx status counts as received; the Void body is ignored.
                            if (response.isSuccessful()) {
                                Toast.makeText(ReportActivity.this, "문의가 접수되었습니다.", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(ReportActivity.this, "전송에 실패했습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // Called when no HTTP response arrives at all, such as on a network
                            // error.
                            Toast.makeText(ReportActivity.this, "전송에 실패했습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        subjectInput = (EditText) findViewById(R.id.report_subject_et);
        contentsInput = (EditText) findViewById(R.id.report_contents_et);
        findViewById(R.id.report_send_tv).setOnClickListener(sendListener);
    }
}
