/*
 * Collects a person's name, birth date, birth time, calendar type (solar, lunar or lunar leap) and
 * gender, checks them, looks up a Manse record through FortuneRepository, and then inserts a new
 * user or updates an existing one. onCreate gets the repository and calls readIntent, which reads
 * the "mode" and "user" extras before initViews wires the buttons and, in edit mode, fills the
 * form from the stored user. The date and time picker callbacks write the chosen numbers into
 * shared fields and show formatted text in two TextViews. The save listener checks both that text
 * and those fields. Button taps store the calendar type and gender as strings, and highlightButton
 * marks the chosen button.
 */
package com.brilalin.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.brilalin.R;
import com.brilalin.database.FortuneRepository;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.views.dialog.DatePickerDialogFragment;
import com.brilalin.views.dialog.TimePickerDialogFragment;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.OnDateSelectedListener;
import com.brilalin.views.dialog.listeners.OnTimeSelectedListener;

import java.util.Locale;

public class SignUpActivity extends AppCompatActivity {
    /**
     * Set only in readIntent from the "mode" extra, before initViews runs. It decides between
     * prefilling and updating on one side, and a blank form and inserting on the other.
     */
    private boolean editMode = false;
    private ManseUser user;
    private AppCompatEditText nameInput;
    private String userName;
    private String birthDate;
    private String birthTime;
    private String gender;
    /**
     * The numeric date and time parts from the pickers or from fillFromUser. The save path reads
     * these, not the displayed text, for range checks and the repository lookup.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private FortuneRepository manseRepository;
    /**
     * "-1" means no calendar button has been tapped yet. The save listener rejects that value.
     * Otherwise it holds "solar" or "lunar".
     */
    private String calendarType = "-1";
    /**
     * "0" or "1". It is set together with calendarType by the calendar buttons, or from the user
     * in edit mode.
     */
    private String leapFlag;

    private DatePickerDialogFragment datePickerDialog;
    private TimePickerDialogFragment timePickerDialog;
    private TextView birthDateView;
    private TextView birthTimeView;
    private Button[] calendarTypeButtons;
    private Button[] genderButtons;

    /**
     * Opens the date picker. It is built on first tap and reused after that, so the mode (2 with
     * the user in edit mode, 0 with null otherwise) is fixed by the editMode value at the first
     * tap.
     */
    private View.OnClickListener birthDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (datePickerDialog == null) {
                datePickerDialog = editMode
                        ? DatePickerDialogFragment.newInstance(dateSelectedListener, 2, user)
                        : DatePickerDialogFragment.newInstance(dateSelectedListener, 0, null);
            }

