package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Date;

import org.json.JSONObject;

public class BorrowRecord {
    public BorrowRecord(JSONObject json) {
    }

    public BorrowRecord(Cursor cursor) {
    }

    public long getGuid() {
        return 0;
    }

    public BookOwn getOwnership() {
        return null;
    }

    public void setOwnership(BookOwn ownership) {
    }

    public UserModel getBorrower() {
        return null;
    }

    public Date getBorrowDate() {
        return null;
    }

    public Date getPlanedReturnDate() {
        return null;
    }

    public Date getReturnedDate() {
        return null;
    }

    public Uri save(ContentResolver resolver) {
        return null;
    }
}
