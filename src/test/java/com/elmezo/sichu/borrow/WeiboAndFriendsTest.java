/*
 * Drives the Weibo settings and Find friends screens under Robolectric against local HTTP replies
 * and checks what the screens, preferences and server end up with. The unbind helper checks that
 * the account starts bound to Weibo account 901, then confirms the unbind dialog. Each test then
 * waits for the outcome on screen.
 */
package com.elmezo.sichu.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import com.elmezo.sichu.R;
import com.elmezo.sichu.ScreenTest;
import com.elmezo.sichu.util.Prefs;
import com.elmezo.sichu.util.SessionUtil;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.holoeverywhere.app.AlertDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WeiboAndFriendsTest extends ScreenTest {

    /**
     * Shared by both unbind tests. It presses the positive button of the most recent dialog, so
     * the confirmation must be the latest dialog shown when the click happens.
     */
    private void unbind() {
        open("Weibo settings");
        assertEquals("Bound to Weibo account 901", text(R.id.lbl_bind_weibo));
        activity.findViewById(R.id.btn_unbind_weibo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void unbindsWeibo() throws Exception {
        unbind();
        // The label changes only after the reply is handled, so the test waits for it.
        await(() -> text(R.id.lbl_bind_weibo).equals("No Weibo account bound"));
        assertNull(Prefs.getWeiboId(app));
        assertNull(SessionUtil.getAccessToken(app));
        // A second unbind sent as ann straight to the API now fails, which shows the binding was
        // dropped on the server and not only in the local preferences.
        assertTrue(as("ann", api -> api.unbindWeibo(null)).has("error_code"));
    }

    @Test
    public void refusedUnbindKeepsBinding() throws Exception {
        // Unbinding ann on the server first makes the screen's own unbind fail. The toast must
        // then appear, and the label, the Weibo id "901" and the token "t1" must stay.
        as("ann", api -> api.unbindWeibo(null));
        unbind();
        await(() -> "Unbind weibo failed!".equals(lastToast()));
        assertEquals("Bound to Weibo account 901", text(R.id.lbl_bind_weibo));
        assertEquals("901", Prefs.getWeiboId(app));
        assertEquals("t1", SessionUtil.getAccessToken(app));
    }

    @Test
    public void listsWeiboFriendsWithMarks() {
        open("Find friends");
        // Each row is the name, joined by " | " to its mark if it has one. Zed W has no mark, and
        // the order of the three rows is also checked.
        await(() -> rows(R.id.lst_may_know).equals(Arrays.asList("Ben W | friend", "Cid W | may know", "Zed W")));
        await(() -> !progressShown());
    }

    @Test
    public void failedFriendRequestShowsNothing() throws Exception {
        // Overwriting the stored Weibo access token with "bad" makes the friends lookup fail. The
        // progress must still end, with no rows listed.
        app.getSharedPreferences("weibo_session", Context.MODE_PRIVATE).edit().putString("access_token", "bad").commit();
        open("Find friends");
        await(() -> !progressShown());
        assertEquals(0, rows(R.id.lst_may_know).size());
    }

    @Test
    public void friendReplyWithoutUsersEndsProgress() throws Exception {
        // The shared server is stopped, and this handler answers every path on localhost port 8000
        // instead.
        server.stop();
        HttpServer weibo = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
        weibo.createContext("/", ex -> {
            // The reply is HTTP 200 and has an "error" key but no "users" list. The screen must
            // still end its progress.
            byte[] body = "{\"error\": \"expired token\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        weibo.start();
        try {
            open("Find friends");
            await(() -> !progressShown());
        } finally {
            // Runs even if the wait fails, so the port is released for later tests.
            weibo.stop(0);
        }
    }
}
