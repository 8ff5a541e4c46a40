/*
 * Routes screens by path. build makes a Postcard whose with methods put arguments into its Bundle,
 * or for withObject into CacheStore, and navigation or navigate ends in start, which looks the
 * path up in a fixed table and starts that activity with the extras. The started screen calls
 * inject, which walks its declared fields and asks the injectors in order for a value by field
 * name and type. debugMode only adds one log line per navigation.
 */
package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.core.CacheStore
import app.core.InjectItem
import app.inject.CacheInjector
import app.inject.ClassPreloader
import app.inject.ExtrasInjector
import app.inject.ViewInjector
import app.util2.logDebug
import com.blankj.utilcode.util.ActivityUtils
import com.brireren.venus.App
import com.brireren.venus.ui.ads.AdsRewardActivity
import com.brireren.venus.ui.buy.history.BuyHistoryActivity
import com.brireren.venus.ui.buy.list.BuyListActivity
import com.brireren.venus.ui.history.HistoryListActivity
import com.brireren.venus.ui.information.InformationDetailActivity
import com.brireren.venus.ui.main.MainActivity
import com.brireren.venus.ui.play.PlayActivity
import com.brireren.venus.ui.recommend.RecommendListActivity
import com.brireren.venus.ui.web.WebActivity
import java.io.Serializable
import java.lang.ref.SoftReference
import java.lang.reflect.Modifier

/**
 * 页面路由：路径对应的页面，参数通过extras传递，目标页面用inject取回
 */
object ArouterRouter {
    /**
     * Paths match exactly and by case: "/web" reaches WebActivity, but "/WEB" finds nothing and
     * start returns without starting anything.
     */
    private val routes: Map<String, Class<out Activity>> = mapOf(
        "/PLAY/MOVIE" to PlayActivity::class.java,
        "/HISTORY_LIST" to HistoryListActivity::class.java,
        "/RECOMMEND_LIST" to RecommendListActivity::class.java,
        "/ADS_REWARD" to AdsRewardActivity::class.java,
        "/launcher/main" to MainActivity::class.java,
        "/BUYHISTORY_LIST" to BuyHistoryActivity::class.java,
        "/BUY_LIST" to BuyListActivity::class.java,
        "/web" to WebActivity::class.java,
        "/INFORMATION_DETAIL" to InformationDetailActivity::class.java
    )

    // The first non-null answer fills the field; ClassPreloader only preloads and always answers null.
    private val injectors = listOf(ClassPreloader(), ExtrasInjector(), CacheInjector(), ViewInjector())

    /**
     * Written by setDebugMode and read only by start.
     */
    private var debugMode = false

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    fun build(path: String): Postcard = Postcard(path)

    /**
     * Same as calling navigation on the postcard; both end in start.
     */
    fun navigate(postcard: Postcard) = postcard.navigation()

    /**
     * Fills the target's own fields, by name, from its extras or the cache; fields with no value
     * keep theirs.
     */
    fun inject(target: Any) {
        // declaredFields holds only this class's own fields, so fields inherited from a superclass
        // are never filled.
        for (field in target.javaClass.declaredFields) {
            if (Modifier.isStatic(field.modifiers)) continue
            val item = InjectItem(field.name, 0, field.type.name)
            // Injectors are asked in list order and the first non-null answer wins; when all
            // answer null the field keeps its value, so WebActivity's title stays an empty string.
            val value = injectors.firstNotNullOfOrNull { it.resolve<Any>(field.type.name, target, item) } ?: continue
            // Kotlin properties are backed by private fields, so access must be opened before set.
            field.isAccessible = true
            field.set(target, value)
        }
    }

    /**
     * Starts the screen mapped to the path from the top activity, or from the application in a new
     * task; an unknown path does nothing.
     */
    fun start(postcard: Postcard) {
        val screen = routes[postcard.path]
        if (debugMode) logDebug("navigation ${postcard.path} -> $screen")
        if (screen == null) return
        // With no activity in front, the application context is used instead.
        val context: Context = ActivityUtils.getTopActivity() ?: App.instance
        val intent = Intent(context, screen).putExtras(postcard.extras)
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/**
 * Builder for one navigation: every with method returns the same card so calls chain, and each
 * card has its own Bundle.
 */
class Postcard(val path: String) {
    val extras = Bundle()

    fun withString(key: String, value: String?): Postcard {
        extras.putString(key, value)
        return this
    }

    fun withInt(key: String, value: Int): Postcard {
        extras.putInt(key, value)
        return this
    }

    fun withValue(key: String, value: Any?): Postcard {
        // The value must be Serializable or null; any other type fails this cast with
        // ClassCastException.
        extras.putSerializable(key, value as Serializable?)
        return this
    }

    /**
     * The object is not put in the extras; the target's CacheInjector takes it from CacheStore.
     */
    fun withObject(key: String, value: Any?): Postcard {
        // CacheStore is shared, so a later withObject with the same key replaces this entry, and
        // the soft reference lets the object be collected before the target reads it.
        CacheStore.cache[key] = SoftReference(value)
        return this
    }

    fun withParcelable(key: String, value: Parcelable?): Postcard {
        extras.putParcelable(key, value)
        return this
    }

    /**
     * Starts the target screen at once; adding extras afterwards does not affect it.
     */
    fun navigation() = ArouterRouter.start(this)
}
