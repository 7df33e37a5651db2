package com.elmezo.sichu.models;

import org.json.JSONObject;

public class UserModel {
    public UserModel(JSONObject json) {
    }

    public long getGuid() {
        return 0;
    }

    public String getUsername() {
        return null;
    }
}
