package com.brireren.venus

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.LoginSession
import com.brireren.venus.ui.SplashActivity
import com.brireren.venus.ui.home.HomeFragment
import com.brireren.venus.ui.main.MainActivity
import com.brireren.venus.ui.play.PlayActivity
import com.brireren.venus.ui.history.HistoryListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @Test
    fun homeTabShowsSubscriptionsAndHistory() {
        val main = startMain { user ->
            api("/m/video/subscribe?userId=$user&video_id=101&act=add")
            api("/m/video/subscribe?userId=$user&video_id=102&act=add")
            for (v in 101..104) api("/m/video/play?userId=$user&videoId=$v&episode_id=")
        }
        val home = tab<HomeFragment>(main, 0)
        idleUntil { home.binding.secondRecyclerView.adapter!!.itemCount == 2 }
        layout(main)
        assertEquals(listOf("战神归来", "重生之逆袭人生"), texts(home.binding.secondRecyclerView, R.id.movieName))
        assertEquals(listOf("龙王出山", "豪门弃婿", "战神归来"), texts(home.binding.recyclerView, R.id.tv_video_title))
    }

    private fun api(path: String) = URL("http://127.0.0.1:8089$path").readText()

    /** Registers a fresh user through the splash, lets [seed] give it server state, opens the main screen. */
    private fun startMain(seed: (String) -> Unit = {}): MainActivity {
        ensureServer()
        LoginSession.setUser(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { splash.get().viewModel.registerLiveData.value != null }
        splash.pause().stop().destroy()
        seed(LoginSession.userId)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { layout(it) }
    }

    private fun layout(activity: android.app.Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> tab(main: MainActivity, index: Int): F {
        main.selectTab(index)
        layout(main)
        var f: Fragment? = null
        idleUntil { f = main.supportFragmentManager.findFragmentByTag("f$index"); f?.view != null }
        return f as F
    }

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
}
