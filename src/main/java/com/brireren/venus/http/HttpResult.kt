package com.brireren.venus.http

/**
 * 网络请求后台返回数据时，统一的最外层bean
 */
data class HttpResult<T>(val data: T) : BaseResp()
