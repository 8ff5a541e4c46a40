/*
 * Builds Retrofit proxies from HttpManager's shared instance, which must be initialised first.
 */
package com.brireren.venus.http

/**
 * 动态代理创建api方法
 */
object ApiFactory {

    fun <T> getApiService(clazz: Class<T>): T {
        return HttpManager.getInstance().retrofit.create(clazz)
    }
}
