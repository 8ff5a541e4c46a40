/*
 * Collects request parameters in a LinkedHashMap and serialises them with Gson, so JSON keys
 * follow insertion order; re-adding a key replaces its value but keeps its first position.
 */
package com.brireren.venus.http

import com.google.gson.Gson

/**
 * 请求参数构建，可转换为Json字符串
 */
class Params {

    private val params: MutableMap<String, Any?> = LinkedHashMap()

    fun add(key: String, value: Any?): Params {
        params[key] = value
        return this
    }

    fun toJson(): String {
        return Gson().toJson(params)
    }

    companion object {
        fun add(key: String, value: Any?): Params {
            return Params().add(key, value)
        }

        /**
         * 生成字符串
         */
        fun toJson(obj: Any?): String {
            val json: String = Gson().toJson(obj)
            return json
        }

    }
}
