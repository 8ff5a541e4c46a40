/*
 * Holds identifiers of Android drawable resources, one public static final int per name. Like the
 * other resource classes here, it has no state, and a private constructor blocks instantiation.
 */
package com.brireren.venus;

public final class R$drawable {
    public static final int alivc_lanch_loading = 2131165281;

    public static final int bkg_pro_tiktok = 2131165285;

    public static final int bt_black_corner_bg = 2131165288;

    public static final int bt_common_bg = 2131165289;

    public static final int bt_gray_corner_bg = 2131165290;

    public static final int common_bg = 2131165308;

    public static final int dialog_icon_bg = 2131165315;

    public static final int dotted_line = 2131165316;

    public static final int et_cursor = 2131165317;

    public static final int f_corner_bg = 2131165318;

    public static final int f_corner_gray_bg = 2131165319;

    public static final int ic_launcher_background = 2131165324;

    public static final int ic_launcher_foreground = 2131165325;

    /**
     * The five icon_main_menu_*_selector entries hold the consecutive values 2131165330 to
     * 2131165334. Code should still refer to each one by name, not by position.
     */
    public static final int icon_main_menu_bizhi_selector = 2131165330;

    public static final int icon_main_menu_home_selector = 2131165331;

    public static final int icon_main_menu_mine_selector = 2131165332;

    public static final int icon_main_menu_tougao_selector = 2131165333;

    public static final int icon_main_menu_zhuiju_selector = 2131165334;

    public static final int item_buy_bg = 2131165335;

    public static final int item_buy_label_bg = 2131165336;

    public static final int lock_corner_gray_bg = 2131165337;

    public static final int selector_color_transparent_f1f1f1 = 2131165413;

    public static final int thumb_tiktok = 2131165427;

    public static final int thumb_tiktok_press1 = 2131165428;

    public static final int tiktok_seek_thumb = 2131165429;

    public static final int toast_frame = 2131165430;

    private R$drawable() {
    }
}
