/*
 * Holds a book's guid, title and cover, built from server JSON or set directly. It stores itself
 * through SichuProvider.save under the books content URI, keyed by guid.
 */
package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import org.json.JSONObject;

public class Book {
    public static final Uri CONTENT_URI = Uri.parse("content://com.elmezo.sichu/books");
    long guid;
    String title;
    String cover;

    public Book(JSONObject json) {
        // A null object leaves guid at 0 and title and cover null. A missing guid key also reads
        // as 0.
        if (json != null) {
            guid = json.optLong("guid");
            title = SichuProvider.string(json, "title");
            cover = SichuProvider.string(json, "cover");
        }
    }

    Book(long guid, String title, String cover) {
        this.guid = guid;
        this.title = title;
        this.cover = cover;
    }

    public long getGuid() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    public Uri save(ContentResolver resolver) {
        ContentValues values = new ContentValues();
        // The guid is not put into the values; it is passed to SichuProvider.save separately.
        values.put("title", title);
        values.put("cover", cover);
        return SichuProvider.save(resolver, CONTENT_URI, guid, values);
    }
}
