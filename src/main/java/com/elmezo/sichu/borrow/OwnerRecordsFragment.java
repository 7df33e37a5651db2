/*
 * Shows borrow records for books the signed-in user owns, read through loader 1 from the
 * provider's owner/<user id> URI and sorted by returnedDate ascending, and lets the user mark a
 * record as returned. onCreate prepares the host activity, an adapter in owner mode, the API
 * client and the user id. onActivityCreated binds the list, the click listener and the empty view,
 * starts loader 1 and refreshes. Tapping an unreturned row stores its position and opens a confirm
 * dialog whose OK button runs ReturnConfirmListener, which hands the record's guid to
 * ReturnBookTask.
 */
package com.elmezo.sichu.borrow;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.elmezo.sichu.MainActivity;
import com.elmezo.sichu.R;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.widget.ListView;

import com.elmezo.sichu.adapter.BorrowRecordAdapter;
import com.elmezo.sichu.api.ApiClient;
import com.elmezo.sichu.api.ApiClientFactory;
import com.elmezo.sichu.util.Prefs;
import com.elmezo.sichu.util.SyncManager;
import com.elmezo.sichu.models.BorrowRecord;
import com.elmezo.sichu.models.BorrowUris;

public class OwnerRecordsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {

    /**
     * Single shared instance: getInstance returns the same object until it is destroyed.
     */
    private static OwnerRecordsFragment instance;
    private static String[] PROJECTION = new String[]{
            "bookborrows.guid",
            "bookOwnID",
            "borrowerID",
            "borrowDate",
            "planedReturnDate",
            "returnedDate",
            "owner",
            "title",
            "cover",
            "borrower"};

    /**
     * Host activity, cast in onCreate; the fetch and return tasks use it for the content resolver,
     * loader manager, spinner and toasts.
     */
    MainActivity activity;
    ApiClient apiClient;

    private long ownerId;

    private ListView listView;
    private View emptyView;
    /**
     * Package-visible so ReturnConfirmListener and ReturnBookTask can read the tapped record and
     * update it in place.
     */
    BorrowRecordAdapter adapter;

    /**
     * Shared with FetchOwnerRecordsTask: reset by refreshRecords, set when a saved record yields
     * non-null, and reset after loader 1 restarts.
     */
    boolean hasNewRecords;
    /**
     * Position of the last tapped row; ReturnConfirmListener returns whatever record sits at this
     * position when OK is pressed.
     */
    int selectedPosition;

    public static OwnerRecordsFragment getInstance() {
        if (instance == null) {
            instance = new OwnerRecordsFragment();
        }
        return instance;
    }

    private void refreshRecords() {
        hasNewRecords = false;
        // Never synced: drop local records and fetch them all from the server
        if (Prefs.getLastSyncTime(activity, "cabinet.models.BookBorrowRecord") == 0L) {
            // The first full fetch deletes every row under the base borrow URI, not only this
            // owner's rows, before FetchOwnerRecordsTask refills them page by page.
            activity.getContentResolver().delete(BorrowUris.CONTENT_URI, null, null);
            new FetchOwnerRecordsTask(this).execute();
        } else {
            new SyncManager(activity).requestSync("cabinet.models.BookBorrowRecord");
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // ID 1 matches the initLoader call here and the restart in FetchOwnerRecordsTask; other
        // IDs get null.
        switch (i) {
            case 1:
                return new CursorLoader(
                        activity,
                        Uri.withAppendedPath(BorrowUris.CONTENT_URI, "owner/" + ownerId),
                        PROJECTION,
                        null,
                        null,
                        "returnedDate ASC");
            default:
                return null;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.clearRecords();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Each load replaces the adapter contents; with zero rows only the empty view is shown,
        // otherwise every row becomes a BorrowRecord.
        adapter.clearRecords();
        if (!cursor.moveToFirst()) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            do {
                adapter.addRecord(new BorrowRecord(cursor));
            } while (cursor.moveToNext());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views come from the activity, so the layout inflated in onCreateView must already be
        // attached.
        listView = (ListView) getActivity().findViewById(R.id.b_l_lv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        emptyView = activity.findViewById(R.id.b_l_empty_tv);
        // Loader starts first so stored rows appear while the refresh runs.
        activity.getSupportLoaderManager().initLoader(1, null, this);
        refreshRecords();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        activity = (MainActivity) getActivity();
        adapter = new BorrowRecordAdapter(activity);
        adapter.setBorrowerMode(false);
        apiClient = ApiClientFactory.getApiClient(activity);
        ownerId = Prefs.getUserId(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped with its activity, so the next activity gets a new instance.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_borrow_list, container, false);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        selectedPosition = position;

        // Only records not yet returned can be marked as returned
        BorrowRecord borrowRecord = (BorrowRecord) adapter.getItem(position);
        // A null getReturnedDate() means the book is still out; for returned rows the tap only
        // updates selectedPosition.
        if (borrowRecord.getReturnedDate() == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.return_book);
            builder.setMessage(R.string.return_confirm);
            // Not cancelable, so the dialog closes only through OK or No; No has no listener.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new ReturnConfirmListener(this));
            builder.setNegativeButton(android.R.string.no, null);
            builder.create().show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.borrow_records, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.r_i_refresh:
                refreshRecords();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
