/*
 * Content URI of the provider's borrow records table.
 */
package com.elmezo.sichu.models;

import android.net.Uri;

public final class BorrowUris {
    public static final Uri CONTENT_URI = Uri.parse("content://com.elmezo.sichu/bookborrows");
}
