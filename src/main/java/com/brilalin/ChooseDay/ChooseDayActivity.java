/*
 * Shows one month of calendar data in a pager, and lets the user change months with the left and
 * right buttons or with a date picker opened from the title. Every route that changes the month
 * rebuilds the same shared state in the same order. That state is the year and 1-based month and
 * the two-digit monthText, then dayLabels padded with blanks up to the first weekday. Then come
 * the calendar rows from getCalendarDb, keyed by year plus monthText, and the choice rows from
 * getChoiceMarriage, keyed by age and lowercase sex. setCalendarMonth then appends the day numbers
 * and reloads the rows, and a new ChooseDayPagerAdapter receives the lists with the year-month
 * key. Moves are bounded below by the user's stored solar birth date and above by December 2029.
 */
package com.brilalin.ChooseDay;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.R;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;
import com.brilalin.views.dialog.DatePickerDialogFragment;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChooseDayActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Day last chosen in the date picker; it is read back to build the padded dayString.
	 */
	private int day;
	private ImageView backButton;
	private ImageView leftButton;
	private ImageView rightButton;
	private ViewPager viewPager;

	private TextView titleText;
	private long currentTimeMillis;
	private Calendar calendar;

	/**
	 * Labels handed to the pager: one empty string per weekday before day 1, then "1", "2" and so
	 * on, one per calendar row.
	 */
	private ArrayList<String> dayLabels;

	private int year;
	/**
	 * Displayed month from 1 to 12, paired with year; monthText holds its two-digit form.
	 */
	private int month;
	private String monthText;
	private List<ChooseDayManseModels> calendarDbList;
	private ChooseDayDatabase calendarDatabase;
	private ArrayList<ChooseDayManseModels> manseModels;
	private int age;
	private ArrayList<ChooseDayModels> choiceModels;

	private String monthString;
	private String dayString;

	private ChooseDayPagerAdapter pagerAdapter;

	private PrefStore userDataManager;
	private DatePickerDialogFragment datePicker;
	/**
	 * Title taps open the picker: it is created on the first tap and the same instance is shown
	 * again on later taps.
	 */
	private View.OnClickListener datePickerClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (datePicker == null) {
				datePicker = DatePickerDialogFragment.newInstance(dateSelectedListener, 3, null);
				datePicker.show(ChooseDayActivity.this.getSupportFragmentManager(), "datePicker");
			} else {
				datePicker.show(ChooseDayActivity.this.getSupportFragmentManager(), "datePicker");
			}
		}
	};

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Back closes the screen, while the left and right branches below each rebuild the whole
		// month state.
		if (id == R.id.chooseday_top_back) {
			finish();
			return;
		} else {
			ManseUser userData;
			if (id == R.id.chooseday_left) {
				userData = userDataManager.getUserData();
				// Lower limit: if the title already shows the birth year and month, the step is
				// refused. These are taken as the first four and the next two characters of
				// f_solardate, so for "19900315" the title "1990 - 03" blocks any further step
				// back.
				if (titleText.getText().equals(userData.getF_solardate().substring(0, 4) + " - " + userData.getF_solardate().substring(4,6))) {
					Toast.makeText(this, "생년월일 양력 " + userData.getF_solardate().substring(0, 4)+ "년 " +userData.getF_solardate().substring(4,6)+"월 이후만 입력이 가능합니다.", Toast.LENGTH_LONG).show();
					return;
				} else {
					dayLabels.clear();
					--month;
					int index;
					// January steps back to December of the previous year, so 2024-01 becomes
					// 2023-12.
					if (0 == month) {
						--year;
						month = 12;
					}

					// A fresh list replaces the cleared one, so the labels for the new month start
					// from empty.
					dayLabels = new ArrayList();
					calendar = Calendar.getInstance();
					calendar.set(year, month - 1, 1);
					// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. That many minus one
					// blank labels push day 1 into its weekday column. A Wednesday (4) gives 3
					// blanks.
					index = calendar.get(Calendar.DAY_OF_WEEK);

					for(int i = 1; i < index; ++i) {
						dayLabels.add("");
					}

					String monthValue;
					// Pads the month to two digits so that the database key and the title read
					// like "202403" and "2024 - 03".
					if (month < 10) {
						monthValue = "0" + String.valueOf(month);
					} else {
						monthValue = String.valueOf(month);
					}

					monthText = monthValue;
					// Both model lists are recreated, so no rows of the previous month remain in
					// them.
					manseModels = new ArrayList();
					choiceModels = new ArrayList();
					calendarDatabase = new ChooseDayDatabase();
					calendarDbList = calendarDatabase.getCalendarDb(year + monthText);

					for(index = 0; index < calendarDbList.size(); ++index) {
						manseModels.add(new ChooseDayManseModels(calendarDbList.get(index).getYear_e(), calendarDbList.get(index).getMonth_e(), calendarDbList.get(index).getDay_h(), calendarDbList.get(index).getDay_e(), calendarDbList.get(index).getYoun(), calendarDbList.get(index).getUmdate()));
					}

					// Age is counted inclusively: a shown year of 2024 and a birth year of "1990"
					// give 35. A non-numeric f_year throws NumberFormatException. The choice rows
					// are looked up by this age as a decimal string and by the lowercase sex.
					age = year - Integer.parseInt(userData.getF_year()) + 1;
					List<ChooseDayModels> manseCalendarDbList = calendarDatabase.getChoiceMarriage(String.valueOf(age), userData.getF_sex().toLowerCase());

					for(index = 0; index < manseCalendarDbList.size(); ++index) {
						choiceModels.add(new ChooseDayModels(manseCalendarDbList.get(index).getT11(), manseCalendarDbList.get(index).getT12(), manseCalendarDbList.get(index).getT01(), manseCalendarDbList.get(index).getT02(), manseCalendarDbList.get(index).getT03(), manseCalendarDbList.get(index).getT04(), manseCalendarDbList.get(index).getT05(), manseCalendarDbList.get(index).getT06(), manseCalendarDbList.get(index).getT07(), manseCalendarDbList.get(index).getT08(), manseCalendarDbList.get(index).getT09(), manseCalendarDbList.get(index).getT10()));
					}

					titleText.setText(year + " - " + monthText);
					// This call must follow the blank padding and the monthText update. It appends
					// "1" to "n" after the blanks, where n is the row count for year plus
					// monthText, and it replaces manseModels, so the adapter gets the list that it
					// builds.
					setCalendarMonth(calendar.get(Calendar.MONTH) + 1);
					String monthKey = year +  monthText;
					pagerAdapter = new ChooseDayPagerAdapter(this.getSupportFragmentManager(), dayLabels, manseModels, choiceModels, monthKey);
					viewPager.setAdapter(pagerAdapter);
					pagerAdapter.notifyDataSetChanged();
					return;
				}
			} else {
				if (id == R.id.chooseday_right) {
					String monthValue;
					// The upper limit is the literal title of December 2029, and any step forward
					// from there is refused.
					if (titleText.getText().equals("2029 - 12")) {
						Toast.makeText(this, "2029년도 이전만 입력이 가능합니다.", Toast.LENGTH_SHORT).show();
						return;
					}

					dayLabels.clear();
					++month;
					int i;
					// December rolls over to January of the next year, so 2024-12 becomes 2025-01.
					if (13 == month) {
						++year;
						month = 1;
					}

					dayLabels = new ArrayList();
					calendar = Calendar.getInstance();
					// Day 1 of the new month; its weekday decides the blank count, as in the left
					// branch.
					calendar.set(year, month - 1, 1);
					i = calendar.get(Calendar.DAY_OF_WEEK);

					for(int j = 1; j < i; ++j) {
						dayLabels.add("");
					}

					if (month < 10) {
						monthValue = "0" + String.valueOf(month);
					} else {
						monthValue = String.valueOf(month);
					}

					monthText = monthValue;
					manseModels = new ArrayList();
					choiceModels = new ArrayList();
					calendarDatabase = new ChooseDayDatabase();
					calendarDbList = calendarDatabase.getCalendarDb(year + monthText);

					for(i = 0; i < calendarDbList.size(); ++i) {
						manseModels.add(new ChooseDayManseModels(calendarDbList.get(i).getYear_e(), calendarDbList.get(i).getMonth_e(), calendarDbList.get(i).getDay_h(), calendarDbList.get(i).getDay_e(), calendarDbList.get(i).getYoun(), calendarDbList.get(i).getUmdate()));
					}

					userData = userDataManager.getUserData();
					age = year - Integer.parseInt(userData.getF_year()) + 1;
					List<ChooseDayModels> choiceList = calendarDatabase.getChoiceMarriage(String.valueOf(age), userData.getF_sex().toLowerCase());

					for(i = 0; i < choiceList.size(); ++i) {
						choiceModels.add(new ChooseDayModels(choiceList.get(i).getT11(), choiceList.get(i).getT12(), choiceList.get(i).getT01(), choiceList.get(i).getT02(), choiceList.get(i).getT03(), choiceList.get(i).getT04(), choiceList.get(i).getT05(), choiceList.get(i).getT06(), choiceList.get(i).getT07(), choiceList.get(i).getT08(), choiceList.get(i).getT09(), choiceList.get(i).getT10()));
					}

					titleText.setText(year + " - " + monthText);
					setCalendarMonth(calendar.get(Calendar.MONTH) + 1);
					monthValue = year + monthText;
					pagerAdapter = new ChooseDayPagerAdapter(this.getSupportFragmentManager(), dayLabels, manseModels, choiceModels, monthValue);
					viewPager.setAdapter(pagerAdapter);
					pagerAdapter.notifyDataSetChanged();
					return;
				}
			}

		}
	}

	// Appends the day numbers of the current month and reloads its calendar rows.
	private void setCalendarMonth(int monthOfYear) {
		// The argument only resets the calendar's 0-based MONTH. The database key comes from year
		// and monthText, so callers must set both before calling.
		this.calendar.set(Calendar.MONTH, monthOfYear - 1);
		this.manseModels = new ArrayList<>();
		this.calendarDatabase = new ChooseDayDatabase();
		this.calendarDbList = this.calendarDatabase.getCalendarDb(this.year + this.monthText);

		for(int i = 0; i < this.calendarDbList.size(); ++i) {
			// One label per row, counting from 1, so a 30-row month after 3 blanks leaves 33
			// labels.
			this.dayLabels.add(i + 1 + "");
			this.manseModels.add(new ChooseDayManseModels(this.calendarDbList.get(i).getYear_e(), this.calendarDbList.get(i).getMonth_e(), this.calendarDbList.get(i).getDay_h(), this.calendarDbList.get(i).getDay_e(), this.calendarDbList.get(i).getYoun(), this.calendarDbList.get(i).getUmdate()));
		}

	}

	/**
	 * Handles the picker result; only CONFIRM changes any state.
	 */
	private OnDateSelectedListener dateSelectedListener = new OnDateSelectedListener() {
		public void onDateSelected(DialogButton which, int year, int month,
								   int day) {
			if (which == DialogButton.CONFIRM) {
				ManseUser userData = ChooseDayActivity.this.userDataManager.getUserData();
				// Saved before the fields are overwritten, for the two rejection paths below.
				int shownYear = ChooseDayActivity.this.year;
				int shownMonth = ChooseDayActivity.this.month;
				ChooseDayActivity.this.year = year;
				// The picker already reports a 1-based month. It is stored plus one because the
				// accepted path below steps it back by one, as the left button does.
				ChooseDayActivity.this.month = month + 1;
				ChooseDayActivity.this.day = day;
				String padded;
				// monthString pads the picker's own month, not the stored month plus one, so that
				// it fits the year-month-day digits built below.
				if (month < 10) {
					padded = "0" + String.valueOf(month);
				} else {
					padded = String.valueOf(month);
				}

				ChooseDayActivity.this.monthString = padded;
				if (ChooseDayActivity.this.day < 10) {
					padded = "0" + String.valueOf(day);
				} else {
					padded = String.valueOf(day);
				}

				ChooseDayActivity.this.dayString = padded;
				// Builds a yyyyMMdd number: 2024, "03" and "05" give 20240305. It is compared with
				// f_solardate parsed the same way, and a non-numeric value there throws
				// NumberFormatException.
				int cDate = Integer.parseInt(String.valueOf(year + ChooseDayActivity.this.monthString + ChooseDayActivity.this.dayString));
				int uDate = Integer.parseInt((userData.getF_solardate()));
				if (cDate < uDate) {
					Toast.makeText(ChooseDayActivity.this, "생년월일 양력 " + userData.getF_solardate().substring(0, 4)+ "년도 이후만 입력이 가능합니다.", Toast.LENGTH_LONG).show();
					// On rejection the fields return to the month already displayed, which the
					// pager and title keep showing.
					ChooseDayActivity.this.year = shownYear;
					ChooseDayActivity.this.month = shownMonth;
				} else {
					// Only the year is checked, so any month of 2029 is accepted while every date
					// in 2030 is refused.
					if (ChooseDayActivity.this.year <= 2029) {
						ChooseDayActivity.this.dayLabels.clear();
						// Undoes the plus one stored above, which leaves the picker's month; from
						// here the steps match the left button.
						--ChooseDayActivity.this.month;
						if (0 == ChooseDayActivity.this.month) {
							--ChooseDayActivity.this.year;
							ChooseDayActivity.this.month = 12;
						}

						ChooseDayActivity.this.dayLabels = new ArrayList();
						ChooseDayActivity.this.calendar = Calendar.getInstance();
						ChooseDayActivity.this.calendar.set(ChooseDayActivity.this.year, ChooseDayActivity.this.month - 1, 1);
						int i = ChooseDayActivity.this.calendar.get(Calendar.DAY_OF_WEEK);

						for (int j = 1; j < i; ++j) {
							ChooseDayActivity.this.dayLabels.add("");
						}

						String monthValue;
						if (ChooseDayActivity.this.month < 10) {
							monthValue = "0" + String.valueOf(ChooseDayActivity.this.month);
						} else {
							monthValue = String.valueOf(ChooseDayActivity.this.month);
						}

						ChooseDayActivity.this.monthText = monthValue;
						ChooseDayActivity.this.manseModels = new ArrayList();
						ChooseDayActivity.this.choiceModels = new ArrayList();
						ChooseDayActivity.this.calendarDatabase = new ChooseDayDatabase();
						List<ChooseDayManseModels> manseCalendarDbList = ChooseDayActivity.this.calendarDatabase.getCalendarDb(ChooseDayActivity.this.year + ChooseDayActivity.this.monthText);

						for (i = 0; i < manseCalendarDbList.size(); ++i) {
							ChooseDayActivity.this.manseModels.add(new ChooseDayManseModels(manseCalendarDbList.get(i).getYear_e(), manseCalendarDbList.get(i).getMonth_e(), manseCalendarDbList.get(i).getDay_h(), manseCalendarDbList.get(i).getDay_e(), manseCalendarDbList.get(i).getYoun(), manseCalendarDbList.get(i).getUmdate()));
						}

						// Same inclusive age rule as the buttons: the picked year minus the birth
						// year plus one.
						ChooseDayActivity.this.age = ChooseDayActivity.this.year - Integer.parseInt(userData.getF_year()) + 1;
						List<ChooseDayModels> choiceList = ChooseDayActivity.this.calendarDatabase.getChoiceMarriage(String.valueOf(ChooseDayActivity.this.age), userData.getF_sex().toLowerCase());

						for (i = 0; i < choiceList.size(); ++i) {
							ChooseDayActivity.this.choiceModels.add(new ChooseDayModels(choiceList.get(i).getT11(), choiceList.get(i).getT12(), choiceList.get(i).getT01(), choiceList.get(i).getT02(), choiceList.get(i).getT03(), choiceList.get(i).getT04(), choiceList.get(i).getT05(), choiceList.get(i).getT06(), choiceList.get(i).getT07(), choiceList.get(i).getT08(), choiceList.get(i).getT09(), choiceList.get(i).getT10()));
						}

						ChooseDayActivity.this.titleText.setText(ChooseDayActivity.this.year + " - " + ChooseDayActivity.this.monthText);
						// As in the button handlers, this must come after the padding and the
						// monthText update, since it appends day labels and replaces manseModels.
						ChooseDayActivity.this.setCalendarMonth(ChooseDayActivity.this.calendar.get(Calendar.MONTH) + 1);

						String monthKey = ChooseDayActivity.this.year + ChooseDayActivity.this.monthText;
						ChooseDayActivity.this.pagerAdapter = new ChooseDayPagerAdapter(ChooseDayActivity.this.getSupportFragmentManager(), ChooseDayActivity.this.dayLabels, ChooseDayActivity.this.manseModels, ChooseDayActivity.this.choiceModels, monthKey);
						ChooseDayActivity.this.viewPager.setAdapter(ChooseDayActivity.this.pagerAdapter);
						ChooseDayActivity.this.pagerAdapter.notifyDataSetChanged();
					}
					else
					{
						Toast.makeText(ChooseDayActivity.this, "2029년도 이전만 입력이 가능합니다.", Toast.LENGTH_SHORT).show();
						// On rejection the fields return to the month already displayed, which
						// the pager and title keep showing.
						ChooseDayActivity.this.year = shownYear;
						ChooseDayActivity.this.month = shownMonth;
					}
				}

			}
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel dest,
								  int flags) {
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chooseday);
		// Must run before the getUserData call further down, which it serves.
		this.userDataManager = PrefStore.getInstance(this.getApplicationContext());
		this.titleText = (TextView)this.findViewById(R.id.chooseday_top_textview);
		// The title doubles as the control that opens the date picker.
		this.titleText.setOnClickListener(this.datePickerClickListener);
		this.backButton = (ImageView)this.findViewById(R.id.chooseday_top_back);
		this.backButton.setOnClickListener(this);
		this.leftButton = (ImageView)this.findViewById(R.id.chooseday_left);
		this.leftButton.setOnClickListener(this);
		this.rightButton = (ImageView)this.findViewById(R.id.chooseday_right);
		this.rightButton.setOnClickListener(this);
		this.viewPager = (ViewPager)this.findViewById(R.id.chooseday_main_vp);
		this.currentTimeMillis = System.currentTimeMillis();
		Date date = new Date(this.currentTimeMillis);
		SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.KOREA);
		SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.KOREA);
		SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.KOREA);
		this.dayLabels = new ArrayList();
		this.calendar = Calendar.getInstance();
		// MONTH is 0-based. The screen opens on the current month.
		this.year = this.calendar.get(Calendar.YEAR);
		this.month = this.calendar.get(Calendar.MONTH) + 1;
		// Moves to day 1 of the month so that DAY_OF_WEEK gives the weekday the month starts on; a
		// month starting on Sunday adds no blanks.
		this.calendar.set(this.year, this.month - 1, 1);
		int index = this.calendar.get(Calendar.DAY_OF_WEEK);

		String monthValue;
		for(int i = 1; i < index; ++i) {
			this.dayLabels.add("");
		}

		if (this.month < 10) {
			monthValue = "0" + String.valueOf(this.month);
		} else {
			monthValue = String.valueOf(this.month);
		}

		this.monthText = monthValue;
		this.manseModels = new ArrayList();
		this.calendarDatabase = new ChooseDayDatabase();
		this.calendarDbList = this.calendarDatabase.getCalendarDb(this.year + this.monthText);

		for(index = 0; index < this.calendarDbList.size(); ++index) {
			this.manseModels.add(new ChooseDayManseModels(this.calendarDbList.get(index).getYear_e(), this.calendarDbList.get(index).getMonth_e(), this.calendarDbList.get(index).getDay_h(), this.calendarDbList.get(index).getDay_e(), this.calendarDbList.get(index).getYoun(), this.calendarDbList.get(index).getUmdate()));
		}

		this.choiceModels = new ArrayList();
		this.calendarDatabase = new ChooseDayDatabase();
		ManseUser userData = this.userDataManager.getUserData();
		// Same inclusive age rule: the current year minus the birth year plus one.
		this.age = this.year - Integer.parseInt(userData.getF_year()) + 1;
		List<ChooseDayModels> manseCalendarDbList = this.calendarDatabase.getChoiceMarriage(String.valueOf(this.age), userData.getF_sex().toLowerCase());

		for(index = 0; index < manseCalendarDbList.size(); ++index) {
			this.choiceModels.add(new ChooseDayModels(manseCalendarDbList.get(index).getT11(), manseCalendarDbList.get(index).getT12(), manseCalendarDbList.get(index).getT01(), manseCalendarDbList.get(index).getT02(), manseCalendarDbList.get(index).getT03(), manseCalendarDbList.get(index).getT04(), manseCalendarDbList.get(index).getT05(), manseCalendarDbList.get(index).getT06(), manseCalendarDbList.get(index).getT07(), manseCalendarDbList.get(index).getT08(), manseCalendarDbList.get(index).getT09(), manseCalendarDbList.get(index).getT10()));
		}

		this.titleText.setText(this.year + " - " + this.monthText);
		this.setCalendarMonth(this.calendar.get(Calendar.MONTH) + 1);
		monthValue = this.year + this.monthText ;
		// The key is the year plus the two-digit month, such as "202403".
		this.pagerAdapter = new ChooseDayPagerAdapter(this.getSupportFragmentManager(), this.dayLabels, this.manseModels, this.choiceModels, monthValue);
		this.viewPager.setAdapter(this.pagerAdapter);
	}
}
