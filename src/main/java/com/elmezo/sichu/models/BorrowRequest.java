package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONObject;

public class BorrowRequest {
    public BorrowRequest(JSONObject json) {
    }

    public BorrowRequest(Cursor cursor) {
    }

    public long getGuid() {
        return 0;
    }

    public int getStatus() {
        return 0;
    }

    public BookOwn getBookOwn() {
        return null;
    }

    public UserModel getRequester() {
        return null;
    }

    public Uri save(ContentResolver resolver) {
        return null;
    }
}
