package app.indicator.options

import android.graphics.Color

/**
 * What the indicator draws: how many pages, which is current and how far it has slid towards the
 * next one, and the sliders' style, colours and sizes in px.
 */
class IndicatorOptions {
  // 0 normal, 2 slide, 3 worm, 4 smooth, 5 scale
  var indicatorStyle = 0
  var pageSize = 0
  var currentPosition = 0
  // 0..1, how far the current page has moved towards the next
  var slideProgress = 0f
  var isShowSinglePage = false
  var normalColor = Color.parseColor("#8C18171C")
  var checkedColor = Color.parseColor("#8C6C6D72")
  var normalSliderWidth = 16f
  var checkedSliderWidth = 16f
  var sliderHeight = 8f
  var sliderGap = 8f

  fun setSliderColor(normalColor: Int, checkedColor: Int) {
    this.normalColor = normalColor
    this.checkedColor = checkedColor
  }

  fun setSliderWidth(normalSliderWidth: Float, checkedSliderWidth: Float) {
    this.normalSliderWidth = normalSliderWidth
    this.checkedSliderWidth = checkedSliderWidth
  }
}
