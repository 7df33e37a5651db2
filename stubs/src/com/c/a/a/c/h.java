/*
 * Stand-in for the listener of an obfuscated Weibo SDK that is not served: it receives the body
 * of a finished request, or the error of a failed one.
 */
package com.c.a.a.c;

import com.c.a.a.i;

public interface h {
    void a(String response);

    void a(i e);
}
