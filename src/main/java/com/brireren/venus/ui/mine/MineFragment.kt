/*
 * Drives the mine tab. initView wires the feedback, web document, update check and cache cleaning
 * rows, and shows the combined size of the app cache and web cache directories. initListener asks
 * for the user info once and again on every pull to refresh. Its observer on viewModel.userInfo
 * stops the refresh animation, fills in name and id, and only then attaches the purchase and
 * history handlers, so those rows do nothing until user info has loaded. The history row switches
 * the hosting MainActivity to its first tab.
 */
package com.brireren.venus.ui.mine

import android.os.Bundle
import cache.CacheDirs
import cache.CacheManager
import cache.CacheSizeParser
import cache.FileSizeFormatter
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.taobao.update.datasource.UpdateDataSource
import com.brireren.venus.base.TQBaseFragment
import com.brireren.venus.databinding.FragmentMineBinding
import com.brireren.venus.ui.main.MainActivity
import router.ArouterRouter
import app.util.LoginSession
import app.util2.setOnClickWithTrigger
import app.util2.toStringOrDefault

class MineFragment : TQBaseFragment<FragmentMineBinding, MineViewModel>(MineFragmentInflater) {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            helpItem.setOnClickListener {
                //反馈与建议
                FeedbackAPI.openFeedbackActivity()
            }
            // The three document rows all open the /web route, each with a title and its URL taken
            // from LoginSession.
            userProtocolItem.setOnClickWithTrigger {
                ArouterRouter.navigate(ArouterRouter.build("/web")
                    .withString("title", "用户协议")
                    .withString("url", LoginSession.userProtocol)
                )
            }
            privacyPolicyItem.setOnClickWithTrigger {
                ArouterRouter.navigate(ArouterRouter.build("/web")
                    .withString("title", "隐私政策")
                    .withString(
                        "url",
                        LoginSession.privacyPolicy
                    )
                )
            }
            userInfoListItem.setOnClickWithTrigger {
                ArouterRouter.navigate(ArouterRouter.build("/web")
                    .withString("title", "收集个人信息明示清单")
                    .withString("url", LoginSession.userInfoList)
                )
            }
            versionItem.setOnClickListener {
                //手动检查更新
                UpdateDataSource.getInstance().startManualUpdate(false)
            }
            versionText.text = "V1.0.5"
            // Clears both caches, then measures both directories again so the label shows what
            // remains after clearing.
            cleanCacheItem.setOnClickListener {
                //清除缓存
                CacheManager.clearCache()
                CacheManager.clearWebCache()
                cacheSizeText.text = FileSizeFormatter.format(
                    CacheSizeParser.getSize(CacheDirs.cacheDir())
                            + CacheSizeParser.getSize(CacheDirs.webCacheDir()), 2
                )
            }
            // Initial label: the sizes of both directories are added before formatting, so they
            // appear as a single figure.
            val cacheSize = CacheSizeParser.getSize(CacheDirs.cacheDir())
            val webCacheSize = CacheSizeParser.getSize(CacheDirs.webCacheDir())
            cacheSizeText.text =
                FileSizeFormatter.format(cacheSize + webCacheSize, 2)
        }
    }

    override fun initListener() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Resets the no-more-data state before the new request starts.
                binding.refreshLayout.resetNoMoreData()
                viewModel.fetchUserInfo()
            }
        }
        //首次拉取后台用户信息
        viewModel.fetchUserInfo()
        viewModel.userInfo.observe(this) {
            // Called before the null check, so the refresh animation stops even when the request
            // yields null data.
            binding.refreshLayout.finishRefresh()
            it?.let {
                binding.run {
                    userNameText.text = it.nickname.toStringOrDefault()
                    userIdText.text = it.id.toStringOrDefault()
                    // These handlers are set again on each non-null update, and each call replaces
                    // the previous listener.
                    buyRecordItem.setOnClickListener{
                        ArouterRouter.navigate(ArouterRouter.build("/BUYHISTORY_LIST"))
                    }
                    goKbButton.setOnClickListener {
                        ArouterRouter.navigate(ArouterRouter.build("/BUY_LIST"))
                    }
                    goBuyButton.setOnClickListener {
                        ArouterRouter.navigate(ArouterRouter.build("/BUY_LIST"))
                    }
                    // The cast assumes the fragment sits inside MainActivity; tab 0 is the home
                    // page in MainActivity's fragment list.
                    viewRecordItem.setOnClickListener {
                        (activity as MainActivity).selectTab(0)
                    }
                }
            }
        }
    }
}
