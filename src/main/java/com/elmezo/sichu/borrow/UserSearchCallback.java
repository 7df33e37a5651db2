/*
 * Parses a JSON reply listing users, adds each user to the fragment's adapter and count, then
 * starts FriendListTask with their guids. Each path ends in one handler message that hides the
 * progress bar: it is sent directly in a(i), on a reply without users or on bad JSON, and
 * otherwise later by FriendListTask.
 */
package com.elmezo.sichu.borrow;

import com.elmezo.sichu.models.UserModel;
import com.c.a.a.c.h;
import com.c.a.a.i;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserSearchCallback implements h {
    final UserSyncFragment owner;

    UserSearchCallback(UserSyncFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(i e) {
        owner.handler.sendEmptyMessage(0);
    }

    @Override
    public void a(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.has("users")) {
                // Each user adds its guid and a comma, so users 3 and 7 give "3,7,", and an empty
                // users array passes an empty string.
                StringBuilder sb = new StringBuilder();
                JSONArray users = obj.getJSONArray("users");
                for (int i = 0; i < users.length(); i++) {
                    UserModel user = new UserModel(users.getJSONObject(i));
                    owner.adapter.add(user);
                    owner.count++;
                    sb.append(user.getGuid());
                    sb.append(",");
                }
                // find friends and maybe know
                new FriendListTask(owner).execute(sb.toString());
            } else {
                // No FriendListTask runs without users, so the handler is signalled here instead.
                owner.handler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            owner.handler.sendEmptyMessage(0);
        }
    }
}
