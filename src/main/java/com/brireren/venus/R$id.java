/*
 * Maps view names to the integer identifiers that view lookups and click handlers compare against.
 * Every field is a public static final int and so a compile-time constant. That lets code use
 * these values as case labels in a switch statement. A changed value reaches callers only after
 * they are recompiled. The class holds no state and cannot be instantiated.
 */
package com.brireren.venus;

/**
 * Final, with a private constructor, so it acts only as a namespace of constants.
 */
public final class R$id {
    /**
     * An identifier alone does not guarantee that a view exists. A lookup with it finds a view
     * only if the current layout declares one under this name; otherwise Android's findViewById
     * returns null, and the caller must handle that.
     */
    public static final int author = 2131296365;

    public static final int background = 2131296370;

    public static final int bn_swiper = 2131296378;

    public static final int bt_agree = 2131296385;

    public static final int bt_go_ads = 2131296386;

    public static final int bt_go_buy = 2131296387;

    public static final int bt_go_kb = 2131296388;

    public static final int bt_go_view = 2131296389;

    public static final int bt_like = 2131296390;

    public static final int bt_no_agree = 2131296391;

    public static final int bt_refresh = 2131296392;

    public static final int bt_view = 2131296393;

    public static final int buy_record = 2131296395;

    public static final int cal_ads = 2131296398;

    public static final int cl_bottom = 2131296420;

    public static final int cl_item = 2131296421;

    public static final int cl_lock = 2131296422;

    public static final int cl_more = 2131296423;

    public static final int fl_cover = 2131296515;

    public static final int framelayout = 2131296520;

    public static final int ib_back = 2131296549;

    public static final int iv = 2131296564;

    public static final int ivUserHead = 2131296565;

    public static final int iv_bg = 2131296567;

    public static final int iv_close = 2131296568;

    public static final int iv_collect = 2131296569;

    public static final int iv_cover = 2131296570;

    public static final int iv_dingling = 2131296572;

    public static final int iv_empty = 2131296573;

    public static final int iv_finger = 2131296574;

    public static final int iv_menu = 2131296575;

    public static final int iv_money = 2131296576;

    public static final int iv_more = 2131296577;

    public static final int iv_pay_icon = 2131296578;

    public static final int iv_pic = 2131296579;

    public static final int iv_play = 2131296580;

    public static final int iv_swiper = 2131296582;

    public static final int iv_vip = 2131296583;

    public static final int k_buy = 2131296586;

    public static final int ll_clean_cache = 2131296599;

    public static final int ll_help = 2131296601;

    public static final int ll_privacy_policy = 2131296602;

    public static final int ll_title = 2131296603;

    public static final int ll_total = 2131296604;

    public static final int ll_user_protocol = 2131296605;

    public static final int ll_userinfo_list = 2131296606;

    public static final int ll_version = 2131296607;

    public static final int mainViewPager = 2131296614;

    public static final int middle = 2131296642;

    public static final int movieViewPager = 2131296652;

    public static final int navigationView = 2131296680;

    /**
     * The three navigation_item constants are consecutive, 2131296686 to 2131296688. The gap
     * before them from navigationView at 2131296680 shows that code cannot rely on contiguous
     * values when iterating.
     */
    public static final int navigation_item1 = 2131296686;

    public static final int navigation_item2 = 2131296687;

    public static final int navigation_item3 = 2131296688;

    public static final int nsl_content = 2131296702;

    public static final int photo_view = 2131296725;

    public static final int progress = 2131296732;

    public static final int pv = 2131296735;

    /**
     * readNum, at 2131296760, and tv_read_num, at 2131296972, are separate identifiers. A search
     * for one will not match a view declared under the other.
     */
    public static final int readNum = 2131296760;

    public static final int refreshLayout = 2131296763;

    public static final int rl = 2131296769;

    public static final int rl_buy = 2131296770;

    public static final int rl_empty_view = 2131296771;

    public static final int rl_history = 2131296772;

    public static final int rl_menu = 2131296773;

    public static final int rl_movie = 2131296774;

    public static final int rl_recyclerview = 2131296775;

    public static final int rl_subscrible = 2131296776;

    public static final int rl_tip = 2131296777;

    public static final int rl_user_title = 2131296778;

    public static final int rv_episodes = 2131296783;

    public static final int sb_tiktok = 2131296787;

    public static final int spin_kit = 2131296827;

    public static final int splash_container = 2131296828;

    public static final int splash_view = 2131296829;

    public static final int srl_layout = 2131296844;

    public static final int tabMovieMenu = 2131296861;

    public static final int textView2 = 2131296886;

    public static final int tiktok_bar = 2131296896;

    public static final int toast_icon = 2131296906;

    public static final int toast_root = 2131296907;

    public static final int toast_text = 2131296908;

    public static final int tv = 2131296933;

    public static final int tv1 = 2131296934;

    /**
     * tv_1 and tv1 are different names with different values, 2131296936 and 2131296934. Mixing
     * them up still compiles, but it looks up a different identifier.
     */
    public static final int tv_1 = 2131296936;

    public static final int tv_2 = 2131296937;

    public static final int tv_author = 2131296943;

    public static final int tv_clean_cache = 2131296944;

    public static final int tv_content = 2131296945;

    public static final int tv_create_time = 2131296946;

    public static final int tv_current = 2131296947;

    public static final int tv_desc = 2131296948;

    public static final int tv_dou_value = 2131296949;

    public static final int tv_empty = 2131296950;

    public static final int tv_favorite = 2131296951;

    public static final int tv_give_total_fee = 2131296952;

    public static final int tv_help = 2131296954;

    public static final int tv_history = 2131296955;

    public static final int tv_index = 2131296956;

    public static final int tv_ji = 2131296957;

    public static final int tv_k_value = 2131296958;

    public static final int tv_label = 2131296959;

    public static final int tv_left = 2131296960;

    public static final int tv_like = 2131296961;

    public static final int tv_line = 2131296962;

    public static final int tv_money = 2131296963;

    public static final int tv_more = 2131296964;

    public static final int tv_movie_name = 2131296965;

    public static final int tv_name = 2131296966;

    public static final int tv_out_trade_no = 2131296967;

    public static final int tv_pay_total_fee = 2131296968;

    public static final int tv_read_num = 2131296972;

    public static final int tv_release = 2131296973;

    public static final int tv_right = 2131296974;

    public static final int tv_stop = 2131296975;

    public static final int tv_test = 2131296976;

    public static final int tv_time = 2131296977;

    public static final int tv_tip = 2131296978;

    public static final int tv_title = 2131296979;

    public static final int tv_total = 2131296980;

    public static final int tv_total_fee = 2131296981;

    public static final int tv_user_id = 2131296982;

    public static final int tv_user_k = 2131296983;

    public static final int tv_user_name = 2131296984;

    public static final int tv_version = 2131296985;

    public static final int tv_view = 2131296986;

    public static final int tv_vip = 2131296987;

    public static final int tv_yue = 2131296988;

    /**
     * Values keep increasing to the end of the listing, up to web at 2131297021. They still skip
     * numbers, as between v_line1 at 2131297008 and view_record at 2131297012.
     */
    public static final int v_line = 2131297007;

    public static final int v_line1 = 2131297008;

    public static final int view_record = 2131297012;

    public static final int web = 2131297021;

    /**
     * Private and empty, so instances cannot be created from outside; all use goes through the
     * static fields.
     */
    private R$id() {
    }
}
