package app.util

import android.os.Bundle

/**
 * Reads the reward extras the ad SDK hands to onRewardArrived. A null bundle, or a missing key,
 * gives an empty name or message and 0 for the numbers.
 */
class RewardInfo(bundle: Bundle?) {
    val rewardName: String = bundle?.getString(KEY_REWARD_NAME) ?: ""
    val rewardAmount: Int = bundle?.getInt(KEY_REWARD_AMOUNT) ?: 0
    // 建议奖励百分比
    val rewardPercent: Float = bundle?.getFloat(KEY_REWARD_PROPOSE) ?: 0f
    val errorCode: Int = bundle?.getInt(KEY_ERROR_CODE) ?: 0
    val errorMsg: String = bundle?.getString(KEY_ERROR_MSG) ?: ""

    companion object {
        const val KEY_REWARD_NAME = "reward_extra_key_reward_name"
        const val KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount"
        const val KEY_REWARD_PROPOSE = "reward_extra_key_reward_propose"
        const val KEY_ERROR_CODE = "reward_extra_key_error_code"
        const val KEY_ERROR_MSG = "reward_extra_key_error_msg"
    }
}
