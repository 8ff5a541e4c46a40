/*
 * Holds identifiers of XML resources, one int constant per file name, with no state and a private
 * constructor.
 */
package com.brireren.venus;

public final class R$xml {
    public static final int apk_paths = 2132017153;

    public static final int app_file = 2132017154;

    public static final int backup_rules = 2132017155;

    public static final int data_extraction_rules = 2132017156;

    public static final int file_paths = 2132017157;

    public static final int network_security_config = 2132017158;

    private R$xml() {
    }
}
