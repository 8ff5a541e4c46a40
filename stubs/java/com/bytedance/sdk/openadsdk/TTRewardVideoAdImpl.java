/*
 * Stand-in for the ad SDK's reward video (com.bytedance.sdk.openadsdk): no video is played; showing
 * runs the whole round on the main thread: shown, completed, a valid reward from the slot, closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

class TTRewardVideoAdImpl implements TTRewardVideoAd {
    /** Reward type of an ordinary reward. */
    private static final int REWARD_TYPE_NORMAL = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;
    private boolean shown = false;

    TTRewardVideoAdImpl(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    @Override
    public void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        // One ad is shown once
        if (shown) {
            return;
        }
        shown = true;
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        final Bundle extra = new Bundle();
        extra.putString(REWARD_EXTRA_KEY_REWARD_NAME, adSlot.getRewardName());
        extra.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, adSlot.getRewardAmount());
        extra.putFloat(REWARD_EXTRA_KEY_REWARD_PROPOSE, 1f);
        extra.putInt(REWARD_EXTRA_KEY_ERROR_CODE, 0);
        extra.putString(REWARD_EXTRA_KEY_ERROR_MSG, "");
        mainHandler.post(l::onAdShow);
        mainHandler.post(l::onVideoComplete);
        mainHandler.post(() -> l.onRewardArrived(true, REWARD_TYPE_NORMAL, extra));
        mainHandler.post(l::onAdClose);
    }
}
