/*
 * Stores five tables in SQLite and serves them through content URIs, each row keyed by a local _id
 * and a unique server guid. A static UriMatcher maps each URI to a code whose tens digit is the
 * table index. Query, insert, update, delete and getType all decode the code that way, and where
 * and args add the guid or user filter, with the path value as the first selection argument. User
 * lists are read from LEFT JOINs through projection maps. Each write that changes rows notifies
 * the table's base URI, which each returned cursor watches.
 */
package com.elmezo.sichu.models;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.elmezo.sichu.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Local copy of users, books, ownerships, borrow requests and borrow records. Foreign ids hold the
 * other object's server guid.
 */
public class SichuProvider extends ContentProvider {
    static final String AUTHORITY = "com.elmezo.sichu";
    /**
     * Array order fixes the URI codes: users 0, books 10, bookowns 20, bookborrowreqs 30,
     * bookborrows 40, and COLUMNS must follow the same order.
     */
    private static final String[] TABLES = { "users", "books", "bookowns", "bookborrowreqs", "bookborrows" };
    private static final String[] COLUMNS = { "username TEXT, avatar TEXT", "title TEXT, cover TEXT",
            "bookID INTEGER, ownerID INTEGER, status INTEGER, remark TEXT",
            "datetime TEXT, requesterID INTEGER, bookownID INTEGER, planedReturnDate TEXT, remark TEXT, status INTEGER",
            "bookOwnID INTEGER, borrowerID INTEGER, borrowDate TEXT, planedReturnDate TEXT, returnedDate TEXT" };
    // Codes are table index * 10, + 1 for guid/<guid>; the others filter by a user guid.
    private static final int REQUESTS_OF_OWNER = 32, RECORDS_OF_OWNER = 42, RECORDS_OF_BORROWER = 43;
    /**
     * Matches a foreign id against the ownerships of the user whose guid is bound to the ? here.
     */
    private static final String OWNED = " IN (SELECT guid FROM bookowns WHERE ownerID = ?)";
    /**
     * LEFT JOINs keep a request even when its ownership, requester or book row is missing; those
     * columns then read as null.
     */
    private static final String REQUEST_JOIN = "bookborrowreqs LEFT JOIN bookowns ON bookborrowreqs.bookownID = bookowns.guid"
            + " LEFT JOIN users ON bookborrowreqs.requesterID = users.guid"
            + " LEFT JOIN books ON bookowns.bookID = books.guid";
    /**
     * The users table is joined twice, as o for the owner and b for the borrower, so both names
     * come back in one row.
     */
    private static final String RECORD_JOIN = "bookborrows LEFT JOIN bookowns ON bookborrows.bookOwnID = bookowns.guid"
            + " LEFT JOIN books ON bookowns.bookID = books.guid"
            + " LEFT JOIN users o ON bookowns.ownerID = o.guid LEFT JOIN users b ON bookborrows.borrowerID = b.guid";
    /**
     * Names shared by the joined tables, such as _id, guid, remark and status, are qualified and
     * aliased so a projection can ask for the bare name.
     */
    private static final Map<String, String> REQUEST_COLUMNS = columns("bookborrowreqs._id AS _id",
            "bookborrowreqs.guid AS guid", "datetime", "requesterID", "bookownID", "planedReturnDate",
            "bookborrowreqs.remark AS remark", "bookborrowreqs.status AS status", "bookowns.ownerID AS ownerID",
            "username", "avatar", "title", "cover");
    private static final Map<String, String> RECORD_COLUMNS = columns("bookborrows._id AS _id",
            "bookborrows.guid AS guid", "bookOwnID", "borrowerID", "borrowDate",
            "bookborrows.planedReturnDate AS planedReturnDate", "returnedDate", "o.username AS owner", "title",
            "cover", "b.username AS borrower", "bookowns.ownerID AS ownerID");
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int t = 0; t < TABLES.length; t++) {
            // Example: bookborrows is index 4, so its table URI matches 40 and guid/<n> matches
            // 41.
            MATCHER.addURI(AUTHORITY, TABLES[t], t * 10);
            MATCHER.addURI(AUTHORITY, TABLES[t] + "/guid/#", t * 10 + 1);
        }
        MATCHER.addURI(AUTHORITY, "bookborrowreqs/user/#", REQUESTS_OF_OWNER);
        MATCHER.addURI(AUTHORITY, "bookborrows/owner/#", RECORDS_OF_OWNER);
        MATCHER.addURI(AUTHORITY, "bookborrows/borrower/#", RECORDS_OF_BORROWER);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "sichu.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (int t = 0; t < TABLES.length; t++) {
                    // The unique guid is what save finds rows by, and a second row with the same
                    // guid is refused.
                    db.execSQL("CREATE TABLE " + TABLES[t] + " (_id INTEGER PRIMARY KEY, guid INTEGER UNIQUE, "
                            + COLUMNS[t] + ")");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
                onCreate(db);
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = match(uri);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        if (code == REQUESTS_OF_OWNER) {
            builder.setTables(REQUEST_JOIN);
            builder.setProjectionMap(REQUEST_COLUMNS);
        } else if (code == RECORDS_OF_OWNER || code == RECORDS_OF_BORROWER) {
            builder.setTables(RECORD_JOIN);
            builder.setProjectionMap(RECORD_COLUMNS);
        } else {
            builder.setTables(TABLES[code / 10]);
        }
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, where(code, selection),
                args(uri, code, selectionArgs), null, null, sortOrder);
        // The cursor watches the same base URI that changed notifies, so a list re-queries after
        // any write to that table.
        cursor.setNotificationUri(getContext().getContentResolver(), base(code));
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int code = match(uri);
        // Example: books/guid/5 matches 11 and gives vnd.android.cursor.item/vnd.sichu.books,
        // while bookborrows/owner/3 matches 42 and gives a dir type for bookborrows.
        return (code % 10 == 1 ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/") + "vnd.sichu."
                + TABLES[code / 10];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        if (code % 10 != 0) {
            throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        if (helper.getWritableDatabase().insert(TABLES[code / 10], null, values) < 0) {
            // SQLiteDatabase.insert returns -1 when the row is refused, for example for a
            // duplicate guid, and nothing is notified then.
            return null;
        }
        changed(code, 1);
        return Uri.withAppendedPath(uri, "guid/" + values.getAsLong("guid"));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = match(uri);
        return changed(code, helper.getWritableDatabase().delete(TABLES[code / 10], where(code, selection),
                args(uri, code, selectionArgs)));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int code = match(uri);
        return changed(code, helper.getWritableDatabase().update(TABLES[code / 10], values,
                where(code, selection), args(uri, code, selectionArgs)));
    }

    private int changed(int code, int count) {
        if (count > 0) {
            getContext().getContentResolver().notifyChange(base(code), null);
        }
        return count;
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        // UriMatcher answers -1 for unknown paths, and -1 / 10 is 0 in Java, so without this check
        // the URI would silently select the users table.
        if (code < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return code;
    }

    private static Uri base(int code) {
        return Uri.parse("content://" + AUTHORITY + "/" + TABLES[code / 10]);
    }

    private static String where(int code, String selection) {
        String clause = code == REQUESTS_OF_OWNER ? "bookownID" + OWNED
                : code == RECORDS_OF_OWNER ? "bookOwnID" + OWNED
                : code == RECORDS_OF_BORROWER ? "borrowerID = ?"
                : code % 10 == 1 ? "guid = ?" : null;
        if (clause == null || TextUtils.isEmpty(selection)) {
            return clause == null ? selection : clause;
        }
        // Example: code 31 with selection "status = ?" gives guid = ? AND (status = ?); the
        // parentheses stop an OR in the caller's part from escaping the filter.
        return clause + " AND (" + selection + ")";
    }

    private static String[] args(Uri uri, int code, String[] selectionArgs) {
        if (code % 10 == 0) {
            return selectionArgs;
        }
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[n + 1];
        // The filter's ? comes first in the clause, so the path value goes first; for example
        // bookborrows/borrower/5 with args {"x"} gives {"5", "x"}.
        args[0] = uri.getLastPathSegment();
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, n);
        }
        return args;
    }

    private static Map<String, String> columns(String... columns) {
        Map<String, String> map = new HashMap<String, String>();
        for (String column : columns) {
            // Every entry maps to itself, and an aliased one also answers to its source and its
            // alias; "bookborrowreqs.guid AS guid" is found under that text, under
            // bookborrowreqs.guid and under guid.
            int as = column.indexOf(" AS ");
            map.put(column, column);
            if (as > 0) {
                map.put(column.substring(0, as), column);
                map.put(column.substring(as + 4), column);
            }
        }
        return map;
    }

    /**
     * Updates the row with this guid, or inserts it when there is none. Returns base + "/guid/<guid>",
     * or null when nothing was written.
     */
    static Uri save(ContentResolver resolver, Uri base, long guid, ContentValues values) {
        // Guid 0, which optLong gives for an absent field, marks an object without a server id,
        // and such an object is not stored.
        if (guid <= 0) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(base, "guid/" + guid);
        values.put("guid", guid);
        // The update runs first, so an existing row keeps its _id and has its columns overwritten;
        // a row is inserted only when no row has this guid.
        if (resolver.update(uri, values, null, null) > 0) {
            return uri;
        }
        return resolver.insert(base, values) == null ? null : uri;
    }

    static String string(JSONObject json, String name) {
        // isNull is true for an absent key and for a JSON null, so both give null rather than the
        // text optString would return.
        return json.isNull(name) ? null : json.optString(name);
    }

    static Date date(JSONObject json, String name) {
        return DateUtil.parse(string(json, name));
    }

    static String string(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? null : cursor.getString(i);
    }

    static long number(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? 0 : cursor.getLong(i);
    }
}
