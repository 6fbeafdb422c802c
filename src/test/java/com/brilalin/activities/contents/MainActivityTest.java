/*
 * Drives MainActivity with prefs and the repository reset for each test. It covers the no-user
 * state, where every entry asks to sign up, and the header built from a saved user. It also covers
 * which screen and title each grid tile and drawer entry opens, including the date-picker and
 * tarot branches. Finally it covers the review dialog after repeated launches and leaving through
 * EndToolActivity. Helpers lay out the tile grid, find dialogs by tag and pop started intents, and
 * each check depends on idling the main looper after a click.
 */
package com.brilalin.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.CalendarManse.CalendarManseActivity;
import com.brilalin.ChooseDay.ChooseDayActivity;
import com.brilalin.FreshApp;
import com.brilalin.R;
import com.brilalin.activities.banner.EndToolActivity;
import com.brilalin.activities.settings.NotificationSettingActivity;
import com.brilalin.activities.settings.ReportActivity;
import com.brilalin.activities.settings.SettingsActivity;
import com.brilalin.activities.settings.SignUpActivity;
import com.brilalin.activities.settings.UserListActivity;
import com.brilalin.advice.Activitys.AdviceActivity;
import com.brilalin.database.FortuneRepository;
import com.brilalin.prefs.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefs and repository are fetched after the reset, so they are the same singletons the
     * activity uses.
     */
    private PrefStore prefs;
    private FortuneRepository repository;

    @Before
    public void setUp() throws Exception {
        // Must run before the singletons are fetched; fetching them first would keep the previous
        // test's instances.
        FreshApp.start();
        prefs = PrefStore.getInstance(RuntimeEnvironment.getApplication());
        repository = FortuneRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work the activity posts after setup, such as showing the review dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapTile(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.main_rv);
        // The grid has no real size under Robolectric. Measuring and laying it out at 1080 by 4000
        // makes holders exist for tiles as far as position 17; without this,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click may show a dialog through a fragment transaction, which is committed only when
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment dialog(MainActivity main, String tag) {
        // Returns null when no dialog with that tag is showing, so callers that go on to
        // getDialog() would fail there.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static Intent next(Activity activity, Class<?> screen) {
        // Pops the next started intent and checks which screen it targets; the pop keeps later
        // calls from seeing it again.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void withoutAUserEveryEntryAsksToSignUp() {
        MainActivity main = open();
        // With no user, the header shows the app name and the default message in place of a
        // fortune.
        assertEquals("만세력", text(main, R.id.main_top_name));
        assertEquals(main.getString(R.string.main_message), text(main, R.id.main_today_unse));

        // The drawer icon, the user area and the chart button each show noUserDialog, and that
        // dialog's confirm button opens SignUpActivity.
        int[] entries = {R.id.main_drawer_iv, R.id.main_user_container, R.id.main_top_saju_btn};
        for (int entry : entries) {
            main.findViewById(entry).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            dialog(main, "noUserDialog").getDialog().findViewById(R.id.common_confirm_tv).performClick();
            next(main, SignUpActivity.class);
        }
        // The first tile behaves the same way; tapTile already idles, so no extra idle is needed
        // here.
        tapTile(main, 0);
        dialog(main, "noUserDialog").getDialog().findViewById(R.id.common_confirm_tv).performClick();
        next(main, SignUpActivity.class);

        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network the same tile shows the network dialog instead, even though there is no
        // user.
        shadowOf(network).setActiveNetworkInfo(null);
        tapTile(main, 0);
        assertNotNull(dialog(main, "networkcheck"));
    }

    @Test
    public void withAUserTheHeaderShowsTheUserAndToday() {
        // Saves the 1990-03-15 09:00 male user and puts him in prefs before the screen reads them.
        FreshApp.saveUser();
        MainActivity main = open();
        assertEquals("홍길동(남자)", text(main, R.id.main_top_name));
        // The solar birth time 09:00 is shown as 오전 09시 00분.
        assertEquals("1990.03.15 오전 09시 00분", text(main, R.id.main_top_solar));
        // The lunar date is the one the calendar table gives for 15 March 1990.
        assertEquals("1990.02.19 오전 09시 00분", text(main, R.id.main_top_lunar));
        // Index 4 of today's fortune is the text the header shows.
        assertEquals(repository.getTodayFortune(false)[4], text(main, R.id.main_today_unse));
        // today's year, month and day pillars in hanja, e.g. 丙午(병오)년 庚子(경자)월 辛酉(신유)일
        assertTrue(text(main, R.id.main_today_date_hanja).matches("..\\(..\\)년 ..\\(..\\)월 ..\\(..\\)일"));
        assertEquals("홍길동님", text(main, R.id.main_navigation_header_user_name_tv));
    }

    @Test
    public void eachTileAndDrawerEntryOpensItsScreen() {
        FreshApp.saveUser();
        MainActivity main = open();
        // Each entry is "position:title"; the position picks the tile and the title is compared
        // with the intent's "title" extra.
        String[] viewerTiles = {"0:오늘의운세", "3:내일운세", "11:바이오리듬", "12:로또운세", "13:오행상생상극표",
                "14:오행배속표", "15:12간지시간표", "16:삼재찾기"};
        for (String tile : viewerTiles) {
            tapTile(main, Integer.parseInt(tile.split(":")[0]));
            assertEquals(tile.split(":")[1], next(main, ViewerActivity.class).getStringExtra("title"));
        }
        String[] webTiles = {"1:오늘의좋은글", "4:오늘의배움", "5:이달의꿀팁"};
        for (String tile : webTiles) {
            tapTile(main, Integer.parseInt(tile.split(":")[0]));
            assertEquals(tile.split(":")[1], next(main, WebViewActivity.class).getStringExtra("title"));
        }
        // Some tiles open their screen with no title extra checked.
        tapTile(main, 2);
        next(main, AdviceActivity.class);
        tapTile(main, 8);
        next(main, DreamActivity.class);
        tapTile(main, 10);
        next(main, ChooseDayActivity.class);
        tapTile(main, 9);
        // Tiles 9 and 17 go through BridgeActivity, which first lets the user pick an animal.
        assertEquals("오늘의띠별운세", next(main, BridgeActivity.class).getStringExtra("title"));
        tapTile(main, 17);
        assertEquals("띠별상극", next(main, BridgeActivity.class).getStringExtra("title"));

        // 지정일운세: a date picker, then the viewer with the chosen date (month 1-based)
        tapTile(main, 6);
        DialogFragment picker = dialog(main, "datePicker");
        ((DatePicker) picker.getDialog().findViewById(R.id.date_picker)).updateDate(2025, 8, 30);
        picker.getDialog().findViewById(R.id.date_confirm_tv).performClick();
        Intent selected = next(main, ViewerActivity.class);
        // DatePicker months start at 0, so updateDate(2025, 8, 30) arrives as month 9 in the
        // extras.
        assertEquals("2025-9-30", selected.getIntExtra("selectedYear", 0) + "-" + selected.getIntExtra("selectedMonth", 0)
                + "-" + selected.getIntExtra("selectedDay", 0));

        // 오늘의타로: the picker, or the viewer once a card was drawn today
        tapTile(main, 7);
        // With no card viewed today, the tarot tile opens the picker.
        next(main, BridgeActivity.class);
        // Storing today's day of month as the viewed day makes the same tile open the viewer
        // directly.
        prefs.setTaroCardViewedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        tapTile(main, 7);
        next(main, ViewerActivity.class);

        main.findViewById(R.id.main_top_saju_btn).performClick();
        assertEquals("사주명식", next(main, ViewerActivity.class).getStringExtra("title"));
        main.findViewById(R.id.main_top_manse_btn).performClick();
        next(main, CalendarManseActivity.class);

        // Drawer rows 0 to 3 open the user list, notifications, report and settings in that order;
        // a null view is enough for performItemClick.
        ListView menu = main.findViewById(R.id.main_menu_lv);
        Class<?>[] drawer = {UserListActivity.class, NotificationSettingActivity.class, ReportActivity.class, SettingsActivity.class};
        for (int i = 0; i < drawer.length; i++) {
            menu.performItemClick(null, i, i);
            next(main, drawer[i]);
        }
    }

    @Test
    public void theSeventhLaunchAsksForAReviewAndBackLeavesThroughTheExitScreen() {
        // Seven calls stand for seven launches, after which opening the main screen shows the
        // review dialog.
        for (int launch = 0; launch < 7; launch++) {
            prefs.setReviewCounter(0);
        }
        MainActivity main = open();
        // Declining puts the counter back to 0.
        dialog(main, "reviewcounter").getDialog().findViewById(R.id.review_left_tv).performClick();
        assertEquals(0, prefs.getReviewCounter());

        // The counter is brought back to the same point before the second round.
        for (int launch = 0; launch < 7; launch++) {
            prefs.setReviewCounter(0);
        }
        main = open();
        dialog(main, "reviewcounter").getDialog().findViewById(R.id.review_right_tv).performClick();
        // Accepting opens an ACTION_VIEW link, and the counter then reads 8.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(8, prefs.getReviewCounter());

        // Back does not finish the screen; it starts EndToolActivity for a result.
        main.onBackPressed();
        Intent exit = next(main, EndToolActivity.class);
        // Returning RESULT_OK from the exit screen finishes the main screen.
        shadowOf(main).receiveResult(exit, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }
}
