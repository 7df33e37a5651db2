/*
 * Handles the reject button of the request dialog by sending the clicked request's guid, with
 * status "2", through ApproveRequestTask.
 */
package com.elmezo.sichu.borrow;

import android.content.DialogInterface;

import com.elmezo.sichu.models.BorrowRequest;

class RejectListener implements DialogInterface.OnClickListener {
    final BorrowRequestFragment owner;

    RejectListener(BorrowRequestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedPosition was set by the row click that opened this dialog.
        BorrowRequest request = (BorrowRequest) owner.adapter.getItem(owner.selectedPosition);
        new ApproveRequestTask(owner).execute(String.valueOf(request.getGuid()), "2");
    }
}
