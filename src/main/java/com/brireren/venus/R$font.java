/*
 * Holds the single font resource identifier as an int constant.
 */
package com.brireren.venus;

public final class R$font {
    public static final int alibabapuhuiti_medium = 2131230720;

    private R$font() {
    }
}
