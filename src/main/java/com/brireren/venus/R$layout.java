/*
 * Holds identifiers of Android layout resources that inflation calls take, covering activities,
 * dialogs, fragments, list items, and toast and notification views. Each is a public static final
 * int with no behaviour of its own.
 */
package com.brireren.venus;

public final class R$layout {
    /**
     * Values run upward from 2131492892 to toast_layout at 2131493050, but with gaps. For example,
     * layout_title at 2131492961 is followed by play_notification at 2131493023, so identifiers
     * should be taken by name only.
     */
    public static final int activity_ads_reward = 2131492892;

    public static final int activity_ads_splash = 2131492893;

    public static final int activity_buy_history = 2131492894;

    public static final int activity_buy_list = 2131492895;

    public static final int activity_env = 2131492896;

    public static final int activity_help = 2131492897;

    public static final int activity_history_list = 2131492898;

    public static final int activity_information_detail = 2131492899;

    public static final int activity_main = 2131492900;

    public static final int activity_order_history = 2131492901;

    public static final int activity_play = 2131492902;

    public static final int activity_recommend_list = 2131492903;

    public static final int activity_splash = 2131492904;

    public static final int activity_web = 2131492905;

    /**
     * The dialog_ constants are contiguous from 2131492927 to 2131492929, then jump to 2131492932.
     * No field here holds 2131492930 or 2131492931.
     */
    public static final int dialog_ads_tip = 2131492927;

    public static final int dialog_common_tip = 2131492928;

    public static final int dialog_episode_content = 2131492929;

    public static final int dialog_photo_view = 2131492932;

    public static final int dialog_privacy_tip = 2131492933;

    public static final int fragment_ali_movie = 2131492935;

    public static final int fragment_home = 2131492936;

    public static final int fragment_information = 2131492937;

    public static final int fragment_mine = 2131492938;

    public static final int fragment_movie = 2131492939;

    public static final int fragment_movie_list = 2131492940;

    public static final int fragment_wallpager = 2131492941;

    public static final int fragment_watching = 2131492942;

    public static final int item_buy_history_detail = 2131492943;

    public static final int item_buy_list = 2131492944;

    public static final int item_buy_tip = 2131492945;

    public static final int item_episode = 2131492946;

    public static final int item_history_detail = 2131492947;

    public static final int item_information_detail = 2131492948;

    public static final int item_menu_detail = 2131492949;

    public static final int item_movie_detail = 2131492950;

    public static final int item_movie_list_swiper = 2131492951;

    public static final int item_order_history_detail = 2131492952;

    public static final int item_subscrible_detail = 2131492953;

    public static final int item_wallpager_detail = 2131492954;

    public static final int layout_common_empty = 2131492955;

    public static final int layout_empty = 2131492956;

    public static final int layout_empty_history = 2131492957;

    public static final int layout_overylay = 2131492958;

    public static final int layout_recycler_view_item = 2131492959;

    public static final int layout_subscribe_empty = 2131492960;

    public static final int layout_title = 2131492961;

    public static final int play_notification = 2131493023;

    public static final int popup_list = 2131493024;

    public static final int toast_layout = 2131493050;

    /**
     * Private and empty, so instances cannot be created from outside; only the static fields are
     * used.
     */
    private R$layout() {
    }
}
