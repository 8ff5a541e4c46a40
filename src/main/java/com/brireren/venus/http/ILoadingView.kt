package com.brireren.venus.http

interface ILoadingView {
    /**
     * 是否正在显示菊花
     *
     * @return 是否显示菊花 true显示，false不显示
     */
    val isShowing: Boolean

    /**
     * 显示菊花
     */
    fun show()

    /**
     * 隐藏菊花
     */
    fun dismiss()
}
