/*
 * Links the TikTokBufferBar attribute array to index constants, so code reading styled attributes
 * can fetch each value by its position.
 */
package com.brireren.venus;

public final class R$styleable {
    public static final int TikTokBufferBar_anim_delay = 0;

    public static final int TikTokBufferBar_anim_duration = 1;

    public static final int TikTokBufferBar_bar_color = 2;

    public static final int TikTokBufferBar_bar_end_color = 3;

    public static final int TikTokBufferBar_bar_height = 4;

    public static final int TikTokBufferBar_bar_min_width = 5;

    /**
     * Index 0 holds 2130903106, which equals R$attr.anim_delay. Each index constant above must
     * match its attribute's position in this array.
     */
    public static final int[] TikTokBufferBar = new int[]{2130903106, 2130903107, 2130903141, 2130903142, 2130903143, 2130903144};

    private R$styleable() {
    }
}
