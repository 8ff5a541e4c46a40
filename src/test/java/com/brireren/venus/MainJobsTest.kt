/*
 * Checks the main screen, the environment switch screen and how a server refusal reaches the user,
 * using Robolectric and the local server on port 8089. routed builds a router postcard, lets the
 * caller add extras, and reads back the intent the router started from the application; the tests
 * then give that intent to Robolectric to build the screen. The class runs with ShadowExitApp
 * among its shadows and instruments the AppUtils class.
 */
package com.brireren.venus

import android.content.Intent
import android.os.Looper
import android.view.View
import app.util.LoginSession
import com.brireren.venus.env.EnvChangeActivity
import com.brireren.venus.ui.SplashActivity
import com.brireren.venus.ui.home.HomeFragment
import com.brireren.venus.ui.home.information.InformationFragment
import com.brireren.venus.ui.home.wallpager.WallpagerFragment
import com.brireren.venus.ui.main.MainActivity
import com.brireren.venus.ui.mine.MineFragment
import com.brireren.venus.ui.movie.MovieFragment
import com.brireren.venus.ui.play.PlayActivity
import environment.EnvManager
import event.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.ArouterRouter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowExitApp::class], instrumentedPackages = ["com.blankj.utilcode.util.AppUtils"])
class MainJobsTest {

    /** The intent the router builds for [path] (it starts it from the application when no screen is open). */
    private fun routed(path: String, card: (router.Postcard) -> Unit = {}): Intent {
        // also(card) applies the caller's extras to the postcard before navigation starts the
        // activity.
        ArouterRouter.build(path).also(card).navigation()
        return shadowOf(App.instance).nextStartedActivity
    }

    /**
     * A measure spec of mode EXACTLY, so the window is given exactly a phone's 1080 by 1920
     * pixels.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    @Test
    fun mainScreenSwitchesTabsOpensLaunchVideoAndExitsOnSecondBack() {
        ensureServer()
        val intent = routed("/launcher/main") {
            it.withInt("videoId", 101).withString("videoCover", "http://127.0.0.1:8089/img/v101.png").withString("videoName", "v101")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val play = shadowOf(main).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        assertEquals(101, play.getIntExtra("videoId", 0))
        assertEquals("v101", play.getStringExtra("videoName"))

        val pages = listOf(HomeFragment::class, WallpagerFragment::class, MovieFragment::class, InformationFragment::class, MineFragment::class)
        // Tabs are visited out of order, each followed by a layout and an idle of the looper.
        // Bottom item id i must select pager page i, whose fragment is found by the pager's tag
        // "f" plus i.
        for (i in listOf(2, 4, 1, 3, 0)) {
            main.binding.bottomNav.selectedItemId = i
            main.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, main.binding.viewPager.currentItem)
            assertTrue(pages[i].isInstance(main.supportFragmentManager.findFragmentByTag("f$i")))
        }

        // a loading event from the screen's or a tab's view model shows, then hides, the loading
        // dialog and leaves the screen open; a second hide finds it gone
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        // Both the activity's view model and the home tab's view model must drive the same loading
        // dialog.
        for (model in listOf(main.viewModel, home.viewModel)) {
            model.loadingLiveData.value = Event(true)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            // The second hide event meets a dialog that is already hidden and must not fail.
            repeat(2) { model.loadingLiveData.value = Event(false) }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }

        // The first back press keeps the screen open; a second one right after it finishes the
        // screen.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun envButtonsStoreTheEnvAndRelaunch() {
        val env = Robolectric.buildActivity(EnvChangeActivity::class.java).setup().get()
        // Each button stores its environment value in EnvManager, then relaunches the splash.
        for ((button, value) in listOf(R.id.btn_release to EnvManager.ENV_RELEASE, R.id.btn_test to EnvManager.ENV_TEST)) {
            env.findViewById<View>(button).performClick()
            assertEquals(value, EnvManager.instance.getEnv())
            val relaunch = shadowOf(env).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, relaunch.component?.className)
            // FLAG_ACTIVITY_CLEAR_TASK must be set so the relaunch starts a fresh task.
            assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
    }

    @Test
    fun serverRefusalIsToastedWithItsMessage() {
        ensureServer()
        // initSdks runs before the splash, which registers the user. The wait ends once the
        // session holds an id other than VISITOR_ID, so the play request carries a real user.
        App.instance.initSdks()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { LoginSession.userId != LoginSession.VISITOR_ID }
        // The server knows no video 9999: it answers code 404 with a message
        Robolectric.buildActivity(PlayActivity::class.java, routed("/PLAY/MOVIE") {
            it.withInt("videoId", 9999).withString("videoCover", "").withString("videoName", "none")
        }).setup()
        // The refusal arrives over the network, so the looper runs until a toast exists.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's message as it was sent, without the code.
        assertEquals("视频不存在: 9999", ShadowToast.getTextOfLatestToast())
    }
}
