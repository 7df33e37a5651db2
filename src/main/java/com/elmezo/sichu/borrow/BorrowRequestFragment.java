/*
 * Shows the current user's borrow requests from the local content provider through cursor loader
 * 5, keeps that table in step with the server, and lets the user approve or reject requests with
 * status 0 from a dialog. onCreate must set activity, api and adapter before onActivityCreated
 * binds the list, starts the loader and calls refresh. The listeners and tasks in this package
 * share those fields and selectedPosition, and BorrowRequestSyncTask sets needsReload to make the
 * list reload.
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
import com.elmezo.sichu.R;
import com.elmezo.sichu.adapter.BorrowRequestAdapter;
import com.elmezo.sichu.api.ApiClient;
import com.elmezo.sichu.api.ApiClientFactory;
import com.elmezo.sichu.models.BorrowRequest;
import com.elmezo.sichu.models.RequestsContract;
import com.elmezo.sichu.util.Prefs;
import com.elmezo.sichu.util.SyncManager;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.slidingmenu.SlidingActivity;
import org.holoeverywhere.widget.ListView;

public class BorrowRequestFragment extends Fragment implements AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * These three fields are package-private so the dialog listeners and tasks can reach them, and
     * all three are set in onCreate.
     */
    SlidingActivity activity;
    BorrowRequestAdapter adapter;
    ApiClient api;
    private View emptyView;
    /**
     * Holds the row that was clicked last, and the dialog listeners read it later to find the
     * request a button acts on.
     */
    int selectedPosition;
    private ListView listView;
    private long userId;
    /**
     * BorrowRequestSyncTask sets this when a save changed the table, then restarts the loader and
     * clears it.
     */
    public boolean needsReload;
    private static BorrowRequestFragment instance;

    /**
     * Returns one shared fragment and creates it on first use.
     */
    public static BorrowRequestFragment getInstance() {
        if (instance == null) {
            instance = new BorrowRequestFragment();
        }
        return instance;
    }

    /**
     * A last sync time of 0 means the model has never been synced, so the local table is wiped and
     * a paged fetch starts here; otherwise SyncManager is asked to sync the same model name.
     */
    private void refresh() {
        needsReload = false;
        if (Prefs.getLastSyncTime(activity, "cabinet.models.BookBorrowRequest") == 0L) {
            activity.getContentResolver().delete(RequestsContract.CONTENT_URI, null, null);
            new BorrowRequestSyncTask(this).execute();
        } else {
            new SyncManager(activity).requestSync("cabinet.models.BookBorrowRequest");
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only id 5 gets a loader, and BorrowRequestSyncTask restarts that same id. Rows are this
        // user's requests sorted by status ascending, so status 0 rows come first.
        if (id == 5) {
            Uri uri = Uri.withAppendedPath(RequestsContract.CONTENT_URI, "user/" + userId);
            return new CursorLoader(activity, uri, PROJECTION, null, null, "bookborrowreqs.status ASC");
        } else {
            return null;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Rebuilds the adapter from the whole cursor on each load; an empty cursor shows the empty
     * view and leaves the adapter cleared.
     */
    public void populate(Loader<Cursor> loader, Cursor cursor) {
        adapter.clear();
        if (!cursor.moveToFirst()) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            do {
                adapter.add(new BorrowRequest(cursor));
            } while (cursor.moveToNext());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        populate(loader, data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views are looked up here, where the activity's layout exists; the loader and refresh
        // that follow rely on the fields set in onCreate.
        listView = (ListView) activity.findViewById(R.id.request_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        emptyView = activity.findViewById(R.id.list_empty_view);

        activity.getSupportLoaderManager().initLoader(5, null, this);

        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        api = ApiClientFactory.getApiClient(getActivity());
        // This must run before any loader or task starts, because they all read activity.
        activity = (SlidingActivity) getActivity();
        userId = Prefs.getUserId(activity);
        adapter = new BorrowRequestAdapter(activity);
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
        return inflater.inflate(R.layout.fragment_borrow_request, container, false);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        selectedPosition = position;
        BorrowRequest request = (BorrowRequest) adapter.getItem(selectedPosition);
        // Only requests with status 0 open the approve/reject dialog, and clicks on other rows do
        // nothing.
        if (request.getStatus() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.request_dialog_title);
            builder.setMessage(String.format(getString(R.string.request_dialog_content), request.getBookOwn().getBook()
                    .getTitle(), request.getRequester().getUsername()));
            // The dialog can't be cancelled, so it closes only through its three buttons; the
            // cancel button has no listener and just dismisses it.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.request_dialog_btn_approve, new AcceptListener(this));
            builder.setNegativeButton(R.string.request_dialog_btn_reject, new RejectListener(this));
            builder.setNeutralButton(android.R.string.cancel, null);
            builder.create().show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.borrow_request, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_refresh:
                refresh();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These are the columns each loaded row provides; guid, remark and status are qualified with
     * bookborrowreqs and ownerID with bookowns, because the query behind the user URI draws on
     * more than one table.
     */
    static private String[] PROJECTION = new String[] { "bookborrowreqs.guid", "datetime",
            "requesterID", "bookownID", "planedReturnDate",
            "bookborrowreqs.remark", "bookborrowreqs.status",
            "bookowns.ownerID", "username", "avatar", "title", "cover" };
}
