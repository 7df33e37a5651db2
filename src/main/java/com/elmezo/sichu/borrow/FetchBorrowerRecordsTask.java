/*
 * Downloads the user's borrow records one page per task run and stores them through the content
 * resolver. doInBackground calls the API off the main thread, with no URL for the first page or
 * the URL passed in for later pages. onPostExecute, on the main thread, saves each record with its
 * ownership, restarts loader 2 of BorrowerRecordsFragment when anything was stored, hides the
 * spinner shown in onPreExecute, and starts a new task for the next page.
 */
package com.elmezo.sichu.borrow;

import android.content.ContentResolver;
import android.os.AsyncTask;

import com.elmezo.sichu.models.BookOwn;
import com.elmezo.sichu.models.BorrowRecord;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.widget.Toast;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elmezo.sichu.util.SyncManager;

class FetchBorrowerRecordsTask extends AsyncTask<String, Void, JSONObject> {

    final BorrowerRecordsFragment fragment;

    FetchBorrowerRecordsTask(BorrowerRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected JSONObject doInBackground(String... newUrl) {
        // Stays null when any of the caught network or JSON exceptions occur; onPostExecute then
        // stores nothing and starts no next page.
        JSONObject fetchResult = null;
        try {
            if (newUrl.length == 0) {
                fetchResult = fragment.apiClient.getBorrowRecords(null, null, null);

            } else {
                fetchResult = fragment.apiClient.getBorrowRecords(newUrl[0], null, null);
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fetchResult;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        if (result != null && result.has("objects")) {
            ContentResolver contentResolver = fragment.activity.getContentResolver();
            try {
                JSONArray records = result.getJSONArray("objects");
                for (int i = 0; i < records.length(); i++) {
                    // The ownership is saved first and then linked to the record before the record
                    // is saved. A missing ownership object throws JSONException, which stops the
                    // rest of this page while rows already saved stay.
                    BorrowRecord record = new BorrowRecord(records.getJSONObject(i));
                    BookOwn ownership = new BookOwn(records.getJSONObject(i).getJSONObject("ownership"));
                    if (ownership != null) {
                        ownership.save(contentResolver);
                    }
                    record.setOwnership(ownership);
                    if (record.save(contentResolver) != null) {
                        fragment.hasNewRecords = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(fragment.activity, "Get borrow record error!", Toast.LENGTH_SHORT).show();
            }
        }

        if (fragment.hasNewRecords) {
            fragment.activity.getSupportLoaderManager().restartLoader(2, null, fragment);
            fragment.hasNewRecords = false;
        }

        fragment.activity.setSupportProgressBarIndeterminateVisibility(false);

        // Follow the paging link until the server reports no further page
        if (result != null && result.has("meta")) {
            try {
                String nextUrl = result.getJSONObject("meta").getString("next");
                // getString reads a JSON null next as the text "null", which ends the chain. For
                // example, a first page whose next is a URL leads to a second task, and a page
                // with a null next marks the model synced.
                if (!nextUrl.equals("null")) {
                    new FetchBorrowerRecordsTask(fragment).execute(nextUrl);
                } else {
                    new SyncManager(fragment.activity).markSynced("cabinet.models.BookBorrowRecord");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        fragment.activity.setSupportProgressBarIndeterminateVisibility(true);
    }
}
