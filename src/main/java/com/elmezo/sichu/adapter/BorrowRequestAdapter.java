/*
 * Backs a list view of borrow requests. Callers fill it through clear and add, and replace entries
 * by guid through update. getView fills an item_message row with the book title, the requester's
 * name and a status label looked up from the numeric status.
 */
package com.elmezo.sichu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmezo.sichu.R;
import com.elmezo.sichu.models.BorrowRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of borrow requests: the book, who asked for it and the request's status.
 */
public class BorrowRequestAdapter extends BaseAdapter {
    /**
     * Indexed by the request's status code: 0 pending, 1 approved, 2 rejected. Any other code is
     * out of range for this array in getView.
     */
    private static final int[] STATUS = { R.string.status_pending, R.string.status_approved,
            R.string.status_rejected };
    private final Context context;
    private final List<BorrowRequest> requests = new ArrayList<BorrowRequest>();

    public BorrowRequestAdapter(Context context) {
        this.context = context;
    }

    /**
     * clear and add leave notification to the caller; update is the only method here that calls
     * notifyDataSetChanged.
     */
    public void clear() {
        requests.clear();
    }

    public void add(BorrowRequest request) {
        requests.add(request);
    }

    /**
     * Replaces the request with the same guid.
     */
    public void update(BorrowRequest request) {
        // Every entry with a matching guid is replaced, not just the first, and the list is
        // notified even with no match.
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).getGuid() == request.getGuid()) {
                requests.set(i, request);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return requests.size();
    }

    @Override
    public Object getItem(int position) {
        return requests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return requests.get(position).getGuid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. All three text views are overwritten on each bind,
        // so no stale text survives.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        BorrowRequest request = requests.get(position);
        ((TextView) row.findViewById(R.id.txt_book)).setText(request.getBookOwn().getBook().getTitle());
        ((TextView) row.findViewById(R.id.txt_requester)).setText(request.getRequester().getUsername());
        ((TextView) row.findViewById(R.id.txt_status)).setText(STATUS[request.getStatus()]);
        return row;
    }
}
