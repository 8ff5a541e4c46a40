package com.brireren.venus.http

/**
 * 请求数据时后台返回的基础bean对象
 *  一些雷同接口没有data，只有code字段，复用BaseResp
 */
open class BaseResp (
    val code: Int = 0,
    val msg: String = ""
)
