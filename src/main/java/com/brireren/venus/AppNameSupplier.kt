package com.brireren.venus

import com.blankj.utilcode.util.b_2

/**
 * This is the initializer of App.lazyName, so it runs at most once per process.
 */
internal object AppNameSupplier : Function0<String> {
    override fun invoke(): String {
        return b_2.b()
    }
}
