/*
 * Starts UnbindWeiboTask for the given fragment on any click, ignoring the dialog and which button
 * was pressed.
 */
package com.elmezo.sichu.borrow;

import android.content.DialogInterface;

class UnbindWeiboListener implements DialogInterface.OnClickListener {

    final WeiboSettingsFragment fragment;

    UnbindWeiboListener(WeiboSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UnbindWeiboTask(fragment).execute();
    }
}
