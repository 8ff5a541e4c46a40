/*
 * HTTP status constants; HTTP_OK_RANGE is inclusive, so 200 and 299 both match.
 */
package com.brireren.venus.http

/**
 * 各种网络状态
 */
object HttpCode {
    const val HTTP_OK = 200
    const val HTTP_ERROR_403 = 403
    const val HTTP_ERROR_404 = 404
    const val TOKEN_TIME_OUT = 401      //token失效

    val HTTP_OK_RANGE = 200..299
}
