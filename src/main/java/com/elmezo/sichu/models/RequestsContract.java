/*
 * Content URI of the provider's borrow requests table.
 */
package com.elmezo.sichu.models;

import android.net.Uri;

public final class RequestsContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.elmezo.sichu/bookborrowreqs");
}
