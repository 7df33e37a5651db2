package com.elmezo.sichu.models;

import org.json.JSONObject;

public class Book {
    public Book(JSONObject json) {
    }

    public long getGuid() {
        return 0;
    }

    public String getTitle() {
        return null;
    }
}
