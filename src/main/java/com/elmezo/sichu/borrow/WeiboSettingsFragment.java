/*
 * Shows the Weibo binding state for the signed-in user and lets them unbind. onCreate keeps the
 * activity as context and gets an API client. onCreateView finds the label and unbind button and
 * fills them through updateViews. A button click opens a confirmation dialog whose OK action goes
 * to an UnbindWeiboListener holding this fragment.
 */
package com.elmezo.sichu.borrow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmezo.sichu.R;
import com.elmezo.sichu.api.ApiClient;
import com.elmezo.sichu.api.ApiClientFactory;
import com.elmezo.sichu.util.Prefs;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.Fragment;

/**
 * Shows whether a Weibo account is bound to the signed-in user and offers to unbind it.
 */
public class WeiboSettingsFragment extends Fragment implements View.OnClickListener {
    ApiClient apiClient;
    Context context;
    private TextView bindLabel;
    private View unbindButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set here, before onCreateView calls updateViews, which reads Prefs
        // through it.
        context = getActivity();
        apiClient = ApiClientFactory.getApiClient(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weibo_settings, container, false);
        bindLabel = (TextView) view.findViewById(R.id.lbl_bind_weibo);
        unbindButton = view.findViewById(R.id.btn_unbind_weibo);
        unbindButton.setOnClickListener(this);
        updateViews();
        return view;
    }

    /**
     * Reads the stored Weibo id on each call, so calling it again after the id changes refreshes
     * the label and button. A null id hides the button, so unbinding is only offered while an
     * account is bound.
     */
    void updateViews() {
        String weiboId = Prefs.getWeiboId(context);
        if (weiboId == null) {
            bindLabel.setText(R.string.weibo_not_bound);
            unbindButton.setVisibility(View.GONE);
        } else {
            bindLabel.setText(getString(R.string.weibo_bound, weiboId));
            unbindButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.unbind_weibo_confirm);
        builder.setPositiveButton(android.R.string.ok, new UnbindWeiboListener(this));
        // Cancel has no listener, so it only closes the dialog and sends no request.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }
}
