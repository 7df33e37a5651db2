package com.elmezo.sichu;

/**
 * Declaration order differs from value order, and indices 0 through 3 are each used once.
 */
public final class R$interpolator {
    public static final int accelerate_quad = 0x7f050000;
    public static final int decelerate_quint = 0x7f050003;
    public static final int decelerate_quad = 0x7f050002;
    public static final int decelerate_cubic = 0x7f050001;
}
