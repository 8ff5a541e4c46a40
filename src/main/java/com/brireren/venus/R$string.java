/*
 * Holds the two string resource identifiers as int constants.
 */
package com.brireren.venus;

public final class R$string {
    public static final int app_name = 2131820572;

    public static final int env_switch = 2131820602;

    private R$string() {
    }
}
