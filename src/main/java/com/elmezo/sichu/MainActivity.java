/*
 * Shows one borrowing screen at a time in the content frame and lets the sliding menu switch
 * between them. The menu rows come from SCREENS, and a row's position selects the matching case in
 * showScreen. The action bar's home button opens or closes the menu.
 */
package com.elmezo.sichu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.elmezo.sichu.borrow.BorrowRequestFragment;
import com.elmezo.sichu.borrow.BorrowerRecordsFragment;
import com.elmezo.sichu.borrow.OwnerRecordsFragment;
import com.elmezo.sichu.borrow.UserSyncFragment;
import com.elmezo.sichu.borrow.WeiboSettingsFragment;

import org.holoeverywhere.slidingmenu.SlidingActivity;

/**
 * The launcher: a content frame for one screen at a time, and a sliding menu that picks it.
 */
public class MainActivity extends SlidingActivity implements AdapterView.OnItemClickListener {
    /**
     * The order here must match the cases in showScreen, because row i shows case i. Reordering
     * only one of them pairs titles with the wrong screens.
     */
    private static final int[] SCREENS = { R.string.menu_borrow_requests, R.string.menu_borrowed_books,
            R.string.menu_loaned_books, R.string.menu_find_friends, R.string.menu_weibo_settings };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The borrow and sync tasks switch this indicator on and off.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // Window features have to be requested before setContentView, so the call above must stay
        // first.
        setContentView(R.layout.activity_main);
        setBehindContentView(R.layout.slidingmenumain);

        String[] titles = new String[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            titles[i] = getString(SCREENS[i]);
        }
        ListView menu = (ListView) findViewById(R.id.slidingmenumain);
        menu.setAdapter(new ArrayAdapter<String>(this, R.layout.slidingmenurow, R.id.slidingmenurowtitle, titles));
        menu.setOnItemClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the last shown screen. Skipping this call
        // keeps that screen instead of resetting to the first one.
        if (savedInstanceState == null) {
            showScreen(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showScreen(position);
        // showContent slides the menu closed after the switch.
        showContent();
    }

    private void showScreen(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = BorrowRequestFragment.getInstance();
                break;
            case 1:
                fragment = BorrowerRecordsFragment.getInstance();
                break;
            case 2:
                fragment = OwnerRecordsFragment.getInstance();
                break;
            case 3:
                // A new instance is created on every choice, so the identity check below never
                // matches and the screen is rebuilt each time.
                fragment = new UserSyncFragment();
                break;
            // Position 4, and any other position not listed above, shows the Weibo settings
            // screen.
            default:
                fragment = new WeiboSettingsFragment();
                break;
        }
        // The list screens are single instances: choosing the one already shown keeps it.
        if (fragment != getSupportFragmentManager().findFragmentById(R.id.content_frame)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // toggle opens a closed menu and closes an open one.
            toggle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
