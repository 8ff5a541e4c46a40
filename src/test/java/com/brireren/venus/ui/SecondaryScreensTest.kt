/*
 * Opens the information detail, recharge, consumption record, recharge record and web screens
 * against the local server on port 8089, signing in first so the server answers for a known or a
 * new user. Each screen is reached through the router and built from the intent found on the
 * application's shadow, then read as the flat list of texts in its views. Lists load
 * asynchronously, so listShowing keeps running the main looper and laying the list out until the
 * expected text appears, failing after 15 s.
 */
package com.brireren.venus.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.LoginSession
import com.brireren.venus.R
import com.brireren.venus.bean.RegisterBean
import com.brireren.venus.ensureServer
import com.brireren.venus.http.ApiFactory
import com.brireren.venus.http.ApiService
import com.brireren.venus.idleUntil
import com.brireren.venus.ui.buy.history.BuyHistoryActivity
import com.brireren.venus.ui.buy.list.BuyListActivity
import com.brireren.venus.ui.information.InformationDetailActivity
import com.brireren.venus.ui.order.OrderHistoryActivity
import com.brireren.venus.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ArouterRouter

/** Jobs 15-19: information detail, recharge, consumption and recharge records, web screen. */
@RunWith(RobolectricTestRunner::class)
class SecondaryScreensTest {
    /**
     * A getter, so the service is fetched from ApiFactory on each use.
     */
    private val api get() = ApiFactory.getApiService(ApiService::class.java)

    /**
     * Runs before every test, so each one can reach the server on port 8089.
     */
    @Before
    fun setUp() = ensureServer()

    /** Registers with the server as the app does and keeps the answer in the session; null openid = a new user. */
    private fun signIn(openid: String?) {
        // First stores a bean holding only the openid, or null when none is given; then the
        // server's registration answer replaces it.
        LoginSession.setUser(openid?.let { RegisterBean(null, null, it, null, null) })
        LoginSession.setUser(runBlocking { api.doRegisterUser().data })
    }

    /** Builds the screen the last navigation started. */
    private fun <T : Activity> started(screen: Class<T>): T {
        // Checks that the last navigation really targeted the expected screen before building it
        // from that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Unlike the visible-only walk elsewhere, hidden TextViews are read too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the list shows once laid out on a phone screen. */
    private fun shown(list: RecyclerView): List<String> {
        // The width is exact and the height at most 1920, so the list sizes itself to its rows up
        // to a phone's height. It is then laid out at that height, so every row that fits gets a
        // view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return texts(list)
    }

    private fun listShowing(activity: Activity, id: Int, text: String): List<String> {
        val list = activity.findViewById<RecyclerView>(id)
        var seen = emptyList<String>()
        // seen is assigned inside the condition, so the texts that satisfied it are the ones
        // returned.
        idleUntil { seen = shown(list); seen.any { it.contains(text) } }
        return seen
    }

    @Test
    fun informationDetailShowsTheRoutedArticle() {
        signIn(null)
        // The first article the server lists is routed to the detail screen.
        val info = runBlocking { api.getInformation().data!! }[0]
        ArouterRouter.build("/INFORMATION_DETAIL").withParcelable("data", info).navigation()
        val seen = texts(started(InformationDetailActivity::class.java).window.decorView)
        // The texts seen are passed as the failure message, so a miss shows what was on screen.
        assertTrue(seen.toString(), seen.containsAll(listOf("投稿详情", info.title, "投稿作者: ${info.author}",
            "阅读量: ${info.readNum}", info.content)))
    }

    @Test
    fun rechargeShowsProductsGridAndTips() {
        signIn(null)
        ArouterRouter.build("/BUY_LIST").navigation()
        val activity = started(BuyListActivity::class.java)
        // The tips must appear in exactly this order, as served.
        val tips = listShowing(activity, R.id.rl_tip, "金币可用于解锁付费剧集")
        assertEquals(listOf("金币可用于解锁付费剧集", "充值后金币立即到账", "如有疑问请联系客服"), tips)
        val grid = activity.findViewById<RecyclerView>(R.id.rl_buy)
        // The grid is laid out so its children exist: 3 products in 2 columns.
        shown(grid)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, grid.childCount)
        assertEquals("充值", activity.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun consumptionRecordsListUnlocksOrShowTheEmptyView() {
        signIn("seed-openid-1001")
        ArouterRouter.build("/BUYHISTORY_LIST").navigation()
        val seen = listShowing(started(BuyHistoryActivity::class.java), R.id.rl, "第3集")
        assertTrue(seen.toString(), seen.containsAll(listOf("重生之逆袭人生 第3集", "2026-12-01 20:05:00", "30")))

        signIn(null)
        ArouterRouter.build("/BUYHISTORY_LIST").navigation()
        listShowing(started(BuyHistoryActivity::class.java), R.id.rl, "暂无消费记录")
    }

    @Test
    fun rechargeRecordsListPayOrdersOrShowTheEmptyView() {
        // nothing in the app opens this screen yet: started by its Intent
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity::class.java)
        signIn("seed-openid-1001")
        var activity = Robolectric.buildActivity(OrderHistoryActivity::class.java, intent).setup().get()
        val seen = listShowing(activity, R.id.rl, "T202612010002")
        assertTrue(seen.toString(), seen.containsAll(listOf("商户订单号:T202611210001", "300金币", "2026-12-01 19:30:00")))
        assertEquals("充值记录", activity.findViewById<TextView>(R.id.tv_title).text)

        signIn(null)
        activity = Robolectric.buildActivity(OrderHistoryActivity::class.java, intent).setup().get()
        listShowing(activity, R.id.rl, "暂无充值记录")
    }

    @Test
    fun webScreenShowsTitleAndLoadsUrl() {
        signIn(null)
        ArouterRouter.build("/web").withString("title", "用户协议").withString("url", LoginSession.userProtocol).navigation()
        val activity = started(WebActivity::class.java)
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tv_title).text)
        val url = shadowOf(activity.findViewById<WebView>(R.id.web)).lastLoadedUrl
        assertEquals("http://127.0.0.1:8089/about/user_protocol.html", url)
    }
}
