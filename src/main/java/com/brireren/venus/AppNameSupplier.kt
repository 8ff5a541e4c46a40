package com.brireren.venus

import com.blankj.utilcode.util.ProcessUtils

/**
 * This is the initializer of App.lazyName, so it runs at most once per process.
 */
internal object AppNameSupplier : Function0<String> {
    override fun invoke(): String {
        return ProcessUtils.getCurrentProcessName()
    }
}
