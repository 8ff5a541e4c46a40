/*
 * Shows a full-screen splash ad at startup and then routes to the main screen. initView creates
 * the ad client and starts loading. If loading or rendering fails, the listener goes straight to
 * main; otherwise it renders the ad into the splash container. After that, closing the ad leads to
 * main. Coming back to the activity after it was stopped also leads to main.
 */
package com.brireren.venus.ui.ads

import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.databinding.ActivityAdsSplashBinding
import app.util.ScreenSizeUtil
import app.util2.logText
import adsdk.AdSdkManager
import router.ArouterRouter

open class AdsSplashActivity :
    TQBaseActivity<ActivityAdsSplashBinding, AdsSplashViewModel>(ActivityAdsSplashBinding::inflate) {
    // Set once the activity has been stopped, e.g. while the ad opened another screen
    private var isShowHotSplash = false
    private var mAdNative: TTAdNative? = null
    lateinit var mSplashAd: CSJSplashAd
    private val AD_TIME_OUT = 3000

    private fun navigateToMain() {
        ArouterRouter.navigate(ArouterRouter.build("/launcher/main"))
    }

    fun loadSplashAd() {
        // Express size is given in dp and image size in raw pixels, so the dp height is derived
        // from the pixel height.
        val adWidth = ScreenSizeUtil.dpWidth(this)
        val adPixelWidth = ScreenSizeUtil.pxWidth(this)
        val adPixelHeight = ScreenSizeUtil.pxHeight(this)
        val adHeight = ScreenSizeUtil.pxToDp(this, adPixelHeight)
        val slotBuilder = AdSlot.Builder().setCodeId("YOUR_SPLASH_AD_CODE_ID")
            .setExpressViewAcceptedSize(adWidth.toFloat(), adHeight.toFloat())
            .setImageAcceptedSize(adPixelWidth, adPixelHeight)
        val slot = slotBuilder.build()
        // Needs mAdNative from initView first; if this runs earlier, the !! throws.
        mAdNative!!.loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            // Loading alone shows nothing; the ad appears only once rendering succeeds.
            override fun onSplashLoadSuccess() {
            }

            override fun onSplashLoadFail(cSJAdError: CSJAdError) {
                logText(cSJAdError.msg)
                navigateToMain()
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, cSJAdError: CSJAdError) {
                logText(cSJAdError.msg)
                navigateToMain()
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                // This is the only place mSplashAd is assigned, so reading the lateinit field
                // before a successful render throws.
                mSplashAd = csjSplashAd
                mSplashAd.showSplashView(binding.splashContainer)
                mSplashAd.setSplashAdListener(SplashAdEventListener(this@AdsSplashActivity))
            }
        }, AD_TIME_OUT)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdNative = AdSdkManager.get().createAdNative(this)
        loadSplashAd()
    }

    override fun onResume() {
        // This is true only after onStop, so returning from a screen the ad opened skips the rest
        // of the ad.
        if (isShowHotSplash) {
            navigateToMain()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        isShowHotSplash = true
    }

    private class SplashAdEventListener(
        private val activity: AdsSplashActivity
    ) : CSJSplashAd.SplashAdListener {
        override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
            activity.navigateToMain()
        }

        override fun onSplashAdClick(ad: CSJSplashAd) {
        }

        override fun onSplashAdShow(ad: CSJSplashAd) {
        }
    }
}
