/*
 * Holds the one menu resource identifier as a single int constant.
 */
package com.brireren.venus;

public final class R$menu {
    public static final int bottom_nav_menu = 2131558400;

    private R$menu() {
    }
}
