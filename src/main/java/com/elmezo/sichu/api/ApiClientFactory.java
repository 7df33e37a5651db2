/*
 * Hands out a new ApiClient for the given context on each call.
 */
package com.elmezo.sichu.api;

import android.content.Context;

public final class ApiClientFactory {
    public static ApiClient getApiClient(Context context) {
        return new ApiClient(context);
    }
}
