/*
 * Stand-in for the obfuscated Weibo SDK's request runner: a GET on a background thread whose body,
 * or failure, is handed to the listener on the main thread.
 */
package com.c.a.a.c;

import android.os.Handler;
import android.os.Looper;

import com.c.a.a.i;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class WeiboRequest {
    private WeiboRequest() {
    }

    public static void get(final String url, final h listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = read(url);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(body);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(new i(url, e));
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
