/*
 * Takes a comma-joined list of user guids, asks the server which of them are friends and which the
 * user may know, and marks them in the search adapter. It first signals the fragment's handler to
 * hide the progress bar, then reads both arrays, and it refreshes the adapter even when the call
 * failed.
 */
package com.elmezo.sichu.borrow;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FriendListTask extends AsyncTask<String, Void, JSONObject> {
    final UserSyncFragment owner;

    FriendListTask(UserSyncFragment owner) {
        this.owner = owner;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        JSONObject obj = null;
        try {
            // params[0] is the list built by UserSearchCallback, trailing comma included, for
            // example "12,40,".
            obj = owner.api.checkFriends(params[0], null);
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
        owner.handler.sendEmptyMessage(0);
        if (result != null) {
            try {
                // may_know is read first, so if it is missing, the exception skips the friends
                // array as well.
                JSONArray mayKnows = result.getJSONArray("may_know");
                for (int i = 0; i < mayKnows.length(); i++) {
                    owner.adapter.addMayKnow(mayKnows.getString(i));
                }
                JSONArray friends = result.getJSONArray("friends");
                for (int i = 0; i < friends.length(); i++) {
                    owner.adapter.addFriend(friends.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        owner.adapter.notifyDataSetChanged();
    }
}
