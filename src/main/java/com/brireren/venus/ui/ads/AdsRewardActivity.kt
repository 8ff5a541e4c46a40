/*
 * Loads a rewarded video from the bytedance openadsdk SDK, shows it, and unlocks episodes when a
 * valid reward arrives. initView creates adNative and loads the ad. The load and cache callbacks
 * hand the ad to onRewardAdLoaded, which attaches the listeners and the play-again controller, and
 * the cache callback then shows it. On the first valid reward, RewardInteractionListener calls
 * viewModel.unlockEpisode. The unlockResult observer then posts EventMessage(1, episodeIdList) and
 * finishes the activity. A load error, a video error, or closing without a reward also finishes
 * it.
 */
package com.brireren.venus.ui.ads

import android.content.Context
import android.os.Bundle
import adsdk.AdSdkManager
import org.greenrobot.eventbus.EventBus
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.databinding.ActivityAdsRewardBinding
import event.EventMessage
import app.util2.logDebug
import app.util2.logError
import app.util2.logText
import app.util2.saveLogText
import app.util.RewardInfo
import java.lang.ref.WeakReference

open class AdsRewardActivity : TQBaseActivity<ActivityAdsRewardBinding, AdsRewardViewModel>(ActivityAdsRewardBinding::inflate) {

    /**
     * Both videoId and episodeIdList are read when a reward is granted. They must be assigned
     * before then, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var videoId: String
    lateinit var episodeIdList: String
    /**
     * Assigned in initView. loadRewardAd dereferences it with !!, so calling loadRewardAd before
     * initView throws.
     */
    var adNative: TTAdNative? = null
    /**
     * Holds the ad between loading and showing; a non-null value makes onRewardAdLoaded return
     * early.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    override fun initView(savedInstanceState: Bundle?) {
        //穿山甲
        adNative = AdSdkManager.get().createAdNative(this)
        loadRewardAd()
    }

    override fun initData() {
        viewModel.unlockResult.observe(this) {
            if (it != null) {
                EventBus.getDefault().post(EventMessage(1,episodeIdList))
                finish()
            }

        }
    }

    /**
     * 初始化广告监听
     */
    open fun onRewardAdLoaded(ad: TTRewardVideoAd) {
        // Both onRewardVideoAdLoad and onRewardVideoCached call this method. The first call keeps
        // the ad, so listeners are not attached twice to the same instance.
        if (rewardVideoAd != null) {
            return
        }
        rewardVideoAd = ad
        rewardVideoAd?.setRewardAdInteractionListener(RewardInteractionListener(this@AdsRewardActivity))
        // The same listener instance goes to the SDK and to the controller, so the count the
        // controller receives is the one this listener logs.
        val playAgainListener = PlayAgainInteractionListener(this@AdsRewardActivity)
        rewardVideoAd?.setRewardPlayAgainInteractionListener(playAgainListener)

        val playAgainController = PlayAgainController()
        playAgainController.setPlayAgainListener(playAgainListener)
        rewardVideoAd?.setRewardPlayAgainController(playAgainController)
    }

