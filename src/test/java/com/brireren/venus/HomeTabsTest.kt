/*
 * Robolectric tests that drive the main screen's five tabs against the test server. startMain
 * registers a new user through the splash, lets a seed callback create subscriptions and play
 * history with direct api calls, then builds MainActivity and keeps its controller in mainScreen
 * so tests can recreate it. tab selects a bottom navigation item and waits for that page's
 * fragment, layout measures the window so lists create rows, and texts and tap work on those
 * laid-out rows. Most target screens are not started: next pops the intent the app asked to start
 * and the test checks it.
 */
package com.brireren.venus

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.LoginSession
import com.brireren.venus.bean.InformationBean
import com.brireren.venus.ui.SplashActivity
import com.brireren.venus.ui.buy.history.BuyHistoryActivity
import com.brireren.venus.ui.buy.list.BuyListActivity
import com.brireren.venus.ui.history.HistoryListActivity
import com.brireren.venus.ui.home.HomeFragment
import com.brireren.venus.ui.home.information.InformationAdapter
import com.brireren.venus.ui.home.information.InformationFragment
import com.brireren.venus.ui.home.wallpager.WallpagerFragment
import com.brireren.venus.ui.information.InformationDetailActivity
import com.brireren.venus.ui.main.MainActivity
import com.brireren.venus.ui.mine.MineFragment
import com.brireren.venus.ui.movie.MovieFragment
import com.brireren.venus.ui.movie.list.MovieListFragment
import com.brireren.venus.ui.play.PlayActivity
import com.brireren.venus.ui.recommend.RecommendListActivity
import com.brireren.venus.ui.web.WebActivity
import com.brireren.venus.view.PhotoViewDialog
import com.brireren.venus.view.PrivacyTipDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

