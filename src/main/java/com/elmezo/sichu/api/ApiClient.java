/*
 * Builds and sends HTTP requests to the app's REST server and returns each response body parsed as
 * a JSONObject. Public methods assemble a path and name-value pairs. list handles paging and the
 * since filter, query and post encode the pairs, and execute adds the Authorization header from
 * stored preferences and runs the request on a fresh client. Every call is synchronous network
 * I/O.
 */
package com.elmezo.sichu.api;

import android.content.Context;

import com.elmezo.sichu.R;
import com.elmezo.sichu.util.Prefs;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the REST server at R.string.api_base, signed with the user's API key.
 */
public class ApiClient {
    private final Context context;
    private final String base;

    public ApiClient(Context context) {
        this.context = context;
        // The base URL is read once. Each relative path below is appended to it directly, so it
        // must end with a slash for paths such as api/v1/... to join correctly.
        base = context.getString(R.string.api_base);
    }

    public JSONObject getBorrowRequests(String next, Long since)
            throws ClientProtocolException, IOException, JSONException {
        return list(next, "api/v1/bookborrowreq/", since, null);
    }

    public JSONObject updateBorrowRequest(String guid, String status, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        List<NameValuePair> form = pairs(params);
        // The status pair is put first, ahead of the caller's extra form fields.
        form.add(0, new BasicNameValuePair("status", status));
        return post("api/v1/bookborrowreq/" + guid + "/", form);
    }

    public JSONObject getBorrowRecords(String next, Long since, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return list(next, "api/v1/bookborrow/", since, params);
    }

    public JSONObject returnBook(String guid, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return post("api/v1/bookborrow/" + guid + "/return/", pairs(params));
    }

    public JSONObject unbindWeibo(Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return post("api/v1/account/unbind_weibo/", pairs(params));
    }

    public JSONObject checkFriends(String guids, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        List<NameValuePair> query = pairs(params);
        // uids goes first, so the URL reads ?uids=<guids>&key=value for the extra params.
        query.add(0, new BasicNameValuePair("uids", guids));
        return get(base + "api/v1/friends/check/" + query(query));
    }

    private JSONObject list(String next, String path, Long since, Map<String, String> params)
            throws IOException, JSONException {
        // A next URL from a previous page is fetched as it is, without the base prefix. On such
        // paged calls, since and params are ignored.
        if (next != null) {
            return get(next);
        }
        List<NameValuePair> query = pairs(params);
        if (since != null) {
            // since is added only when given. With since 100 and no params, the URL ends in
            // ?since=100.
            query.add(0, new BasicNameValuePair("since", String.valueOf(since)));
        }
        return get(base + path + query(query));
    }

    private static List<NameValuePair> pairs(Map<String, String> params) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                list.add(new BasicNameValuePair(e.getKey(), e.getValue()));
            }
        }
        return list;
    }

    private static String query(List<NameValuePair> pairs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (NameValuePair p : pairs) {
            // The first pair gets ? and the rest get &, with each name and value URL-encoded as
            // UTF-8. For pairs a="b c" and d=e this yields ?a=b+c&d=e. An empty list yields an
            // empty string, so the URL has no query part.
            sb.append(sb.length() == 0 ? "?" : "&").append(URLEncoder.encode(p.getName(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private JSONObject get(String url) throws IOException, JSONException {
        return execute(new HttpGet(url));
    }

    private JSONObject post(String path, List<NameValuePair> form) throws IOException, JSONException {
        HttpPost post = new HttpPost(base + path);
        // The form body is sent URL-encoded in UTF-8.
        post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
        return execute(post);
    }

    private JSONObject execute(HttpUriRequest request) throws IOException, JSONException {
        // The header is ApiKey followed by the user id, a colon and the API key. Both are read
        // from Prefs on each call, so changed credentials apply to the next request.
        request.setHeader("Authorization",
                "ApiKey " + Prefs.getUserId(context) + ":" + Prefs.getApiKey(context));
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpResponse response = client.execute(request);
            return new JSONObject(EntityUtils.toString(response.getEntity(), "UTF-8"));
        } finally {
            // The body is fully read before this runs. Shutting down in finally releases the
            // client's connections even when execution or JSON parsing throws.
            client.getConnectionManager().shutdown();
        }
    }
}
