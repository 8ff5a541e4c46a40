/*
 * Stand-in for the ad SDK's ad loader (com.bytedance.sdk.openadsdk): there is no ad server, so the
 * splash and banner slots answer "no ad" and the reward slot hands out a reward video stand-in.
 * Callbacks arrive on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

class TTAdNativeImpl implements TTAdNative {
    /** Error code for a slot with no ad to fill it. */
    static final int ERROR_NO_AD = -1;
    static final String MSG_NO_AD = "no ad";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        mainHandler.post(() -> listener.onSplashLoadFail(new CSJAdError(MSG_NO_AD)));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        final TTRewardVideoAd ad = new TTRewardVideoAdImpl(adSlot);
        mainHandler.post(() -> listener.onRewardVideoAdLoad(ad));
        mainHandler.post(listener::onRewardVideoCached);
        mainHandler.post(() -> listener.onRewardVideoCached(ad));
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        mainHandler.post(() -> listener.onError(ERROR_NO_AD, MSG_NO_AD));
    }
}
