/*
 * Mutable data class holding one payment order's fields, each with a default of zero, an empty
 * string or a bare Any, so an instance can be built with no arguments and filled in later.
 */
package com.brireren.venus.bean

/**
 * Every Any field defaults to a fresh Any(), which compares by identity, so two instances built
 * with defaults are never equal under the generated equals.
 */
data class PayOrderBean(
    var ad_id: Any = Any(),
    var ad_num: Any = Any(),
    var app_type: Int = 0,
    var appid: String = "",
    var channelid: Int = 0,
    var created_at: String = "",
    var desc: String = "",
    var episode_id: Int = 0,
    //给多少钱
    var give_total_fee: Int = 0,
    var id: Int = 0,
    var ip_addr: String = "",
    var is_del: Int = 0,
    var mch_id: String = "",
    var num: Int = 0,
    var out_trade_no: String = "",
    var pay_times: Int = 0,
    //实际付钱
    var pay_total_fee: Int = 0,
    var pay_type: Any = Any(),
    var product_id: Int = 0,
    var ptid: Any = Any(),
    var settle_state: Int = 0,
    var state: Int = 0,
    //总钱数
    var total_fee: Int = 0,
    var trade_no: Any = Any(),
    var type: Int = 0,
    var updated_at: Any = Any(),
    var upload_state: Int = 0,
    var user_id: Int = 0,
    var video_id: Int = 0
)
