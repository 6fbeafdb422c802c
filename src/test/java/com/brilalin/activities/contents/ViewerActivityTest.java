/*
 * Runs ViewerActivity and BridgeActivity for each FortuneSection with one saved user. In setUp,
 * the singletons are reset and the user born 1990-03-15 09:00 is saved to prefs and the database.
 * The helpers build intents with "type" and "title" extras, start screens and idle the main
 * looper. They lay the RecyclerView out tall enough that each row has a holder, then read row
 * texts, WebView HTML and image resource ids. Expected texts come from the repository or prefs, so
 * the checks follow the database's contents.
 */
package com.brilalin.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.FreshApp;
import com.brilalin.R;
import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.database.FortuneRepository;
import com.brilalin.prefs.PrefStore;
import com.brilalin.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {

    /**
     * Taken after FreshApp.start(), so these are the instances the screens use.
     */
    private FortuneRepository repository;
    private PrefStore prefs;

    /** A user saved as SignUpActivity saves one: born 1990-03-15 09:00, solar, male. */
    @Before
    public void setUp() throws Exception {
        // The order matters: reset first, then fetch the new singletons, then save the user so
        // prefs points at him.
        FreshApp.start();
        repository = FortuneRepository.getInstance(RuntimeEnvironment.getApplication());
        prefs = PrefStore.getInstance(RuntimeEnvironment.getApplication());
        FreshApp.saveUser();
    }

    private static void idle() {
        // Runs all work due on the main looper, such as posted adapter updates and fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent intent(Class<?> screen, FortuneSection type, String title) {
        // The type extra selects the content and the title extra the header text.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type).putExtra("title", title);
    }

    private static <T extends AppCompatActivity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling after setup lets posted data reach the adapter before rows are read.
        idle();
        return activity;
    }

    /** The activity's list laid out tall enough to hold every row. */
    private static RecyclerView list(Activity activity, int id) {
        // Idles first so pending adapter changes are applied before the layout pass.
        idle();
        RecyclerView list = activity.findViewById(id);
        // A fixed 480 by 50000 size with EXACTLY specs makes the list lay out every row, so each
        // position has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 50000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Throws if the position has no holder, meaning the row was not laid out or does not
        // exist.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String web(View row, int id) {
        // The texts are loaded into WebViews as HTML; the shadow keeps the data of the last
        // loadDataWithBaseURL call.
        return shadowOf((WebView) row.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    private static int drawable(ImageView image) {
        // Gives 0 for an empty ImageView, otherwise the resource id the drawable was created from,
        // so callers can compare ids or names.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The total, money, love and wish of today, tomorrow and a chosen day, as the repository reads them. */
    @Test
    public void todayTomorrowAndChosenDayFortunes() {
        // The chosen day is given with a 1-based month, so 2 is February, and 29 February 2024
        // exists because 2024 is a leap year.
        Intent[] intents = {
                intent(ViewerActivity.class, FortuneSection.TODAY_FORTUNE, "오늘의운세"),
                intent(ViewerActivity.class, FortuneSection.TOMORROW_FORTUNE, "내일운세"),
                intent(ViewerActivity.class, FortuneSection.SELECTED_FORTUNE, "지정일운세")
                        .putExtra("selectedYear", 2024).putExtra("selectedMonth", 2).putExtra("selectedDay", 29)};
        // getTodayFortune(true) is tomorrow's fortune. Each array is read with the same arguments
        // the screen uses.
        String[][] expected = {repository.getTodayFortune(false), repository.getTodayFortune(true),
                repository.getSelectedDayFortune(2024, 2, 29)};
        // The header dates the screens show, in the same order as the intents.
        String[] days = {DateUtils.getDayString(0), DateUtils.getTomorrowString(), "2024년 02월 29일"};
        for (int i = 0; i < 3; i++) {
            ViewerActivity viewer = start(ViewerActivity.class, intents[i]);
            // Two seconds let the score circle finish counting up before the point text is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            RecyclerView list = list(viewer, R.id.viewer_rv);
            // Five rows; the first four are checked here.
            assertEquals(5, list.getAdapter().getItemCount());
            String[] fortune = expected[i];
            View total = row(list, 0);
            assertEquals(days[i] + " 총운", text(total, R.id.total_fortune_title_tv));
            // the circle counts up to the total score and the point text follows it
            assertEquals(String.valueOf((int) Float.parseFloat(fortune[0])), text(total, R.id.total_fortune_point_tv));
            // Index 4 is the total text; indexes 5 to 7 are money, love and wish, in row order 1
            // to 3.
            assertTrue(web(total, R.id.total_fortune_result_tv).contains(fortune[4]));
            String[] titles = {"재물운", "애정운", "소망운"};
            for (int s = 0; s < 3; s++) {
                assertEquals(titles[s], text(row(list, s + 1), R.id.section_title_tv));
                assertTrue(web(row(list, s + 1), R.id.section_web_view).contains(fortune[5 + s]));
            }
        }
    }

    /** The picker's 12 animals; the dragon opens its fortune: the day's text, then one section per birth year. */
    @Test
    public void zodiacFortuneOfTheChosenAnimal() {
        // The picker lists the twelve animals in branch order, starting from the rat.
        BridgeActivity bridge = start(BridgeActivity.class, intent(BridgeActivity.class, FortuneSection.TODAY_ZODIAC, "오늘의띠별운세"));
        assertEquals("오늘의띠별운세", ((TextView) bridge.findViewById(R.id.bridge_title_tv)).getText().toString());
        RecyclerView animals = list(bridge, R.id.bridge_rv);
        assertEquals(12, animals.getAdapter().getItemCount());
        assertEquals("쥐", text(row(animals, 0), R.id.item_zodiac_tv));
        assertEquals("돼지", text(row(animals, 11), R.id.item_zodiac_tv));
        // Position 4 is the dragon, the fifth animal in this order.
        row(animals, 4).performClick();

        Intent next = shadowOf(bridge).getNextStartedActivity();
        // The picker passes the animal by name in the "zodiacName" extra.
        assertEquals("용", next.getStringExtra("zodiacName"));
        ViewerActivity viewer = start(ViewerActivity.class, next);
        RecyclerView list = list(viewer, R.id.viewer_rv);
        View head = row(list, 0);
        assertEquals(DateUtils.getDayString(0) + " 용띠 운세", text(head, R.id.fortune_header_title_tv));
        // The header image is the dragon drawable.
        assertEquals(R.drawable.ic_dragon_normal, drawable(head.findViewById(R.id.fortune_header_iv)));
        // Formats today as two-digit month then day, so 5 March gives "0305"; the texts are keyed
        // by that date.
        String today = String.format("%1$tm%1$td", Calendar.getInstance());
        assertTrue(web(head, R.id.fortune_header_web_view).contains("F022 " + today + "03 총운"));
        // dragon years from 1940 to 1988, then the footer
        assertEquals(7, list.getAdapter().getItemCount());
        // Rows 1 to 5 are the dragon years 1940, 1952, 1964, 1976 and 1988; with the header at 0
        // and the footer at 6, that makes 7.
        assertEquals("1940년생", text(row(list, 1), R.id.section_title_tv));
        assertTrue(web(row(list, 5), R.id.section_web_view).contains("F022 " + today + "03 88"));
    }

    /** Offline, a picker asks for the network and lists nothing. */
    @Test
    public void pickersWantTheNetwork() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the picker treat the app as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        BridgeActivity bridge = start(BridgeActivity.class, intent(BridgeActivity.class, FortuneSection.TODAY_ZODIAC, "오늘의띠별운세"));
        assertNotNull(bridge.getSupportFragmentManager().findFragmentByTag("networkcheck"));
        // Offline, the list is given no adapter at all rather than an empty one.
        assertNull(((RecyclerView) bridge.findViewById(R.id.bridge_rv)).getAdapter());
    }

    @Test
    public void biorhythmForToday() {
        ViewerActivity viewer = start(ViewerActivity.class, intent(ViewerActivity.class, FortuneSection.TODAY_BIORHYTHMS, "바이오리듬"));
        RecyclerView list = list(viewer, R.id.viewer_rv);
        // Two rows; only the first, today's result, is checked.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(DateUtils.getDayString(0) + " 바이오리듬", text(row(list, 0), R.id.biorhythms_title_tv));
        String comment = (String) repository.getBiorhythms(prefs.getUserData())[0];
        // The check for an empty comment keeps the contains() below from passing trivially.
        assertFalse(comment.isEmpty());
        assertTrue(web(row(list, 0), R.id.biorhythms_result_tv).contains(comment));
    }

    /** The picker deals 16 cards; one opens today's card; opened again the same day, the same card. */
    @Test
    public void tarotCardOfTheDay() {
        BridgeActivity bridge = start(BridgeActivity.class, intent(BridgeActivity.class, FortuneSection.TODAY_TARO, "오늘의타로"));
        View deck = row(list(bridge, R.id.bridge_rv), 0);
        // Three seconds let the dealing finish before all 16 cards are checked as visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 1; i <= 16; i++) {
            // The card views are looked up by the names taro_choice_iv1 to taro_choice_iv16.
            View card = deck.findViewById(bridge.getResources().getIdentifier("taro_choice_iv" + i, "id", bridge.getPackageName()));
            assertEquals(View.VISIBLE, card.getVisibility());
        }
        // Any card opens the same viewer; the drawn number is stored in prefs and does not come
        // from the card.
        deck.findViewById(R.id.taro_choice_iv7).performClick();
        Intent next = shadowOf(bridge).getNextStartedActivity();
        assertEquals("오늘의 타로", next.getStringExtra("title"));

        String[] shown = new String[2];
        // Opens the viewer twice from the same intent; the second open must show the number stored
        // by the first.
        for (int i = 0; i < 2; i++) {
            View card = row(list(start(ViewerActivity.class, next), R.id.viewer_rv), 0);
            assertEquals("오늘의 타로카드 결과", text(card, R.id.taro_result_title_tv));
            String number = prefs.getDailyTaroCardNumber();
            assertTrue(web(card, R.id.taro_result_tv).contains("taro " + number));
            int image = drawable(card.findViewById(R.id.taro_result_back_iv));
            // The image is one of t1_b to t22_b.
            assertTrue(bridge.getResources().getResourceEntryName(image).matches("t([1-9]|1[0-9]|2[0-2])_b"));
            shown[i] = number + " " + image;
        }
        assertEquals(shown[0], shown[1]);
        // The first open recorded today's day of month as the viewed day.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), prefs.getTaroCardViewedDay());
    }

    /** Card numbers 1..47 fold into the 22 card images; a card kept from another day is drawn again. */
    @Test
    public void tarotNumbersPickTheirImageAndANewDayDrawsAgain() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Pairs of a stored card number and the image it must show, for example 3 gives t1_b and
        // 47 gives t22_b.
        String[][] cases = {{"3", "t1_b"}, {"9", "t4_b"}, {"17", "t8_b"}, {"44", "t21_b"}, {"47", "t22_b"}};
        for (String[] c : cases) {
            // With today marked as viewed, the viewer shows the stored number instead of drawing a
            // new one.
            prefs.setTaroCardViewedDay(today);
            prefs.setDailyTaroCardNumber(c[0]);
            View card = row(list(start(ViewerActivity.class, intent(ViewerActivity.class, FortuneSection.TODAY_TARO, "오늘의타로")), R.id.viewer_rv), 0);
            assertEquals(c[1], card.getResources().getResourceEntryName(drawable(card.findViewById(R.id.taro_result_back_iv))));
        }
        // today % 28 + 1 is a day from 1 to 28 that always differs from today: 5 gives 6, 28 gives
        // 1, 31 gives 4.
        prefs.setTaroCardViewedDay(today % 28 + 1);
        // A text that is not a number could not be parsed below, so a passing parse shows that a
        // new card was drawn.
        prefs.setDailyTaroCardNumber("nothing drawn");
        start(ViewerActivity.class, intent(ViewerActivity.class, FortuneSection.TODAY_TARO, "오늘의타로"));
        assertEquals(today, prefs.getTaroCardViewedDay());
        int drawn = Integer.parseInt(prefs.getDailyTaroCardNumber());
        // A fresh draw falls between 1 and 47.
        assertTrue(drawn >= 1 && drawn <= 47);
    }

    /** Three sets of six different numbers, each shown as its ball image, then the week's texts. */
    @Test
    public void lottoNumbersAndTheWeeksTexts() {
        ViewerActivity viewer = start(ViewerActivity.class, intent(ViewerActivity.class, FortuneSection.LUCKY_NUMBER, "로또운세"));
        RecyclerView list = list(viewer, R.id.viewer_rv);
        // Four rows: the balls, two texts, and one more row not checked here.
        assertEquals(4, list.getAdapter().getItemCount());
        View balls = row(list, 0);
        for (int set = 0; set < 3; set++) {
            int previous = 0;
            for (int i = 1; i <= 6; i++) {
                // The ball views are named lotto_number_iv1 to lotto_number_iv18, three sets of
                // six; set 1 with i = 1 gives iv7.
                int id = drawable(balls.findViewById(viewer.getResources().getIdentifier("lotto_number_iv" + (set * 6 + i), "id", viewer.getPackageName())));
                String name = viewer.getResources().getResourceEntryName(id);
                // Each ball image is named num followed by its number.
                assertTrue(name, name.matches("num\\d+"));
                int number = Integer.parseInt(name.substring(3));
                // Each number is strictly greater than the one before it and at most 45, so each
                // set is sorted and has no repeats.
                assertTrue(number > previous && number <= 45);
                previous = number;
            }
        }
        // A 19th ball view exists but stays empty, so only 18 numbers are shown.
        assertEquals(0, drawable(balls.findViewById(R.id.lotto_number_iv19)));
        // Index 0 is the weekly text and index 1 the wish text.
        String[] texts = repository.getLottoFortune();
        assertEquals("주간 로또운세", text(row(list, 1), R.id.section_title_tv));
        assertTrue(web(row(list, 1), R.id.section_web_view).contains(texts[0]));
        assertEquals("로또운세 희망사항", text(row(list, 2), R.id.section_title_tv));
        assertTrue(web(row(list, 2), R.id.section_web_view).contains(texts[1]));
    }

    /** The chart both ways round (viewer_change flips it), the memo saved, and a question before leaving an unsaved one. */
    @Test
    public void sajuChartBothWaysAndItsMemo() {
        Intent chart = intent(ViewerActivity.class, FortuneSection.SAJU_MEONGSIK, "사주명식");
        ViewerActivity viewer = start(ViewerActivity.class, chart);
        // The chart screen shows the switch button and hides the text size button.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.viewer_change).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.viewer_text_size_iv).getVisibility());
        RecyclerView list = list(viewer, R.id.viewer_rv);
        // Ten rows, with the memo editor in the last row, index 9.
        assertEquals(10, list.getAdapter().getItemCount());
        // The header date has no zero padding, so it reads 1990.3.15.
        assertEquals("홍길동님 1990.3.15", text(row(list, 0), R.id.saju_header_title_tv));
        // hour, day, month, year: 戊辰 己卯 己卯 庚午
        assertEquals("戊己己庚", stems(row(list, 1)));

        // The switch stores the other direction in prefs, finishes this screen and starts a new
        // one that reads the stored direction.
        viewer.findViewById(R.id.viewer_change).performClick();
        assertTrue(viewer.isFinishing());
        assertEquals("FOR_WARD", prefs.getItemSajuMeongsikWard());
        ViewerActivity forward = start(ViewerActivity.class, shadowOf(viewer).getNextStartedActivity());
        list = list(forward, R.id.viewer_rv);
        // The forward order lists the stems from year to hour, the reverse of the first screen.
        assertEquals("庚己己戊", stems(row(list, 1)));

        View memo = row(list, 9);
        ((EditText) memo.findViewById(R.id.memo_edt)).setText("메모 하나");
        // Saving writes the memo to the user's row in the database.
        memo.findViewById(R.id.memo_save).performClick();
        assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());
        // The user list holds only the user saved in setUp.
        assertEquals("메모 하나", repository.selectUsers().get(0).getF_manse_memo());

        ((EditText) memo.findViewById(R.id.memo_edt)).setText("저장하지 않은 메모");
        // With edited text not saved, back keeps the screen open and shows a reminder dialog
        // instead.
        forward.onBackPressed();
        idle();
        assertFalse(forward.isFinishing());
        // The reminder is a dialog fragment found by its tag once the looper has run.
        DialogFragment ask = (DialogFragment) forward.getSupportFragmentManager().findFragmentByTag("sajumeongsikmemo");
        assertNotNull(ask);
        // The dialog shows its text in review_contents_tv.
        assertEquals("하단의 '메모 저장하기' 버튼을 눌러주세요.", text(ask.getView(), R.id.review_contents_tv));
    }

    private static String stems(View row) {
        // Joins the texts of cheongan_hanza_tv1 to cheongan_hanza_tv4 in view order, one stem per
        // column.
        StringBuilder stems = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            int id = row.getResources().getIdentifier("cheongan_hanza_tv" + i, "id", row.getContext().getPackageName());
            stems.append(text(row, id));
        }
        return stems.toString();
    }

    /** 삼재 years; 띠별상극 through the picker; the three static tables. */
    @Test
    public void samjaeZodiacCompatibilityAndTheStaticTables() {
        // The user's 삼재 years come from his birth year branch; start, middle and end are three
        // consecutive years.
        RecyclerView list = list(start(ViewerActivity.class, intent(ViewerActivity.class, FortuneSection.SAJU_ANALYSIS, "삼재찾기")), R.id.viewer_rv);
        // born in a 午 year: 삼재 in the 申 酉 戌 years
        assertTrue(text(row(list, 0), R.id.samjae_start_tv).contains("2028"));
        // The three years follow one another, 2028 to 2030.
        assertTrue(text(row(list, 0), R.id.samjae_remain_tv).contains("2029"));
        assertTrue(text(row(list, 0), R.id.samjae_end_tv).contains("2030"));

        // Row 0 of the picker is the rat, so the table shows the rat's relations.
        BridgeActivity bridge = start(BridgeActivity.class, intent(BridgeActivity.class, FortuneSection.UNSE_STORAGE_ZODIAC, "띠별상극"));
        row(list(bridge, R.id.bridge_rv), 0).performClick();
        ViewerActivity viewer = start(ViewerActivity.class, shadowOf(bridge).getNextStartedActivity());
        list = list(viewer, R.id.viewer_rv);
        assertEquals("쥐띠와의 띠별 관계", text(row(list, 0), R.id.zodiac_tv));
        assertEquals(R.drawable.ic_mouse_normal, drawable(row(list, 0).findViewById(R.id.zodiac_iv)));
        // The expected cell texts, including the double space, are compared exactly.
        String[] table = {"소띠", "원숭이띠,  용띠", "양띠", "말띠", "토끼띠"};
        int[] cells = {R.id.zodiac_storage_table01, R.id.zodiac_storage_table02, R.id.zodiac_storage_table03,
                R.id.zodiac_storage_table04, R.id.zodiac_storage_table05};
        for (int i = 0; i < 5; i++) {
            assertEquals(table[i], text(row(list, 1), cells[i]));
        }

        // Each static table gives two rows; one known cell text is searched for in the first row.
        FortuneSection[] tables = {FortuneSection.UNSE_STORAGE_OHANG, FortuneSection.UNSE_STORAGE_BAESOK, FortuneSection.UNSE_STORAGE_GANJI};
        String[] titles = {"오행상생상극표", "오행배속표", "12간지시간표"};
        String[] someCell = {"목생화 (木生火)", "오장", "자시 (子)"};
        for (int i = 0; i < 3; i++) {
            viewer = start(ViewerActivity.class, intent(ViewerActivity.class, tables[i], titles[i]));
            list = list(viewer, R.id.viewer_rv);
            assertEquals(2, list.getAdapter().getItemCount());
            // Searches the whole row, since these cells are checked by text and not by id.
            assertTrue(shows(row(list, 0), someCell[i]));
        }
    }

    private static boolean shows(View view, String text) {
        // A text view matches only if its whole text equals the target.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        // Other groups are searched depth first, and the search stops at the first match; views
        // that are neither give false.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text size dialog's choice is stored and the open screen's texts are drawn again at that size. */
    @Test
    public void textSizeChoiceRedrawsTheOpenScreen() {
        ViewerActivity viewer = start(ViewerActivity.class, intent(ViewerActivity.class, FortuneSection.TODAY_FORTUNE, "오늘의운세"));
        WebView section = row(list(viewer, R.id.viewer_rv), 1).findViewById(R.id.section_web_view);
        // Section web views start at a text zoom of 105.
        assertEquals(105, section.getSettings().getTextZoom());

        viewer.findViewById(R.id.viewer_text_size_iv).performClick();
        // The dialog is added by a fragment transaction, which needs the main looper to run.
        idle();
        DialogFragment dialog = (DialogFragment) viewer.getSupportFragmentManager().findFragmentByTag("textSizeSelectionDialogFragment");
        // The large choice stores 120 in prefs.
        dialog.getView().findViewById(R.id.dialog_text_size_large_container).performClick();
        assertEquals(120, prefs.getTextSizeInt());
        // The row is fetched again after a new layout pass, so its web view shows the redrawn
        // zoom.
        section = row(list(viewer, R.id.viewer_rv), 1).findViewById(R.id.section_web_view);
        assertEquals(120, section.getSettings().getTextZoom());
    }
}
