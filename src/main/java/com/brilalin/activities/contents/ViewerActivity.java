/*
 * Shows one fortune or chart screen chosen by the "type" extra. readIntentExtras reads the
 * section, title, date and zodiac extras, initViews wires the toolbar, and loadContents pulls data
 * from FortuneRepository and PrefStore, builds a list of DisplayableItem rows and hands it to a
 * ViewerAdapter on the RecyclerView. When the title is "사주명식" the screen skips ads, shows a
 * direction toggle and watches for an unsaved memo before closing. Memo text and text-size changes
 * arrive over the default EventBus, which this activity joins only between onStart and onStop. The
 * toggle in onClick restarts the activity and writes the new direction and memo back to the user
 * record.
 */
package com.brilalin.activities.contents;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.Biorhythms;
import com.brilalin.adapters.models.delegate.viewer.Cheongan;
import com.brilalin.adapters.models.delegate.viewer.Cheonganforward;
import com.brilalin.adapters.models.delegate.viewer.Daeun;
import com.brilalin.adapters.models.delegate.viewer.Daeunforward;
import com.brilalin.adapters.models.delegate.viewer.GongMang;
import com.brilalin.adapters.models.delegate.viewer.Jijanggan;
import com.brilalin.adapters.models.delegate.viewer.Jijangganforward;
import com.brilalin.adapters.models.delegate.viewer.Jiji;
import com.brilalin.adapters.models.delegate.viewer.Jijiforward;
import com.brilalin.adapters.models.delegate.viewer.LottoNumber;
import com.brilalin.adapters.models.delegate.viewer.MemoEventBus;
import com.brilalin.adapters.models.delegate.viewer.MeongSikMemo;
import com.brilalin.adapters.models.delegate.viewer.OhangGraph;
import com.brilalin.adapters.models.delegate.viewer.SajuHeader;
import com.brilalin.adapters.models.delegate.viewer.SajuHeaderforward;
import com.brilalin.adapters.models.delegate.viewer.Samjae;
import com.brilalin.adapters.models.delegate.viewer.Section;
import com.brilalin.adapters.models.delegate.viewer.Sinsal;
import com.brilalin.adapters.models.delegate.viewer.Sinsalforward;
import com.brilalin.adapters.models.delegate.viewer.StorageBaesok;
import com.brilalin.adapters.models.delegate.viewer.StorageGanji;
import com.brilalin.adapters.models.delegate.viewer.StorageOhang;
import com.brilalin.adapters.models.delegate.viewer.StorageZodiac;
import com.brilalin.adapters.models.delegate.viewer.StorageZodiacTable;
import com.brilalin.adapters.models.delegate.viewer.TaroResult;
import com.brilalin.adapters.models.delegate.viewer.TotalFortune;
import com.brilalin.adapters.models.delegate.viewer.Unsung;
import com.brilalin.adapters.models.delegate.viewer.Unsungforward;
import com.brilalin.adapters.models.delegate.viewer.ViewFooter;
import com.brilalin.adapters.models.delegate.viewer.Zodiac;
import com.brilalin.ads.AdsHelper;
import com.brilalin.lists.ViewerAdapter;
import com.brilalin.database.FortuneRepository;
import com.brilalin.saju.LottoGenerator;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.fortune.models.SajuMeongSik;
import com.brilalin.prefs.PrefStore;
import com.brilalin.util.DateUtils;
import com.brilalin.views.dialog.NormalDialogFragment;
import com.brilalin.views.dialog.TextSizeDialog;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the dialog-dismiss listener so the text-size dialog can report back, and
 * View.OnClickListener for the chart direction toggle. The empty Parcel methods near the end exist
 * because that listener interface declares them, as the anonymous listener in confirmMemoOrFinish
 * also shows.
 */
@SuppressLint("ParcelCreator")
public class ViewerActivity extends AppCompatActivity implements OnDialogDismissListener, View.OnClickListener {


    private RecyclerView recyclerView;
    private ViewerAdapter adapter;

    /**
     * Both stores are fetched in onCreate before readIntentExtras runs, because loadContents reads
     * from them at once.
     */
    private FortuneRepository repository;
    private PrefStore prefs;
    private TextSizeDialog textSizeDialog;

