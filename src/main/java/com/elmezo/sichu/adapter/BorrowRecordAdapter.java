/*
 * Backs a list view of borrow records. Callers fill it with addRecord or clearRecords and can swap
 * single entries with updateRecord. getView binds each record's book title, one party's name and
 * three dates into a recycled or newly inflated row. The borrowerMode flag decides which of the
 * two name views is shown.
 */
package com.elmezo.sichu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmezo.sichu.R;
import com.elmezo.sichu.models.BorrowRecord;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of borrow records: the book, the other party (the owner for a borrower, else the borrower)
 * and the dates.
 */
public class BorrowRecordAdapter extends BaseAdapter {
    private final Context context;
    private final List<BorrowRecord> records = new ArrayList<BorrowRecord>();
    /**
     * True when the viewer is the borrower, so rows show the owner; false shows the borrower. It
     * is read on every getView call, so a change applies from the next redraw.
     */
    private boolean borrowerMode;

    public BorrowRecordAdapter(Context context) {
        this.context = context;
    }

    public void setBorrowerMode(boolean borrowerMode) {
        this.borrowerMode = borrowerMode;
    }

    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged. Added rows appear after the next notify, such as the one
     * in updateRecord or clearRecords.
     */
    public void addRecord(BorrowRecord record) {
        records.add(record);
    }

    /**
     * Replaces the record with the same guid.
     */
    public void updateRecord(BorrowRecord record) {
        // Scans every entry rather than stopping at the first match, so each entry with that guid
        // is replaced. With no match the list is unchanged but still notified.
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getGuid() == record.getGuid()) {
                records.set(i, record);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The record guid doubles as the row id.
        return records.get(position).getGuid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row must come from the item_bookborrow layout, because its views are looked
        // up by id below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_bookborrow, parent, false);
        BorrowRecord record = records.get(position);
        ((TextView) row.findViewById(R.id.txt_title)).setText(record.getOwnership().getBook().getTitle());
        TextView owner = (TextView) row.findViewById(R.id.txt_owner);
        TextView borrower = (TextView) row.findViewById(R.id.txt_borrower);
        // Both name views are set on each bind, because a recycled row may still carry the
        // visibility from the other mode.
        owner.setVisibility(borrowerMode ? View.VISIBLE : View.GONE);
        borrower.setVisibility(borrowerMode ? View.GONE : View.VISIBLE);
        if (borrowerMode) {
            owner.setText(context.getString(R.string.owner_name, record.getOwnership().getOwner().getUsername()));
        } else {
            borrower.setText(context.getString(R.string.borrower_name, record.getBorrower().getUsername()));
        }
        setDate(row, R.id.txt_borrow_date, R.string.borrow_date, record.getBorrowDate());
        setDate(row, R.id.txt_planed_return_date, R.string.planed_return_date, record.getPlanedReturnDate());
        // A missing return date shows the not-returned text instead of an empty formatted date.
        if (record.getReturnedDate() == null) {
            ((TextView) row.findViewById(R.id.txt_returned_date)).setText(R.string.not_returned);
        } else {
            setDate(row, R.id.txt_returned_date, R.string.returned_date, record.getReturnedDate());
        }
        return row;
    }

    private void setDate(View row, int viewId, int format, Date date) {
        // A null date becomes an empty string, so the format string is still filled. Otherwise the
        // date uses the device locale's default date style.
        String text = date == null ? "" : DateFormat.getDateInstance().format(date);
        ((TextView) row.findViewById(viewId)).setText(context.getString(format, text));
    }
}
