/*
 * Adds version, os and bearer-token headers to every request, rebuilds form bodies with a
 * signature, and fails HTTP-successful calls whose JSON code is not 200 by throwing ApiException.
 * The response body is only peeked, so downstream converters can still read it.
 */
package com.brireren.venus.http

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import app.util.DateFormatter
import util.Digest
import app.util.LoginSession

import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * Description : 请求拦截器
 */
class ServiceInterceptor : Interceptor {
    companion object {
        const val clientKey = "YOUR_CLIENT_KEY"
        const val clientSecret = "YOUR_CLIENT_SECRET"   //秘钥，用于签名计算
        const val SUCCESS = 200
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        builder.header("version", "1.0.5")
        builder.header("os", "android")
        builder.header("AUTHORIZATION", "Bearer ${LoginSession.openId}")

        chain.request().body().let { body ->
            if (body is FormBody) {
                // Only a form whose single field is named data keeps its value; any other form is
                // signed over an empty data string, and its original fields are dropped.
                val data = if (body.size() == 1 && body.name(0) == "data") body.value(0) else ""
                val formBuilder: FormBody.Builder = FormBody.Builder(StandardCharsets.UTF_8)
                formBuilder.add("clientKey", clientKey)
                val now: String = DateFormatter.formatNow()
                formBuilder.add("time", now)  //传入当前时间
                formBuilder.add("data", data)
                formBuilder.add("sign", Digest.digest(data + clientSecret + now)) //按顺序计算签名(data+秘钥+时间)
                builder.post(formBuilder.build())   //原来的body内容不能修改，重新构造后替换
            }
        }

        val response = chain.proceed(builder.build())

        if (response.isSuccessful) {
            try {
                // intercept方法获取到的response不能被操作，只能复制一份
                // 复制造成content的缓存流只能读取一次，所以readString方法不能被多次调用
                val body = response.peekBody(1048576)
                // Gson yields null for an empty body; the HTTP code and message are used then, so
                // an empty 200 reply passes.
                val resp = Gson().fromJson(body.string(), BaseResp::class.java)
                    ?: BaseResp(response.code(), response.message())
                if (resp.code != SUCCESS) {
                    // As an IOException, this fails the call like a network error. The caller never
                    // gets the response, so it is closed here to free its connection.
                    response.close()
                    throw ApiException(resp)
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

        }
        return response
    }
}
