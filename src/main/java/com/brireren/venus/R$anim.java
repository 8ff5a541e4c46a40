/*
 * Holds Android animation resource identifiers, one int constant per animation resource, with no
 * state or behaviour.
 */
package com.brireren.venus;

public final class R$anim {
    public static final int anim_finger_scale = 2130771980;

    public static final int splash_fade_in = 2130772059;

    public static final int splash_fade_out = 2130772060;

    private R$anim() {
    }
}
