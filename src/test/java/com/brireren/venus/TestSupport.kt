package com.brireren.venus

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.io.IOException
import java.time.Duration

/** Starts the stand-in API server on the test environment's port once per JVM. */
fun ensureServer() {
    try {
        ApiServer.start(8089)
    } catch (e: IOException) {
        // already listening, started by an earlier test class
    }
}

/**
 * Runs the main looper until [done] holds, giving the app's network calls up to 15 s; with [stepMillis]
 * its clock moves on by that much each round, for animations and delayed posts.
 */
fun idleUntil(stepMillis: Long = 0, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in 15 s")
        Thread.sleep(20)
    }
}
