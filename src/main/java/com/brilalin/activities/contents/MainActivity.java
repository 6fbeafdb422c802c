/*
 * Drives the app's home screen: a three-column grid of fortune tiles, a header with today's date
 * and the stored user's birth details, and a side drawer menu, with each tap routed to another
 * screen through "type" and "title" extras. onCreate gets the repository and preference
 * singletons, may show the review prompt, then finds and binds the views once. onResume rebinds
 * the user header and rebuilds the grid every time the screen comes back. The grid, the header,
 * the user area and the drawer button each check that at least one user is stored and otherwise
 * show a dialog leading to sign-up; grid taps also require a network connection. Back presses
 * close the drawer or open an exit screen whose OK result finishes the task's activities.
 */
package com.brilalin.activities.contents;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.CalendarManse.CalendarManseActivity;
import com.brilalin.ChooseDay.ChooseDayActivity;
import com.brilalin.R;
import com.brilalin.activities.banner.EndToolActivity;
import com.brilalin.activities.contents.fortune.FortuneCategory;
import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.activities.settings.ReportActivity;
import com.brilalin.activities.settings.SettingsActivity;
import com.brilalin.activities.settings.SignUpActivity;
import com.brilalin.activities.settings.UserListActivity;
import com.brilalin.lists.MainContentsAdapter;
import com.brilalin.lists.MainMenuAdapter;
import com.brilalin.adapters.listeners.OnRecyclerItemClickListener;
import com.brilalin.adapters.models.MainContents;
import com.brilalin.advice.Activitys.AdviceActivity;
import com.brilalin.database.FortuneRepository;
import com.brilalin.saju.MainTopTodayDao;
import com.brilalin.fortune.models.MainTopTodayDate;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;
import com.brilalin.ui.decoration.GridItemDecoration;
import ad.visibility.AppUtil;
import com.brilalin.views.dialog.AlertDialogFragment;
import com.brilalin.views.dialog.DatePickerDialogFragment;
import com.brilalin.views.dialog.NetworkCheckDialogFragment;
import com.brilalin.views.dialog.ReviewDialog;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;
import com.brilalin.views.dialog.listeners.OnDateSelectedListener;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The class overrides describeContents and writeToParcel, so the lint check that expects a CREATOR
 * field is suppressed; no member here writes anything into a Parcel.
 */
