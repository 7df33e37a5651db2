/*
 * Handles the OK button of the return dialog by looking up the record at the fragment's
 * selectedPosition and starting ReturnBookTask with its guid as a string.
 */
package com.elmezo.sichu.borrow;

import android.content.DialogInterface;

import com.elmezo.sichu.models.BorrowRecord;

class ReturnConfirmListener implements DialogInterface.OnClickListener {

    final OwnerRecordsFragment fragment;

    ReturnConfirmListener(OwnerRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BorrowRecord borrowRecord = (BorrowRecord) fragment.adapter.getItem(fragment.selectedPosition);
        new ReturnBookTask(fragment).execute(borrowRecord.getGuid() + "");
    }
}
