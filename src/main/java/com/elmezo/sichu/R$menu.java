package com.elmezo.sichu;

/**
 * Menu ids use type 0x10 and cover entries 0 through 7. main (0x7f100007) is declared out of value
 * order.
 */
public final class R$menu {
    public static final int actionmode_booksmine = 0x7f100000;
    public static final int actionmode_messages = 0x7f100001;
    public static final int activity_main = 0x7f100002;
    public static final int main = 0x7f100007;
    public static final int capture = 0x7f100003;
    public static final int encode = 0x7f100004;
    public static final int fragment_booksmine = 0x7f100005;
    public static final int history = 0x7f100006;
}
