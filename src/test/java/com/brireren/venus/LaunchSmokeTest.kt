package com.brireren.venus

import com.brireren.venus.ui.SplashActivity
import app.util.LoginSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchSmokeTest {
    @Test
    fun splashRegistersWithTheServer() {
        ensureServer()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { LoginSession.userId != LoginSession.VISITOR_ID }
    }
}
