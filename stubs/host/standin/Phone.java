/*
 * Host stand-in: the phone's part around the app under Robolectric. It signs a user of a stand-in
 * data file in (as the missing sign-in screens would, by writing the shared preferences), lets
 * the main looper and the background tasks run, and reads what a screen shows.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Phone {
    private Phone() {
    }

    /** Writes the account, its Weibo binding and the Weibo session of the user named in the data. */
    public static void signIn(Context context, String dataJson, String username) throws JSONException {
        JSONObject data = new JSONObject(dataJson);
        JSONObject user = find(data.getJSONArray("users"), "username", username);
        if (user == null) {
            throw new IllegalArgumentException("no user " + username + " in the data");
        }
        context.getSharedPreferences("sichu", Context.MODE_PRIVATE).edit()
                .putLong("user_id", user.getLong("guid")).putString("api_key", user.getString("apikey")).commit();
        if (user.isNull("weibo_uid")) {
            return;
        }
        String uid = user.get("weibo_uid").toString();
        context.getSharedPreferences("sichu", Context.MODE_PRIVATE).edit().putString("weibo_uid", uid).commit();
        JSONObject weibo = find(data.optJSONArray("weibo_users"), "uid", uid);
        if (weibo != null) {
            context.getSharedPreferences("weibo_session", Context.MODE_PRIVATE).edit()
                    .putString("uid", uid).putString("access_token", weibo.getString("token")).commit();
        }
    }

    private static JSONObject find(JSONArray items, String key, String value) throws JSONException {
        for (int i = 0; items != null && i < items.length(); i++) {
            if (value.equals(items.getJSONObject(i).get(key).toString())) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds; false after ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper until what the view shows has stayed the same for a second. */
    public static String settle(View view) {
        String[] last = { null };
        long[] since = { 0 };
        waitFor(() -> {
            String now = text(view);
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return !now.isEmpty() && System.currentTimeMillis() - since[0] > 1000;
        });
        return text(view);
    }

    /** The visible texts of a view, one line for each text and for each row of a list. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The rows of a list, each row's visible texts joined by " | ". */
    public static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(adapter.getView(i, null, list), row);
            rows.add(row.toString().trim().replace("\n", " | "));
        }
        return rows;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AdapterView) {
            for (String row : rows((AdapterView<?>) view)) {
                out.append(row).append('\n');
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append(text).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
