package shape

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips view to a rectangle with corners of radius px.
 */
fun applyRoundCorner(view: View, radius: Int) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    view.clipToOutline = true
}
