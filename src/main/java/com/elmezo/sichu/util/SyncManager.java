package com.elmezo.sichu.util;

import android.content.Context;

public class SyncManager {
    public SyncManager(Context context) {
    }

    public void requestSync(String model) {
    }

    public void markSynced(String model) {
    }
}
