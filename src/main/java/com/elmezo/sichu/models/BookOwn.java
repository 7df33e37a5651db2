/*
 * Ties a book to its owner with a status and a remark. It is built from server JSON or by
 * BorrowRecord from a cursor row, and saves itself together with the book and owner it refers to.
 */
package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import org.json.JSONObject;

public class BookOwn {
    public static final Uri CONTENT_URI = Uri.parse("content://com.elmezo.sichu/bookowns");
    long guid;
    Book book;
    UserModel owner;
    int status;
    String remark;

    public BookOwn(JSONObject json) {
        if (json == null) {
            // A null object becomes an empty one, so the nested Book and UserModel are still
            // built, with guid 0 and status 0.
            json = new JSONObject();
        }
        guid = json.optLong("guid");
        book = new Book(json.optJSONObject("book"));
        owner = new UserModel(json.optJSONObject("owner"));
        status = json.optInt("status");
        remark = SichuProvider.string(json, "remark");
    }

    /**
     * Used for cursor rows; status stays 0 and remark stays null.
     */
    BookOwn(long guid, Book book, UserModel owner) {
        this.guid = guid;
        this.book = book;
        this.owner = owner;
    }

    public long getGuid() {
        return guid;
    }

    public Book getBook() {
        return book;
    }

    public UserModel getOwner() {
        return owner;
    }

    /**
     * Also stores the book and the owner.
     */
    public Uri save(ContentResolver resolver) {
        // The book and owner rows are saved first; this row then records only their guids, as
        // bookID and ownerID.
        book.save(resolver);
        owner.save(resolver);
        ContentValues values = new ContentValues();
        values.put("bookID", book.guid);
        values.put("ownerID", owner.guid);
        values.put("status", status);
        values.put("remark", remark);
        return SichuProvider.save(resolver, CONTENT_URI, guid, values);
    }
}
