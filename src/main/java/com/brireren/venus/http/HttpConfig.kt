/*
 * Reads the server host from string resources on every access of baseHost, choosing test_host only
 * while EnvManager reports ENV_TEST.
 */
package com.brireren.venus.http

import com.brireren.venus.App
import com.brireren.venus.R
import environment.EnvManager

/**
 * 网络配置：域名随环境设置，测试环境与正式环境的域名在config.xml中
 */
class HttpConfig : IHttpConfig {
    override val baseHost: String
        get() = App.instance.getString(
            if (EnvManager.instance.getEnv() == EnvManager.ENV_TEST) R.string.test_host else R.string.release_host
        )
}
