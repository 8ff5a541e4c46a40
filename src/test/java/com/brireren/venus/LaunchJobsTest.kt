/*
 * Robolectric tests of the launch path: splash, privacy consent dialog, ad splash and main screen.
 * ShadowExitApp replaces AppUtils.exitApp so that declining consent finishes the activities
 * without ending the test process. Each step waits with started until the wanted screen's intent
 * appears, then builds that screen from the intent, following the same path a real launch takes.
 * waitFor polls the main looper, and privacyDialog counts only a PrivacyTipDialog that is showing.
 */
package com.brireren.venus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.util.LoginSession
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.brireren.venus.ui.SplashActivity
import com.brireren.venus.ui.ads.AdsSplashActivity
import com.brireren.venus.ui.main.MainActivity
import com.brireren.venus.ui.web.WebActivity
import com.brireren.venus.view.PrivacyTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** AppUtils.exitApp finishes every activity, then ends the process: here only the first half runs. */
@Implements(AppUtils::class)
class ShadowExitApp {
    /**
     * A companion method marked JvmStatic matches AppUtils's static exitApp, so Robolectric uses
     * it in its place.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun exitApp() = ActivityUtils.finishAllActivities()
    }
}

/**
 * Robolectric shadows only classes it instruments, so AppUtils is listed explicitly for
 * ShadowExitApp to apply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowExitApp::class], instrumentedPackages = ["com.blankj.utilcode.util.AppUtils"])
class LaunchJobsTest {

    /** Idles the main looper with its clock running (the splash fade is a 2 s animator) until [done] gives a value. */
    private fun <T> waitFor(done: () -> T?): T {
        var value: T? = null
        idleUntil(200) { value = done(); value != null }
        return value!!
    }

    /**
     * Popping intents discards any for other screens while waiting for this one.
     */
    private fun started(from: Activity, screen: Class<*>): Intent =
        waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == screen.name } }

    private fun privacyDialog(): Dialog? = (ShadowDialog.getLatestDialog() as? PrivacyTipDialog)?.takeIf { it.isShowing }

    private fun launchSplash(): SplashActivity {
        // The splash talks to the server as soon as it starts, so the server comes first.
        ensureServer()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeLeadsToMainScreen() {
        val splash = launchSplash()
        val dialog = waitFor { privacyDialog() }
        // The splash content is fully visible by the time the dialog shows.
        assertEquals(1f, splash.binding.contentLayout.alpha)
        // The privacy page address comes from the test server.
        assertTrue(LoginSession.privacyPolicy.startsWith("http://127.0.0.1:8089/about/"))

        val text = dialog.findViewById<TextView>(R.id.tv_content)
        val spanned = text.text as Spanned
        // Spans are sorted by position so they line up with the expected titles in text order.
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }
        val expected = listOf(
            "隐私政策" to LoginSession.privacyPolicy,
            "用户协议" to LoginSession.userProtocol,
            "收集个人信息明示清单" to LoginSession.userInfoList
        )
        assertEquals(3, links.size)
        // Each link opens WebActivity with its own title and url.
        links.zip(expected).forEach { (link, page) ->
            link.onClick(text)
            val web = started(splash, WebActivity::class.java)
            assertEquals(page.first, web.getStringExtra("title"))
            assertEquals(page.second, web.getStringExtra("url"))
        }

        // Agreeing stores the consent, closes the dialog and finishes the splash, which then
        // starts the ad splash.
        dialog.findViewById<android.view.View>(R.id.bt_agree).performClick()
        assertTrue(SPUtils.getInstance().getBoolean("isAgreePrivacy", false))
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        val ads = Robolectric.buildActivity(AdsSplashActivity::class.java, started(splash, AdsSplashActivity::class.java)).setup().get()
        // The ad splash in turn starts the main screen, which must build without errors.
        Robolectric.buildActivity(MainActivity::class.java, started(ads, MainActivity::class.java)).setup()
    }

    @Test
    fun firstLaunchDeclineExitsTheApp() {
        val splash = launchSplash()
        // Declining goes through the shadowed exitApp: the splash finishes, no consent is stored
        // and no screen is started.
        waitFor { privacyDialog() }.findViewById<android.view.View>(R.id.bt_no_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("isAgreePrivacy", false))
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        // a splash left while it fades in shows no dialog once it is gone
        ShadowDialog.reset()
        // Pausing the choreographer stops animation frames, so the fade cannot finish.
        ShadowChoreographer.setPaused(true)
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Waits until the registration result has arrived while the fade is still running.
        idleUntil { left.get().viewModel.registerLiveData.value != null }
        left.pause().stop().destroy()
        // Three seconds cover the 2 s fade, so any late dialog would have appeared by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun laterLaunchAsksPermissionsThenShowsAdSplashAndMainScreen() {
        // A later launch: the consent is stored when the App starts
        SPUtils.getInstance().put("isAgreePrivacy", true)
        // Runs App.onCreate again so the app reads the stored consent as it would at start-up.
        App.instance.onCreate()
        shadowOf(App.instance).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS"
        )
        val splash = launchSplash()
        // With consent stored, the splash goes straight to the ad splash and shows no dialog.
        val intent = started(splash, AdsSplashActivity::class.java)
        assertEquals(null, privacyDialog())
        assertTrue(splash.isFinishing)
        val ads = Robolectric.buildActivity(AdsSplashActivity::class.java, intent).setup().get()
        Robolectric.buildActivity(MainActivity::class.java, started(ads, MainActivity::class.java)).setup()
    }

    @Test
    fun adSplashWithoutAdOrAfterLeavingGoesToMainScreen() {
        // The SDKs must be set up before the ad splash checks for an ad.
        App.instance.initSdks()
        // No ad to show: straight to the main screen
        val controller = Robolectric.buildActivity(AdsSplashActivity::class.java).setup()
        // With no ad to show, it starts the main screen.
        started(controller.get(), MainActivity::class.java)
        // Coming back after the ad opened another screen: to the main screen, not the spent splash
        controller.pause().stop().restart().start().resume()
        // Resuming after a stop starts the main screen again.
        started(controller.get(), MainActivity::class.java)
    }
}