@SuppressLint("ParcelCreator")
public class MainActivity extends AppCompatActivity implements
        OnRecyclerItemClickListener, AdapterView.OnItemClickListener {
    /**
     * Zero-padded two-digit day string set in bindTopViews, for example 5 becomes "05"; it forms
     * the last part of the lookup key for today's row.
     */
    private String dayText;
    /**
     * Zero-padded two-digit month string set in bindTopViews alongside dayText and used in the
     * same lookup key.
     */
    private String monthText;
    /**
     * Rows returned by the DAO for today's key; only the first element is read when building the
     * hanja date line.
     */
    private List<MainTopTodayDate> todayDateList;
    /**
     * Created fresh in bindTopViews each time the activity is created, then queried once for
     * today's date.
     */
    private MainTopTodayDao manseDateDb;

    /**
     * Scrolled back to the top on every resume so the header is visible when the user returns.
     */
    private ScrollView topScrollView;
    /**
     * Replaced by a new adapter on every resume; onItemClick reads the tapped tile from it by
     * position, so it must hold the list built by buildContentsList.
     */
    private MainContentsAdapter contentsAdapter;
    /**
     * Application-wide repository; supplies the stored user count used by hasUser and the
     * today-fortune text array shown in the header.
     */
    private FortuneRepository userDataStore;
    /**
     * Application-wide preferences holding the current user's data, the day a tarot card was last
     * viewed and the review counter.
     */
    private PrefStore userPreferences;
    /**
     * Reassigned by both checkReviewCounter and showNetworkCheckDialog, so it holds whichever
     * listener was built last; each dialog receives its own listener at creation.
     */
    private OnDialogDismissListener dismissListener;
    /**
     * Holds the most recently shown "enter your birth date" dialog; every user check overwrites
     * it.
     */
    private AlertDialogFragment messageDialog;
    /**
     * Hosts the side menu; used by the back handler, the drawer button and the menu click handler.
     */
    private DrawerLayout drawerLayout;

    /**
     * Header views are looked up once in bindTopViews and refilled by bindUserInfo on every
     * resume.
     */
    private TextView nameText;
    private TextView solarDateText;
    private TextView lunarDateText;
    private TextView todayFortuneText;
    private TextView todayDateText;
    private TextView todayDateHanjaText;
    private RelativeLayout userChangeLayout;
    private LinearLayout sajuButton;
    private LinearLayout manseButton;
    private ImageView bgImage;
    private ImageView topLogoImage;

    @Override
    public int describeContents() {return 0;}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The exit screen returns RESULT_OK when the user confirms leaving the app
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // finishAffinity finishes this activity and the activities below it in the current
                // task that share its affinity, so confirming on the exit screen closes the app's
                // stack rather than just this screen.
                ActivityCompat.finishAffinity(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press, so the exit screen only appears when the drawer
        // is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // The request code 1000 ties this launch to the check in onActivityResult; changing
            // one requires changing the other.
            startActivityForResult(new Intent(this, EndToolActivity.class), 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both singletons must be assigned before checkReviewCounter and any click handler run,
        // since those read userPreferences and userDataStore.
        userDataStore = FortuneRepository.getInstance(getApplicationContext());
        userPreferences = PrefStore.getInstance(getApplicationContext());
        // Runs before setupViews, so the review dialog is queued while the layout is still being
        // bound.
        checkReviewCounter();
        // Finds all header views; bindUserInfo and setupRecyclerView in onResume depend on these
        // references, and onResume always follows onCreate.
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Offline taps stop here with the network dialog, before the user check, so an offline
        // user without a profile sees the network dialog first.
        if(!AppUtil.isOnline(getApplicationContext())) {
            showNetworkCheckDialog();
            return;
        }
        // Without a stored user no tile opens; the dialog's button sends the user to
        // SignUpActivity.
        if (!hasUser()) {
            messageDialog = AlertDialogFragment.newInstance("운세 이용을 위해\n생년월일을 입력해주세요.", new DialogButtonClickListener() {
                @Override
                public int describeContents() {return 0;}
                @Override
                public void writeToParcel(Parcel dest, int flags) { }
                @Override
                public void onDialogButtonClicked(DialogButton button) {
                        startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                }
            }, false);
            messageDialog.show(getSupportFragmentManager(), "noUserDialog");
            return;
        }

        // The position indexes into the list from buildContentsList, so the tile order there
        // decides which category each grid cell carries.
        MainContents item = contentsAdapter.getItem(position);
        FortuneCategory contentsType = item.getContentsType();
        String contentsTitle = item.getTitle();
        // Stays null only in branches that return before startActivity, namely the date picker and
        // the default case.
        Intent launchIntent = null;

        // Most cases open ViewerActivity, WebViewActivity or BridgeActivity with a FortuneSection
        // and a fixed title; a few open dedicated screens without extras.
        switch (contentsType) {
            case TODAY_FORTUNE:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.TODAY_FORTUNE)
                        .putExtra("title", "오늘의운세");
                break;
            case TODAYS_BEST_TEXT:
                launchIntent = new Intent(getApplicationContext(), WebViewActivity.class)
                        .putExtra("type", FortuneSection.TODAYS_BEST_TEXT)
                        .putExtra("title", "오늘의좋은글");
                break;
            case TODAY_ADVICE:
                launchIntent = new Intent(getApplicationContext(), AdviceActivity.class);
                break;
            case TOMORROW_FORTUNE:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.TOMORROW_FORTUNE)
                        .putExtra("title", "내일운세");
                break;
            case TODAYS_STUDY:
                launchIntent = new Intent(getApplicationContext(), WebViewActivity.class)
                        .putExtra("type", FortuneSection.TODAYS_STUDY)
                        .putExtra("title", "오늘의배움");
                break;
            case TODAY_TIP:
                launchIntent = new Intent(getApplicationContext(), WebViewActivity.class)
                        .putExtra("type", FortuneSection.TODAY_TIP)
                        .putExtra("title", "이달의꿀팁");
                break;
            // The date picker is shown instead of launching directly, and the launch is deferred
            // to its callback.
            case SELECTED_FORTUNE:
                DatePickerDialogFragment.newInstance(new OnDateSelectedListener() {
                    @Override
                    public int describeContents() {return 0;}
                    @Override
                    public void writeToParcel(Parcel dest, int flags) { }
                    @Override
                    public void onDateSelected(DialogButton button, int year, int month, int day) {
                        // Only the confirm button launches the viewer; any other button closes the
                        // picker without navigating. The chosen year, month and day are passed as
                        // separate int extras.
                        if (button == DialogButton.CONFIRM) {
                            startActivity(
                                    new Intent(MainActivity.this.getApplicationContext(), ViewerActivity.class)
                                            .putExtra("type", FortuneSection.SELECTED_FORTUNE)
                                            .putExtra("title", "지정일운세")
                                            .putExtra("selectedYear", year)
                                            .putExtra("selectedMonth", month)
                                            .putExtra("selectedDay", day));
                        }
                    }
                }, 1, null).show(getSupportFragmentManager(), "datePicker");
                // Returns rather than breaks, so the shared startActivity below is not called with
                // a null intent.
                return;
            case TODAY_TARO:
                // The card drawn today is shown directly; otherwise the bridge screen lets the user draw one
                int taroViewedDay = userPreferences.getTaroCardViewedDay();
                // Only the day of the month is compared, using a Korean-locale calendar; for
                // example a stored 14 and today's 15 differ, so the bridge screen opens, while a
                // stored 15 opens the viewer.
                int day = Calendar.getInstance(Locale.KOREAN).get(Calendar.DAY_OF_MONTH);
                if((taroViewedDay == -1 || taroViewedDay != day)) {
                    // Both tarot branches pass the tile's own title instead of a fixed string,
                    // unlike the other cases.
                    launchIntent = new Intent(getApplicationContext(), BridgeActivity.class).putExtra("type", FortuneSection.TODAY_TARO).putExtra("title", contentsTitle);
                } else {
                    launchIntent = new Intent(getApplicationContext(), ViewerActivity.class).putExtra("type", FortuneSection.TODAY_TARO).putExtra("title", contentsTitle);
                }
                break;
            case DREAM_READING:
                launchIntent = new Intent(getApplicationContext(), DreamActivity.class);
                break;
            case TODAY_ZODIAC:
                launchIntent = new Intent(getApplicationContext(), BridgeActivity.class)
                        .putExtra("type", FortuneSection.TODAY_ZODIAC)
                        .putExtra("title", "오늘의띠별운세");
                break;
            case CHOOSEDAY:
                launchIntent = new Intent(getApplicationContext(), ChooseDayActivity.class);
                break;
            case TODAY_BIORHYTHMS:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.TODAY_BIORHYTHMS)
                        .putExtra("title", "바이오리듬");
                break;
            // The tile category and the section differ here: the lotto tile opens the LUCKY_NUMBER
            // section.
            case LOTTO_FORTUNE:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.LUCKY_NUMBER)
                        .putExtra("title", "로또운세");
                break;
            case UNSE_STORAGE_OHANG:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.UNSE_STORAGE_OHANG)
                        .putExtra("title", "오행상생상극표");
                break;
            case UNSE_STORAGE_BAESOK:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.UNSE_STORAGE_BAESOK)
                        .putExtra("title", "오행배속표");
                break;
            case UNSE_STORAGE_GANJI:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.UNSE_STORAGE_GANJI)
                        .putExtra("title", "12간지시간표");
                break;
            // The samjae tile opens the SAJU_ANALYSIS section rather than a section of its own
            // name.
            case SAMJAE:
                launchIntent = new Intent(getApplicationContext(), ViewerActivity.class)
                        .putExtra("type", FortuneSection.SAJU_ANALYSIS)
                        .putExtra("title", "삼재찾기");
                break;
            case UNSE_STORAGE_ZODIAC:
                launchIntent = new Intent(getApplicationContext(), BridgeActivity.class).putExtra("type", FortuneSection.UNSE_STORAGE_ZODIAC).putExtra("title", "띠별상극");
                break;
            // Categories without a case do nothing, leaving launchIntent null and returning before
            // startActivity.
            default:
                return;
        }
        startActivity(launchIntent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                Intent userList = new Intent(this.getApplicationContext(), UserListActivity.class);
                startActivity(userList);
                break;
            case 1:
                Intent notificationSet = new Intent(this.getApplicationContext(), com.brilalin.activities.settings.NotificationSettingActivity.class);
                startActivity(notificationSet);
                break;
            case 2:
                Intent report = new Intent(this.getApplicationContext(), ReportActivity.class);
                startActivity(report);
                break;
            case 3:
                Intent settings = new Intent(this.getApplicationContext(), SettingsActivity.class);
                startActivity(settings);
                break;
        }
        // The drawer closes after any row, including positions outside 0 to 3 that start nothing.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindUserInfo();
        // Rebuilds the grid and adapter each time, which also resets the scroll position.
        setupRecyclerView();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An empty title keeps the action bar from showing the app label over the custom toolbar.
        setTitle("");
    }

    @SuppressLint("SetTextI18n")
    private void bindUserInfo() {
        ManseUser manseUser = userPreferences.getUserData();
        if (manseUser != null) {
            String name = manseUser.getF_name();
            String birthYear = manseUser.getF_birthdate();
            String userGender = manseUser.getF_sex();
            TextView userName = findViewById(R.id.main_navigation_header_user_name_tv);
            userName.setText(name + "님");
            TextView userBirth = findViewById(R.id.main_navigation_header_birth_date_tv);
            userBirth.setText(birthYear);
            // One index picks both the top logo and the background, so the two images always come
            // from the same numbered set.
            String logoIndex = getLogoIndex(manseUser.getF_day_h());
            // Drawables are resolved by name at runtime; getIdentifier returns 0 when no resource
            // has that name.
            int topLogoImageId = getResources().getIdentifier("drawable/main_top_logo_" + logoIndex, null, getPackageName());
            int bgImageId = getResources().getIdentifier("drawable/img_main_" + logoIndex, null, getPackageName());
            topLogoImage.setImageResource(topLogoImageId);
            bgImage.setImageResource(bgImageId);
            nameText.setText(name + "(" + getGenderLabel(userGender) + ")");
            // The solar and lunar dates go through formatDate and share the same birth-time label,
            // so both lines show the same time.
            solarDateText.setText(formatDate(manseUser.getF_solardate()) + " " + getAmPmLabel(manseUser.getF_birthtime()));
            lunarDateText.setText(formatDate(manseUser.getF_lunardate()) + " " + getAmPmLabel(manseUser.getF_birthtime()));
            userChangeLayout.setOnClickListener(userClickListener);
            // The text shown is element 4 of the array the repository returns, so the array must
            // have at least five entries.
            String[] todayFortuneString = userDataStore.getTodayFortune(false);
            String todayUnse = todayFortuneString[4];
            todayFortuneText.setText(todayUnse);
            todayFortuneText.setOnClickListener(fortuneClickListener);
            // These listeners replace the userClickListener set in the no-user branch on a
            // previous resume, once a user has been stored.
            sajuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), ViewerActivity.class)
                            .putExtra("type", FortuneSection.SAJU_MEONGSIK)
                            .putExtra("title", "사주명식"));
                }
            });
            manseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), CalendarManseActivity.class));
                }
            });
        } else {
            // Placeholder state: set number 0 is used for both images, and the fortune text comes
            // from a string resource.
            nameText.setText("만세력");
            solarDateText.setText("생년월일을 입력해 주세요");
            lunarDateText.setText("생년월일을 입력해 주세요");
            topLogoImage.setImageResource(getResources().getIdentifier("drawable/main_top_logo_0", null, getPackageName()));
            bgImage.setImageResource(getResources().getIdentifier("drawable/img_main_0", null, getPackageName()));
            todayFortuneText.setText(R.string.main_message);
            todayFortuneText.setOnClickListener(fortuneClickListener);
            userChangeLayout.setOnClickListener(userClickListener);
            // Both header buttons go to the user check in this branch, which shows the sign-up
            // dialog while no user is stored.
            sajuButton.setOnClickListener(userClickListener);
            manseButton.setOnClickListener(userClickListener);
        }
    }

    private void setupViews() {
        // The menu and toolbar are set up before bindTopViews; all three only need the content
        // view set in onCreate.
        setupMenu();
        setupToolbar();
        bindTopViews();
    }

    private ArrayList<MainContents> buildContentsList() {
        // The list order defines the grid order: 18 tiles fill six rows of three, and onItemClick
        // resolves taps by this position.
        ArrayList<MainContents> mainContentsList = new ArrayList();
        mainContentsList.add(new MainContents("오늘의운세", R.drawable.ic_today_fortune, FortuneCategory.TODAY_FORTUNE));
        mainContentsList.add(new MainContents("오늘의좋은글", R.drawable.ic_todays_best_text, FortuneCategory.TODAYS_BEST_TEXT));
        mainContentsList.add(new MainContents("운세상담", R.drawable.ic_today_advice, FortuneCategory.TODAY_ADVICE));
        mainContentsList.add(new MainContents("내일운세", R.drawable.ic_tomorrow_fortune, FortuneCategory.TOMORROW_FORTUNE));
        mainContentsList.add(new MainContents("오늘의배움", R.drawable.ic_todays_study, FortuneCategory.TODAYS_STUDY));
        mainContentsList.add(new MainContents("이달의꿀팁", R.drawable.ic_today_tip, FortuneCategory.TODAY_TIP));
        mainContentsList.add(new MainContents("지정일운세", R.drawable.ic_selected_fortune, FortuneCategory.SELECTED_FORTUNE));
        mainContentsList.add(new MainContents("오늘의타로", R.drawable.ic_today_taro, FortuneCategory.TODAY_TARO));
        mainContentsList.add(new MainContents("꿈해몽", R.drawable.ic_dream_reading, FortuneCategory.DREAM_READING));
        mainContentsList.add(new MainContents("오늘띠별운세", R.drawable.ic_today_zodiac, FortuneCategory.TODAY_ZODIAC));
        mainContentsList.add(new MainContents("택일", R.drawable.ic_chooseday, FortuneCategory.CHOOSEDAY));
        mainContentsList.add(new MainContents("바이오리듬", R.drawable.ic_today_biorhythms, FortuneCategory.TODAY_BIORHYTHMS));
        mainContentsList.add(new MainContents("로또운세", R.drawable.ic_lotto_fortune, FortuneCategory.LOTTO_FORTUNE));
        mainContentsList.add(new MainContents("오행상생표", R.drawable.ic_unse_storage_ohang, FortuneCategory.UNSE_STORAGE_OHANG));
        mainContentsList.add(new MainContents("오행배속표", R.drawable.ic_unse_storage_baesok, FortuneCategory.UNSE_STORAGE_BAESOK));
        mainContentsList.add(new MainContents("12간지시간", R.drawable.ic_unse_storage_ganji, FortuneCategory.UNSE_STORAGE_GANJI));
        mainContentsList.add(new MainContents("삼재찾기", R.drawable.ic_samjae, FortuneCategory.SAMJAE));
        mainContentsList.add(new MainContents("띠별상극", R.drawable.ic_unse_storage_zodiac, FortuneCategory.UNSE_STORAGE_ZODIAC));
        return mainContentsList;
    }

    /**
     * Shows the review prompt only when the stored counter is exactly 7. Cancel stores -1; any
     * other button opens the store listing and stores 8, so either choice moves the counter off 7
     * and this check never fires again for that value.
     */
    private void checkReviewCounter() {
        dismissListener = new OnDialogDismissListener() {
            @Override
            public int describeContents() {return 0;}

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            @Override
            public void onDismiss(DialogType type, DialogButton button) {
                switch (type) {
                    case REVIEW_COUNTER:
                        if (button.equals(DialogButton.CANCEL)) {
                            userPreferences.setReviewCounter(-1);
                        } else {
                            // Opens the store listing through a market URI with ACTION_VIEW; the
                            // counter is updated right after startActivity returns.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mansecalendar")));
                            userPreferences.setReviewCounter(8);
                        }
                        break;
                }
            }
        };
        if (userPreferences.getReviewCounter() == 7) {
            ReviewDialog.newInstance(DialogType.REVIEW_COUNTER, dismissListener)
                    .show(getSupportFragmentManager(), "reviewcounter");
        }
    }

    private String formatDate(String rawDate) {
        // Inserts a dot at index 4, then at index 7 of the already-lengthened string: "12345678"
        // becomes "1234.5678", then "1234.56.78". The input needs at least six characters, or the
        // second insert throws StringIndexOutOfBoundsException, and a null input throws.
        StringBuffer buffer = new StringBuffer(rawDate);
        buffer.insert(4, ".").insert(7, ".");
        return String.valueOf(buffer);
    }

    private void showNetworkCheckDialog() {
        // The listener takes no action on dismissal; the dialog only informs the user, and the
        // tapped tile is not retried.
        dismissListener = new OnDialogDismissListener() {
            @Override
            public int describeContents() {return 0;}

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            @Override
            public void onDismiss(DialogType type, DialogButton button) {
                switch (type) {
                    case NETWORK_CHECK:
                        if(button.equals(DialogButton.CONFIRM)) {
                        }
                        break;
                }
            }
        };
        // A new dialog fragment is created and shown on every offline tap.
        NetworkCheckDialogFragment networkNotify = NetworkCheckDialogFragment.newInstance(DialogType.NETWORK_CHECK, dismissListener);
        networkNotify.show(getSupportFragmentManager(), "networkcheck");
    }

    private String getLogoIndex(String watnGanji) {
        // Maps pairs of letters to image-set numbers: "A" or "B" gives "1", up to "G" or "H"
        // giving "4"; any other value, lowercase included, gives "5". A null value throws on the
        // first equals call.
        String index;
        if (watnGanji.equals("A") || watnGanji.equals("B")) {
            index = "1";
        } else if (watnGanji.equals("C") || watnGanji.equals("D")) {
            index = "2";
        } else if (watnGanji.equals("E") || watnGanji.equals("F")) {
            index = "3";
        } else if (watnGanji.equals("G") || watnGanji.equals("H")) {
            index = "4";
        } else {
            index = "5";
        }
        return index;
    }

    private String getGenderLabel(String rawGender) {
        // Only an exact "M" gets the male label; every other value, including an empty string,
        // gets the female label.
        return rawGender.equals("M") ? "남자" : "여자";
    }

    private String getAmPmLabel(String inputTime) {
        // Picks the afternoon label when the string contains any hour token from 12 to 23 followed
        // by the hour character, for example "14시", otherwise the morning label, and prefixes it
        // to the unchanged input.
        return (inputTime.contains("12시") || inputTime.contains("13시") ||
                inputTime.contains("14시") || inputTime.contains("15시") ||
                inputTime.contains("16시") || inputTime.contains("17시") ||
                inputTime.contains("18시") || inputTime.contains("19시") ||
                inputTime.contains("20시") || inputTime.contains("21시") ||
                inputTime.contains("22시") || inputTime.contains("23시")) ?
                "오후 " + inputTime : "오전 " + inputTime;
    }

    private boolean hasUser() {
        // A user counts as present when the repository reports at least one; every gated entry
        // point relies on this check.
        return userDataStore.getUserCount() >= 1;
    }

    private void setupRecyclerView() {
        // Resets the outer scroll view before the grid is rebuilt, so the page reopens at the top.
        topScrollView.smoothScrollTo(0,0);
        Drawable dividerDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.horizontal_divider);
        Drawable dividerDrawable2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.vertical_divider);
        // The decoration's span count of 3 matches the three-column GridLayoutManager below; if
        // one changes, the other must too.
        GridItemDecoration gridItemDecoration = new GridItemDecoration(dividerDrawable, dividerDrawable2, 3);
        RecyclerView recyclerview = findViewById(R.id.main_rv);
        recyclerview.smoothScrollToPosition(0);
        // Nested scrolling is off so the outer ScrollView scrolls the whole page and the grid does
        // not scroll on its own.
        recyclerview.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        // A new layout manager is attached on every resume, replacing the previous one.
        recyclerview.setLayoutManager(layoutManager);
        // This runs on every resume against the same RecyclerView, so the decoration is added
        // only when none is attached yet.
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(gridItemDecoration);
        }
        // The activity is passed as the item click listener, so grid taps arrive at
        // onItemClick(View, int).
        contentsAdapter = new MainContentsAdapter(buildContentsList(), this);
        recyclerview.setAdapter(contentsAdapter);
    }

    private void bindTopViews() {
        // Finds the header views once per creation and fills the two date lines for today;
        // user-specific text is left to bindUserInfo.
        topScrollView = findViewById(R.id.scrollviewtop);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView drawerImg = findViewById(R.id.main_drawer_iv);
        drawerImg.setOnClickListener(drawerClickListener);

        NavigationView navigationView = findViewById(R.id.nav_view);

        nameText = findViewById(R.id.main_top_name);
        solarDateText = findViewById(R.id.main_top_solar);
        lunarDateText = findViewById(R.id.main_top_lunar);
        todayFortuneText = findViewById(R.id.main_today_unse);
        todayDateText = findViewById(R.id.main_today_date);
        todayDateHanjaText = findViewById(R.id.main_today_date_hanja);
        userChangeLayout = findViewById(R.id.main_top_user_change);
        sajuButton = findViewById(R.id.main_top_saju_btn);
        manseButton = findViewById(R.id.main_top_manse_btn);
        topLogoImage = findViewById(R.id.main_top_img);
        bgImage = findViewById(R.id.main_bg_iv);
        // Tapping the user container opens today's fortune through the same user check as the
        // fortune text.
        findViewById(R.id.main_user_container).setOnClickListener(fortuneClickListener);

        // Uses the device's default locale and time zone, unlike the Korean-locale calendar used
        // in the tarot check.
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);

        String retDay = "";

        // Calendar numbers the weekdays 1 for Sunday through 7 for Saturday, which the cases below
        // follow in order.
        int dayNum = today.get(Calendar.DAY_OF_WEEK);
        switch(dayNum){
            case 1:
                retDay = "(일요일)";
                break ;
            case 2:
                retDay = "(월요일)";
                break ;
            case 3:
                retDay = "(화요일)";
                break ;
            case 4:
                retDay = "(수요일)";
                break ;
            case 5:
                retDay = "(목요일)";
                break ;
            case 6:
                retDay = "(금요일)";
                break ;
            case 7:
                retDay = "(토요일)";
                break ;
        }
        // For example, month 3 and day 5 are printed as "03월 05일", and the weekday label in
        // parentheses is appended.
        todayDateText.setText(String.format(Locale.KOREAN, "%d년 %02d월 %02d일", year, month, day)+retDay);

        String dateString = String.valueOf(year);
        // Padding is done by hand so the key always has eight digits: year, then two-digit month
        // and day.
        monthText = (month < 10) ? "0"+ String.valueOf(month) : String.valueOf(month);
        dayText = (day < 10) ? "0"+ String.valueOf(day) : String.valueOf(day);

        dateString = dateString+monthText+dayText;

        manseDateDb = new MainTopTodayDao();
        // The eight-digit key selects today's row.
        todayDateList = manseDateDb.getMainTopTodayDateDb(dateString);

        // A null result falls back to a fixed encouraging message instead of the hanja date.
        if(todayDateList == null || manseDateDb == null){
            todayDateHanjaText.setText("당신을 응원합니다!");
        } else {
            // Each of year, month and day is shown as its two hanja characters followed by the
            // readable pair in parentheses, all read from the first row.
            String todayDateString = todayDateList.get(0).getYear_h_han()+todayDateList.get(0).getYear_e_han()+"("+todayDateList.get(0).getYear_h()+todayDateList.get(0).getYear_e()+")년 ";
            todayDateString += todayDateList.get(0).getMonth_h_han()+todayDateList.get(0).getMonth_e_han()+"("+todayDateList.get(0).getMonth_h()+todayDateList.get(0).getMonth_e()+")월 ";
            todayDateString += todayDateList.get(0).getDay_h_han()+todayDateList.get(0).getDay_e_han()+"("+todayDateList.get(0).getDay_h()+todayDateList.get(0).getDay_e()+")일";
            todayDateHanjaText.setText(todayDateString);
        }


    }

    private void setupMenu() {
        // The drawer menu delivers row taps to onItemClick(AdapterView, View, int, long) on this
        // activity.
        ListView menuListView = findViewById(R.id.main_menu_lv);
        menuListView.setAdapter(new MainMenuAdapter());
        menuListView.setOnItemClickListener(this);
    }

    /**
     * Shared by the today-fortune text and the user container: with a user stored it opens today's
     * fortune, otherwise the sign-up dialog.
     */
    private View.OnClickListener fortuneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // hasUser reads userDataStore only when clicked; the listener object is created as a
            // field before onCreate, when that reference is still null.
            if (!hasUser()) {
                messageDialog = AlertDialogFragment.newInstance("운세 이용을 위해\n생년월일을 입력해주세요.", new DialogButtonClickListener() {
                    @Override
                    public int describeContents() {return 0;}
                    @Override
                    public void writeToParcel(Parcel dest, int flags) { }
                    @Override
                    public void onDialogButtonClicked(DialogButton button) {
                        startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                    }
                }, false);
                messageDialog.show(getSupportFragmentManager(), "noUserDialog");
                return;
            }
            startActivity(new Intent(getApplicationContext(), ViewerActivity.class).putExtra("type", FortuneSection.TODAY_FORTUNE).putExtra("title", "오늘의운세"));
        }
    };

    /**
     * Used by the user-change area and, when no user is stored, by both header buttons; with a
     * user it opens the user list.
     */
    private View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!hasUser()) {
                messageDialog = AlertDialogFragment.newInstance("운세 이용을 위해\n생년월일을 입력해주세요.", new DialogButtonClickListener() {
                    @Override
                    public int describeContents() {return 0;}
                    @Override
                    public void writeToParcel(Parcel dest, int flags) { }
                    @Override
                    public void onDialogButtonClicked(DialogButton button) {
                        startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                    }
                }, false);
                messageDialog.show(getSupportFragmentManager(), "noUserDialog");
                return;
            }
            startActivity(new Intent(getApplicationContext(), UserListActivity.class));
        }
    };

    /**
     * The drawer button only toggles the drawer once a user exists; otherwise it shows the sign-up
     * dialog and the drawer stays closed.
     */
    private View.OnClickListener drawerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!hasUser()) {
                messageDialog = AlertDialogFragment.newInstance("운세 이용을 위해\n생년월일을 입력해주세요.", new DialogButtonClickListener() {
                    @Override
                    public int describeContents() {return 0;}
                    @Override
                    public void writeToParcel(Parcel dest, int flags) { }
                    @Override
                    public void onDialogButtonClicked(DialogButton button) {
                        startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                    }
                }, false);
                messageDialog.show(getSupportFragmentManager(), "noUserDialog");
                return;
            }
            // Toggles the drawer: an open drawer closes, a closed one opens from the start edge.
            if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        }
    };
}
