/*
 * Stand-in for the obfuscated Weibo SDK's request exception, handed to the listener when a request
 * fails.
 */
package com.c.a.a;

public class i extends Exception {
    public i(String message, Throwable cause) {
        super(message, cause);
    }
}
