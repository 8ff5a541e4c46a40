package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import app.indicator.options.IndicatorOptions

/**
 * Holds the options, the paint and the colour evaluator the drawers share. A view that shows the
 * indicator sizes itself with getMeasureWidth/getMeasureHeight and calls drawIndicator.
 */
abstract class BaseIndicatorDrawer(var indicatorOptions: IndicatorOptions) {

  val paint = Paint().apply { isAntiAlias = true }

  // Blends checked and normal colours while a page slides.
  var argbEvaluator: ArgbEvaluator? = ArgbEvaluator()

  val normalSliderWidth: Float
    get() = indicatorOptions.normalSliderWidth

  val checkedSliderWidth: Float
    get() = indicatorOptions.checkedSliderWidth

  val isWidthEqual: Boolean
    get() = indicatorOptions.normalSliderWidth == indicatorOptions.checkedSliderWidth

  abstract fun drawIndicator(canvas: Canvas)

  /**
   * Width of the whole row: one checked slider plus the others at normal width, with gaps between.
   */
  fun getMeasureWidth(): Int {
    val pageSize = indicatorOptions.pageSize
    if (pageSize <= 0) return 0
    return ((pageSize - 1) * (normalSliderWidth + indicatorOptions.sliderGap) + checkedSliderWidth).toInt()
  }

  fun getMeasureHeight(): Int {
    return indicatorOptions.sliderHeight.toInt()
  }
}
