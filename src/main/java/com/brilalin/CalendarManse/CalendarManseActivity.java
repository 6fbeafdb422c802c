package com.brilalin.CalendarManse;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.R;
import com.brilalin.views.dialog.DatePickerDialogFragment;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month view of the manse calendar, built like ChooseDayActivity: year and month hold the displayed
 * month (1..12), and the left and right buttons and the date picker rebuild the pager for a new
 * month. The months shown are those the calendar database holds.
 */
public class CalendarManseActivity extends AppCompatActivity implements View.OnClickListener {
	// The first and last months shown, in the title's "yyyy - MM" form: from 1930, where sign-up's
	// dates begin, to the end of the calendar database (2050).
	private static final String FIRST_MONTH = "1930 - 01";
	private static final String LAST_MONTH = "2050 - 12";

	private TextView titleText;
	private ViewPager viewPager;

	private int year;
	private int month;

	private DatePickerDialogFragment datePicker;
	// The picker is created on the first tap only; later taps show the same instance again.
	private View.OnClickListener datePickerClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (datePicker == null) {
				datePicker = DatePickerDialogFragment.newInstance(dateSelectedListener, 3, null);
			}
			datePicker.show(CalendarManseActivity.this.getSupportFragmentManager(), "datePicker");
		}
	};

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.calendar_manse_top_back) {
			finish();
		} else if (id == R.id.calendar_manse_left) {
			// The title always shows the current month, as set by setCalendarMonth, so comparing
			// it with the bound stops the step.
			if (titleText.getText().equals(FIRST_MONTH)) {
				// Builds "1930년 01월 …" from the bound, since substring(7) of "1930 - 01" is "01".
				Toast.makeText(this, FIRST_MONTH.substring(0, 4) + "년 " + FIRST_MONTH.substring(7) + "월 이후만 볼 수 있습니다.", Toast.LENGTH_SHORT).show();
				return;
			}
			// 2024-01 moves back to 2023-12.
			--month;
			if (0 == month) {
				--year;
				month = 12;
			}
			setCalendarMonth();
		} else if (id == R.id.calendar_manse_right) {
			if (titleText.getText().equals(LAST_MONTH)) {
				Toast.makeText(this, LAST_MONTH.substring(0, 4) + "년 " + LAST_MONTH.substring(7) + "월 이전만 볼 수 있습니다.", Toast.LENGTH_SHORT).show();
				return;
			}
			// 2024-12 moves on to 2025-01.
			++month;
			if (13 == month) {
				++year;
				month = 1;
			}
			setCalendarMonth();
		}
	}

	/**
	 * Blank labels push day 1 into its weekday column (Sunday first), then one label per database
	 * row follows, so day N reads its row from models.get(N - 1).
	 */
	private void setCalendarMonth() {
		ArrayList<String> days = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		// Calendar months are 0-based.
		calendar.set(year, month - 1, 1);
		// DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gets three blanks.
		for (int i = 1; i < calendar.get(Calendar.DAY_OF_WEEK); ++i) {
			days.add("");
		}

		// Zero-pads, so 3 becomes "03".
		String monthText = month < 10 ? "0" + month : String.valueOf(month);
		// The key is the yyyyMM form the database lookup and the adapter's today mark use, e.g. "202403".
		String yearMonth = year + monthText;
		ArrayList<CalendarManseModels> models = new CalendarManseQuery().getCalendarDb(yearMonth);
		// Labels follow the rows returned, not the month's length. An empty result leaves only the
		// blanks.
		for (int i = 0; i < models.size(); ++i) {
			days.add(i + 1 + "");
		}

		titleText.setText(year + " - " + monthText);
		viewPager.setAdapter(new CalendarMansePagerAdapter(getSupportFragmentManager(), days, models, yearMonth));
	}

	private OnDateSelectedListener dateSelectedListener = new OnDateSelectedListener() {
		// month comes 1-based from the picker.
		public void onDateSelected(DialogButton which, int year, int month, int day) {
			if (which == DialogButton.CONFIRM) {
				String picked = year + " - " + (month < 10 ? "0" + month : String.valueOf(month));
				// Plain string order works because "yyyy - MM" has a fixed width. For example,
				// "1929 - 12" sorts before FIRST_MONTH.
				if (picked.compareTo(FIRST_MONTH) < 0 || picked.compareTo(LAST_MONTH) > 0) {
					Toast.makeText(CalendarManseActivity.this, FIRST_MONTH.substring(0, 4) + "년부터 " + LAST_MONTH.substring(0, 4) + "년까지만 볼 수 있습니다.", Toast.LENGTH_SHORT).show();
					return;
				}
				// Qualified because the parameters hide the fields.
				CalendarManseActivity.this.year = year;
				CalendarManseActivity.this.month = month;
				setCalendarMonth();
			}
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel dest, int flags) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar_manse);
		titleText = (TextView) findViewById(R.id.calendar_manse_top_textview);
		titleText.setOnClickListener(datePickerClickListener);
		((ImageView) findViewById(R.id.calendar_manse_top_back)).setOnClickListener(this);
		((ImageView) findViewById(R.id.calendar_manse_left)).setOnClickListener(this);
		((ImageView) findViewById(R.id.calendar_manse_right)).setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.calendar_manse_main_vp);

		// The screen opens on the current month.
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		// MONTH is 0-based, while month here is 1..12.
		month = calendar.get(Calendar.MONTH) + 1;
		setCalendarMonth();
	}
}
