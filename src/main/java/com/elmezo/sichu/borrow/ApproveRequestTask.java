/*
 * Sends a status change for one borrow request to the server off the main thread, then, on
 * success, writes the returned request into the list adapter and into the local content provider.
 * The two params are the request guid and the new status: "1" from the approve button and "2" from
 * the reject button. A thrown exception or an error_code in the reply ends in the failure toast
 * and leaves local data unchanged.
 */
package com.elmezo.sichu.borrow;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;

import com.elmezo.sichu.R;
import com.elmezo.sichu.models.BorrowRequest;
import com.elmezo.sichu.models.RequestsContract;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.widget.Toast;
import org.json.JSONException;
import org.json.JSONObject;

class ApproveRequestTask extends AsyncTask<String, Void, JSONObject> {
    final BorrowRequestFragment owner;

    ApproveRequestTask(BorrowRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        // Stays null when the call throws, and onPostExecute treats null as failure.
        JSONObject obj = null;
        try {
            obj = owner.api.updateBorrowRequest(params[0], params[1], null);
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
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);
        if (result == null || result.has("error_code")) {
            Toast.makeText(owner.activity, R.string.request_approve_failed, Toast.LENGTH_SHORT).show();
        } else {
            BorrowRequest request = new BorrowRequest(result);
            owner.adapter.update(request);
            ContentValues values = new ContentValues();
            values.put("status", request.getStatus());
            ContentResolver resolver = owner.activity.getContentResolver();
            // Only the status column of the row matched by guid is written, so the list loaded
            // from the provider agrees with the adapter.
            Uri uri = Uri.withAppendedPath(RequestsContract.CONTENT_URI, "guid/" + request.getGuid());
            resolver.update(uri, values, null, null);
            Toast.makeText(owner.activity, R.string.request_approve_success, Toast.LENGTH_SHORT).show();
        }
    }
}
