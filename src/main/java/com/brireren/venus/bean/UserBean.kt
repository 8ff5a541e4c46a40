/*
 * Holds one user's record as a mutable data class whose properties all have defaults, so an
 * instance can be built with no arguments; each UserBean gets its own fresh WxWorkInfo by default.
 */
package com.brireren.venus.bean

/**
 * Equality and hashCode cover every constructor property; each Any-typed default is a new Any()
 * compared by identity, so two default-built instances are not equal.
 */
data class UserBean(
    var add_shortcut: Int = 0,
    var add_shortcut_date: Any = Any(),
    var app_type: Int = 0,
    var appid: String = "",
    var avatar: String = "",
    var channelid: Int = 0,
    var egold: Int = 0,
    var exp_egold: Int = 0,
    var id: Int = 0,
    var ip_addr: String = "",
    var is_ban: Int = 0,
    var is_dev: Int = 0,
    var is_login: Int = 0,
    var isread: Int = 0,
    var kefu: String = "",
    var kefuTip: String = "",
    var login_date: String = "",
    var nickname: String = "",
    var openid: String = "",
    var os: String = "",
    var pay_money: Int = 0,
    var pay_times: Int = 0,
    var phone: String = "",
    var provider: Any = Any(),
    var ptid: Any = Any(),
    var regId: Any = Any(),
    var reg_date: String = "",
    var ua: String = "",
    var unionid: String = "",
    var vip_desc: String = "",
    var vip_expiry_time: String = "",
    var viptime: Int = 0,
    var wxWorkInfo: WxWorkInfo = WxWorkInfo()
) {
    /**
     * Defaults to empty strings, zero and false.
     */
    data class WxWorkInfo(
        var autocopy: Int = 0,
        var corpId: String = "",
        var sendMessageImg: String = "",
        var sendMessagePath: String = "",
        var sendMessageTitle: String = "",
        var showMessageCard: Boolean = false,
        var url: String = ""
    )
}
