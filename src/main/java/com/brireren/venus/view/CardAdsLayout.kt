/*
 * Hosts a banner express ad inside a FrameLayout. loadAds creates the ad-native client and, only
 * if it gets one, calls loadExpressAd to request banners. The first ad returned replaces and
 * destroys any earlier one, gets its listeners, and is rendered. Its view is added to the layout
 * only when rendering succeeds. A load error or a dislike choice empties the layout.
 */
package com.brireren.venus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import adsdk.AdSdkManager
import app.util2.logDebug

class CardAdsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by loadAds. loadExpressAd dereferences it with !!, so calling loadExpressAd before
     * loadAds has succeeded throws.
     */
    private var mTTAdNative: TTAdNative? = null

    /**
     * The ad currently shown; it is destroyed when a newer one loads.
     */
    private var mTTAd: TTNativeExpressAd? = null

    fun bindAdListener(ad: TTNativeExpressAd?) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Clears any earlier view so that only the newly rendered ad is shown.
                removeAllViews()
                addView(view)
            }
        })
        bindDislike(ad, false)
    }

    fun bindDislike(ad: TTNativeExpressAd?, customStyle: Boolean) {
        // The dislike callback needs a live activity, so no callback is set if the top activity is
        // missing or finishing.
        val activity = ActivityUtils.getTopActivity()
        if (activity == null || activity.isFinishing) {
            return
        }
        if (ad != null) {
            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    removeAllViews()
                }

                override fun onCancel() {}
            })
        }
    }

    fun loadAds(codeId: String, width: Int, height: Int) {
        mTTAdNative = AdSdkManager.get().createAdNative(context)
        if (mTTAdNative != null) {
            loadExpressAd(codeId, width, height)
        }
    }

    fun loadExpressAd(codeId: String, expressViewWidth: Int, expressViewHeight: Int) {
        // Clears the old ad before the request so nothing stale stays visible while the new one
        // loads.
        removeAllViews()
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(3)
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat())
            .build()

        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                logDebug("banner-Ad-error:$message")
                removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result leaves the layout empty, because it was already cleared before
                // the request.
                if (ads.size == 0) {
                    return
                }
                // The previous ad is destroyed before its reference is overwritten.
                mTTAd?.destroy()
                mTTAd = ads[0]
                // The slide interval is 30 * 1000 = 30000 milliseconds, which is 30 seconds.
                mTTAd?.setSlideIntervalTime(30 * 1000)
                bindAdListener(mTTAd)
                // Rendering comes after bindAdListener so that onRenderSuccess is already
                // listening and can add the view.
                mTTAd?.render()
            }
        })
    }
}
