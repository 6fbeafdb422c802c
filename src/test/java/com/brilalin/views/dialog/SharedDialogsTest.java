/*
 * Shows the shared dialog fragments on a plain AppCompatActivity and checks what they store,
 * report and display. Recorder stands in for both listener kinds and keeps only the latest report
 * as text, and it is reset or overwritten before each check. The show and click helpers drain the
 * main looper after each action, so a fragment's view exists before it is searched and a dismissal
 * has finished before isAdded is asserted. The tests cover the text-size choices, the dropping of
 * empty 절입 parts in the one-button notices, and closing without a listener.
 */
package com.brilalin.views.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.prefs.PrefStore;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    /** Keeps the last report of a dialog, as "TYPE BUTTON" or "BUTTON". */
    static class Recorder implements OnDialogDismissListener, DialogButtonClickListener {
        /**
         * Holds "TYPE BUTTON" from a dismiss, or "BUTTON" from a button click, and is overwritten
         * by each report.
         */
        String last;

        @Override
        public void onDismiss(DialogType type, DialogButton button) {
            last = type + " " + button;
        }

        @Override
        public void onDialogButtonClicked(DialogButton which) {
            last = String.valueOf(which);
        }

        /**
         * The listener interfaces require the Parcelable methods, so the Recorder implements them;
         * it writes nothing to the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * A fresh host activity is built for each test, so the fragments shown in one test do not
     * carry into the next.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Every dialog is shown under the tag "dialog"; the idle lets the fragment create its view,
     * which is then returned.
     */
    private View show(DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView();
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The viewer's text size: small 95, medium 105, large 120; close keeps the size. */
    @Test
    public void textSizeDialogStoresTheChosenSize() {
        PrefStore prefs = PrefStore.getInstance(host);
        Recorder recorder = new Recorder();
        // The choices run small, large, medium, so each pick changes the stored size from the one
        // before and a write that did not happen would fail the check.
        int[][] choices = {{R.id.dialog_text_size_small_container, 95},
                {R.id.dialog_text_size_large_container, 120}, {R.id.dialog_text_size_medium_container, 105}};
        for (int[] choice : choices) {
            TextSizeDialog dialog = TextSizeDialog.newInstance(recorder);
            click(show(dialog), choice[0]);
            assertEquals(choice[1], prefs.getTextSizeInt());
            assertEquals("TEXT_SIZE_SELECTION CONFIRM", recorder.last);
            assertFalse(dialog.isAdded());
        }
        // With 120 stored, the close icon must report CANCEL and leave 120 in place.
        prefs.setTextSizeInt(120);
        click(show(TextSizeDialog.newInstance(recorder)), R.id.dialog_text_size_close_iv);
        assertEquals("TEXT_SIZE_SELECTION CANCEL", recorder.last);
        assertEquals(120, prefs.getTextSizeInt());
    }

    /** The calendar cells' notices drop an empty 절입 entry; alert and calendar honour left alignment. */
    @Test
    public void oneButtonNoticesDropEmptyJeolipAndConfirm() {
        String contents = "양력 : 2019.01.05\n절입 : null [ null ]";
        Recorder recorder = new Recorder();
        DialogFragment[] dialogs = {AlertDialogFragment.newInstance(contents, recorder, true),
                CalendarDialogFragment.newInstance(contents, recorder, true),
                ManseCalendarDialogFragment.newInstance(contents, recorder, true)};
        int[] contentIds = {R.id.common_contents_tv, R.id.common_contents_calendar_tv, R.id.common_contents_calendar_tv};
        for (int i = 0; i < dialogs.length; i++) {
            recorder.last = null;
            View root = show(dialogs[i]);
            TextView text = root.findViewById(contentIds[i]);
            assertEquals("양력 : 2019.01.05\n", text.getText().toString());
            // All three are asked for left alignment, but only the alert and calendar dialogs
            // apply it; the 만세력 dialog does not.
            assertEquals(i < 2, (text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT);
            click(root, R.id.common_confirm_tv);
            assertEquals("CONFIRM", recorder.last);
            assertFalse(dialogs[i].isAdded());
        }
        // A trailing "[ null ]" part is dropped while the real time before it stays, space
        // included. A null listener must still let confirm run its click handler.
        View root = show(CalendarDialogFragment.newInstance("절입 : 소한 [ 05:39 ] [ null ]", null, false));
        assertEquals("절입 : 소한 [ 05:39 ] ", ((TextView) root.findViewById(R.id.common_contents_calendar_tv)).getText().toString());
        assertTrue(root.findViewById(R.id.common_confirm_tv).performClick());
    }

    /** The delete question cannot be cancelled; without a listener either button still closes it. */
    @Test
    public void confirmDialogClosesWithoutAListener() {
        // Both the cancel and the delete button must close the dialog when no listener is given.
        for (int button : new int[]{R.id.confirm_cancel_tv, R.id.confirm_delete_tv}) {
            DialogFragment dialog = ConfirmDialogFragment.newInstance("삭제하시겠습니까?", null);
            click(show(dialog), button);
            assertFalse(dialog.isAdded());
        }
    }
}
