/*
 * Hides the activity's indeterminate progress bar on any message, whatever its code; the user
 * search code and FriendListTask send message 0 when their work ends.
 */
package com.elmezo.sichu.borrow;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ProgressHandler extends Handler {
    /**
     * A weak reference, so a queued message doesn't keep a destroyed fragment alive, and a cleared
     * reference makes the message do nothing.
     */
    private final WeakReference<UserSyncFragment> fragmentRef;

    public ProgressHandler(UserSyncFragment fragment) {
        fragmentRef = new WeakReference<UserSyncFragment>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        UserSyncFragment fragment = fragmentRef.get();
        if (fragment != null) {
            fragment.activity.setSupportProgressBarIndeterminateVisibility(false);
        }
    }

}
