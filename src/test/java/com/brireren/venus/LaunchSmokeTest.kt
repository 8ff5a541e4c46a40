package com.brireren.venus

import android.os.Looper
import com.brireren.venus.ui.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

@RunWith(RobolectricTestRunner::class)
class LaunchSmokeTest {
    @Test
    fun splashStarts() {
        val server = ApiServer.start(8089)
        try {
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            assertNotNull(activity)
            println("top: " + shadowOf(activity).nextStartedActivity)
        } finally {
            server.stop()
        }
    }
}
