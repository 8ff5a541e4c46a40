/*
 * Drives the recommend list screen against the local server on port 8089, and checks the paging
 * helpers that fill its adapter. The first test routes to the screen and builds it from the intent
 * the router started. It then waits on two things together: the adapter's row count, and the
 * refresh layout returning to RefreshState.None. After that it loads more, refreshes, lays the
 * window out and clicks a row to check the player intent. The second test calls
 * setPageDataWithEmptyView and setPageData directly, using a SmartRefreshLayout subclass that
 * exposes its no-more-data flag.
 */
package com.brireren.venus

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util2.setPageData
import app.util2.setPageDataWithEmptyView
import com.brireren.venus.ui.play.PlayActivity
import com.brireren.venus.ui.recommend.RecommendListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.ArouterRouter
import java.time.Duration

/** Job 13 (recommend list) and the paging rule its lists rest on. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {

    @Test
    fun recommendListPagesRefreshesAndOpensThePlayer() {
        // The server must be listening before the screen's delayed first refresh fires; a repeated
        // start in the same JVM is swallowed by ensureServer.
        ensureServer()
        // No screen is open yet, so the router starts the activity from the application, and the
        // next line takes the intent from the application's shadow.
        ArouterRouter.build("/RECOMMEND_LIST").withString("type", "hot").withString("name", "热播榜").navigation()
        val screen = Robolectric.buildActivity(RecommendListActivity::class.java, shadowOf(App.instance).nextStartedActivity).setup().get()
        val b = screen.binding
        // The title bar shows the "name" extra passed to the router.
        assertEquals("热播榜", b.titleBinding.titleText.text.toString())
        val adapter = b.recyclerView.adapter as BaseQuickAdapter<*, *>
        // Rows can arrive while the header or footer is still animating, so the row count and the
        // layout's idle state must both hold before the next action.
        val idle = { rows: Int -> adapter.data.size == rows && b.refreshLayout.state == RefreshState.None }
        // the first refresh starts 400 ms after the screen is built; the header then takes its time to close
        until { idle(6) }
        // autoLoadMore returns true when it starts a load. The second page brings one row (6 to
        // 7), shorter than a full page, so the layout is marked as having no more data and the
        // next autoLoadMore is refused.
        assertTrue(b.refreshLayout.autoLoadMore())
        until { idle(7) }
        assertFalse(b.refreshLayout.autoLoadMore())
        // A refresh reloads page one, which replaces all 7 rows with the first 6 and clears the
        // no-more-data mark.
        assertTrue(b.refreshLayout.autoRefresh())
        until { idle(6) }

        Thread.sleep(1100)
        // Until the window is measured and laid out, the list has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        screen.window.decorView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        shadowOf(Looper.getMainLooper()).idle()
        // Position 2 is the third row; clicking it opens the player with that row's video id, 103.
        val row = b.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("豪门弃婿", row.findViewById<TextView>(R.id.textView).text.toString())
        row.performClick()
        // This time the activity is started from the screen, so its own shadow holds the intent.
        val play = shadowOf(screen).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component?.className)
        assertEquals(103, play.getIntExtra("videoId", 0))
    }

    /** Runs the main looper, its clock going, until [done] holds (15 s at most). */
    private fun until(done: () -> Boolean) = idleUntil(100, done)

    /** Exposes whether the layout has been told there is no more data. */
    private class Layout(context: Context) : SmartRefreshLayout(context) {
        // mFooterNoMoreData is protected in SmartRefreshLayout, so only a subclass can read it.
        val noMoreData get() = mFooterNoMoreData
    }

    @Test
    fun pageOneReplacesLaterPagesAppendShortPageEndsEmptyShowsEmptyView() {
        val context = App.instance
        val layout = Layout(context)
        // convert does nothing because only the adapter's data list and empty view are checked.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val empty = View(context)
        // Page one with 2 rows at page size 2 is a full page, so paging stays open.
        adapter.setPageDataWithEmptyView(layout, mutableListOf("a", "b"), empty, 1, 2)
        assertEquals(listOf("a", "b"), adapter.data)
        assertFalse(layout.noMoreData)
        // Page two with 1 row is appended (a, b, c); fewer rows than the page size marks the end.
        adapter.setPageDataWithEmptyView(layout, mutableListOf("c"), empty, 2, 2)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        assertTrue(layout.noMoreData)
        // A null list on a later page keeps the data and shows no empty view; only page one can
        // show it.
        adapter.setPageDataWithEmptyView(layout, null, empty, 3, 2)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        assertFalse(adapter.hasEmptyView())
        adapter.setPageDataWithEmptyView(layout, mutableListOf("d", "e"), empty, 1, 2)
        assertEquals(listOf("d", "e"), adapter.data)
        assertFalse(layout.noMoreData)
        // An empty page one sets the empty view, and the given view becomes the first child of the
        // adapter's emptyLayout.
        adapter.setPageDataWithEmptyView(layout, mutableListOf(), empty, 1, 2)
        assertTrue(adapter.hasEmptyView())
        assertSame(empty, adapter.emptyLayout!!.getChildAt(0))

        // the layout-id form, with no refresh layout at all
        adapter.setPageData(null, mutableListOf("f"), android.R.layout.simple_list_item_2, 1)
        assertEquals(listOf("f"), adapter.data)
        assertFalse(adapter.hasEmptyView())
        // With a null list on page one, the empty view is inflated from the layout id.
        adapter.setPageData(null, null, android.R.layout.simple_list_item_2, 1)
        assertTrue(adapter.hasEmptyView())
    }
}
