/*
 * Paints each indicator shape as a rounded rectangle from the shared rect, the given radii and
 * paint.
 */
package app.indicator

import android.graphics.Canvas
import app.indicator.options.IndicatorOptions

class RoundRectIndicatorDrawer(indicatorOptions: IndicatorOptions) :
  PageIndicatorDrawer(indicatorOptions) {

  override fun drawRect(canvas: Canvas, rx: Float, ry: Float) {
    canvas.drawRoundRect(getRect(), rx, ry, paint)
  }

}