/** Jobs 5-9 and 14: the five tabs of the main screen and the full history list. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @Test
    fun homeTabListsRefreshesRemovesOpensAndReloadsAfterThePlayer() {
        // Subscribes videos 101 and 102 and records plays of 101 to 104, so the home tab opens
        // with two subscriptions and a history.
        val main = startMain { u ->
            for (v in 101..102) api("/m/video/subscribe?userId=$u&video_id=$v&act=add")
            for (v in 101..104) api("/m/video/play?userId=$u&videoId=$v&episode_id=")
        }
        // Item 0 of the bottom navigation is the home tab.
        val home = tab<HomeFragment>(main, 0)
        val subs = home.binding.rvSubscribe
        val tiles = home.binding.rvHistory
        // Waiting for RefreshState.None as well as two rows makes sure the first load has finished
        // before the next refresh starts.
        until { data(subs).size == 2 && home.binding.refreshLayout.state == RefreshState.None }
        assertEquals(listOf("战神归来", "重生之逆袭人生"), texts(main, subs, R.id.movieName))
        // Only three tiles show although four videos were played; the history screen test sees all
        // four.
        assertEquals(listOf("龙王出山", "豪门弃婿", "战神归来"), texts(main, tiles, R.id.movieName))

        // Added on the server directly, so only a refresh of the tab can show it.
        api("/m/video/subscribe?userId=${LoginSession.userId}&video_id=103&act=add")
        home.binding.refreshLayout.autoRefresh()
        until { data(subs).size == 3 }
        // The newly added video 103 is at position 0.
        tap(main, subs, 0)
        assertEquals(103, next().getIntExtra("videoId", 0))
        // Each pass removes the first subscription through its popup menu; left is the row count
        // expected afterwards, 2, then 1, then 0.
        for (left in 2 downTo 0) {
            tap(main, subs, 0, R.id.iv_popup)
            // The menu is a PopupWindow; its tv_popup view removes the row.
            shadowOf(App.instance).latestPopupWindow.contentView.findViewById<View>(R.id.tv_popup).performClick()
            until { data(subs).size == left }
        }
        // The server's list is empty too, so each removal reached the server.
        assertTrue(api("/m/video/subscribeList?userId=${LoginSession.userId}").contains("\"subscribes\":[]"))
        // With no rows, the first child is the empty view, which holds btn_add.
        layout(main)
        subs.getChildAt(0).findViewById<View>(R.id.btn_add).performClick()
        // btn_add switches the pager to page 1.
        assertEquals(1, main.binding.viewPager.currentItem)

        main.binding.bottomNav.selectedItemId = 0
        // The tile at position 2 opens the full history list rather than the player.
        tap(main, tiles, 2)
        assertEquals(HistoryListActivity::class.java.name, next().component?.className)
        tap(main, tiles, 1)
        // The intent from tile 1 is used to build the player for video 103 for real.
        val play = Robolectric.buildActivity(PlayActivity::class.java, next().also { assertEquals(103, it.getIntExtra("videoId", 0)) }).setup()
        // A play position means the player has loaded and recorded its playback.
        until { play.get().viewModel.playPosition.value != null }
        play.pause().stop().destroy()
        // After the player closes, the tab reloads its history: the tile that was second now comes
        // first.
        until { texts(main, tiles, R.id.movieName).firstOrNull() == "豪门弃婿" }

        // recreated after those removals, the tab lists the server's rows and removes none of them
        api("/m/video/subscribe?userId=${LoginSession.userId}&video_id=103&act=add")
        // recreate rebuilds MainActivity as on a configuration change; its home tab is fetched
        // anew.
        val again = tab<HomeFragment>(mainScreen.recreate().get(), 0).binding.rvSubscribe
        // Only the subscription re-added just above is listed.
        until { data(again).size == 1 }
    }

    @Test
    fun historyListPlayButtonOpensThePlayer() {
        // Four plays and no subscriptions.
        val main = startMain { u -> for (v in 101..104) api("/m/video/play?userId=$u&videoId=$v&episode_id=") }
        val tiles = tab<HomeFragment>(main, 0).binding.rvHistory
        // The home tab shows three of the four played videos.
        until { data(tiles).size == 3 }
        tap(main, tiles, 2)
        // The screen is built from the intent the tile started.
        val screen = Robolectric.buildActivity(HistoryListActivity::class.java, next()).setup()
        val history = screen.get()
        val names = listOf("龙王出山", "豪门弃婿", "战神归来", "重生之逆袭人生")
        // The full list shows all four videos in this order.
        until { texts(history, history.binding.rvHistory, R.id.tv_video_title) == names }
        // btn_play on the fourth row opens the player for video 101, the first one played.
        tap(history, history.binding.rvHistory, 3, R.id.btn_play)
        assertEquals(101, next().getIntExtra("videoId", 0))
        // recreated, the screen has no list handed to it and still opens
        assertEquals("观看记录", screen.recreate().get().binding.titleBar.titleText.text)
    }

    @Test
    fun wallpaperTabListsAndRetries() {
        // No seed is needed: the wallpaper tab does not depend on this user's data.
        val main = startMain()
        val wall = tab<WallpagerFragment>(main, 1)
        val list = wall.binding.recyclerView
        // Four wallpapers come from the server.
        until { data(list).size == 4 }
        // an answer without wallpapers shows the retry view, whose button loads them again
        wall.viewModel.wallpapers.value = mutableListOf()
        // Laid out so the retry view exists as the list's first child.
        layout(main)
        // tv_net_error_view is the retry button; the list fills with four again.
        list.getChildAt(0).findViewById<View>(R.id.tv_net_error_view).performClick()
        until { data(list).size == 4 }
    }

    @Test
    fun theatreTabShowsBannerMenuAndPagedGrid() {
        val main = startMain()
        val movie = tab<MovieFragment>(main, 2)
        // The first category tab carries the expected title.
        assertEquals("逆袭", movie.binding.tabLayout.getTabAt(0)!!.text)
        var page: MovieListFragment? = null
        // The pager creates its child fragments only after layout, so each pass lays out again
        // until the first MovieListFragment has a view.
        until { layout(main); page = movie.childFragmentManager.fragments.firstOrNull() as MovieListFragment?; page?.view != null }
        val b = page!!.binding
        // The first page holds six items, and the refresh that loaded it has finished.
        until { data(b.rvMovie).size == 6 && b.refreshLayout.state == RefreshState.None }
        // The menu row shows three entries in this order.
        assertEquals(listOf("热播榜", "新剧上线", "完结好剧"), texts(main, b.rvMenu, R.id.name))

        // The banner's first child is a ViewPager2, whose first child is the RecyclerView that
        // holds its pages.
        val pager = b.bannerPager.getChildAt(0) as ViewPager2
        layout(main)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        // Tapping the current banner page opens a PhotoViewDialog.
        assertTrue(ShadowDialog.getLatestDialog() is PhotoViewDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // The first menu entry opens RecommendListActivity with type set to hot.
        tap(main, b.rvMenu, 0)
        next().let {
            assertEquals(RecommendListActivity::class.java.name, it.component?.className)
            assertEquals("hot", it.getStringExtra("type"))
        }
        b.refreshLayout.autoLoadMore()
        // Loading more adds one item, seven in all.
        until { data(b.rvMovie).size == 7 && b.refreshLayout.state == RefreshState.None }
        b.refreshLayout.autoRefresh()
        // A refresh replaces the list rather than adding to it, so it is back to six.
        until { data(b.rvMovie).size == 6 && b.refreshLayout.state == RefreshState.None }
        // The second grid item opens video 102.
        tap(main, b.rvMovie, 1)
        assertEquals(102, next().getIntExtra("videoId", 0))

        // recreated by the system, the page keeps its category and loads its grid again
        val again = mainScreen.recreate().get()
        // After recreation every child fragment must still be a MovieListFragment, or this cast
        // throws.
        val pages = tab<MovieFragment>(again, 2).childFragmentManager.fragments.map { it as MovieListFragment }
        // Each page is laid out, has a view and holds six items again.
        until { layout(again); pages.all { it.view != null && data(it.binding.rvMovie).size == 6 } }
    }

    @Test
    fun submissionTabListsOpensDetailAndCopiesTheAddress() {
        val main = startMain()
        val info = tab<InformationFragment>(main, 3)
        val list = info.binding.recyclerView
        // The tab loads three items.
        until { data(list).size == 3 }
        (list.adapter as InformationAdapter).setNewInstance(null)
        // The list was emptied above, so only this refresh can bring back the three items.
        info.binding.refreshLayout.autoRefresh()
        until { data(list).size == 3 }
        assertEquals("本周追剧榜单出炉", texts(main, list, R.id.tv_title)[1])
        // The row opens the detail screen with its InformationBean as the parcelable extra named
        // data.
        tap(main, list, 1)
        next().let {
            assertEquals(InformationDetailActivity::class.java.name, it.component?.className)
            assertEquals("本周追剧榜单出炉", it.getParcelableExtra<InformationBean>("data")!!.title)
        }
        // The copy button puts the expected text on the system clipboard.
        info.binding.copyButton.performClick()
        val clip = (App.instance.getSystemService(ClipboardManager::class.java)).primaryClip!!
        assertEquals("contact@mail.example", clip.getItemAt(0).text)
    }

    @Test
    fun mineTabShowsProfileAndOpensItsPages() {
        val main = startMain()
        // Writes a 5 MiB file (5 shl 20 = 5242880 bytes) into the cache directory so the size
        // shown starts with 5.0.
        File(App.instance.cacheDir, "big.bin").writeBytes(ByteArray(5 shl 20))
        val mine = tab<MineFragment>(main, 4)
        val b = mine.binding
        val user = LoginSession.userId
        // The name is a fixed prefix followed by the user id.
        until { b.userNameText.text == "用户$user" }
        // Clearing the name and refreshing shows the refresh loads the profile again.
        b.userNameText.text = ""
        b.refreshLayout.autoRefresh()
        until { b.userNameText.text == "用户$user" }
        assertEquals(user, b.userIdText.text.toString())
        assertEquals("V1.0.5", b.versionText.text.toString())
        // The pattern accepts 5.00MB up to 5.09MB; the message shows the actual text on failure.
        assertTrue(b.cacheSizeText.text.toString(), b.cacheSizeText.text.matches(Regex("5\\.0\\dMB")))
        b.cleanCacheItem.performClick()
        // Cleaning the cache shows a size of 0.00B.
        assertEquals("0.00B", b.cacheSizeText.text.toString())

        // These two items are clicked without any result being checked.
        b.helpItem.performClick()
        b.versionItem.performClick()
        // Each of the three items opens WebActivity with a url ending in /about/ followed by its
        // page name and .html.
        for ((item, page) in listOf(b.userProtocolItem to "user_protocol", b.privacyPolicyItem to "privacy_policy",
                b.userInfoListItem to "user_info_list")) {
            item.performClick()
            val web = next()
            assertEquals(WebActivity::class.java.name, web.component?.className)
            assertTrue(web.getStringExtra("url")!!.endsWith("/about/$page.html"))
        }
        b.buyRecordItem.performClick()
        assertEquals(BuyHistoryActivity::class.java.name, next().component?.className)
        b.goKbButton.performClick()
        assertEquals(BuyListActivity::class.java.name, next().component?.className)
        // The view-record item moves the pager back to page 0.
        b.viewRecordItem.performClick()
        assertEquals(0, main.binding.viewPager.currentItem)
    }

    /** Runs the main looper, its clock going, until [done] holds (15 s at most). */
    private fun until(done: () -> Boolean) = idleUntil(100, done)

    /**
     * Calls the test server directly, outside the app, and returns the response body.
     */
    private fun api(path: String) = URL("http://127.0.0.1:8089$path").readText()

    /** Registers a new user through the splash (consent given), lets [seed] give it server state, opens the main screen. */
    private fun startMain(seed: (String) -> Unit = {}): MainActivity {
        // The server must be running before the splash or any api call.
        ensureServer()
        // With no user stored, the splash registers a new one for each test.
        LoginSession.setUser(null)
        // The permissions are granted up front, before the splash starts.
        shadowOf(App.instance).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Each pass taps agree if the privacy dialog is showing; the loop ends once the splash is
        // finishing.
        until {
            (ShadowDialog.getLatestDialog() as? PrivacyTipDialog)?.takeIf { it.isShowing }
                ?.findViewById<View>(R.id.bt_agree)?.performClick()
            splash.get().isFinishing
        }
        splash.pause().stop().destroy()
        // Clears the splash's started intents so next later returns only those from the test
        // itself.
        shadowOf(App.instance).clearNextStartedActivities()
        // seed receives the id of the user just registered.
        seed(LoginSession.userId)
        // The controller is kept so tests can recreate the screen.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        return mainScreen.get()
    }

    private lateinit var mainScreen: ActivityController<MainActivity>

    /**
     * Measures and lays out the whole window at 1080 by 1920 pixels, then runs pending main-looper
     * work; lists create their rows only after this.
     */
    private fun layout(activity: Activity) {
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> tab(main: MainActivity, index: Int): F {
        // The index doubles as the menu item id, so items 0 to 4 must have ids 0 to 4.
        main.binding.bottomNav.selectedItemId = index
        var f: Fragment? = null
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id.
        until { layout(main); f = main.supportFragmentManager.findFragmentByTag("f$index"); f?.view != null }
        // The cast is unchecked; a wrong F fails only where the caller uses the result.
        return f as F
    }

    /**
     * The adapter's data, not just the rows laid out on screen.
     */
    private fun data(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    private fun texts(activity: Activity, list: RecyclerView, id: Int): List<String> {
        layout(activity)
        // Only laid-out rows are read; rows without a view of that id are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** Taps a row (or a view in it); rows take one tap a second, across all lists. */
    private fun tap(activity: Activity, list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        // A real wall-clock wait longer than the one-second gap, with 100 ms to spare.
        Thread.sleep(1100)
        // The row may not be bound until layout has run, so layout is repeated until it is.
        until { layout(activity); list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        // Runs the work the click posted before the caller checks its result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent it returns; with none queued it returns null, which
     * fails here because the return type is non-null.
     */
    private fun next(): Intent = shadowOf(App.instance).nextStartedActivity
}
