package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brireren.venus.R
import com.brireren.venus.ui.SplashActivity
import com.brireren.venus.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import java.time.Duration

/**
 * The start: the stand-in API server on this machine, then the app in its host (Robolectric), from
 * App and the launcher SplashActivity, as a person would go on: agree to the privacy terms, wait for
 * the ad splash, land on the main screen. Prints each screen reached and the texts it shows.
 * Run with: bash build/prepare.sh && mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer.start(8089)
        println("API stand-in at http://127.0.0.1:${server.port()}/")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("launcher: ${activity.javaClass.simpleName}")
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                println("dialog: " + texts(dialog.window!!.decorView))
                println("tap: 同意 (agree)")
                dialog.findViewById<View>(R.id.bt_agree).performClick()
            }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: continue
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            println("screen: ${activity.javaClass.simpleName}")
            if (activity is MainActivity) break
        }
        val main = activity
        var shown = ""
        while (System.currentTimeMillis() < end && shown.length < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
            shown = texts(main.window.decorView)
        }
        println("main screen shows: $shown")
        server.stop()
    }

    private fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString().trim().let { if (it.isEmpty()) "" else "[$it] " }
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
