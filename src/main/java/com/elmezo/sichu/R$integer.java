package com.elmezo.sichu;

/**
 * These are ids of integer resources (type 0x0f), not the integers themselves. Read the value
 * through Resources.getInteger, since 0x7f0f0003 is an index, not a duration.
 */
public final class R$integer {
    public static final int abs__max_action_buttons = 0x7f0f0000;
    public static final int config_activityShortDur = 0x7f0f0001;
    public static final int config_activityDefaultDur = 0x7f0f0002;
    public static final int config_shortAnimTime = 0x7f0f0003;
    public static final int config_mediumAnimTime = 0x7f0f0004;
    public static final int config_longAnimTime = 0x7f0f0005;
    public static final int preference_screen_header_scrollbarStyle = 0x7f0f0006;
    public static final int preference_fragment_scrollbarStyle = 0x7f0f0007;
    public static final int preferences_left_pane_weight = 0x7f0f0008;
    public static final int preferences_right_pane_weight = 0x7f0f0009;
}
