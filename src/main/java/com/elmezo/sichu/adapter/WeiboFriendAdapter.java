/*
 * Backs a list of Weibo users. Users are appended with add, and two guid sets filled by addFriend
 * and addMayKnow decide each row's status label in getView. The sets are kept apart from the user
 * list, so ids can be marked before or after the users arrive. None of the add methods notify the
 * list.
 */
package com.elmezo.sichu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmezo.sichu.R;
import com.elmezo.sichu.models.UserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the signed-in Weibo account's friends, each marked "friend" or "may know" by guid.
 */
public class WeiboFriendAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserModel> users = new ArrayList<UserModel>();
    /**
     * Guids are held as strings and matched against String.valueOf of each user's numeric guid, so
     * user 42 matches only the string "42".
     */
    private final Set<String> friends = new HashSet<String>();
    private final Set<String> mayKnow = new HashSet<String>();

    public WeiboFriendAdapter(Context context) {
        this.context = context;
    }

    public void add(UserModel user) {
        users.add(user);
    }

    public void addFriend(String guid) {
        friends.add(guid);
    }

    public void addMayKnow(String guid) {
        mayKnow.add(guid);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return users.get(position).getGuid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_may_know, parent, false);
        UserModel user = users.get(position);
        String guid = String.valueOf(user.getGuid());
        ((TextView) row.findViewById(R.id.txt_username)).setText(user.getUsername());
        TextView status = (TextView) row.findViewById(R.id.txt_status);
        // Friend wins over may-know when a guid is in both sets. A guid in neither set gets empty
        // text, so a recycled row loses its old label.
        if (friends.contains(guid)) {
            status.setText(R.string.friend);
        } else if (mayKnow.contains(guid)) {
            status.setText(R.string.may_know);
        } else {
            status.setText("");
        }
        return row;
    }
}