    /**
     * 加载广告
     */
    fun loadRewardAd() {
        // The code id, load type, reward amount 123 and reward name travel with the request in the
        // slot.
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_AD_CODE_ID")
            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardAmount(123)
            .setRewardName("金币")
            .build()

        adNative!!.loadRewardVideoAd(adSlot, object : com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener {
            // Any load failure logs the code and message, then closes the activity.
            override fun onError(code: Int, message: String?) {
                logText("$code---$message")
                finish()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                if (ad != null) {
                    onRewardAdLoaded(ad)
                }
            }

            override fun onRewardVideoCached() {}

            // If the load callback already stored the ad, this call returns early. The stored ad
            // is shown, and the field is cleared so the next handed-over ad is attached again.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                if (ad != null) {
                    onRewardAdLoaded(ad)
                }
                rewardVideoAd?.showRewardVideoAd(this@AdsRewardActivity)
                rewardVideoAd = null
            }

        })
    }



    /**
     * Answers the SDK's play-again query: it always allows another play, labels the reward with
     * the round count, and passes that count to the listener. For example, nextPlayAgainCount 2
     * gives the amount string "2个", and the next onAdShow logs round 2.
     */
    class PlayAgainController : TTRewardVideoAd.RewardAdPlayAgainController {
        private var playAgainListener: PlayAgainInteractionListener? = null
        fun setPlayAgainListener(listener: PlayAgainInteractionListener?) {
            playAgainListener = listener
        }

        override fun getPlayAgainCondition(nextPlayAgainCount: Int,
                                           callback: TTRewardVideoAd.RewardAdPlayAgainController.Callback) {
            val extra = Bundle()
            //是否进入rit
            extra.putBoolean("play_again_allow", true)
            //看广告奖励名称
            extra.putString("play_again_reward_name", "金币")
            //看广告获得奖励数量
            extra.putString("play_again_reward_amount", "$nextPlayAgainCount" + "个")
            if (playAgainListener != null) {
                playAgainListener!!.setNextPlayAgainCount(nextPlayAgainCount)
            }
            // The SDK gets the condition only through this callback, so it has to run on every
            // path.
            callback.onConditionReturn(extra)
        }
    }


    /**
     * Handles play-again rounds by logging only. Nothing here grants a reward, unlocks an episode
     * or finishes the activity.
     */
    class PlayAgainInteractionListener(context: Context) : TTRewardVideoAd.RewardAdInteractionListener {
        private val contextRef = WeakReference(context)
        /**
         * shownCount stays 0 until the first onAdShow; nextPlayAgainCount defaults to 1 until the
         * controller supplies a value.
         */
        private var shownCount = 0
        private var nextPlayAgainCount = 1
        fun setNextPlayAgainCount(nextPlayAgainCount: Int) {
            this.nextPlayAgainCount = nextPlayAgainCount
        }

        override fun onAdShow() {
            // The count is copied when the round is shown, so the later click, reward and skip
            // logs refer to that round.
            shownCount = nextPlayAgainCount
            logDebug("Callback --> 第 $shownCount 次再看 rewardPlayAgain show")
            saveLogText("rewardVideoAd show")
        }

        override fun onAdVideoBarClick() {
            logDebug("Callback --> 第 $shownCount 次再看 rewardPlayAgain bar click")
            saveLogText("rewardVideoAd bar click")
        }

        override fun onAdClose() {}

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            val rewardBundleModel = RewardInfo(extraInfo)
            logDebug(
                "Callback --> 第 $shownCount 次再看 rewardPlayAgain has onRewardArrived \n" +
                        "                奖励是否有效：" + isRewardValid + "\n" +
                        "                奖励类型：" + rewardType + "\n" +
                        "                奖励名称：" + rewardBundleModel.rewardName + "\n" +
                        "                奖励数量：" + rewardBundleModel.rewardAmount + "\n" +
                        "                建议奖励百分比：" + rewardBundleModel.rewardPercent)
            saveLogText(
                "ad again$shownCount onRewardArrived valid:$isRewardValid type:$rewardType errorCode:${rewardBundleModel.errorCode}")
            // Type 0 rewards get an extra log entry with name and amount.
            if (rewardType == 0) {
                logDebug(
                    """
                    再看一个普通奖励发放，name:${rewardBundleModel.rewardName}
                    amount:${rewardBundleModel.rewardAmount}
                    """.trimIndent())
            }
        }

        override fun onVideoComplete() {
            saveLogText("Callback --> 第 $shownCount 次再看 rewardPlayAgain complete")
            logDebug("rewardVideoAd complete")
        }

        override fun onVideoError() {
            logText("Callback --> 第 $shownCount 次再看 rewardPlayAgain error")
            logDebug("rewardVideoAd error")
        }

        override fun onRewardVerify(rewardVerify: Boolean,
                                    rewardAmount: Int,
                                    rewardName: String,
                                    errorCode: Int,
                                    errorMsg: String) {
        }

        override fun onSkippedVideo() {
            logDebug("Callback --> 第 $shownCount 次再看 rewardPlayAgain has onSkippedVideo")
            saveLogText("rewardVideoAd has onSkippedVideo")
        }
    }


    /**
     * It is an inner class so it can call finish, reach viewModel and read the activity's videoId
     * and episodeIdList.
     */
    inner class RewardInteractionListener(val context: Context) : TTRewardVideoAd.RewardAdInteractionListener {
        var contextRef: WeakReference<Context>
        /**
         * Ensures unlockEpisode runs at most once, even if onRewardArrived fires repeatedly. It
         * also decides whether closing the ad finishes the activity.
         */
        private var rewardGranted = false

        init {
            contextRef = WeakReference(context)
        }

        override fun onAdShow() {
            logDebug("onAdShow")
        }

        override fun onAdVideoBarClick() {
            logDebug("onAdVideoBarClick")
        }

        override fun onAdClose() {
            logDebug("onAdClose")
            // Once a reward is granted, closing leaves the activity open, so the unlockResult
            // observer can post the event before finishing.
            if (!rewardGranted) {
                finish()
            }
        }

        override fun onVideoComplete() {
            logDebug("onVideoComplete")
        }

        override fun onVideoError() {
            logError("onVideoError")
            finish()
        }

        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int,
                                    rewardName: String?, errorCode: Int, errorMsg: String?,
        ) {
        }

        override fun onSkippedVideo() {
            logDebug("onSkippedVideo")
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            logError("onRewardArrived")
            val rewardBundleModel = RewardInfo(extraInfo)
            //奖励信息校验结果详见回调返回错误码
            logDebug(
                ("\n" +
                        "                    Callback --> rewardVideoAd has onRewardArrived \n" +
                        "                    奖励是否有效：" + isRewardValid + "\n" +
                        "                    奖励类型：" + rewardType + "\n" +
                        "                    奖励名称：" + rewardBundleModel.rewardName + "\n" +
                        "                    奖励数量：" + rewardBundleModel.rewardAmount + "\n" +
                        "                    建议奖励百分比：" + rewardBundleModel.rewardPercent + "\n" +
                        "                    ").trimIndent()
            )
            logDebug(
                "ad onRewardArrived valid:$isRewardValid type:$rewardType errorCode:${rewardBundleModel.errorCode}")
            // An invalid reward logs its error code and returns without unlocking. rewardGranted
            // stays false, so a later close still finishes the activity.
            if (!isRewardValid) {
                logDebug("发送奖励失败 code：" + rewardBundleModel.errorCode + "\n msg：" + rewardBundleModel.errorMsg)
                return
            }
            if (!rewardGranted) {
                rewardGranted = true
                viewModel.unlockEpisode(videoId, episodeIdList)
            }
            // Type 0 rewards get an extra log entry; the unlock above does not depend on the type.
            if (rewardType == 0) {
                logDebug(
                    """
            普通奖励发放，name:${rewardBundleModel.rewardName}
            amount:${rewardBundleModel.rewardAmount}
            """.trimIndent())
            }
        }
    }
}
