/*
 * Holds one borrow request, built either from a server JSON object or from a row of the provider's
 * joined request query, and writes itself back through SichuProvider.save. Missing JSON fields and
 * missing cursor columns come through as 0 or null via the SichuProvider helpers, so both
 * constructors set every field whatever the source holds.
 */
package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.elmezo.sichu.util.DateUtil;

import java.util.Date;

import org.json.JSONObject;

public class BorrowRequest {
    long guid;
    Date datetime;
    UserModel requester;
    BookOwn bookOwn;
    Date planedReturnDate;
    String remark;
    int status;

    public BorrowRequest(JSONObject json) {
        // A null object is replaced by an empty one so every opt call below returns its default,
        // leaving guid 0; save then writes no request row.
        if (json == null) {
            json = new JSONObject();
        }
        guid = json.optLong("guid");
        datetime = SichuProvider.date(json, "datetime");
        requester = new UserModel(json.optJSONObject("requester"));
        bookOwn = new BookOwn(json.optJSONObject("bookown"));
        planedReturnDate = SichuProvider.date(json, "planed_return_date");
        remark = SichuProvider.string(json, "remark");
        status = json.optInt("status");
    }

    /**
     * Reads a row of RequestsContract.CONTENT_URI + "/user/<id>".
     */
    public BorrowRequest(Cursor cursor) {
        guid = SichuProvider.number(cursor, "guid");
        datetime = DateUtil.parse(SichuProvider.string(cursor, "datetime"));
        requester = new UserModel(SichuProvider.number(cursor, "requesterID"), SichuProvider.string(cursor,
                "username"), SichuProvider.string(cursor, "avatar"));
        // The joined projection carries no book id, so 0 is passed as the first argument and only
        // title and cover come from the row.
        Book book = new Book(0, SichuProvider.string(cursor, "title"), SichuProvider.string(cursor, "cover"));
        // The owner is known here only by its id, with name and avatar left null.
        bookOwn = new BookOwn(SichuProvider.number(cursor, "bookownID"), book, new UserModel(
                SichuProvider.number(cursor, "ownerID"), null, null));
        planedReturnDate = DateUtil.parse(SichuProvider.string(cursor, "planedReturnDate"));
        remark = SichuProvider.string(cursor, "remark");
        status = (int) SichuProvider.number(cursor, "status");
    }

    public long getGuid() {
        return guid;
    }

    public int getStatus() {
        return status;
    }

    public BookOwn getBookOwn() {
        return bookOwn;
    }

    public UserModel getRequester() {
        return requester;
    }

    /**
     * Also stores the requester and the ownership with its book and owner.
     */
    public Uri save(ContentResolver resolver) {
        // The request row keeps only the guids of its requester and ownership, so those objects
        // are saved too; the owner query joins their rows to fill username, title and cover.
        requester.save(resolver);
        bookOwn.save(resolver);
        ContentValues values = new ContentValues();
        // Dates are stored as UTC text from DateUtil, and a null date stays null.
        values.put("datetime", DateUtil.format(datetime));
        values.put("requesterID", requester.guid);
        values.put("bookownID", bookOwn.guid);
        values.put("planedReturnDate", DateUtil.format(planedReturnDate));
        values.put("remark", remark);
        values.put("status", status);
        return SichuProvider.save(resolver, RequestsContract.CONTENT_URI, guid, values);
    }
}
