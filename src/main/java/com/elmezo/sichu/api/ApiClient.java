package com.elmezo.sichu.api;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    public ApiClient(Context context) {
    }

    public JSONObject getBorrowRequests(String next, Long since)
            throws ClientProtocolException, IOException, JSONException {
        return null;
    }

    public JSONObject updateBorrowRequest(String guid, String status, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return null;
    }

    public JSONObject getBorrowRecords(String next, Long since, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return null;
    }

    public JSONObject returnBook(String guid, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return null;
    }

    public JSONObject unbindWeibo(Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return null;
    }

    public JSONObject checkFriends(String guids, Map<String, String> params)
            throws ClientProtocolException, IOException, JSONException {
        return null;
    }
}
