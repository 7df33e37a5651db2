/*
 * Sends a return request for one borrow record to the server and, on success, applies the server's
 * version of the record both to the owner list adapter and to the stored row. The guid arrives as
 * the single execute argument; doInBackground runs the call off the main thread and onPostExecute
 * updates the UI.
 */
package com.elmezo.sichu.borrow;

import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;

import com.elmezo.sichu.R;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.widget.Toast;
import org.json.JSONException;
import org.json.JSONObject;

import com.elmezo.sichu.util.DateUtil;
import com.elmezo.sichu.models.BorrowRecord;
import com.elmezo.sichu.models.BorrowUris;

class ReturnBookTask extends AsyncTask<String, Void, JSONObject> {

    final OwnerRecordsFragment fragment;

    ReturnBookTask(OwnerRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        JSONObject result = null;
        try {
            result = fragment.apiClient.returnBook(params[0], null);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);

        // A null result covers the caught exceptions; an error_code key in the response is also
        // treated as failure.
        if (result == null || result.has("error_code")) {
            Toast.makeText(fragment.activity, R.string.err_return_book, Toast.LENGTH_SHORT).show();
        } else {
            BorrowRecord borrowRecord = new BorrowRecord(result);
            fragment.adapter.updateRecord(borrowRecord);

            // Only returnedDate is written, formatted by DateUtil, to the row addressed by
            // guid/<guid>; the adapter update above already changes the visible row.
            ContentValues values = new ContentValues();
            values.put("returnedDate",
                    DateUtil.format(borrowRecord.getReturnedDate()));
            fragment.activity.getContentResolver().update(
                    Uri.withAppendedPath(BorrowUris.CONTENT_URI, "guid/" + borrowRecord.getGuid()),
                    values, null, null);

            Toast.makeText(fragment.activity, R.string.success_return_book, Toast.LENGTH_SHORT).show();
        }
    }
}
