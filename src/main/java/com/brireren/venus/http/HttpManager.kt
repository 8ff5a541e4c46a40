/*
 * Singleton that owns the app's Retrofit instance. The vararg init builds an OkHttpClient with
 * logging, extra interceptors and 15-second timeouts, then passes it to the second init, which
 * builds Retrofit on the configured base host.
 */
package com.brireren.venus.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求配置、缓存管理类
 */
class HttpManager private constructor() {

    object InstanceHolder {
        val sSingle = HttpManager()
    }

    companion object {
        const val DEFAULT_TIMEOUT = 15L
        fun getInstance(): HttpManager = InstanceHolder.sSingle
    }

    // Retrofit实例
    lateinit var retrofit: Retrofit
        /**
         * Reading this before either init throws UninitializedPropertyAccessException; calling
         * init again replaces it, but services already created from the old instance keep using
         * it.
         */
        private set

    /**
     * 初始化方法必须调用 例如Application中
     */
    fun init(config: IHttpConfig, vararg interceptors: Interceptor = emptyArray<Interceptor>()) {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        //logging log拦截器添加日志拦截
        builder.addNetworkInterceptor(HttpLogInterceptor(config.isShowHttpLog()))
        // These are application interceptors, so OkHttp runs them before the network-level log
        // interceptor, whatever order they are added in.
        if (interceptors.isNotEmpty()) {
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
        }
        // 定制OkHttp超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        init(config, builder.build())
    }

    fun init(config: IHttpConfig, okHttpClient: OkHttpClient) {
        // Retrofit实例化
        retrofit = Retrofit.Builder()
            .baseUrl(config.baseHost)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

}