            datePickerDialog.show(getSupportFragmentManager(), "datePicker");
        }
    };

    private OnDateSelectedListener dateSelectedListener = new OnDateSelectedListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onDateSelected(DialogButton button, int year, int month, int day) {
            if(button == DialogButton.CONFIRM) {
                SignUpActivity.this.year = year;
                SignUpActivity.this.month = month;
                SignUpActivity.this.day = day;
                final String birthDateString = String.format(Locale.KOREAN, "%d년 %02d월 %02d일",
                        SignUpActivity.this.year, SignUpActivity.this.month, SignUpActivity.this.day).trim();
                birthDateView.setText(birthDateString);
            } else {
                if("생년월일".equals(birthDateView.getText().toString())) {
                }
            }

            // Runs for every button, so the label color changes even when the dialog was dismissed
            // without confirming.
            birthDateView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.unselectedColor));
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };

    /**
     * Like the date picker, the time dialog is created once with the current user, which is null
     * outside edit mode, and reused on later taps.
     */
    private View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (timePickerDialog == null) {
                timePickerDialog = TimePickerDialogFragment.newInstance(timeSelectedListener,
                        true, user);
            }
            timePickerDialog.show(getSupportFragmentManager(), "timePicker");
        }
    };

    private OnTimeSelectedListener timeSelectedListener = new OnTimeSelectedListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onTimeSelected(DialogButton button, int hour, int minute) {
            String format;
            // CONFIRM stores the picked time. UNKNOWN stores and shows midnight as "00시 00분". Any
            // other button returns before the view is touched, so an earlier time stays.
            switch (button) {
                case CONFIRM:
                    SignUpActivity.this.hour = hour;
                    SignUpActivity.this.minute = minute;
                    format = String.format(Locale.KOREAN, "%02d시 %02d분", hour, minute);
                    break;
                case UNKNOWN:
                    SignUpActivity.this.hour = 0;
                    SignUpActivity.this.minute = 0;
                    format = String.format(Locale.KOREAN, "%02d시 %02d분",
                            SignUpActivity.this.hour, SignUpActivity.this.minute);
                    break;
                default:
                    return;
            }

            birthTimeView.setText(format.trim());
            birthTimeView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.unselectedColor));
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };

    private View.OnClickListener calendarTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An id outside the three calendar buttons leaves calendarType and leapFlag unchanged
            // but still highlights index 0.
            int sequence = 0;
            // The array index passed to highlightButton must match the order that initViews uses
            // to fill calendarTypeButtons: solar 0, lunar 1, lunar leap 2.
            switch (v.getId()) {
                case R.id.sign_up_solar_btn:
                    calendarType = "solar";
                    leapFlag = "0";
                    sequence = 0;
                    break;
                case R.id.sign_up_lunar_btn:
                    sequence = 1;
                    calendarType = "lunar";
                    leapFlag = "0";
                    break;
                case R.id.sign_up_lunar_leap_btn:
                    sequence = 2;
                    calendarType = "lunar";
                    leapFlag = "1";
                    break;
            }
            highlightButton(true, sequence);
        }
    };

    private View.OnClickListener genderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Defaults to 0 so that the male button, index 0 in genderButtons, is highlighted. The
            // female branch overrides it to 1.
            int sequence = 0;
            switch (v.getId()) {
                case R.id.sign_up_male_btn:
                    gender = "M";
                    break;
                case R.id.sign_up_female_btn:
                    gender = "F";
                    sequence = 1;
                    break;
            }

            highlightButton(false, sequence);

        }
    };

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The trimmed name is used only for the empty and length checks. Names of 11 or more
            // characters after trimming are rejected.
            final String name = nameInput.getText().toString().trim();
            String birthDate = birthDateView.getText().toString();

            // If the view still shows its label text instead of a chosen value, it is treated as
            // missing so the TextUtils.isEmpty check below fires.
            if (birthDate.equals("생년월일")) {
                birthDate = null;
            }

            String birthTime = birthTimeView.getText().toString();
            if(birthTime.equals("태어난 시간")) {
                birthTime= null;
            }

            if (TextUtils.isEmpty(name)) {
                Toast.makeText(SignUpActivity.this, "이름을 입력하세요", Toast.LENGTH_SHORT).show();
                return;
            }

            if(name.length() > 10) {
                Toast.makeText(SignUpActivity.this, "이름은 열 글자까지만 입력 가능합니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(birthDate)) {
                Toast.makeText(SignUpActivity.this, "생년월일을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(birthTime)) {
                Toast.makeText(SignUpActivity.this, "태어난 시간을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            }

            // The checks run in a fixed order and stop at the first failure, so the user sees one
            // toast at a time: name, date, time, calendar type, then gender.
            if (calendarType.equals("-1")) {
                Toast.makeText(SignUpActivity.this, "음력/양력을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(gender)) {
                Toast.makeText(SignUpActivity.this, "성별을 선택하세요", Toast.LENGTH_SHORT).show();
                return;
            }

            // "0" + month builds the month key in the form the table uses. Month 5 becomes "05",
            // and month 10 becomes "010", which is the form of the 1984 entry. The save stops when
            // the helper returns true, that is, when the year and month are not in its list.
            if(calendarType.equals("lunar") && leapFlag.equals("1")) {
                boolean validLunarLeapDate = isValidLunarLeapDate(String.valueOf(year), String.valueOf("0" + month));
                if(validLunarLeapDate) {
                    Toast.makeText(SignUpActivity.this, "윤달을 확인해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (calendarType.equals("solar")) {
                // The date fields are packed into a yyyymmdd integer so that one numeric
                // comparison covers the range. For example, 1929, 12, 15 gives 19291215, which is
                // below 19300101 and is rejected for solar.
                if (Integer.parseInt(formatDateKey(year, month, day)) < 19300101) {
                    Toast.makeText(SignUpActivity.this, "양력의 생년월일은 1930년 1월 1일 이후만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.parseInt(formatDateKey(year, month, day)) > 20200131) {
                    Toast.makeText(SignUpActivity.this, "양력의 생년월일은 2020년 1월 31일 이전만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if (Integer.parseInt(formatDateKey(year, month, day)) < 19291202) {
                    Toast.makeText(SignUpActivity.this, "음력의 생년월일은 1929년 12월 2일 이후만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.parseInt(formatDateKey(year, month, day)) > 20191230) {
                    Toast.makeText(SignUpActivity.this, "음력의 생년월일은 2019년 12월 30일 이전만 선택이 가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            // Copies the displayed values into fields that registerUser and updateUserInfo read.
            // The name is taken as entered, without the trim applied in the checks above.
            SignUpActivity.this.userName = nameInput.getText().toString();
            SignUpActivity.this.birthDate = birthDateView.getText().toString();
            SignUpActivity.this.birthTime = birthTimeView.getText().toString();
            // For lunar dates, the flag from the calendar buttons is passed on unchanged. For
            // solar dates, it is replaced by what the repository returns for the displayed date
            // string.
            String finalLeapFlag = leapFlag;

            if (calendarType.equals("solar")) {
                finalLeapFlag = manseRepository.checkLeapYear(birthDateView.getText().toString());
            }

            Manse manse = manseRepository.getManse(year, month, day, calendarType, finalLeapFlag);

            // A null result from the repository stops the save with a toast. Nothing is inserted
            // or updated.
            if (manse == null) {
                Toast.makeText(SignUpActivity.this, "입력하신 사주정보가 잘못되었습니다. 사주정보를 확인하여 주시기 바랍니다",
                        Toast.LENGTH_SHORT).show();
            } else {
                if (editMode) {
                    updateUserInfo(finalLeapFlag, manse);
                } else {
                    registerUser(finalLeapFlag, manse);
                }
            }
        }
    };

    // Returns false when the year and month match a listed lunar leap month, true otherwise.
    private boolean isValidLunarLeapDate(String year, String month) {

        // Starts true, so any year and month outside the list returns true.
        boolean condition = true;

        if (isSameYearMonth(year, month, "1930", "06")) condition = false;

        if (isSameYearMonth(year, month, "1933", "05")) condition = false;
        if (isSameYearMonth(year, month, "1936", "03")) condition = false;
        if (isSameYearMonth(year, month, "1938", "07")) condition = false;
        if (isSameYearMonth(year, month, "1941", "06")) condition = false;
        if (isSameYearMonth(year, month, "1944", "04")) condition = false;
        if (isSameYearMonth(year, month, "1947", "02")) condition = false;
        if (isSameYearMonth(year, month, "1949", "07")) condition = false;
        if (isSameYearMonth(year, month, "1952", "05")) condition = false;
        if (isSameYearMonth(year, month, "1955", "03")) condition = false;
        if (isSameYearMonth(year, month, "1957", "08")) condition = false;

        if (isSameYearMonth(year, month, "1960", "06")) condition = false;
        if (isSameYearMonth(year, month, "1963", "04")) condition = false;
        if (isSameYearMonth(year, month, "1966", "03")) condition = false;
        if (isSameYearMonth(year, month, "1968", "07")) condition = false;
        if (isSameYearMonth(year, month, "1971", "05")) condition = false;
        if (isSameYearMonth(year, month, "1974", "04")) condition = false;
        if (isSameYearMonth(year, month, "1976", "08")) condition = false;
        if (isSameYearMonth(year, month, "1979", "06")) condition = false;
        if (isSameYearMonth(year, month, "1982", "04")) condition = false;
        if (isSameYearMonth(year, month, "1984", "010")) condition = false;

        if (isSameYearMonth(year, month, "1987", "06")) condition = false;
        if (isSameYearMonth(year, month, "1990", "05")) condition = false;
        if (isSameYearMonth(year, month, "1993", "03")) condition = false;
        if (isSameYearMonth(year, month, "1995", "08")) condition = false;
        if (isSameYearMonth(year, month, "1998", "05")) condition = false;
        if (isSameYearMonth(year, month, "2001", "04")) condition = false;
        if (isSameYearMonth(year, month, "2004", "02")) condition = false;
        if (isSameYearMonth(year, month, "2006", "07")) condition = false;
        if (isSameYearMonth(year, month, "2009", "05")) condition = false;
        if (isSameYearMonth(year, month, "2012", "03")) condition = false;

        if (isSameYearMonth(year, month, "2014", "09")) condition = false;
        if (isSameYearMonth(year, month, "2017", "05")) condition = false;
        if (isSameYearMonth(year, month, "2020", "04")) condition = false;
        if (isSameYearMonth(year, month, "2023", "02")) condition = false;
        if (isSameYearMonth(year, month, "2025", "06")) condition = false;
        if (isSameYearMonth(year, month, "2028", "05")) condition = false;

        return condition;
    }

    /**
     * Compares strings, not numbers, so the caller's zero-padding must match the stored form.
     */
    private boolean isSameYearMonth(String year1, String month1, String year2, String month2) {
        if(year1.equals(year2) && month1.equals(month2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Zero-pads the month and day to two digits, so (2020, 1, 31) gives "20200131". A four-digit
     * year then always gives eight digits, which Integer.parseInt handles.
     */
    private String formatDateKey(int year, int month, int day) {
        return String.format(Locale.KOREAN, "%d%02d%02d", year, month, day);
    }

    private void initViews() {
        // The index order here is the one that highlightButton and the click listeners rely on.
        calendarTypeButtons = new Button[3];
        calendarTypeButtons[0] = findViewById(R.id.sign_up_solar_btn);
        calendarTypeButtons[1] = findViewById(R.id.sign_up_lunar_btn);
        calendarTypeButtons[2] = findViewById(R.id.sign_up_lunar_leap_btn);

        for (int i = 0; i < 3; i++) {
            calendarTypeButtons[i].setOnClickListener(calendarTypeClickListener);
        }

        genderButtons = new Button[2];
        genderButtons[0] = findViewById(R.id.sign_up_male_btn);
        genderButtons[1] = findViewById(R.id.sign_up_female_btn);

        for (int i = 0; i < 2; i++) {
            genderButtons[i].setOnClickListener(genderClickListener);
        }

        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.sign_up_save_tv).setOnClickListener(saveClickListener);

        // These views must be looked up before fillFromUser runs at the end of this method,
        // because it writes into them.
        nameInput = findViewById(R.id.sign_up_name_et);
        birthDateView = findViewById(R.id.sign_up_birth_tv);
        birthTimeView = findViewById(R.id.sign_up_time_tv);

        birthDateView.setOnClickListener(birthDateClickListener);
        birthTimeView.setOnClickListener(timeClickListener);

        // Must come last, after both button arrays exist, because fillFromUser calls
        // highlightButton, which indexes into them.
        if (editMode) fillFromUser();
    }

    private void registerUser(String leapFlag, Manse manse) {
        // Sends the values saved by the save listener, plus the leap flag and Manse result passed
        // in. On success the activity closes. On failure it stays open so the user can retry.
        boolean insertSuccess = manseRepository.insertUser(
                this.userName, this.birthDate, this.birthTime, this.calendarType, leapFlag, this.gender,
                String.valueOf(this.year), String.valueOf(this.month),
                String.valueOf(this.day), String.valueOf(this.hour), String.valueOf(this.minute),
                manse, "");

        if (insertSuccess) {
            Toast.makeText(SignUpActivity.this, "사용자 등록이 완료되었습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(SignUpActivity.this, "사용자 등록이 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores both the displayed text and the numeric fields, so that a save without touching the
     * pickers still sends consistent values. Integer.parseInt throws if any stored part is not a
     * plain integer.
     */
    private void fillFromUser() {
        nameInput.setText(user.getF_name());
        userName = user.getF_name();

        birthDateView.setText(user.getF_birthdate());
        year = Integer.parseInt(user.getF_year());
        month = Integer.parseInt(user.getF_month());
        day = Integer.parseInt(user.getF_day());

        birthTimeView.setText(user.getF_birthtime());
        hour = Integer.parseInt(user.getF_hour());
        minute = Integer.parseInt(user.getF_min());

        gender = user.getF_sex();
        // Any value other than "M" highlights the female button, and gender keeps the stored value
        // as is.
        if (gender.equals("M")) {
            highlightButton(false, 0);
        } else {
            highlightButton(false, 1);
        }

        leapFlag = user.getF_youn();

        // A non-solar type is set to "lunar". The leap flag "0" then selects the lunar button and
        // any other value selects the lunar leap button.
        if (user.getF_solunar().equals("solar")) {
            calendarType = "solar";
            highlightButton(true, 0);
        } else {
            calendarType = "lunar";

            if (leapFlag.equals("0")) {
                highlightButton(true, 1);
            } else {
                highlightButton(true, 2);
            }
        }
    }

    /**
     * Resets every button in the chosen group to the unselected look, then marks one, so exactly
     * one button in that group appears selected. index must be 0–2 for calendar buttons and 0–1
     * for gender buttons.
     */
    private void highlightButton(boolean isCalendarTypeButton, int index) {
        if (isCalendarTypeButton) {
            for (int i = 0; i < 3; i++) {
                Button button = calendarTypeButtons[i];
                button.setBackgroundResource(R.drawable.bg_newyear_btn);
                button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selectbtntext));
            }
            Button selected = calendarTypeButtons[index];
            selected.setBackgroundResource(R.drawable.bg_select_btn);
            selected.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.focusableButtonTextAndBorderColor));
        } else {
            for (int i = 0; i < 2; i++) {
                Button button = genderButtons[i];
                button.setBackgroundResource(R.drawable.bg_newyear_btn);
                button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.selectbtntext));
            }
            Button selected = genderButtons[index];
            selected.setBackgroundResource(R.drawable.bg_select_btn);
            selected.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.focusableButtonTextAndBorderColor));
        }

    }

    /**
     * editMode and user are read before initViews, because initViews consults editMode to decide
     * whether to call fillFromUser. Without the extras, editMode stays false and user stays null.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            editMode = intent.getBooleanExtra("mode", false);
            user = (ManseUser) intent.getSerializableExtra("user");
        }
        initViews();
    }

    /**
     * Keeps the stored id and memo from the user passed in through the intent, and replaces the
     * other values with those saved by the save listener.
     */
    private void updateUserInfo(String leapFlag, Manse manse) {
        boolean updateUser = manseRepository.updateUser(
                userName, birthDate, birthTime, calendarType, leapFlag, gender,
                String.valueOf(year), String.valueOf(month),
                String.valueOf(day), String.valueOf(hour), String.valueOf(minute),
                manse, user.getId(), user.getF_manse_memo());

        if (updateUser) {
            Toast.makeText(SignUpActivity.this, "사용자 정보가 수정되었습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(SignUpActivity.this, "사용자 정보 수정이 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before readIntent, because initViews looks up views in it.
        setContentView(R.layout.activity_sign_up);

        // The repository is fetched before any listener can run, because only the save listener
        // uses it.
        manseRepository = FortuneRepository.getInstance(getApplicationContext());
        readIntent();
    }
}
