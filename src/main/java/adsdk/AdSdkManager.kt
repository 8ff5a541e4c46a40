package adsdk

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 穿山甲广告SDK初始化，提供TTAdManager
 */
object AdSdkManager {
    fun init(app: Application) {
        TTAdSdk.init(app, TTAdConfig.Builder().appId("YOUR_AD_APP_ID").build())
    }

    /**
     * Only valid after init, which App.initSdks runs once privacy consent is given.
     */
    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
