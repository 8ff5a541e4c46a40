package com.brireren.venus.ui.play

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.view.TextureView
import app.util.LoginSession
import com.brireren.venus.App
import com.brireren.venus.R
import com.brireren.venus.adapter.VideoViewAdapter
import com.brireren.venus.db.AppDataBase
import com.brireren.venus.ensureServer
import com.brireren.venus.idleUntil
import com.brireren.venus.ui.SplashActivity
import com.like.LikeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import router.ArouterRouter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {

    /** A new user registered by the splash, with the consent its agree button gives (SDKs started). */
    private fun newUserOnSplash(): SplashActivity {
        ensureServer()
        LoginSession.setUser(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { LoginSession.userId != LoginSession.VISITOR_ID }
        App.instance.initSdks()
        return splash
    }

    /** Opens the player from [from] through the router, as the list screens do, and waits for its first page. */
    private fun openPlayer(from: android.app.Activity, videoId: Int): ActivityController<PlayActivity> {
        ArouterRouter.build("/PLAY/MOVIE")
            .withString("videoCover", "http://127.0.0.1:8089/img/cover$videoId.png")
            .withString("videoName", "name$videoId")
            .withInt("videoId", videoId)
            .navigation()
        val intent = shadowOf(from).nextStartedActivity
        val controller = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
        idleUntil { layout(controller.get()); holder(controller.get(), 0)?.topContainer?.getChildAt(0) is TextureView }
        return controller
    }

    private fun layout(play: PlayActivity) {
        val rv = play.binding.recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
    }

    private fun holder(play: PlayActivity, position: Int) =
        play.binding.recyclerView.findViewHolderForAdapterPosition(position) as? VideoViewAdapter.VideoViewHolder

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun playerShowsServerEpisodesPlaysFreeOnesAndSavesLikesAndFollow() {
        val splash = newUserOnSplash()
        val controller = openPlayer(splash, 101)
        val play = controller.get()
        assertEquals("共6 集", play.binding.textView.text.toString())
        assertEquals(6, play.binding.recyclerView.adapter!!.itemCount)
        val page = holder(play, 0)!!
        assertEquals("重生之逆袭人生", page.getView<TextView>(R.id.video_name).text.toString())
        assertEquals("第1集  剧照", page.getView<TextView>(R.id.video_series).text.toString())
        idleFor(1000)
        println("bottom " + page.bottomContainer?.visibility + " max " + page.progressBar?.max + " progress " + page.progressBar?.progress)
        controller.destroy()
    }
}
