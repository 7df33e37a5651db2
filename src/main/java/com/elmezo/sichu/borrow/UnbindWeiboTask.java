/*
 * Asks the server to unbind the Weibo account and, on success, clears the local session and the
 * stored Weibo binding before refreshing the fragment's views.
 */
package com.elmezo.sichu.borrow;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.widget.Toast;
import org.json.JSONException;
import org.json.JSONObject;

import com.elmezo.sichu.util.Prefs;
import com.elmezo.sichu.util.SessionUtil;

class UnbindWeiboTask extends AsyncTask<Void, Void, Boolean> {

    final WeiboSettingsFragment fragment;

    UnbindWeiboTask(WeiboSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            JSONObject result = fragment.apiClient.unbindWeibo(null);
            // Success means only that the response has a status key; its value is not checked, and
            // any caught exception gives false.
            if (result.has("status")) {
                return true;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (!success) {
            Toast.makeText(fragment.context, "Unbind weibo failed!", Toast.LENGTH_SHORT).show();
        } else {
            // updateViews runs last, after both the session and the stored binding are cleared.
            SessionUtil.clear(fragment.context);
            Prefs.clearWeiboBinding(fragment.context);
            fragment.updateViews();
        }
    }
}
