/*
 * Models one loan: the ownership being lent, the borrower, and the borrow, planned return and
 * returned dates. It is built either from server JSON, where dates come through
 * SichuProvider.date, or from a local cursor row, where date strings are parsed by DateUtil. save
 * writes it under BorrowUris.CONTENT_URI together with the rows it refers to.
 */
package com.elmezo.sichu.models;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.elmezo.sichu.util.DateUtil;

import java.util.Date;

import org.json.JSONObject;

public class BorrowRecord {
    long guid;
    BookOwn ownership;
    UserModel borrower;
    Date borrowDate;
    Date planedReturnDate;
    Date returnedDate;

    public BorrowRecord(JSONObject json) {
        if (json == null) {
            // A null object becomes an empty one, so ownership and borrower are still built after
            // this constructor, with guid 0.
            json = new JSONObject();
        }
        guid = json.optLong("guid");
        ownership = new BookOwn(json.optJSONObject("ownership"));
        borrower = new UserModel(json.optJSONObject("borrower"));
        borrowDate = SichuProvider.date(json, "borrow_date");
        planedReturnDate = SichuProvider.date(json, "planed_return_date");
        returnedDate = SichuProvider.date(json, "returned_date");
    }

    /**
     * Reads a row of BorrowUris.CONTENT_URI + "/owner/<id>" or "/borrower/<id>".
     */
    public BorrowRecord(Cursor cursor) {
        guid = SichuProvider.number(cursor, "guid");
        // The cursor row carries only the title and cover, so the book gets guid 0. The owner and
        // borrower get only their id and name.
        Book book = new Book(0, SichuProvider.string(cursor, "title"), SichuProvider.string(cursor, "cover"));
        ownership = new BookOwn(SichuProvider.number(cursor, "bookOwnID"), book, new UserModel(
                SichuProvider.number(cursor, "ownerID"), SichuProvider.string(cursor, "owner"), null));
        borrower = new UserModel(SichuProvider.number(cursor, "borrowerID"), SichuProvider.string(cursor,
                "borrower"), null);
        borrowDate = DateUtil.parse(SichuProvider.string(cursor, "borrowDate"));
        planedReturnDate = DateUtil.parse(SichuProvider.string(cursor, "planedReturnDate"));
        returnedDate = DateUtil.parse(SichuProvider.string(cursor, "returnedDate"));
    }

    public long getGuid() {
        return guid;
    }

    public BookOwn getOwnership() {
        return ownership;
    }

    /**
     * ownership may be set to null, and save then skips it.
     */
    public void setOwnership(BookOwn ownership) {
        this.ownership = ownership;
    }

    public UserModel getBorrower() {
        return borrower;
    }

    public Date getBorrowDate() {
        return borrowDate;
    }

    public Date getPlanedReturnDate() {
        return planedReturnDate;
    }

    public Date getReturnedDate() {
        return returnedDate;
    }

    /**
     * Also stores the borrower and, when set, the ownership with its book and owner.
     */
    public Uri save(ContentResolver resolver) {
        // The borrower row is stored first. The ownership, when present, is stored with its book
        // and owner before its guid is recorded as bookOwnID.
        borrower.save(resolver);
        ContentValues values = new ContentValues();
        // With no ownership, bookOwnID is left out of the values rather than written.
        if (ownership != null) {
            ownership.save(resolver);
            values.put("bookOwnID", ownership.guid);
        }
        values.put("borrowerID", borrower.guid);
        values.put("borrowDate", DateUtil.format(borrowDate));
        values.put("planedReturnDate", DateUtil.format(planedReturnDate));
        values.put("returnedDate", DateUtil.format(returnedDate));
        // guid is passed separately as the key for the save, not as a column value.
        return SichuProvider.save(resolver, BorrowUris.CONTENT_URI, guid, values);
    }
}
