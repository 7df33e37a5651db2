/*
 * Stand-in for HoloEverywhere's SlidingActivity, whose slidingmenu artifact is not served. It is
 * not the real sliding menu: the behind view lies over the content and is shown or hidden, with
 * only the calls that MainActivity makes.
 */
package org.holoeverywhere.slidingmenu;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

import org.holoeverywhere.app.Activity;

public abstract class SlidingActivity extends Activity {
    private View behindView;

    public void setBehindContentView(int layoutResId) {
        behindView = getLayoutInflater().inflate(layoutResId, null);
        behindView.setVisibility(View.GONE);
        addContentView(behindView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        return behindView != null && behindView.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        behindView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        behindView.setVisibility(View.GONE);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }
}
