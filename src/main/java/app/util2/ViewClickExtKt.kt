/*
 * Click throttling plus small view helpers. Per-view throttling keeps the delay and the last
 * accepted time in view tags, and isViewTriggerReady checks them. Adapter item clicks use
 * isTriggerReady instead, whose single lastClickTime is shared by every caller. A click inside the
 * window runs fastEvent instead of block.
 */
package app.util2

import android.view.View
import android.widget.ImageView
import cache.FileSizeFormatter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Starting at -1 makes the first call's elapsed time exceed any realistic delay.
 */
var lastClickTime = -1L    //第一次可以点击
/**
 * Defaults to -1 when unset, so any elapsed time passes.
 */
var <T : View> T.triggerDelay: Long
    get() = if (getTag(1001010086) != null) getTag(1001010086) as Long else -1L
    set(value) = setTag(1001010086, value)
var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1008610010) != null) getTag(1008610010) as Long else 0
    set(value) = setTag(1008610010, value)


/**
 * The time updates only on an accepted click. With delay 800, clicks at 1000, 1500 and 1800 are
 * accepted, rejected and accepted.
 */
fun <T : View> T.isViewTriggerReady(): Boolean {
    val currentTime = System.currentTimeMillis()
    if (currentTime - triggerLastTime < triggerDelay) {
        return false
    } else {
        triggerLastTime = currentTime
        return true
    }
}


// 所有调用共用同一个上次点击时间
fun isTriggerReady(triggerDelay: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    if (currentTime - lastClickTime < triggerDelay) {
        return false
    } else {
        lastClickTime = currentTime
        return true
    }
}


fun Number.toPixels(): Int {
    return FileSizeFormatter.dpToPx(this.toFloat())
}


inline fun <T : ImageView> T.loadImage(url: String): T {
    Glide.with(this).load(url).into(this)
    return this
}


//普通的View点击
fun <T : View> T.setOnClickWithTrigger(time: Long = 800, fastEvent: (() -> Unit)? = null, block: T.() -> Unit) {
    triggerDelay = time
    this.setOnClickListener {
        if (isViewTriggerReady()) block() else fastEvent?.invoke()
    }
}

/**
 * 带触发器的RecyclerView点击事件
 * @param time Long
 * @param block Function2<View, Int, Unit>
 */
fun <T : BaseQuickAdapter<*, *>> T.setOnItemClickWithTrigger(
    time: Long = 800, fastEvent: (() -> Unit)? = null, block: (view: View, position: Int) -> Unit
) {
    this.setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
        when {
            isTriggerReady(time) -> {
                block.invoke(view, position)
            }

            else -> {
                fastEvent?.invoke()
            }
        }
    }
}


/**
 * Inflates with the application context and no parent, and btRefresh must exist in that layout.
 */
fun inflateRetryView(layoutId: Int, btRefresh: Int, listener: View.OnClickListener): View {
    return View.inflate(Utils.getApp(), layoutId, null).apply {
        this.findViewById<View>(btRefresh).setOnClickListener(listener)
    }
}
