package com.brireren.venus.ui.play

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.LoginSession
import com.brireren.venus.App
import com.brireren.venus.R
import com.brireren.venus.adapter.CustomLayoutManager
import com.brireren.venus.adapter.VideoViewAdapter
import com.brireren.venus.bean.EpisodeBean
import com.brireren.venus.db.AppDataBase
import com.brireren.venus.ensureServer
import com.brireren.venus.idleUntil
import com.brireren.venus.ui.SplashActivity
import com.brireren.venus.ui.ads.AdsRewardActivity
import com.brireren.venus.view.EpisodesDialog
import com.google.gson.JsonParser
import com.like.LikeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import router.ArouterRouter
import java.net.URL
import java.time.Duration

/** Jobs 10-12 (player, ad unlock, play notification) and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {
    private val cover = "http://127.0.0.1:8089/img/cover101.png"

    /**
     * A new user registered by the splash, with consent given (the SDKs its agree button starts); the player
     * for video 101 is opened from the splash through the router, as the list screens do.
     */
    private fun openPlayer(): ActivityController<PlayActivity> {
        ensureServer()
        LoginSession.setUser(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { LoginSession.userId != LoginSession.VISITOR_ID }
        App.instance.initSdks()
        ArouterRouter.build("/PLAY/MOVIE").withString("videoCover", cover)
            .withString("videoName", "重生之逆袭人生").withInt("videoId", 101).navigation()
        val intent = shadowOf(splash.get()).nextStartedActivity
        splash.pause().stop().destroy()
        val play = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
        idleUntil { page(play.get(), 0)?.topContainer?.getChildAt(0) is TextureView }
        return play
    }

    /**
     * Runs the main looper one message at a time, each followed by a layout of the list as a device's frame
     * would be, until [done]: a new episode list is laid out before the play position that comes after it.
     */
    private fun playUntil(play: PlayActivity, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            page(play, 0)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in 15 s")
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
    }

    /** The page at [position], after a layout of the list (at the size the window gave it, if it has one). */
    private fun page(play: PlayActivity, position: Int): VideoViewAdapter.VideoViewHolder? {
        val rv = play.binding.recyclerView
        val w = if (rv.width > 0) rv.width else 1080
        val h = if (rv.height > 0) rv.height else 1920
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.left + w, rv.top + h)
        return rv.findViewHolderForAdapterPosition(position) as? VideoViewAdapter.VideoViewHolder
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun server(path: String) = JsonParser.parseString(
        URL("http://127.0.0.1:8089$path&userId=${LoginSession.userId}").readText()).asJsonObject.get("data")

    private fun followed() = server("/m/video/subscribeList?t=0").asJsonObject.getAsJsonArray("subscribes")
        .any { it.asJsonObject.get("video_id").asInt == 101 }

    @Test
    fun playerShowsServerEpisodesPlaysFreeOnesSavesLikesAndFollows() {
        val controller = openPlayer()
        val play = controller.get()
        assertEquals("共6 集", play.binding.totalText.text.toString())
        assertEquals(6, play.binding.recyclerView.adapter!!.itemCount)
        val first = page(play, 0)!!
        assertEquals("重生之逆袭人生", first.getView<TextView>(R.id.video_name).text.toString())
        assertEquals("第1集  剧照", first.getView<TextView>(R.id.video_series).text.toString())
        // the free episode's link is loaded and plays: the cover goes, the seek bar spans the clip and moves on
        idleFor(1000)
        assertEquals(View.GONE, first.bottomContainer!!.visibility)
        val bar = first.progressBar!!
        assertEquals(60_000, bar.max)
        assertTrue(bar.progress > 10_000)
        // dragging seeks the player, and the bar follows the position it reports
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 30_000, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30_000, bar.progress)
        // like, then unlike: kept in the local database
        val likes = AppDataBase.getDatabase().getLikeDao()
        first.getView<LikeButton>(R.id.zan_button).performClick()
        assertNotNull(likes.query(LoginSession.userId, "1011"))
        first.getView<LikeButton>(R.id.zan_button).performClick()
        assertNull(likes.query(LoginSession.userId, "1011"))
        // follow: the server holds it
        first.getView<View>(R.id.watching).performClick()
        assertEquals(View.INVISIBLE, first.getView<View>(R.id.watching).visibility)
        idleUntil { followed() }
        assertEquals(0, play.binding.adsLayout.childCount) // the banner slot stays empty when no ad fills it
        // an episode picked in the dialog is shown and played
        play.binding.totalLayout.performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_episodes)!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1500)
        Thread.sleep(850) // the item click is throttled to one per 800 ms
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { page(play, 1)?.topContainer?.getChildAt(0) is TextureView }
        assertEquals("第2集  剧照", page(play, 1)!!.getView<TextView>(R.id.video_series).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aClipPlayedToItsEndGoesOnToTheNextEpisode() {
        val controller = openPlayer()
        val play = controller.get()
        idleFor(1000)
        // dragged near the end of the first episode's clip, as the seek bar does, and played on
        val bar = page(play, 0)!!.progressBar!!
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 59_000, true)
        idleUntil(500) { page(play, 1)?.topContainer?.getChildAt(0) is TextureView }
        assertEquals(60_000, bar.progress)
        assertEquals(1, (play.binding.recyclerView.layoutManager as CustomLayoutManager).findFirstCompletelyVisibleItemPosition())
        controller.pause().stop().destroy()
    }

    @Test
    fun lockedEpisodeUnlocksThroughTheRewardAdAndPlaysOn() {
        val controller = openPlayer()
        val play = controller.get()
        // moved to the third page, the first locked episode
        play.binding.recyclerView.scrollToPosition(2)
        idleUntil { page(play, 2)?.controlsLayout?.visibility == View.VISIBLE }
        val locked = page(play, 2)!!
        assertEquals("看广告解锁3~5", locked.roundButton!!.text.toString())
        locked.roundButton!!.performClick()
        val intent = shadowOf(play).nextStartedActivity
        assertEquals(AdsRewardActivity::class.java.name, intent.component!!.className)
        val reward = Robolectric.buildActivity(AdsRewardActivity::class.java, intent).setup()
        playUntil(play) { reward.get().isFinishing }
        reward.pause().stop().destroy()
        val locks = server("/m/video/episode?videoId=101").asJsonArray.map { it.asJsonObject.get("lock").asInt }
        assertEquals(listOf(0, 0, 0, 0, 0, 1), locks)
        // the page shows the episode unlocked and plays it; on this third page the series is followed by itself
        playUntil(play) { page(play, 2)?.controlsLayout?.visibility == View.GONE && page(play, 2)?.topContainer?.getChildAt(0) is TextureView }
        idleFor(1000)
        assertTrue(page(play, 2)!!.progressBar!!.progress > 10_000)
        idleUntil { followed() }
        controller.pause().stop().destroy()
    }

    @Test
    fun leavingFromThePlayerShowsThePlayNotificationAndComingBackCancelsIt() {
        val controller = openPlayer()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        controller.pause().stop()
        idleUntil { notifications.getNotification(222) != null }
        val app = RuntimeEnvironment.getApplication()
        val shown = notifications.getNotification(222).contentView.apply(app, FrameLayout(app))
        assertEquals("重生之逆袭人生", shown.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertNotNull(shown.findViewById<ImageView>(R.id.image).drawable)
        controller.restart()
        idleUntil { notifications.getNotification(222) == null }
        controller.resume().pause().stop().destroy()
    }

    private fun episode(id: String?, lock: Int?) = EpisodeBean(id, lock, null, null, null, 101, null)

    @Test
    fun unlockTipFirstLockedAndEpisodeIndexRules() {
        LoginSession.setUser(null) // unlockCount: the default 3
        val vm = PlayViewModel()
        assertEquals(-1, vm.findFirstLockedIndex())
        assertNull(vm.buildUnlockTip(0))
        vm.episodeList.value = mutableListOf(episode("1", 0), episode("2", null), episode("3", 1), episode("4", 1),
            episode("5", 1), episode("6", 1))
        assertEquals(2, vm.findFirstLockedIndex())
        assertEquals("看广告解锁3~5" to listOf("3", "4", "5"), vm.buildUnlockTip(2))
        // near the end the range stops at the last episode
        assertEquals("看广告解锁5~6" to listOf("5", "6"), vm.buildUnlockTip(4))
        vm.episodeList.value = mutableListOf(episode("1", 0), episode("2", 0))
        assertEquals(-1, vm.findFirstLockedIndex())
        val list = listOf(episode("7", 0), episode("8", 1), episode("8", 1))
        assertEquals(0, vm.indexOfEpisode(list, "7"))
        assertEquals(2, vm.indexOfEpisode(list, "8"))
        assertEquals(0, vm.indexOfEpisode(list, "9"))
        assertEquals(0, vm.indexOfEpisode(null, "7"))
    }

    @Test
    fun episodeDialogOpensLockedEpisodesOnlyInOrder() {
        val screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val picked = mutableListOf<Pair<Int, Int>>()
        val dialog = EpisodesDialog(activity, "剧") { position, offset -> picked.add(position to offset) }
        dialog.setNewInstance(mutableListOf(episode("1", 0), episode("2", 0), episode("3", 1), episode("4", 1)))
        dialog.currentPosition = 1
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_episodes)!!
        fun click(position: Int) {
            dialog.show()
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1500)
            Thread.sleep(850) // the item click is throttled to one per 800 ms
            rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        click(3) // locked, not next after the one playing: refused, the dialog stays
        assertTrue(dialog.isShowing)
        click(2) // locked, next after the one playing
        click(0) // free, any order
        assertEquals(listOf(2 to 1, 0 to 1), picked)
        assertTrue(!dialog.isShowing)
        screen.pause().stop().destroy()
    }

    @Test
    fun pagesReachedByCodeAreReportedOnTheirNextLayout() {
        val screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        val activity = screen.get()
        val selected = mutableListOf<Int>()
        fun layout(rv: RecyclerView) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
        }
        fun list(jumpFirst: Int?): RecyclerView {
            val rv = RecyclerView(activity)
            rv.layoutManager = CustomLayoutManager(activity, RecyclerView.VERTICAL, false).apply {
                setOnPageListener(object : CustomLayoutManager.OnPageListener {
                    override fun onPageSelected(page: Int) { selected.add(page) }
                    override fun onPageShow(page: Int) {}
                    override fun onPageRelease(page: Int) {}
                    override fun onPageHideHalf(page: Int) {}
                })
            }
            rv.adapter = VideoViewAdapter(cover).apply { setNewInstance(MutableList(4) { episode("${it + 1}", 0) }) }
            activity.setContentView(rv)
            jumpFirst?.let { (rv.layoutManager as CustomLayoutManager).scrollToPositionWithOffset(it, 0) }
            layout(rv)
            return rv
        }
        // the first page laid out is not reported; a jump made by code afterwards is, once, on the next layout
        val rv = list(null)
        assertEquals(emptyList<Int>(), selected)
        (rv.layoutManager as CustomLayoutManager).scrollToPositionWithOffset(2, 0)
        layout(rv)
        layout(rv)
        assertEquals(listOf(2), selected)
        // a jump made before the first layout is reported too, even to the first page
        selected.clear()
        list(0)
        assertEquals(listOf(0), selected)
        screen.pause().stop().destroy()
    }
}
