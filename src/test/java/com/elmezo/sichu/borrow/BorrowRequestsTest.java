/*
 * Tests the borrow requests screen. It checks the rows for requests on the main user's books, and
 * the empty view for a user without requests or with a rejected key. It checks approving and
 * rejecting pending requests, that decided requests open no dialog, an approval the server
 * refuses, and a refresh that fetches only requests changed since the last sync. Each check reads
 * the rows, the toast, the locally stored status and, where useful, the server's answer to a
 * repeated decision.
 */
package com.elmezo.sichu.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ListView;
import com.elmezo.sichu.R;
import com.elmezo.sichu.ScreenTest;
import com.elmezo.sichu.models.RequestsContract;
import com.elmezo.sichu.util.Prefs;
import java.util.Arrays;
import java.util.List;
import org.holoeverywhere.app.AlertDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BorrowRequestsTest extends ScreenTest {
    private static final String MODEL = "cabinet.models.BookBorrowRequest";

    private void openRequests() {
        open("Borrow requests");
        await(() -> rows(R.id.request_list).size() == 3);
    }

    private Uri stored(long guid) {
        return Uri.withAppendedPath(RequestsContract.CONTENT_URI, "guid/" + guid);
    }

    /**
     * Status 0 is pending, 1 approved and 2 rejected, as the approve, reject and refusal tests
     * assert.
     */
    private int storedStatus(long guid) {
        try (Cursor c = app.getContentResolver().query(stored(guid), new String[] { "status" }, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private int row(String book) {
        List<String> rows = rows(R.id.request_list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(book)) {
                return i;
            }
        }
        // A missing book fails the test and reports the rows that were shown.
        throw new AssertionError(book + " not in " + rows);
    }

    /** Taps the row of the request's book and presses a button of the dialog, if one opens. */
    private void decide(String book, int button) {
        ShadowDialog.reset();
        int row = row(book);
        ((ListView) activity.findViewById(R.id.request_list)).performItemClick(null, row, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.getButton(button).performClick();
        }
    }

    @Test
    public void listsRequestsOnOwnBooksPendingFirst() {
        openRequests();
        List<String> rows = rows(R.id.request_list);
        // Rows read title, requester and status. The two pending rows have no fixed order between
        // them, so they are compared sorted, and the decided one comes last.
        assertEquals(Arrays.asList("Dune | ben | Pending", "Ubik | cid | Pending"), rows.subList(0, 2).stream().sorted().toList());
        assertEquals("Emma | cid | Approved", rows.get(2));
        assertTrue(Prefs.getLastSyncTime(app, MODEL) > 0);
    }

    @Test
    public void showsEmptyViewWithoutRequests() throws Exception {
        // Signs in as a user with no requests before the activity starts.
        standin.Phone.signIn(app, data, "dot");
        open("Borrow requests");
        // A recorded sync time shows the empty list is a finished answer and not one still
        // loading.
        await(() -> Prefs.getLastSyncTime(app, MODEL) > 0);
        await(() -> activity.findViewById(R.id.list_empty_view).isShown());
        assertEquals(0, rows(R.id.request_list).size());
    }

    @Test
    public void unknownKeyLeavesListEmptyAndUnsynced() {
        app.getSharedPreferences("sichu", 0).edit().putString("api_key", "wrong").commit();
        open("Borrow requests");
        await(() -> !progressShown());
        assertTrue(activity.findViewById(R.id.list_empty_view).isShown());
        // A rejected sync leaves the time at 0, the never-synced default.
        assertEquals(0, Prefs.getLastSyncTime(app, MODEL));
    }

    @Test
    public void approvesPendingRequest() throws Exception {
        openRequests();
        decide("Dune", DialogInterface.BUTTON_POSITIVE);
        await(() -> rows(R.id.request_list).contains("Dune | ben | Approved"));
        assertEquals("Borrow request updated", lastToast());
        assertEquals(1, storedStatus(7));
        // The server now answers 409 to a second decision on request 7, which shows the approval
        // reached it.
        assertEquals(409, as("ann", api -> api.updateBorrowRequest("7", "2", null)).getInt("error_code"));
    }

    @Test
    public void rejectsPendingRequest() throws Exception {
        openRequests();
        decide("Ubik", DialogInterface.BUTTON_NEGATIVE);
        await(() -> rows(R.id.request_list).contains("Ubik | cid | Rejected"));
        assertEquals(2, storedStatus(9));
    }

    @Test
    public void decidedRequestOpensNoDialog() {
        openRequests();
        decide("Emma", DialogInterface.BUTTON_POSITIVE);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedApprovalChangesNothing() throws Exception {
        openRequests();
        // The request is rejected on the server first, so the app's approval is then refused.
        as("ann", api -> api.updateBorrowRequest("7", "2", null));
        decide("Dune", DialogInterface.BUTTON_POSITIVE);
        await(() -> "Could not update the borrow request".equals(lastToast()));
        assertTrue(rows(R.id.request_list).contains("Dune | ben | Pending"));
        // The stored row keeps status 0 because the refused update was not applied locally.
        assertEquals(0, storedStatus(7));
    }

    @Test
    public void refreshFetchesOnlyWhatChanged() throws Exception {
        openRequests();
        // The pause puts the server change after the recorded sync time.
        Thread.sleep(5);
        as("ann", api -> api.updateBorrowRequest("9", "2", null));
        // A stale local change to another request shows whether the refresh fetched it again.
        ContentValues values = new ContentValues();
        values.put("status", 1);
        app.getContentResolver().update(stored(7), values, null, null);
        clickMenu(R.string.refresh);
        // Request 9 changed on the server and is fetched again. Request 7 has not changed since
        // the last sync, so its local Approved status stays. Upserts by guid keep the list at
        // three rows.
        await(() -> rows(R.id.request_list).contains("Ubik | cid | Rejected"));
        assertTrue(rows(R.id.request_list).contains("Dune | ben | Approved"));
        assertEquals(3, rows(R.id.request_list).size());
    }
}
