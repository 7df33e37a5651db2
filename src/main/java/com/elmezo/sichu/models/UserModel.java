/*
 * Copies one user from server JSON or from given values and upserts it into the users table by
 * guid. A null JSON object leaves guid 0, so save writes nothing for it.
 */
package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import org.json.JSONObject;

public class UserModel {
    public static final Uri CONTENT_URI = Uri.parse("content://com.elmezo.sichu/users");
    long guid;
    String username;
    String avatar;

    public UserModel(JSONObject json) {
        if (json != null) {
            guid = json.optLong("guid");
            username = SichuProvider.string(json, "username");
            avatar = SichuProvider.string(json, "avatar");
        }
    }

    UserModel(long guid, String username, String avatar) {
        this.guid = guid;
        this.username = username;
        this.avatar = avatar;
    }

    public long getGuid() {
        return guid;
    }

    public String getUsername() {
        return username;
    }

    public Uri save(ContentResolver resolver) {
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("avatar", avatar);
        // Returns the row's guid URI, or null when guid is 0 or the write fails.
        return SichuProvider.save(resolver, CONTENT_URI, guid, values);
    }
}
