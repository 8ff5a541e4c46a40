/*
 * Maps Android color resource names to integer identifiers that resource lookups take in place of
 * the color values themselves. Every field is a public static final int, so it is a compile-time
 * constant and its literal number is copied into the code that uses it. A changed value here
 * therefore reaches callers only when they are recompiled. The class holds no state and cannot be
 * instantiated.
 */
package com.brireren.venus;

/**
 * Final and with a private constructor, the class serves only as a namespace for constants; it can
 * neither be subclassed nor constructed from outside.
 */
public final class R$color {
    /**
     * Each value is an identifier, not an ARGB color. Code must resolve it through the resource
     * system before drawing with it. Passing it straight to a method that expects a color int
     * would use the identifier's own bit pattern as the color.
     */
    public static final int bg_color = 2131034163;

    /**
     * The hexadecimal-looking suffix is only part of the name; nothing in this class ties it to
     * the color that the resource actually defines.
     */
    public static final int bg_color_0DE60012 = 2131034164;

    public static final int bg_color_F5F6F9 = 2131034165;

    public static final int bg_color_FFFFFBE6 = 2131034166;

    public static final int bg_color_light = 2131034167;

    public static final int black = 2131034168;

    public static final int black_1 = 2131034169;

    /**
     * Values rise down the listing but are not contiguous. black_1 is 2131034169, while
     * color_000000 jumps to 2131034192. No identifier can be computed by adding an offset to
     * another one.
     */
    public static final int color_000000 = 2131034192;

    public static final int color_08000000 = 2131034193;

    public static final int color_171921 = 2131034194;

    public static final int color_17E60012 = 2131034195;

    public static final int color_1DC11D = 2131034196;

    public static final int color_1FE60012 = 2131034197;

    public static final int color_222222 = 2131034198;

    public static final int color_2B9E7B = 2131034199;

    public static final int color_307CE3 = 2131034200;

    public static final int color_3BAB89 = 2131034201;

    public static final int color_3C3C3C = 2131034202;

    public static final int color_43C47F = 2131034203;

    public static final int color_444444 = 2131034204;

    public static final int color_4D4D4D = 2131034205;

    public static final int color_4E4E4E = 2131034206;

    public static final int color_55000000 = 2131034207;

    public static final int color_554D4D4D = 2131034208;

    public static final int color_55AAF7 = 2131034209;

    public static final int color_55F5E6E7 = 2131034210;

    public static final int color_55FB602D = 2131034211;

    public static final int color_565656 = 2131034212;

    public static final int color_59CCCCCC = 2131034213;

    public static final int color_59FFB0B0 = 2131034214;

    public static final int color_61666D = 2131034215;

    public static final int color_666666 = 2131034216;

    public static final int color_676666 = 2131034217;

    public static final int color_6A5B5A = 2131034218;

    public static final int color_6E6E6E = 2131034219;

    public static final int color_73FAEFDC = 2131034220;

    public static final int color_761D16 = 2131034221;

    public static final int color_808080 = 2131034222;

    public static final int color_845959 = 2131034223;

    public static final int color_848484 = 2131034224;

    public static final int color_999999 = 2131034225;

    public static final int color_9C7932 = 2131034226;

    public static final int color_9E9E9E = 2131034227;

    public static final int color_A6969696 = 2131034228;

    public static final int color_AB8945 = 2131034229;

    public static final int color_B3FAEFDC = 2131034230;

    public static final int color_B7B7B7 = 2131034231;

    public static final int color_BBBBBB = 2131034232;

    public static final int color_BFBFBF = 2131034233;

    public static final int color_C4C8CC = 2131034234;

    public static final int color_D8D8D8 = 2131034235;

    public static final int color_DCDEE1 = 2131034236;

    public static final int color_E1E1E1 = 2131034237;

    public static final int color_E1E3E6 = 2131034238;

    public static final int color_E60012 = 2131034239;

    public static final int color_E6262C = 2131034240;

    public static final int color_E6353535 = 2131034241;

    public static final int color_EB0012 = 2131034242;

    public static final int color_EEEEEE = 2131034243;

    public static final int color_F0F0F0 = 2131034244;

    public static final int color_F1F1F1 = 2131034245;

    public static final int color_F2F2F2 = 2131034246;

    public static final int color_F33847 = 2131034247;

    public static final int color_F35243 = 2131034248;

    public static final int color_F41D24 = 2131034249;

    public static final int color_F5E6E7 = 2131034250;

    public static final int color_F5F5F5 = 2131034251;

    public static final int color_F63A40 = 2131034252;

    public static final int color_F6F6F6 = 2131034253;

    public static final int color_F7F7F7 = 2131034254;

    public static final int color_F9F2E6 = 2131034255;

    public static final int color_F9F9F9 = 2131034256;

    public static final int color_FA5D99 = 2131034257;

    public static final int color_FAF1EE = 2131034258;

    public static final int color_FAFAFA = 2131034259;

    public static final int color_FB602D = 2131034260;

    public static final int color_FCFCFC = 2131034261;

    public static final int color_FEF1F6 = 2131034262;

    public static final int color_FEF3D3 = 2131034263;

    public static final int color_FF492D = 2131034264;

    public static final int color_FF5966 = 2131034265;

    public static final int color_FFA53F = 2131034266;

    public static final int color_FFD8D8 = 2131034267;

    /**
     * This is a different constant from transparent further down: the two names carry different
     * identifiers, 2131034268 and 2131034510. An equality test between them is false even if both
     * resolve to the same color.
     */
    public static final int color_transparent = 2131034268;

    public static final int empty_space_color = 2131034314;

    public static final int gray = 2131034319;

    public static final int gray_line = 2131034320;

    public static final int icon_main_menu_color_selector = 2131034323;

    public static final int line_color = 2131034324;

    public static final int line_color_DCE0EA = 2131034325;

    public static final int line_color_new = 2131034326;

    public static final int line_color_secondary = 2131034327;

    public static final int main_color = 2131034328;

    public static final int main_hint_text_color = 2131034329;

    public static final int main_text_color = 2131034330;

    public static final int main_text_color_secondary1 = 2131034331;

    public static final int main_text_color_secondary2 = 2131034332;

    public static final int main_title_color = 2131034333;

    /**
     * The jump of more than a hundred, from main_title_color at 2131034333 to purple_200 at
     * 2131034435, shows again that neighbouring names need not have neighbouring values.
     */
    public static final int purple_200 = 2131034435;

    public static final int purple_500 = 2131034436;

    public static final int purple_700 = 2131034437;

    public static final int red = 2131034482;

    public static final int teal_200 = 2131034495;

    public static final int teal_700 = 2131034496;

    public static final int text_color_1F1F1F = 2131034499;

    public static final int text_color_771F1F1F = 2131034500;

    public static final int text_color_999999 = 2131034501;

    public static final int text_color_FF333333 = 2131034502;

    public static final int text_color_FF3C3C3C = 2131034503;

    public static final int text_color_FF7A7A7A = 2131034504;

    public static final int text_color_FFB7B7B7 = 2131034505;

    public static final int title_bar_color = 2131034507;

    public static final int transparent = 2131034510;

    public static final int white = 2131034519;

    /**
     * Private and empty, so no instance can be created from outside; all access goes through the
     * static fields.
     */
    private R$color() {
    }
}
