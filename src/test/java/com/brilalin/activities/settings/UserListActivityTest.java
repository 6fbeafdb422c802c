/*
 * Tests the saved-users screen under Robolectric. setUp signs up three users through
 * SignUpActivity's own save path and records their database ids. Each test then starts
 * UserListActivity and drives its RecyclerView rows. The tests check the row order, that tapping a
 * row makes its user current in PrefStore, and that the modify link opens SignUpActivity for
 * editing. They also check that deleting through the confirm dialog updates both the repository
 * and the current-user preference. The helpers idle the main looper after each start and click, so
 * that posted work has run before the tests look for rows or dialogs.
 */
package com.brilalin.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.FreshApp;
import com.brilalin.R;
import com.brilalin.database.FortuneRepository;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest {

    private FortuneRepository repository;
    private PrefStore prefs;
    /**
     * ids[i] is the id of the i-th user returned by selectUsers right after its save, so the ids
     * follow sign-up order: 가, 나, 다.
     */
    private final int[] ids = new int[3];

    /** Three users 가, 나, 다 saved through sign-up; 가, the first, is current. */
    @Before
    public void setUp() throws Exception {
        FreshApp.start();
        repository = FortuneRepository.getInstance(RuntimeEnvironment.getApplication());
        prefs = PrefStore.getInstance(RuntimeEnvironment.getApplication());
        String[] names = {"가", "나", "다"};
        for (int i = 0; i < 3; i++) {
            // Year, month and day grow with i. So 다 is saved as born 1982-03-12 at 09:00, solar
            // and male, the date the selection toast in the first test reads back.
            SignUpActivityTest.fillAndSave(Robolectric.buildActivity(SignUpActivity.class).setup().get(),
                    names[i], 1980 + i, 1 + i, 10 + i, 9, 0, R.id.sign_up_solar_btn, R.id.sign_up_male_btn);
            // Reading get(i) right after the i-th save relies on selectUsers returning users in
            // the order they were saved.
            ids[i] = repository.selectUsers().get(i).getId();
        }
    }

    private UserListActivity start() {
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class).setup().get();
        // Runs the work that setup posted, so the adapter rows exist before row() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(UserListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.user_list_rv);
        // The measure and layout pass makes the RecyclerView bind its view holders. Without it,
        // findViewHolderForAdapterPosition finds no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.item_user_name_tv)).getText().toString();
    }

    @Test
    public void listsTheCurrentUserFirstAndARowMakesItsUserCurrent() {
        // Making 나 current before the start shows that the list puts the current user first, with
        // " (사용자)" added to its name, and keeps 가 and 다 after it in saved order.
        prefs.setCurrentUserId(ids[1]);
        UserListActivity activity = start();
        assertEquals("나 (사용자)|가|다", name(row(activity, 0)) + "|" + name(row(activity, 1)) + "|" + name(row(activity, 2)));

        // Row 2 is 다. The click also resets the other-user id to -1, shows the birth date in the
        // toast and finishes the screen.
        row(activity, 2).performClick();
        assertEquals(ids[2], prefs.getCurrentUserId());
        assertEquals("다", prefs.getUserData().getF_name());
        assertEquals(-1, prefs.getOtherUserid());
        assertEquals("다님 1982년 03월 12일 선택 되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modifyOpensSignUpInEditMode() {
        UserListActivity activity = start();
        row(activity, 1).findViewById(R.id.item_user_modify_tv).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("mode", false));
        assertEquals(ids[1], ((ManseUser) started.getSerializableExtra("user")).getId());
    }

    /**
     * position is the adapter row, and button is confirm_cancel_tv or confirm_delete_tv in the
     * dialog tagged deleteConfirmDialog. The first idle commits the dialog so it can be found. The
     * second lets the deletion and the list refresh run.
     */
    private void delete(UserListActivity activity, int position, int button) {
        row(activity, position).findViewById(R.id.item_user_delete_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("deleteConfirmDialog");
        confirm.getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksFirstAndFallsBackToTheNextUser() {
        UserListActivity activity = start();
        // Row 1 is 나, because the current user 가 sits at row 0. Cancelling only shows a toast and
        // leaves all three users.
        delete(activity, 1, R.id.confirm_cancel_tv);
        assertEquals("취소되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, repository.selectUsers().size());

        // deleting another user keeps the current one
        delete(activity, 1, R.id.confirm_delete_tv);
        // Row 1 was 나, so 가 stays current.
        assertEquals(2, repository.selectUsers().size());
        assertEquals(ids[0], prefs.getCurrentUserId());

        // deleting the current user makes the next one current
        delete(activity, 0, R.id.confirm_delete_tv);
        // Row 0 was 가, the current user, so 다, the only user left, becomes current and its row now
        // carries the marker.
        assertEquals(ids[2], prefs.getCurrentUserId());
        assertEquals("다", prefs.getUserData().getF_name());
        assertEquals("다 (사용자)", name(row(activity, 0)));

        // deleting the last user leaves none current
        delete(activity, 0, R.id.confirm_delete_tv);
        // With no users left, the current id falls back to -1 and no user data is stored.
        assertTrue(repository.selectUsers().isEmpty());
        assertEquals(-1, prefs.getCurrentUserId());
        assertNull(prefs.getUserData());
    }
}
