package app.util

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Reads the reward extras the ad SDK hands to onRewardArrived. A null bundle, or a missing key,
 * gives an empty name or message and 0 for the numbers.
 */
class RewardInfo(bundle: Bundle?) {
    val rewardName: String = bundle?.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME) ?: ""
    val rewardAmount: Int = bundle?.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT) ?: 0
    // 建议奖励百分比
    val rewardPercent: Float = bundle?.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE) ?: 0f
    val errorCode: Int = bundle?.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE) ?: 0
    val errorMsg: String = bundle?.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG) ?: ""
}
