/*
 * Immutable value holders for a product listing: ProductBean groups a list of Data entries, one
 * VipBanner, label colours and tip strings, and no type here has behaviour. Every property is
 * nullable, so readers must null-check each one.
 */
package com.brireren.venus.bean

/**
 * Equality, hashCode and copy cover these nine properties; dy_im_id is typed Any?, so its runtime
 * type must be checked before use.
 */
data class ProductBean(
    val data: List<Data?>?,
    val dy_im_id: Any?,
    val dy_im_platform: String?,
    val dy_im_sh: Int?,
    val ios_tip: String?,
    val is_os: Boolean?,
    val labelColor: LabelColor?,
    val tips: List<String?>?,
    val vipBanner: VipBanner?
) {
    /**
     * The is_ prefixed fields are Int? here, unlike the Boolean? is_os on ProductBean.
     */
    data class Data(
        val banner: Any?,
        val channelid: Int?,
        val cz_control: Int?,
        val desc: String?,
        val e_time: Any?,
        val first_day_egold: Int?,
        val give_total_fee: Int?,
        val id: Int?,
        val info: String?,
        val is_def: Int?,
        val is_finger: Int?,
        val is_hot: Int?,
        val is_light: Int?,
        val is_promotion: Int?,
        val is_show: Int?,
        val label: String?,
        val mask_img: Any?,
        val mini_img: Any?,
        val num: Int?,
        val order: Int?,
        val other_day_egold: Int?,
        val pay_total_fee: Int?,
        val product_type: Int?,
        val products_channel_id: Int?,
        val promotion_desc: String?,
        val s_time: Any?,
        val type: Int?
    )

    /**
     * Colours are kept as raw strings with no format check.
     */
    data class LabelColor(
        val background: String?,
        val color: String?,
        val light_background: String?
    )

    /**
     * Has every Data field plus bannerImg, playTip and vipDesc, yet the two types are unrelated,
     * so neither can stand in for the other.
     */
    data class VipBanner(
        val banner: Any?,
        val bannerImg: String?,
        val channelid: Int?,
        val cz_control: Int?,
        val desc: String?,
        val e_time: Any?,
        val first_day_egold: Int?,
        val give_total_fee: Int?,
        val id: Int?,
        val info: String?,
        val is_def: Int?,
        val is_finger: Int?,
        val is_hot: Int?,
        val is_light: Int?,
        val is_promotion: Int?,
        val is_show: Int?,
        val label: String?,
        val mask_img: Any?,
        val mini_img: Any?,
        val num: Int?,
        val order: Int?,
        val other_day_egold: Int?,
        val pay_total_fee: Int?,
        val playTip: String?,
        val product_type: Int?,
        val products_channel_id: Int?,
        val promotion_desc: String?,
        val s_time: Any?,
        val type: Int?,
        val vipDesc: String?
    )
}
