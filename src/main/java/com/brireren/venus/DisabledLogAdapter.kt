/*
 * Keeps AndroidLogAdapter's formatting but reports every priority and tag as not loggable, which
 * silences output.
 */
package com.brireren.venus

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy

class DisabledLogAdapter(strategy: PrettyFormatStrategy) :
    AndroidLogAdapter(strategy) {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        // 禁用 Logger 调试日志
        return false
    }
}
