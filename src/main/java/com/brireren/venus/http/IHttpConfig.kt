/*
 * Supplies the base URL; HTTP logging stays off unless overridden.
 */
package com.brireren.venus.http

interface IHttpConfig {
    /**
     * 域名 即baseUrl
     */
    val baseHost: String

    /**
     * 设置是否打印请求log日志
     */
    fun isShowHttpLog(): Boolean {
        return false
    }
}
