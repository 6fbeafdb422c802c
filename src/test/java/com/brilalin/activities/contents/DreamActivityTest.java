/*
 * Runs the dream search from DreamActivity into DreamViewActivity on the prepared database. It
 * checks the empty-word toast, the trimming of the word, and the clearing of the field after a
 * search. It then checks the list of matching titles, where only one group stays open, the
 * no-result message, and the network dialog that stops a search when there is no connection.
 */
package com.brilalin.activities.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brilalin.FreshApp;
import com.brilalin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DreamActivityTest {

    @Test
    public void searchListsTheDreamsOfTheDatabaseAndOpensOne() throws Exception {
        // Clears the app's static singletons and prepares the database, so nothing carries over
        // from an earlier test.
        FreshApp.start();
        DreamActivity search = Robolectric.buildActivity(DreamActivity.class).setup().get();
        EditText word = search.findViewById(R.id.edittext);
        View submit = search.findViewById(R.id.search_submit_iv);

        // With an empty field, nothing starts; only a toast is shown.
        submit.performClick();
        assertEquals("검색어를 입력하세요.", ShadowToast.getTextOfLatestToast());

        // The spaces around the word are stripped before it is sent, so the extra reads "물".
        word.setText(" 물 ");
        submit.performClick();
        // The results screen is started for a result; the intent is taken from the shadow's
        // record.
        Intent opened = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(DreamViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("물", opened.getStringExtra("search"));
        // The field is emptied once the search has started.
        assertEquals("", word.getText().toString());

        // Two titles hold 물; one open group at a time shows its interpretation.
        DreamViewActivity results = Robolectric.buildActivity(DreamViewActivity.class, opened).setup().get();
        // The results screen is built from the same intent the search screen started.
        ExpandableListView list = results.findViewById(R.id.expandablelistview);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Two titles contain 물, in the order shown.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("물 꿈", adapter.getGroup(0));
        assertEquals("물고기 꿈", adapter.getGroup(1));
        list.expandGroup(0);
        list.expandGroup(1);
        // Opening group 1 closed group 0, even though both were expanded one after the other.
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(1));
        // A null convertView makes the adapter build a new child row, whose text view holds the
        // database entry for that title.
        TextView interpretation = adapter.getChildView(1, 0, true, null, list).findViewById(R.id.child_tv);
        assertEquals("F020 21 물고기 꿈 풀이", interpretation.getText().toString());
        // The empty-result text stays hidden while there are results.
        assertEquals(View.GONE, results.findViewById(R.id.null_tv).getVisibility());

        // A word no title holds.
        DreamViewActivity none = Robolectric.buildActivity(DreamViewActivity.class,
                new Intent(search, DreamViewActivity.class).putExtra("search", "우주선")).setup().get();
        // Builds the intent directly with the "search" extra, so this case skips the search
        // screen.
        TextView noResult = none.findViewById(R.id.null_tv);
        assertEquals(View.VISIBLE, noResult.getVisibility());
        // The message wraps the word in quotes, with a space on each side.
        assertEquals("' 우주선 ' 검색 결과가 없습니다.", noResult.getText().toString());
        assertEquals(0, ((ExpandableListView) none.findViewById(R.id.expandablelistview)).getExpandableListAdapter().getGroupCount());

        // No network: the network dialog, and no search.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection. This uses the first search
        // screen, which is still open.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        word.setText("돼지");
        submit.performClick();
        // The dialog is added by a fragment transaction, which needs the main looper to run before
        // it can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("networkcheck"));
        // Null here means nothing was started, because the earlier results intent was already
        // popped.
        assertNull(shadowOf(search).getNextStartedActivityForResult());
    }
}
