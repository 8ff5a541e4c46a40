/*
 * Holds identifiers of custom view attributes; these six values reappear, in the same order, as
 * the elements of the TikTokBufferBar array in R$styleable.
 */
package com.brireren.venus;

public final class R$attr {
    public static final int anim_delay = 2130903106;

    public static final int anim_duration = 2130903107;

    public static final int bar_color = 2130903141;

    public static final int bar_end_color = 2130903142;

    public static final int bar_height = 2130903143;

    public static final int bar_min_width = 2130903144;

    private R$attr() {
    }
}
