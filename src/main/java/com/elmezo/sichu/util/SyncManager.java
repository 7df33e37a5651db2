/*
 * Runs a sync of borrow requests or borrow records on a new thread. sync pages through the API
 * from the stored last sync time and saves each object by guid. markSynced stores a new time only
 * after a run reaches the last page without an error. A failed or thrown run keeps the old time,
 * so the next run asks for the same changes again.
 */
package com.elmezo.sichu.util;

import android.content.ContentResolver;
import android.content.Context;

import com.elmezo.sichu.api.ApiClient;
import com.elmezo.sichu.api.ApiClientFactory;
import com.elmezo.sichu.models.BorrowRecord;
import com.elmezo.sichu.models.BorrowRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches what changed on the server since the model's last sync and saves it into the provider.
 */
public class SyncManager {
    /**
     * The model names also serve as preference keys for the sync time, and requestSync ignores any
     * other name.
     */
    static final String REQUESTS = "cabinet.models.BookBorrowRequest";
    static final String RECORDS = "cabinet.models.BookBorrowRecord";
    private final Context context;

    public SyncManager(Context context) {
        this.context = context;
    }

    public void requestSync(final String model) {
        if (!REQUESTS.equals(model) && !RECORDS.equals(model)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (sync(model)) {
                        markSynced(model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private boolean sync(String model) throws Exception {
        ApiClient api = ApiClientFactory.getApiClient(context);
        ContentResolver resolver = context.getContentResolver();
        // This stays 0 until a run has succeeded.
        Long since = Prefs.getLastSyncTime(context, model);
        String next = null;
        do {
            JSONObject page = REQUESTS.equals(model) ? api.getBorrowRequests(next, since)
                    : api.getBorrowRecords(next, since, null);
            // An error reply, or a reply without paging info, ends the run unmarked, while objects
            // saved from earlier pages stay saved.
            if (page.has("error_code") || !page.has("meta")) {
                return false;
            }
            JSONArray objects = page.getJSONArray("objects");
            for (int i = 0; i < objects.length(); i++) {
                JSONObject obj = objects.getJSONObject(i);
                if (REQUESTS.equals(model)) {
                    new BorrowRequest(obj).save(resolver);
                } else {
                    // The record parses its ownership and saves it with the record.
                    new BorrowRecord(obj).save(resolver);
                }
            }
            JSONObject meta = page.getJSONObject("meta");
            // An absent or null next ends the loop; any other value is passed back to fetch the
            // following page.
            next = meta.isNull("next") ? null : meta.getString("next");
        } while (next != null);
        return true;
    }

    public void markSynced(String model) {
        Prefs.setLastSyncTime(context, model, System.currentTimeMillis());
    }
}
