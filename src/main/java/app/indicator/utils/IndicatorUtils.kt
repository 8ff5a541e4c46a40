package app.indicator.utils

import app.indicator.options.IndicatorOptions

object IndicatorUtils {
  /**
   * Centre x of the slider at index, when the row starts with half of maxWidth and each slider
   * after it is one normal width plus one gap further on.
   */
  fun getCoordinateX(indicatorOptions: IndicatorOptions, maxWidth: Float, index: Int): Float {
    return maxWidth / 2 + (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * index
  }
}
