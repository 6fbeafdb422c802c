/*
 * Drives the counselling screen. It opens AdviceActivity with a plain intent, walks all six tabs
 * from last to first, and compares each page's rows with names read straight from the advice table
 * for that category. On the first tab it uses one row's buttons: the call button, whose payment
 * dialog is cancelled, and the view button, whose captured intent builds AdviceViewActivity. In
 * the detail screen it confirms a call to get a dial intent, then opens and closes the information
 * notice. Every dialog uses the tag "PaymentDialog", so a null lookup after a click shows that the
 * dialog was dismissed.
 */
package com.brilalin.advice.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.FreshApp;
import com.brilalin.R;
import com.brilalin.advice.Fragments.AdviceFragment;
import com.brilalin.advice.Models.AdviceModel;
import com.brilalin.database.DatabaseHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {
    /**
     * Tab titles in tab order. Index i must match ViewPager page i and the value stored in the
     * advicecategory column.
     */
    private static final String[] CATEGORIES = {"타로상담", "역학상담", "신점상담", "꿈해몽", "택일상담", "작명/개명"};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that a pending show or dismiss has been committed. Returns null when no
     * fragment carries the tag.
     */
    private static DialogFragment shown(FragmentActivity screen, String tag) {
        idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static List<String> namesInDatabase(String category) {
        List<String> names = new ArrayList<>();
        // The category is a bound parameter, and rows come back in the table's own order, which
        // the list must keep. try-with-resources closes the cursor.
        try (Cursor rows = new DatabaseHelper().getDatabase()
                .rawQuery("SELECT name FROM advice WHERE advicecategory = ?", new String[]{category})) {
            while (rows.moveToNext()) {
                names.add(rows.getString(0));
            }
        }
        return names;
    }

    @Test
    public void sixTabsListTheirCounsellorsAndARowOpensItsDetailWithTheCallAndInformationDialogs() throws Exception {
        FreshApp.start();
        Application app = RuntimeEnvironment.getApplication();
        // The grid tile's intent (MainActivity): no extras.
        AdviceActivity screen = Robolectric.buildActivity(AdviceActivity.class, new Intent(app, AdviceActivity.class)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.advice_tablayout);
        ViewPager pager = screen.findViewById(R.id.advice_viewpager);
        assertEquals(CATEGORIES.length, tabs.getTabCount());
        ListView list = null;
        // Walking backwards leaves list pointing at the first tab's page once the loop ends, and
        // the later steps use that list.
        for (int i = CATEGORIES.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(CATEGORIES[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_item_textview)).getText().toString());
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // this finds the fragment for page i.
            AdviceFragment page = (AdviceFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.advice_viewpager + ":" + i);
            list = page.getView().findViewById(R.id.advice_listview);
            // Position 0 of the list adapter is the header view, whose first text ends with the
            // consultation number.
            assertTrue(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.advice_header_text01)).getText().toString().endsWith(" 060-555-0100"));
            List<String> names = new ArrayList<>();
            // Item rows start after the header views, so every index is offset by
            // getHeaderViewsCount.
            for (int row = list.getHeaderViewsCount(); row < list.getAdapter().getCount(); row++) {
                names.add(((AdviceModel) list.getAdapter().getItem(row)).getName());
            }
            assertFalse(names.isEmpty());
            assertEquals(namesInDatabase(CATEGORIES[i]), names);
        }

        // On the first tab: 전화 asks first, and cancel dials nothing.
        android.view.View firstRow = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The model behind the same row as firstRow, used to check the detail screen's texts.
        AdviceModel first = (AdviceModel) list.getAdapter().getItem(list.getHeaderViewsCount());
        firstRow.findViewById(R.id.item_teacher_btn_call).performClick();
        // Cancelling the payment dialog must dismiss it and start no activity at all.
        shown(screen, "PaymentDialog").getDialog().findViewById(R.id.advice_payment_call_cancel).performClick();
        assertNull(shown(screen, "PaymentDialog"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // 보기 opens the detail.
        firstRow.findViewById(R.id.item_teacher_btn_view).performClick();
        // The view button starts the detail for a result, with request code 2000.
        ShadowActivity.IntentForResult detail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(2000, detail.requestCode);
        // Building the detail from the captured intent shows that the intent alone carries the
        // fields the detail displays.
        AdviceViewActivity view = Robolectric.buildActivity(AdviceViewActivity.class, detail.intent).setup().get();
        assertEquals(first.getName() + "(" + first.getCallno() + ")", ((TextView) view.findViewById(R.id.advice_view_name)).getText().toString());
        assertEquals("전화연결 후 0번 선택 + " + first.getCallno() + " 선택", ((TextView) view.findViewById(R.id.advice_view_callno)).getText().toString());
        assertEquals(first.getCategort05(), ((TextView) view.findViewById(R.id.view_categort05)).getText().toString());
        // The word and career texts go into WebViews. Robolectric's shadow records the last
        // loadDataWithBaseURL data, so the check looks for the text inside that markup.
        assertTrue(shadowOf((WebView) view.findViewById(R.id.view_teacher_word)).getLastLoadDataWithBaseURL().data.contains(first.getWord()));
        assertTrue(shadowOf((WebView) view.findViewById(R.id.view_teacher_career)).getLastLoadDataWithBaseURL().data.contains(first.getCareer()));

        // Its call button: confirm opens the dialer on the consultation number, placing no call.
        view.findViewById(R.id.advice_view_callbtn).performClick();
        // Confirming leads to ACTION_DIAL, which opens the dialer on the number rather than
        // placing a call. The tel URI holds digits only.
        shown(view, "PaymentDialog").getDialog().findViewById(R.id.advice_payment_call_ok).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0605550100"), dial.getData());
        assertNull(shown(view, "PaymentDialog"));

        // The information notice closes with its one button.
        view.findViewById(R.id.advice_view_information).performClick();
        // The information notice is shown under the same PaymentDialog tag.
        DialogFragment information = shown(view, "PaymentDialog");
        assertTrue(((TextView) information.getDialog().findViewById(R.id.advice_payment_information_text)).getText().toString().contains("060-555-0100"));
        information.getDialog().findViewById(R.id.advice_payment_information_ok).performClick();
        assertNull(shown(view, "PaymentDialog"));
    }
}
