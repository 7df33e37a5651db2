/*
 * Shows the books the signed-in user has borrowed, read through a content provider query on
 * borrower/<user id> and sorted by returnedDate ascending. onCreate sets up the host activity, an
 * adapter in borrower mode, the API client and the user id. onActivityCreated binds the list,
 * starts loader 2 and triggers a refresh. A refresh either wipes the local rows and runs
 * FetchBorrowerRecordsTask, which pages through the server and restarts loader 2 when it stored
 * anything, or asks SyncManager to sync. Each loader result refills the adapter and shows or hides
 * the empty view.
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

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.elmezo.sichu.R;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.slidingmenu.SlidingActivity;
import org.holoeverywhere.widget.ListView;

import com.elmezo.sichu.adapter.BorrowRecordAdapter;
import com.elmezo.sichu.api.ApiClient;
import com.elmezo.sichu.api.ApiClientFactory;
import com.elmezo.sichu.util.Prefs;
import com.elmezo.sichu.util.SyncManager;
import com.elmezo.sichu.models.BorrowRecord;
import com.elmezo.sichu.models.BorrowUris;

public class BorrowerRecordsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Single shared instance: getInstance returns the same object until it is destroyed.
     */
    private static BorrowerRecordsFragment instance;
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
     * Cast in onCreate; FetchBorrowerRecordsTask reads this field and apiClient directly for the
     * content resolver, the loader manager and the progress spinner.
     */
    SlidingActivity activity;
    ApiClient apiClient;

    private long borrowerId;

    private ListView listView;
    private View emptyView;
    private BorrowRecordAdapter adapter;

    /**
     * Shared with FetchBorrowerRecordsTask: cleared when a refresh starts, set when any record
     * save returns non-null, and cleared again after loader 2 restarts.
     */
    boolean hasNewRecords;

    public static BorrowerRecordsFragment getInstance() {
        if (instance == null) {
            instance = new BorrowerRecordsFragment();
        }
        return instance;
    }

    /**
     * Picks a full fetch or an incremental sync by the stored last sync time; the fetch task calls
     * markSynced only after the final page.
     */
    private void refreshRecords() {
        hasNewRecords = false;
        // Never synced: drop local records and fetch them all from the server
        if (Prefs.getLastSyncTime(activity, "cabinet.models.BookBorrowRecord") == 0L) {
            activity.getContentResolver().delete(
                    Uri.withAppendedPath(BorrowUris.CONTENT_URI, "borrower/" + borrowerId),
                    null, null);
            new FetchBorrowerRecordsTask(this).execute();
        } else {
            new SyncManager(activity).requestSync("cabinet.models.BookBorrowRecord");
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // ID 2 is the one passed to initLoader here and restarted by FetchBorrowerRecordsTask; any
        // other ID gets null.
        switch (i) {
            case 2:
                return new CursorLoader(
                        activity,
                        Uri.withAppendedPath(BorrowUris.CONTENT_URI, "borrower/" + borrowerId),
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
        // Rebuilds the list on each load; moveToFirst returning false means zero rows, so only the
        // empty view is shown.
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

        // Looked up through the activity, so the inflated layout must be attached by now; the
        // adapter comes from onCreate, which runs first.
        listView = (ListView) getActivity().findViewById(R.id.b_b_lv);
        listView.setAdapter(adapter);

        emptyView = activity.findViewById(R.id.b_b_empty_tv);
        // Started before refreshRecords so stored rows show while the fetch or sync runs.
        activity.getSupportLoaderManager().initLoader(2, null, this);
        refreshRecords();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Throws ClassCastException if the host is not a SlidingActivity.
        activity = (SlidingActivity) getActivity();
        adapter = new BorrowRecordAdapter(activity);
        adapter.setBorrowerMode(true);
        apiClient = ApiClientFactory.getApiClient(activity);
        borrowerId = Prefs.getUserId(activity);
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
        return inflater.inflate(R.layout.fragment_borrow_records, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.borrow_records, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.r_i_refresh:
                // Same path as the first load: full fetch if never synced, else a sync request.
                refreshRecords();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
