package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.net.Uri;

import org.json.JSONObject;

public class BookOwn {
    public BookOwn(JSONObject json) {
    }

    public long getGuid() {
        return 0;
    }

    public Book getBook() {
        return null;
    }

    public UserModel getOwner() {
        return null;
    }

    public Uri save(ContentResolver resolver) {
        return null;
    }
}
