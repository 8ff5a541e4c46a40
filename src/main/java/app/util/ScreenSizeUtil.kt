package app.util

import android.content.Context

/**
 * Screen sizes from the context's display metrics; dp values are rounded to the nearest whole dp.
 */
object ScreenSizeUtil {
    fun pxWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun pxHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun dpWidth(context: Context): Int {
        return pxToDp(context, pxWidth(context))
    }

    /**
     * Converts px, a length in pixels, to dp.
     */
    fun pxToDp(context: Context, px: Int): Int {
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