    /**
     * Chosen from the "type" extra; it selects the branch of loadContents and so every row the
     * screen shows.
     */
    private FortuneSection viewerType;
    /**
     * Rebuilt from scratch on each loadContents call and owned by the adapter created at the end
     * of that call.
     */
    private ArrayList<DisplayableItem> items;

    private String title;

    /**
     * Latest memo text received from MemoEventBus. It stays null until the first event arrives,
     * and confirmMemoOrFinish treats null as "nothing edited".
     */
    private String memo;
    /**
     * Created on first need and reused, so repeated back presses show the same dialog instance.
     */
    private NormalDialogFragment memoDialog;

    /**
     * Read from the intent with a default of 0 each; only the SELECTED_FORTUNE branch uses them.
     */
    private int selectedYear, selectedMonth, selectedDay;

    /**
     * Passed in by the caller; used by the TODAY_ZODIAC and UNSE_STORAGE_ZODIAC branches to pick
     * the image and the repository query.
     */
    private int zodiacResourceId;
    private String zodiacName;

    private ImageView changeButton,textSizeButton;
    private TextView changeTextView;



    /**
     * Opens the text-size dialog. The dialog reports its result through onDismiss on this
     * activity, which was passed to newInstance.
     */
    private View.OnClickListener textSizeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Lazy creation keeps one dialog per activity, so onPause can dismiss it through the
            // same field.
            if (textSizeDialog == null) {
                textSizeDialog = TextSizeDialog.newInstance(ViewerActivity.this);
            }
            textSizeDialog.show(getSupportFragmentManager(), "textSizeSelectionDialogFragment");
        }
    };




    private void loadBannerAd() {
        // The "사주명式" check appears in several places; the chart screen never loads the banner or
        // interstitial ads.
        if(!title.equals("사주명식")) {
            AdsHelper.AplusbannerAd(this, prefs.getAdExposurePercent());
        }

    }

    private void loadInterstitialAd() {

        if(!title.equals("사주명식")) {
            AdsHelper.AplusInterstitialAd(ViewerActivity.this,prefs.getAdExposurePercent());

        }
    }

    /**
     * Must run before loadContents, since several branches there change the visibility of
     * textSizeButton, changeButton and changeTextView, which are only bound here.
     */
    private void initViews() {
        ((TextView) findViewById(R.id.viewer_title_tv)).setText(title);
        findViewById(R.id.viewer_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the chart screen the close icon behaves like back and may stop to warn about
                // an unsaved memo.
                if(!title.equals("사주명식")) {
                    finish();
                }else {
                    confirmMemoOrFinish();

                }
            }
        });

        changeButton = (ImageView) findViewById(R.id.viewer_change);
        changeTextView =(TextView)findViewById(R.id.viewer_change_txt);
        // The icon and its label share one handler, so tapping either one flips the chart
        // direction through onClick.
        changeButton.setOnClickListener(this);
        changeTextView.setOnClickListener(this);

        textSizeButton = (ImageView) findViewById(R.id.viewer_text_size_iv);
        textSizeButton.setOnClickListener(textSizeClickListener);
        recyclerView = (RecyclerView) findViewById(R.id.viewer_rv);
        // The layout manager is set here once; loadContents only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * Closes the screen unless a memo edit differs from the memo stored for the first user
     * returned by selectUsers, in which case it shows a dialog asking the user to press the save
     * button instead.
     */
    private void confirmMemoOrFinish(){

        // Example: the stored memo is "abc" and the user typed "abcd", so memo differs and the
        // dialog appears; if no memo event has arrived, memo is null and the screen just finishes.
        if(memo != null && !memo.equals(repository.selectUsers().get(0).getF_manse_memo())) {
            if (memoDialog == null) {
                // The dismiss callback is empty, so closing this dialog leaves the user on the
                // chart with the unsaved text still in place.
                memoDialog = NormalDialogFragment.newInstance("하단의 '메모 저장하기' 버튼을 눌러주세요.", DialogType.NOMAL_MEMO, new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DialogType which, DialogButton button) {

                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                });
            }
            // The tag identifies the memo warning in the fragment manager; it is shown again on
            // each back press while the memo stays unsaved.
            memoDialog.show(getSupportFragmentManager(), "sajumeongsikmemo");
        }else{
            finish();
        }



    }

    /**
     * Missing int extras fall back to 0 and missing string extras to null; views and content are
     * built only when an intent is present.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            viewerType = (FortuneSection) intent.getSerializableExtra("type");
            title = intent.getStringExtra("title");

            selectedYear = intent.getIntExtra("selectedYear", 0);
            selectedMonth = intent.getIntExtra("selectedMonth", 0);
            selectedDay = intent.getIntExtra("selectedDay", 0);

            zodiacResourceId = intent.getIntExtra("zodiacResourceId", 0);
            zodiacName = intent.getStringExtra("zodiacName");


            // Views are bound first because loadContents touches them, and title must be set
            // before initViews writes it to the header.
            initViews();
            loadContents(viewerType);
        }

    }



    /**
     * Each case fills items with a header row, optional Section rows and usually a ViewFooter,
     * then one ViewerAdapter is built from the finished list. A type not listed in the switch
     * leaves the list empty.
     */
    private void loadContents(FortuneSection viewerType) {
        items = new ArrayList<>();
        String[] result;
        int resource;

        int i ;

        switch (viewerType) {
            case TODAY_FORTUNE:
                // Expected layout of result: indexes 0–3 are numeric scores parsed as floats for
                // the summary row, 4 is the summary text, and 5–7 are the three detail sections. A
                // non-numeric score makes Float.parseFloat throw.
                result = repository.getTodayFortune(false);

                items.add(new TotalFortune(DateUtils.getDayString(0) + " 총운", Float.parseFloat(result[0]),
                        Float.parseFloat(result[1]), Float.parseFloat(result[2]),
                        Float.parseFloat(result[3]), result[4]));
                items.add(new Section("재물운", result[5]));
                items.add(new Section("애정운", result[6]));
                items.add(new Section("소망운", result[7]));
                // Every footer is built with the activity's local class name in all six arguments.
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case TOMORROW_FORTUNE:

                // Same layout as the today case; the boolean argument is true only for the
                // tomorrow screen.
                result = repository.getTodayFortune(true);
                items.add(new TotalFortune(DateUtils.getTomorrowString() + " 총운", Float.parseFloat(result[0]),
                        Float.parseFloat(result[1]), Float.parseFloat(result[2]),
                        Float.parseFloat(result[3]), result[4]));
                items.add(new Section("재물운", result[5]));
                items.add(new Section("애정운", result[6]));
                items.add(new Section("소망운", result[7]));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case SELECTED_FORTUNE:

                // Uses the date from the intent extras, so a screen opened without them asks for
                // year, month and day 0.
                result = repository.getSelectedDayFortune(selectedYear, selectedMonth, selectedDay);

                items.add(new TotalFortune(DateUtils.getDayString(selectedYear, selectedMonth, selectedDay) + " 총운", Float.parseFloat(result[0]),
                        Float.parseFloat(result[1]), Float.parseFloat(result[2]),
                        Float.parseFloat(result[3]), result[4]));

                items.add(new Section("재물운", result[5]));
                items.add(new Section("애정운", result[6]));
                items.add(new Section("소망운", result[7]));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case TODAY_ZODIAC:
                // result[0] feeds the zodiac header, and each later entry is a "heading: text"
                // pair.
                result = repository.getZodiacFortune(zodiacName);

                items.add(new Zodiac(DateUtils.getDayString(0) + " " + zodiacName + "띠 운세",
                        zodiacResourceId, result[0], zodiacName));

                for (i = 1; i < result.length; i++) {
                    // Each entry after the first must contain a colon; for "Money : good week" the
                    // section gets "Money" and "good week" after trimming.
                    String[] data = result[i].split(":");
                    String title = data[0].trim();
                    String contents = data[1].trim();

                    items.add(new Section("19" + title, contents));
                }
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case TODAY_BIORHYTHMS:
                // The repository returns a two-slot array: slot 0 is the comment string and slot 1
                // a float array whose first three values feed the chart.
                Object obj[] = repository.getBiorhythms(prefs.getUserData());
                float[] biorhythms = (float[]) obj[1];
                String biocomment = (String) obj[0];

                items.add(new Biorhythms(DateUtils.getDayString(0) + " 바이오리듬", biorhythms[0], biorhythms[1], biorhythms[2], biocomment));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case TODAY_TARO:
                String fileName;
                String taroNumber;
                Calendar calendar = Calendar.getInstance();
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                // A stored day of -1 means no card has been chosen yet; a new number is drawn and
                // saved together with today's day of month.
                int preDay = prefs.getTaroCardViewedDay();

                if (preDay == -1) {
                    prefs.setTaroCardViewedDay(currentDay);
                    taroNumber = repository.getRandomTaroNumber();
                    prefs.setDailyTaroCardNumber(taroNumber);
                } else {
                    // On the same day of month the saved card number is reused, so reopening the
                    // screen shows the same card all day.
                    if (preDay == currentDay) {
                        prefs.setTaroCardViewedDay(currentDay);
                        taroNumber = prefs.getDailyTaroCardNumber();
                    } else {
                        // On a new day a fresh card is drawn and saved, so the next visit that day
                        // takes the reuse path above.
                        prefs.setTaroCardViewedUpdate(currentDay);
                        taroNumber = repository.getRandomTaroNumber();
                        prefs.setDailyTaroCardNumber(taroNumber);
                    }
                }

                // Groups card numbers into image sets; for example "9" falls in the 8–10 group,
                // giving fileName "4" and the drawable name "t4_b".
                if (taroNumber.equals("1") || taroNumber.equals("2") || taroNumber.equals("3")) {
                    fileName = "1";
                } else if (taroNumber.equals("4") || taroNumber.equals("5")) {
                    fileName = "2";
                } else if (taroNumber.equals("6") || taroNumber.equals("7")) {
                    fileName = "3";
                } else if (taroNumber.equals("8") || taroNumber.equals("9") || taroNumber.equals("10")) {
                    fileName = "4";
                } else if (taroNumber.equals("11") || taroNumber.equals("12")) {
                    fileName = "5";
                } else if (taroNumber.equals("13") || taroNumber.equals("14")) {
                    fileName = "6";
                } else if (taroNumber.equals("15") || taroNumber.equals("16")) {
                    fileName = "7";
                } else if (taroNumber.equals("17")) {
                    fileName = "8";
                } else if (taroNumber.equals("18") || taroNumber.equals("19")) {
                    fileName = "9";
                } else if (taroNumber.equals("20") || taroNumber.equals("21")) {
                    fileName = "10";
                } else if (taroNumber.equals("22") || taroNumber.equals("23")) {
                    fileName = "11";
                } else if (taroNumber.equals("24") || taroNumber.equals("25")) {
                    fileName = "12";
                } else if (taroNumber.equals("26") || taroNumber.equals("27")) {
                    fileName = "13";
                } else if (taroNumber.equals("28") || taroNumber.equals("29")) {
                    fileName = "14";
                } else if (taroNumber.equals("30") || taroNumber.equals("31")) {
                    fileName = "15";
                } else if (taroNumber.equals("32") || taroNumber.equals("33")) {
                    fileName = "16";
                } else if (taroNumber.equals("34") || taroNumber.equals("35")) {
                    fileName = "17";
                } else if (taroNumber.equals("36") || taroNumber.equals("37")) {
                    fileName = "18";
                } else if (taroNumber.equals("38") || taroNumber.equals("39")) {
                    fileName = "19";
                } else if (taroNumber.equals("40") || taroNumber.equals("41")) {
                    fileName = "20";
                } else if (taroNumber.equals("42") || taroNumber.equals("43") || taroNumber.equals("44")) {
                    fileName = "21";
                } else if (taroNumber.equals("45") || taroNumber.equals("46") || taroNumber.equals("47")) {
                    fileName = "22";
                } else {
                    // Numbers outside 1–47 leave an empty fileName, which produces the name "t_b".
                    fileName = "";
                }

                // getIdentifier returns 0 when no drawable has that name, so an unknown card
                // yields a row with resource 0.
                resource = getResources().getIdentifier("t" + fileName + "_b", "drawable", getPackageName());
                // Only index 1 of the card data is shown as the result text.
                String[] tarotData = repository.getTaroData(taroNumber);

                items.add(new TaroResult("오늘의 타로카드 결과", resource, tarotData[1]));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case LUCKY_NUMBER:
                String text[] = repository.getLottoFortune();

                // Three independently generated number sets are combined by LottoGenerator.merge
                // into the single array shown in the lotto row.
                int mix[] = LottoGenerator.merge(LottoGenerator.getLottoNumbers(), LottoGenerator.getLottoNumbers(), LottoGenerator.getLottoNumbers());

                items.add(new LottoNumber(mix));
                items.add(new Section("주간 로또운세", text[0]));
                items.add(new Section("로또운세 희망사항", text[1]));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case SAJU_MEONGSIK:
                // The chart screen swaps the text-size button for the direction toggle that
                // onClick handles.
                textSizeButton.setVisibility(View.GONE);
                changeButton.setVisibility(View.VISIBLE);
                changeTextView.setVisibility(View.VISIBLE);
                SajuMeongSik sajuMeongSik = repository.getSajuMeongSik(prefs.getUserData());

                SajuMeongSik.JiJangGan hour = sajuMeongSik.hourJijanggan;
                SajuMeongSik.JiJangGan d = sajuMeongSik.dayJijanggan;
                SajuMeongSik.JiJangGan m = sajuMeongSik.monthJijanggan;
                SajuMeongSik.JiJangGan y = sajuMeongSik.yearJijanggan;

                String[] jijangganTop = new String[4];
                String[] jijangganMiddle = new String[4];
                String[] jijangganBottom = new String[4];

                // The stored direction picks column order: "BACK_WARD" lists hour, day, month,
                // year, and any other value lists year, month, day, hour. onClick flips this
                // preference.
                if(prefs.getItemSajuMeongsikWard().equals("BACK_WARD")) {

                    SajuMeongSik.DaeUn daeUn[] = sajuMeongSik.daeunArray;
                    String[] daeunTop = new String[8];
                    String[] daeunBottom = new String[8];
                    // Each period gives a top and a bottom hanza for the Daeun row; the arrays
                    // hold eight slots to match the eight ages built below.
                    for (i = 0; i < daeUn.length; i++) {
                        String[] hanzaTopBottom = daeUn[i].getHanzaPair();
                        daeunTop[i] = hanzaTopBottom[0];
                        daeunBottom[i] = hanzaTopBottom[1];
                    }
                    // The first period's start age anchors all eight labels, so it must parse as
                    // an integer.
                    int startAge = Integer.parseInt(daeUn[0].getAgeStart());

                    // Each column takes the top, middle and bottom values of one pillar, in hour,
                    // day, month, year order to match the header.
                    jijangganTop[0] = hour.getTop();          jijangganMiddle[0] = hour.getMiddle();          jijangganBottom[0] = hour.getBottom();
                    jijangganTop[1] = d.getTop();          jijangganMiddle[1] = d.getMiddle();          jijangganBottom[1] = d.getBottom();
                    jijangganTop[2] = m.getTop();          jijangganMiddle[2] = m.getMiddle();          jijangganBottom[2] = m.getBottom();
                    jijangganTop[3] = y.getTop();          jijangganMiddle[3] = y.getMiddle();          jijangganBottom[3] = y.getBottom();

                    items.add(new SajuHeader());

                    items.add(new Cheongan(
                            new String[]{sajuMeongSik.hourCheonGan.getHanza(), sajuMeongSik.dayCheonGan.getHanza(), sajuMeongSik.monthCheonGan.getHanza(), sajuMeongSik.yearCheonGan.getHanza()},
                            new String[]{sajuMeongSik.hourCheonGan.getOhang(), sajuMeongSik.dayCheonGan.getOhang(), sajuMeongSik.monthCheonGan.getOhang(), sajuMeongSik.yearCheonGan.getOhang()},
                            new String[]{sajuMeongSik.hourCheonGan.getJijanggan(), sajuMeongSik.dayCheonGan.getJijanggan(), sajuMeongSik.monthCheonGan.getJijanggan(), sajuMeongSik.yearCheonGan.getJijanggan()}));

                    items.add(new Jiji(
                            new String[]{sajuMeongSik.hourJiji.getHanza(), sajuMeongSik.dayJiji.getHanza(), sajuMeongSik.monthJiji.getHanza(), sajuMeongSik.yearJiji.getHanza()},
                            new String[]{sajuMeongSik.hourJiji.getOhang(), sajuMeongSik.dayJiji.getOhang(), sajuMeongSik.monthJiji.getOhang(), sajuMeongSik.yearJiji.getOhang()},
                            new String[]{sajuMeongSik.hourJiji.getJijanggan(), sajuMeongSik.dayJiji.getJijanggan(), sajuMeongSik.monthJiji.getJijanggan(), sajuMeongSik.yearJiji.getJijanggan()}));

                    items.add(new OhangGraph(new int[]{
                            sajuMeongSik.ohang.getTree(), sajuMeongSik.ohang.getFire(), sajuMeongSik.ohang.getSoil(),
                            sajuMeongSik.ohang.getIron(), sajuMeongSik.ohang.getWater()}
                    ));

                    // Ages rise in steps of ten from startAge; with startAge 3 the labels are 3,
                    // 13, 23, … 73.
                    items.add(new Daeun(new int[]{startAge, startAge + 10, startAge + 20, startAge + 30,
                            startAge + 40, startAge + 50, startAge + 60, startAge + 70},
                            daeunTop, daeunBottom));

                    items.add(new Jijanggan(jijangganTop,jijangganMiddle,jijangganBottom));
                    items.add(new Unsung(new String[]{sajuMeongSik.sip2Unsung.getHour(), sajuMeongSik.sip2Unsung.getDay(), sajuMeongSik.sip2Unsung.getMonth(), sajuMeongSik.sip2Unsung.getYear()}));
                    items.add(new Sinsal(sajuMeongSik.guiSal.getHours(), sajuMeongSik.guiSal.getDays(), sajuMeongSik.guiSal.getMonthes(), sajuMeongSik.guiSal.getYears()));
                    items.add(new GongMang(new String[]{sajuMeongSik.gongMang.getDay(), sajuMeongSik.gongMang.getYear()}));
                    // The memo row is tied to the current user's id and starts with the memo
                    // stored for the first user from selectUsers, the same value
                    // confirmMemoOrFinish compares against.
                    items.add(new MeongSikMemo(prefs.getUserData().getId(),repository.selectUsers().get(0).getF_manse_memo()));
                }else{
                    // The forward branch builds the same rows in year, month, day, hour order,
                    // using the forward variants of each row type.
                    SajuMeongSik.DaeUnForward daeunforward[] = sajuMeongSik.daeunforwardArray;
                    String[] daeunFTop = new String[8];
                    String[] daeunFBottom = new String[8];

                    for(i =0; i< daeunforward.length ; i++){
                        String [] hanzaTopBottom = daeunforward[i].getHanzaPair();
                        daeunFTop[i] = hanzaTopBottom[0];
                        daeunFBottom[i] = hanzaTopBottom[1];
                    }

                    int startAge = Integer.parseInt(daeunforward[0].getAgeStart());
                    // Same pillar values as the other branch, with the columns reversed.
                    jijangganTop[0] = y.getTop();          jijangganMiddle[0] = y.getMiddle();          jijangganBottom[0] = y.getBottom();
                    jijangganTop[1] = m.getTop();          jijangganMiddle[1] = m.getMiddle();          jijangganBottom[1] = m.getBottom();
                    jijangganTop[2] = d.getTop();          jijangganMiddle[2] = d.getMiddle();          jijangganBottom[2] = d.getBottom();
                    jijangganTop[3] = hour.getTop();          jijangganMiddle[3] = hour.getMiddle();          jijangganBottom[3] = hour.getBottom();

                    items.add(new SajuHeaderforward());
                    items.add(new Cheonganforward(
                            new String[]{sajuMeongSik.yearCheonGan.getHanza(), sajuMeongSik.monthCheonGan.getHanza(),sajuMeongSik.dayCheonGan.getHanza(),  sajuMeongSik.hourCheonGan.getHanza()},
                            new String[]{sajuMeongSik.yearCheonGan.getOhang(), sajuMeongSik.monthCheonGan.getOhang(), sajuMeongSik.dayCheonGan.getOhang(), sajuMeongSik.hourCheonGan.getOhang()},
                            new String[]{sajuMeongSik.yearCheonGan.getJijanggan(), sajuMeongSik.monthCheonGan.getJijanggan(), sajuMeongSik.dayCheonGan.getJijanggan(), sajuMeongSik.hourCheonGan.getJijanggan()}));
                    items.add(new Jijiforward(
                            new String[]{sajuMeongSik.yearJiji.getHanza(), sajuMeongSik.monthJiji.getHanza(),sajuMeongSik.dayJiji.getHanza(),  sajuMeongSik.hourJiji.getHanza()},
                            new String[]{sajuMeongSik.yearJiji.getOhang(), sajuMeongSik.monthJiji.getOhang(), sajuMeongSik.dayJiji.getOhang(), sajuMeongSik.hourJiji.getOhang()},
                            new String[]{sajuMeongSik.yearJiji.getJijanggan(), sajuMeongSik.monthJiji.getJijanggan(), sajuMeongSik.dayJiji.getJijanggan(), sajuMeongSik.hourJiji.getJijanggan()}));

                    items.add(new OhangGraph(new int[]{
                            sajuMeongSik.ohang.getTree(), sajuMeongSik.ohang.getFire(), sajuMeongSik.ohang.getSoil(),
                            sajuMeongSik.ohang.getIron(), sajuMeongSik.ohang.getWater()}
                    ));
                    // Ages are listed in descending order; with startAge 3 they run 73, 63, … 13,
                    // 3.
                    items.add(new Daeunforward(new int[]{startAge + 70, startAge + 60, startAge + 50,
                            startAge + 40, startAge + 30, startAge + 20, startAge +10, startAge},
                            daeunFTop, daeunFBottom));
                    items.add(new Jijangganforward(jijangganTop,jijangganMiddle,jijangganBottom));
                    items.add(new Unsungforward(new String[]{sajuMeongSik.sip2Unsung.getYear(), sajuMeongSik.sip2Unsung.getMonth(), sajuMeongSik.sip2Unsung.getDay(), sajuMeongSik.sip2Unsung.getHour()}));
                    items.add(new Sinsalforward(sajuMeongSik.guiSal.getYears(), sajuMeongSik.guiSal.getMonthes(), sajuMeongSik.guiSal.getDays(), sajuMeongSik.guiSal.getHours()));
                    // GongMang keeps day then year order in both branches, and both branches add
                    // the same row type.
                    items.add(new GongMang(new String[]{sajuMeongSik.gongMang.getDay(), sajuMeongSik.gongMang.getYear()}));
                    items.add(new MeongSikMemo(prefs.getUserData().getId(),repository.selectUsers().get(0).getF_manse_memo()));
                }
                break;

            case SAJU_ANALYSIS:
                // Only the first three entries of the analysis array are shown.
                String[] samjae = repository.getSajuBunsuk(prefs.getUserData()).getSamjaes();
                items.add(new Samjae(samjae[0], samjae[1], samjae[2]));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case UNSE_STORAGE_ZODIAC:
                // Storage screens hide the text-size button; these rows do not take part in text
                // resizing.
                textSizeButton.setVisibility(View.GONE);
                result = repository.getStorageZodiacFortune(zodiacName);

                items.add(new StorageZodiac(zodiacResourceId, zodiacName));
                // The first five entries of the storage result fill the table columns in order.
                items.add(new StorageZodiacTable(result[0], result[1], result[2], result[3], result[4]));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case UNSE_STORAGE_OHANG:
                textSizeButton.setVisibility(View.GONE);
                items.add(new StorageOhang("오행상생상극"));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;

            case UNSE_STORAGE_BAESOK:
                textSizeButton.setVisibility(View.GONE);
                items.add(new StorageBaesok("오행배속표"));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));

                break;

            case UNSE_STORAGE_GANJI:
                textSizeButton.setVisibility(View.GONE);
                items.add(new StorageGanji("12간지 시간표"));
                items.add(new ViewFooter(super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName(),super.getLocalClassName()));
                break;
        }
        // A new adapter replaces any earlier one, so the list always matches the current items.
        adapter = new ViewerAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores memo edits posted on the bus; delivery happens on the main thread, so memo is only
     * read and written there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(MemoEventBus memoEventBus) {
        memo = memoEventBus.mStringGetText;
    }

    /**
     * Required by the Parcel methods the listener interface declares; this activity writes no
     * state.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every exit through finish reports RESULT_OK to the caller, including back, close and the
     * restart in onClick.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
    /**
     * Whatever the result, this screen finishes after a returned activity. Only an OK result on a
     * non-chart screen loads the extra interstitial and banner first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            if (!title.equals("사주명식")) {
                AdsHelper.FenneraInterstitialAd(ViewerActivity.this, prefs.getAdExposurePercent());
                AdsHelper.MobonbannerAd(ViewerActivity.this, prefs.getAdExposurePercent());

            }
        }
        finish();
    }


    /**
     * Same rule as the close icon: plain screens finish at once, and the chart screen checks for
     * an unsaved memo.
     */
    @Override
    public void onBackPressed() {
        if(!title.equals("사주명식")) {
            finish();
        }else {
            confirmMemoOrFinish();

        }
    }

    /**
     * Restarts this activity with the same intent and no transition animation, then flips the
     * stored direction and saves the user. startActivity only queues the new instance, so it reads
     * the preference written further down.
     */
    @Override
    public void onClick(View view) {
        Intent intent = this.getIntent();
        finish();
        overridePendingTransition(0,0);
        startActivity(intent);
        overridePendingTransition(0,0);


        // Flips between the two stored directions; any value other than "BACK_WARD" becomes
        // "BACK_WARD".
        String bygone = prefs.getItemSajuMeongsikWard().equals("BACK_WARD") ? "FOR_WARD" : "BACK_WARD";
        prefs.setItemSajuMeongsikWard(bygone);

        ManseUser manseUser = prefs.getUserData();

        String name = manseUser.getF_name();
        String birthdate = manseUser.getF_birthdate();
        String birthtime = manseUser.getF_birthtime();
        // Any calendar value other than "solar" is saved as "lunar".
        String solunar = manseUser.getF_solunar().equals("solar") ? "solar" : "lunar";
        String youn = manseUser.getF_youn();
        String sex = manseUser.getF_sex();
        // The stored date and time fields must be integer strings, or Integer.parseInt throws
        // before the user is updated.
        int year = Integer.parseInt(manseUser.getF_year());
        int month = Integer.parseInt(manseUser.getF_month());
        int day = Integer.parseInt(manseUser.getF_day());
        int hour = Integer.parseInt(manseUser.getF_hour());
        int min = Integer.parseInt(manseUser.getF_min());

        // Recomputes the manse data from the stored birth fields so the update writes a matching
        // record.
        Manse manse = repository.getManse(year, month, day, solunar, youn);

        // An empty or null memo keeps the stored memo; otherwise the unsaved text from the bus is
        // written, so flipping the direction also saves the memo.
        if(TextUtils.isEmpty(memo)){
            repository.updateUser(name, birthdate, birthtime, solunar, youn, sex, String.valueOf(year), String.valueOf(month), String.valueOf(day),
                    String.valueOf(hour), String.valueOf(min), manse, manseUser.getId(), repository.selectUsers().get(0).getF_manse_memo());
        }else {
            repository.updateUser(name, birthdate, birthtime, solunar, youn, sex, String.valueOf(year), String.valueOf(month), String.valueOf(day),
                    String.valueOf(hour), String.valueOf(min), manse, manseUser.getId(), memo);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);

        prefs = PrefStore.getInstance(getApplicationContext());
        repository = FortuneRepository.getInstance(getApplicationContext());

        // Must run after both stores are set and before the ad calls, which read title.
        readIntentExtras();


        // Both ad helpers skip the chart screen, and onPause tears them down.
        loadBannerAd();
        loadInterstitialAd();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only a confirmed text-size choice posts the stored size to the default bus; any other dialog
     * or button is ignored.
     */
    @Override
    public void onDismiss(DialogType which, DialogButton button) {
        if (which == DialogType.TEXT_SIZE_SELECTION && button == DialogButton.CONFIRM) {
            EventBus.getDefault().post(prefs.getTextSize());
        }
    }

    /**
     * Handles any String event on the default bus by having the adapter re-apply text size. This
     * runs only while registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventMessage) {
        // update
        adapter.onChangeTextSizeEvent();
    }

    /**
     * The dialog and ads are released before super.onPause so nothing stays attached while the
     * screen is in the background.
     */
    @Override
    protected void onPause() {
        if (textSizeDialog != null) {
            textSizeDialog.dismiss();
        }
        AdsHelper.AdplusInterstitialDestroy(this);
        AdsHelper.AdplusDestoryBanner(this);
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop; memo and text-size events
        // posted outside that window are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes nothing; present only to satisfy the Parcel methods the listener interface declares.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
