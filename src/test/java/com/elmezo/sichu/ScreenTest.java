/*
 * Base for the screen tests. Before each test it loads /data.json, serves it on port 8000 through
 * StandInServer and signs the app in as the test data's main user. After each test it tears down
 * the activity and stops the server. Subclasses start MainActivity with open, switch menu screens
 * with show, read list rows and toasts, and call the server as other users with as.
 */
package com.elmezo.sichu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.elmezo.sichu.api.ApiClient;
import com.elmezo.sichu.api.ApiClientFactory;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standin.Phone;
import standin.StandInServer;

/** Starts the stand-in server on the test data and MainActivity signed in as ann. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected String data;
    protected StandInServer server;
    protected Application app;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/data.json")) {
            // The whole resource is kept as text so the server and every sign-in read the same
            // data.
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        server = StandInServer.start(8000, data);
        app = RuntimeEnvironment.getApplication();
        Phone.signIn(app, data, "ann");
    }

    @After
    public void stop() {
        try {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
        } finally {
            // Stopping in finally means a teardown that throws still frees port 8000 for the next
            // test.
            server.stop();
        }
    }

    /** Starts MainActivity (it opens the requests screen) and opens a menu entry. */
    protected void open(String screen) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        show(screen);
    }

    protected void show(String screen) {
        activity.showMenu();
        ListView menu = (ListView) activity.findViewById(R.id.slidingmenumain);
        // The entry is found by its visible text, and both the position and the id passed are that
        // entry's index.
        int entry = Phone.rows(menu).indexOf(screen);
        menu.performItemClick(null, entry, entry);
        Phone.waitFor(() -> true);
    }

    protected List<String> rows(int listId) {
        return Phone.rows((ListView) activity.findViewById(listId));
    }

    protected void await(BooleanSupplier condition) {
        assertTrue("timed out", Phone.waitFor(condition));
    }

    protected String lastToast() {
        // Null when no toast has shown; the text is trimmed so comparisons ignore padding.
        return ShadowToast.getLatestToast() == null ? null : Phone.text(ShadowToast.getLatestToast().getView()).trim();
    }

    /** Calls the server as another user of the test data, as a second phone would. */
    protected JSONObject as(String user, Call call) throws Exception {
        // The client is fetched after the switch, so the call is made as that user, and the
        // finally block signs back in as the main user even when the call throws.
        Phone.signIn(app, data, user);
        try {
            return call.on(ApiClientFactory.getApiClient(app));
        } finally {
            Phone.signIn(app, data, "ann");
        }
    }

    protected interface Call {
        JSONObject on(ApiClient api) throws Exception;
    }

    /** Taps the action bar item with that title, failing when the action bar doesn't show it. */
    protected void clickMenu(int titleId) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, app.getString(titleId), View.FIND_VIEWS_WITH_TEXT);
        // Only visible action bar item views are kept, so a title found only in the overflow menu
        // or elsewhere makes the count check fail.
        found.removeIf(v -> !v.isShown() || !v.getClass().getSimpleName().equals("ActionMenuItemView"));
        assertEquals("action bar items titled " + app.getString(titleId), 1, found.size());
        found.get(0).performClick();
    }

    /** Whether the action bar's indeterminate progress indicator shows. */
    protected boolean progressShown() {
        // The indicator's id belongs to the platform, so it is looked up by name at run time.
        int id = app.getResources().getIdentifier("progress_circular", "id", "android");
        return activity.getWindow().getDecorView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
