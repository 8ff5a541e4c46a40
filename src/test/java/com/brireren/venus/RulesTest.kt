/*
 * Checks two rules. First, ServiceInterceptor passes on unchanged both responses whose JSON code
 * is 200 and bodies that are not JSON, but throws ApiException for any other code. Second,
 * setOnClickWithTrigger runs its action once per time window and calls fastEvent for clicks inside
 * that window.
 */
package com.brireren.venus

import android.view.View
import app.util2.setOnClickWithTrigger
import com.brireren.venus.http.ApiException
import com.brireren.venus.http.ServiceInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun interceptorTurnsOnlyNon200CodesIntoApiException() {
        ensureServer()
        val client = OkHttpClient.Builder().addInterceptor(ServiceInterceptor()).build()
        // Runs the request synchronously on the test thread through the client that holds the
        // interceptor.
        fun get(path: String) = client.newCall(Request.Builder().url("http://127.0.0.1:8089$path").build()).execute()

        // code 200: passed on untouched
        assertTrue(get("/m/video/wallpaper").body()!!.string().startsWith("{\"code\":200"))
        // a body that is not JSON: passed on too
        assertTrue(get("/about/user_protocol.html").body()!!.string().contains("用户协议"))
        // any other code: the call fails with the server's code and message
        try {
            get("/m/video/list?categoryId=77&pageNum=1")
            // Reached only if no exception is thrown. fail's AssertionError is not an
            // ApiException, so it is not caught below.
            fail("no ApiException")
        } catch (e: ApiException) {
            // The exception carries the parsed response, so both the code and the message come
            // from the server.
            assertEquals(404, e.resp.code)
            assertEquals("分类不存在: 77", e.resp.msg)
        }
    }

    @Test
    fun clickThrottleRunsFastEventInsideTheDelay() {
        val view = View(App.instance)
        var clicks = 0
        var fast = 0
        view.setOnClickWithTrigger(time = 500, fastEvent = { fast++ }) { clicks++ }
        view.performClick()
        // This click falls inside the 500 ms window, so only fastEvent runs.
        view.performClick()
        assertEquals(1 to 1, clicks to fast)
        // Waiting 600 ms, more than the 500 ms window, lets the next click through.
        Thread.sleep(600)
        view.performClick()
        assertEquals(2 to 1, clicks to fast)
    }
}
