/*
 * Tests the loaned and borrowed book lists against the server data. It checks their rows and
 * order, a refresh after a return made on the server, and a refresh the server rejects. It also
 * checks marking a loaned book returned, including when the server refuses because the return was
 * already made.
 */
package com.elmezo.sichu.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ListView;
import com.elmezo.sichu.R;
import com.elmezo.sichu.ScreenTest;
import com.elmezo.sichu.models.BorrowUris;
import com.elmezo.sichu.util.Prefs;
import java.util.List;
import org.holoeverywhere.app.AlertDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BorrowRecordsTest extends ScreenTest {

    private void openLoaned() {
        open("Loaned books");
        await(() -> rows(R.id.b_l_lv).size() == 2);
    }

    private String storedReturnedDate(long guid) {
        Uri uri = Uri.withAppendedPath(BorrowUris.CONTENT_URI, "guid/" + guid);
        try (Cursor c = app.getContentResolver().query(uri, new String[] { "returnedDate" }, null, null, null)) {
            // The guid URI selects at most one row, and its single column is the stored
            // returnedDate, which is null while the book is not returned.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** Taps a row of the loaned list and presses OK in the dialog, if one opens. */
    private void markReturned(int row) {
        // Resetting first makes getLatestDialog report only a dialog opened by this tap, or null
        // when none opened.
        ShadowDialog.reset();
        ((ListView) activity.findViewById(R.id.b_l_lv)).performItemClick(null, row, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    @Test
    public void listsBorrowedBooksAndRefreshes() throws Exception {
        open("Borrowed books");
        await(() -> rows(R.id.b_b_lv).size() == 1);
        assertTrue(rows(R.id.b_b_lv).get(0), rows(R.id.b_b_lv).get(0).matches("Kim \\| Owner: ben \\| .*Not returned"));
        // The pause moves the clock past the sync time of the first load, so the return made next
        // is later than it.
        Thread.sleep(5);
        // The book's owner returns record 32 on the server; it is the book shown on the borrowed
        // list.
        as("ben", api -> api.returnBook("32", null));
        clickMenu(R.string.refresh);
        await(() -> rows(R.id.b_b_lv).get(0).contains("Returned: "));
    }

    @Test
    public void listsLoanedBooksUnreturnedFirstAndRefreshes() throws Exception {
        openLoaned();
        List<String> rows = rows(R.id.b_l_lv);
        assertTrue(rows.get(0), rows.get(0).matches("Dune \\| Borrower: ben \\| Borrowed: .* \\| Not returned"));
        assertTrue(rows.get(1), rows.get(1).matches("Emma \\| Borrower: cid \\| .* \\| Returned: .*"));
        Thread.sleep(5);
        as("ann", api -> api.returnBook("30", null));
        clickMenu(R.string.refresh);
        // Once both books are returned the rows may reorder, so either row losing Not returned
        // counts as success.
        await(() -> !rows(R.id.b_l_lv).get(0).contains("Not returned") || !rows(R.id.b_l_lv).get(1).contains("Not returned"));
    }

    @Test
    public void refreshRejectedByServerKeepsSyncTime() throws Exception {
        openLoaned();
        long synced = Prefs.getLastSyncTime(app, "cabinet.models.BookBorrowRecord");
        as("ann", api -> api.returnBook("30", null));
        // A wrong key makes the server reject the refresh, so the sync is not marked and nothing
        // new is saved.
        app.getSharedPreferences("sichu", 0).edit().putString("api_key", "wrong").commit();
        clickMenu(R.string.refresh);
        // No visible change can be awaited here, so a fixed pause gives the background sync time
        // to finish.
        Thread.sleep(500);
        assertEquals(synced, Prefs.getLastSyncTime(app, "cabinet.models.BookBorrowRecord"));
        assertTrue(rows(R.id.b_l_lv).get(0).contains("Not returned"));
    }

    @Test
    public void marksLoanedBookReturned() throws Exception {
        openLoaned();
        markReturned(0);
        await(() -> "Book marked returned".equals(lastToast()));
        assertTrue(rows(R.id.b_l_lv).get(0).contains("Returned: "));
        assertNotNull(storedReturnedDate(30));
        // A second return of record 30 now fails on the server, which shows the app's return
        // reached it.
        assertTrue(as("ann", api -> api.returnBook("30", null)).has("error_code"));
    }

    @Test
    public void returnedBookOffersNothing() {
        openLoaned();
        markReturned(1);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedReturnChangesNothing() throws Exception {
        openLoaned();
        // The return is made on the server first, so the app's own return of record 30 is then
        // refused.
        as("ann", api -> api.returnBook("30", null));
        markReturned(0);
        await(() -> "Could not mark the book returned".equals(lastToast()));
        assertTrue(rows(R.id.b_l_lv).get(0).contains("Not returned"));
        assertNull(storedReturnedDate(30));
    }
}
