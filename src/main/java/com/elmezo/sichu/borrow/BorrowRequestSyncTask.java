/*
 * Downloads borrow requests from the server one page at a time, saves each into the local content
 * provider and reloads the fragment's list when anything changed. Each reply's meta.next starts a
 * new task for the following page, so pages come in order with one task per page. When next is
 * null, the model is marked synced. The progress bar is shown before each page and hidden after
 * it.
 */
package com.elmezo.sichu.borrow;

import android.content.ContentResolver;
import android.os.AsyncTask;

import com.elmezo.sichu.models.BorrowRequest;
import com.elmezo.sichu.util.SyncManager;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BorrowRequestSyncTask extends AsyncTask<String, Void, JSONObject> {
    final BorrowRequestFragment owner;

    BorrowRequestSyncTask(BorrowRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        JSONObject obj = null;
        try {
            // With no argument it fetches the first page, and a chained task passes the next-page
            // value taken from the previous reply.
            if (params.length == 0) {
                obj = owner.api.getBorrowRequests(null, null);
            } else {
                obj = owner.api.getBorrowRequests(params[0], null);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    protected void onPostExecute(JSONObject page) {
        super.onPostExecute(page);
        if (page != null && page.has("objects")) {
            ContentResolver resolver = owner.activity.getContentResolver();
            try {
                JSONArray requests = page.getJSONArray("objects");
                for (int i = 0; i < requests.length(); i++) {
                    BorrowRequest request = new BorrowRequest(requests.getJSONObject(i));
                    // A non-null save result counts as a changed row and marks the list for
                    // reload.
                    if (request.save(resolver) != null) {
                        owner.needsReload = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The flag is checked after every page, so the list refreshes as each page arrives, not
        // once at the end.
        if (owner.needsReload) {
            owner.activity.getSupportLoaderManager().restartLoader(5, null, owner);
            owner.needsReload = false;
        }
        owner.activity.setSupportProgressBarIndeterminateVisibility(false);
        if (page != null && page.has("meta")) {
            try {
                JSONObject meta = page.getJSONObject("meta");
                String more = meta.getString("next");
                // org.json returns a JSON null as the string "null", which means there is no later
                // page.
                if (!more.equals("null")) {
                    new BorrowRequestSyncTask(owner).execute(more);
                } else {
                    // fully loaded
                    new SyncManager(owner.activity).markSynced("cabinet.models.BookBorrowRequest");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        owner.activity.setSupportProgressBarIndeterminateVisibility(true);
    }

}
