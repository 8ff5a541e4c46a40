/*
 * Holds identifiers of Android style and theme resources as public static final int constants. The
 * class has no state and a private constructor.
 */
package com.brireren.venus;

public final class R$style {
    /**
     * These identifiers belong where a theme or style resource is expected, such as setTheme or a
     * view's default style argument. Passing one where a color or layout identifier is expected
     * still compiles, but it resolves the wrong resource type.
     */
    public static final int AppTheme = 2131886093;

    public static final int QMUI_Dialog = 2131886393;

    public static final int TabText = 2131886517;

    public static final int Theme_FULLSCREEN = 2131886648;

    public static final int Theme_BrireRen = 2131886698;

    public static final int Theme_BrireRen_Main = 2131886699;

    public static final int app_root_cl = 2131886960;

    public static final int app_root_ll = 2131886961;

    public static final int base_input_layout_pwd_style = 2131886962;

    public static final int base_input_layout_style = 2131886963;

    public static final int base_input_style = 2131886964;

    public static final int big_text_style = 2131886965;

    public static final int common_text_style = 2131886968;

    public static final int horizontal_line = 2131886971;

    public static final int input_layout_theme = 2131886972;

    public static final int input_theme = 2131886973;

    public static final int qmui_btn_common = 2131886974;

    public static final int qmui_btn_normal = 2131886975;

    public static final int text_style_13sp = 2131886976;

    public static final int text_style_14sp = 2131886977;

    public static final int text_style_15sp = 2131886978;

    public static final int text_style_16sp = 2131886979;

    public static final int text_style_18sp = 2131886980;

    private R$style() {
    }
}
