/*
 * Hosts the five main tabs. initView adds five bottom navigation items whose ids 0 to 4 are also
 * the page positions of a ViewPager2 filled from the fragments list, so choosing an item switches
 * to the matching page. Both the launch intent and later intents go through handleIntent, which
 * opens the play screen when the intent carries a cover, a name and a nonzero video id. initData
 * starts an update check, and the back key has to be pressed twice within two seconds to exit.
 */
package com.brireren.venus.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.taobao.update.datasource.UpdateDataSource
import com.brireren.venus.R
import com.brireren.venus.adapter.Pager2Adapter
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.databinding.ActivityMainBinding
import com.brireren.venus.ui.home.HomeFragment
import com.brireren.venus.ui.home.information.InformationFragment
import com.brireren.venus.ui.home.wallpager.WallpagerFragment
import com.brireren.venus.ui.mine.MineFragment
import com.brireren.venus.ui.movie.MovieFragment
import router.ArouterRouter
import app.util2.logDebug
import app.util2.saveLogText

class MainActivity : TQBaseActivity<ActivityMainBinding, MainViewModel>(MainActivityInflater) {
    var videoId = 0//如果有传将要打开的视频id
    lateinit var videoCover: String//如果有传将要打开的视频封面
    lateinit var videoName: String//如果有传将要打开的视频标题
    /**
     * The list order sets the page positions, so it must match the menu item ids added in
     * initView: home is 0 and mine is 4.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>().apply {
            add(HomeFragment.newInstance())
            add(WallpagerFragment.create())
            add(MovieFragment.create())
            add(InformationFragment.create())
            add(MineFragment.newInstance())
        }
    }
    private var lastBackPressTime: Long = 0
    private val exitIntervalMillis: Int = 2000


    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            bottomNav.apply {
                // Arguments are group, item id, order and title; the item id is used directly as
                // the page index in the selection listener below.
                menu.add(0, 0, 1, "追剧").setIcon(R.drawable.select_classify1_icon)
                menu.add(0, 1, 2, "壁纸").setIcon(R.drawable.select_classify2_icon)
                menu.add(0, 2, 3, "剧场").setIcon(R.drawable.select_classify3_icon)
                menu.add(0, 3, 4, "投稿").setIcon(R.drawable.select_classify4_icon)
                menu.add(0, 4, 5, "我的").setIcon(R.drawable.select_classify5_icon)
                // With the tint list cleared, the selector drawables keep their own colors instead
                // of being recolored by the navigation bar.
                itemIconTintList = null
                setOnNavigationItemSelectedListener {
                    logDebug(it.itemId)
                    // Returning true marks the item as selected; with ids 0 to 4 and five pages,
                    // every id is a valid page position.
                    viewPager.setCurrentItem(it.itemId)
                    true
                }
            }
            viewPager.apply {
                //是否可以滑动
                isUserInputEnabled = false
                //预加载
                offscreenPageLimit = 2
                adapter = Pager2Adapter(this@MainActivity, fragments)
            }
            //处理第一次Intent，
            handleIntent(intent)
        }
    }

    override fun initData() {
        UpdateDataSource.getInstance().startUpdate(false)
    }

    override fun isStatusBarLightMode(): Boolean {
        return false
    }

    override fun isStatusBarTranslucent(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the prompt; a second
        // press 1500 ms later fails the 2000 ms check and exits, while one 2500 ms later just
        // shows the prompt again.
        if (System.currentTimeMillis() - lastBackPressTime > exitIntervalMillis) {
            saveLogText("再按一次退出")
            // 更新上次返回键按下的时间
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // 两次返回键间隔小于阈值，真正退出应用
            AppUtils.exitApp()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.run {
            //如果有传参会在MainActivity启动后自动打开对应视频详情
            videoCover = this.getStringExtra("videoCover") ?: ""
            videoName = this.getStringExtra("videoName") ?: ""
            videoId = this.getIntExtra("videoId", 0)
            // All three values must be present, so an intent missing any of them, or carrying id
            // 0, opens nothing.
            if (videoCover.isNotEmpty() && videoName.isNotEmpty() && videoId != 0) {
                ArouterRouter.navigate(ArouterRouter.build("/PLAY/MOVIE")
                    .withString("videoCover", videoCover)
                    .withString("videoName", videoName)
                    .withInt("videoId", videoId)
                )
                // Cleared after navigating so the fields no longer describe a video that was
                // already opened.
                videoId = 0
                videoCover = ""
                videoName = ""
            }
        }
    }

    fun selectTab(index:Int){
        binding.bottomNav.let {
            // Maps the position to the menu item's id; setting selectedItemId goes through the
            // same selection listener, so the pager follows.
            it.selectedItemId = it.menu.getItem(index).itemId
        }
    }

}
