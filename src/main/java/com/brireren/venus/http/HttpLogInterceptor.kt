/*
 * When showLog is true, logs each request's method and URL, then the response code with up to
 * 1048576 bytes of body; the response is always returned as received.
 */
package com.brireren.venus.http

import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求日志拦截器，showLog为false时不打印
 */
class HttpLogInterceptor(private val showLog: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!showLog) {
            return chain.proceed(request)
        }
        Logger.d("--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        // peekBody leaves the body unread for the caller.
        Logger.d("<-- ${response.code()} ${request.url()}\n${response.peekBody(1048576).string()}")
        return response
    }
}
