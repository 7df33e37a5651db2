/*
 * Loads the bound Weibo account's friend list into a list view. onCreate builds the adapter, API
 * client and progress handler from the host activity, and onCreateView binds the adapter.
 * onActivityCreated turns on the activity's progress spinner and sends a friends request with the
 * session access token, handing the response to a UserSearchCallback that holds this fragment. The
 * host activity must be a SlidingActivity, because onCreate casts to it.
 */
package com.elmezo.sichu.borrow;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.c.a.a.c.WeiboRequest;
import com.elmezo.sichu.R;
import com.elmezo.sichu.adapter.WeiboFriendAdapter;
import com.elmezo.sichu.api.ApiClient;
import com.elmezo.sichu.api.ApiClientFactory;
import com.elmezo.sichu.util.SessionUtil;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.slidingmenu.SlidingActivity;
import org.holoeverywhere.widget.ListView;

/**
 * Lists the bound Weibo account's friends and marks who is already a friend here and who the user
 * may know.
 */
public class UserSyncFragment extends Fragment {
    /**
     * These fields are package-private, so classes in this package that are given the fragment,
     * such as the callback, can read them.
     */
    SlidingActivity activity;
    ProgressHandler handler;
    WeiboFriendAdapter adapter;
    int count;
    ApiClient api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (SlidingActivity) getActivity();
        handler = new ProgressHandler(this);
        // The adapter must exist before onCreateView, which attaches it to the list.
        adapter = new WeiboFriendAdapter(activity);
        api = ApiClientFactory.getApiClient(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_may_know, container, false);
        ((ListView) view.findViewById(R.id.lst_may_know)).setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setSupportProgressBarIndeterminateVisibility(true);
        String token = SessionUtil.getAccessToken(activity);
        // The token is URI-encoded so that characters in it cannot break the query string.
        WeiboRequest.get(getString(R.string.weibo_api_base) + "friends/?access_token=" + Uri.encode(token),
                new UserSearchCallback(this));
    }
}
