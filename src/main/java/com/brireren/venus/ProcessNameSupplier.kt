package com.brireren.venus

import com.blankj.utilcode.util.ProcessUtils

/**
 * This is the initializer of App.lazyProcessName, so it runs at most once per process.
 */
internal object ProcessNameSupplier : Function0<String> {
    override fun invoke(): String {
        return ProcessUtils.getCurrentProcessName()
    }
}
