/*
 * Holds identifiers of Android mipmap image resources, one public static final int per name. The
 * class keeps no state, and its private constructor prevents instantiation. References compile to
 * the literal values, so callers must be recompiled if a value changes.
 */
package com.brireren.venus;

public final class R$mipmap {
    /**
     * Here the values run without gaps from 2131623936 to 2131623993, one per field. The color, id
     * and layout classes in this package do show gaps, so code should not count on this.
     */
    public static final int alivc_bg_splash = 2131623936;

    public static final int b = 2131623937;

    public static final int bbase_ic_not_network = 2131623938;

    public static final int egold = 2131623939;

    public static final int finger = 2131623940;

    public static final int ic_diaolg_top = 2131623941;

    public static final int ic_launcher = 2131623942;

    public static final int ic_launcher_round = 2131623943;

    public static final int ic_toast_error = 2131623944;

    public static final int ic_toast_sucess = 2131623945;

    public static final int icon_about_us = 2131623946;

    public static final int icon_app_logo = 2131623947;

    public static final int icon_arrow_right = 2131623948;

    public static final int icon_arrow_up = 2131623949;

    public static final int icon_back = 2131623950;

    public static final int icon_bizhi_normal = 2131623951;

    public static final int icon_bizhi_select = 2131623952;

    public static final int icon_close = 2131623953;

    public static final int icon_contract_us = 2131623954;

    public static final int icon_dealut_mine = 2131623955;

    public static final int icon_delete_all = 2131623956;

    public static final int icon_dingling = 2131623957;

    public static final int icon_drama_list = 2131623958;

    /**
     * icon_like_normal, at 2131623959, and icon_like_select, at 2131623960, are two separate
     * identifiers, each resolving to its own image. Nothing in this class pairs them, so code must
     * choose one of them explicitly.
     */
    public static final int icon_like_normal = 2131623959;

    public static final int icon_like_select = 2131623960;

    public static final int icon_lock = 2131623961;

    public static final int icon_main_menu_home_normal = 2131623962;

    public static final int icon_main_menu_home_select = 2131623963;

    public static final int icon_mine_buy = 2131623964;

    public static final int icon_mine_clean = 2131623965;

    public static final int icon_mine_normal = 2131623966;

    public static final int icon_mine_record = 2131623967;

    public static final int icon_mine_select = 2131623968;

    public static final int icon_mine_update = 2131623969;

    public static final int icon_mine_view = 2131623970;

    public static final int icon_money = 2131623971;

    public static final int icon_more = 2131623972;

    public static final int icon_more_movie = 2131623973;

    public static final int icon_privacy_policy = 2131623974;

    public static final int icon_shoucang_normal = 2131623975;

    public static final int icon_shoucang_select = 2131623976;

    public static final int icon_title_back = 2131623977;

    public static final int icon_tougao_normal = 2131623978;

    public static final int icon_tougao_select = 2131623979;

    public static final int icon_user_info_list = 2131623980;

    public static final int icon_user_protocol = 2131623981;

    public static final int icon_wx_pay = 2131623982;

    public static final int icon_zhifubao_pay = 2131623983;

    public static final int icon_zhuiju_normal = 2131623984;

    public static final int icon_zhuiju_select = 2131623985;

    public static final int player_little_video_play = 2131623986;

    public static final int star_off = 2131623987;

    public static final int star_on = 2131623988;

    public static final int status_no_data = 2131623989;

    public static final int teen_ic_teen_mode_dialog = 2131623990;

    public static final int thumb_off = 2131623991;

    public static final int thumb_on = 2131623992;

    public static final int vip1 = 2131623993;

    /**
     * Private and empty, so instances cannot be created from outside; all access is through the
     * static fields.
     */
    private R$mipmap() {
    }
}
