/*
 * Draws a row of bar-shaped page slots onto a Canvas. Sizes, colors, the current page and the
 * slide progress come from indicatorOptions, and paint and argbEvaluator come from
 * BaseIndicatorDrawer. drawIndicator takes one of three paths: inactive dots plus a style-specific
 * checked slot, per-slot drawing through drawPageAt, or a static row from drawAllPages. Every step
 * writes its geometry into indicatorRect before calling drawRect, which subclasses override to
 * paint that rect.
 */
package app.indicator

import android.graphics.Canvas
import android.graphics.RectF
import app.indicator.options.IndicatorOptions
import app.indicator.utils.IndicatorUtils

open class PageIndicatorDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(
  indicatorOptions
) {
  /**
   * Reused for every shape, and each step overwrites it just before drawRect, so an override sees
   * only the latest shape.
   */
  var indicatorRect = RectF()

  override fun drawIndicator(canvas: Canvas) {
    val indicatorCount = indicatorOptions.pageSize
    // Zero pages draw nothing, and a single page is drawn only when isShowSinglePage is set.
    if (indicatorCount <= 1 && (!indicatorOptions.isShowSinglePage || indicatorCount != 1)) return
    // With isWidthEqual, every non-zero style, 4 included, takes this branch, and drawByStyle adds
    // a checked slot only for styles 2, 3 and 5. Style 0 always falls through to drawAllPages.
    if (isWidthEqual && indicatorOptions.indicatorStyle != 0) {
      drawInactiveRects(canvas, indicatorCount)
      drawByStyle(canvas)
    } else if (indicatorOptions.indicatorStyle == 4) {
      for (i in 0 until indicatorCount) {
        drawPageAt(canvas, i)
      }
    } else {
      drawAllPages(canvas, indicatorCount)
    }
  }

  /**
   * 根据style绘制选中的指示器
   *
   * @param canvas 画布
   */
  fun drawByStyle(canvas: Canvas) {
    paint.color = indicatorOptions.checkedColor
    when (indicatorOptions.indicatorStyle) {
      5 -> drawScale(canvas)
      2 -> drawSlide(canvas)
      3 -> drawWormStyle(canvas)
    }
  }

  /**
   * 绘制所有指示点
   *
   * @param canvas 画布
   */
  fun drawAllPages(canvas: Canvas, indicatorCount: Int) {
    var coordinateX = 0F
    // 每个指示器的宽度
    var width: Float
    // Each slot starts at the previous right edge plus sliderGap. With normal width 10, checked
    // width 20, gap 5 and page 1 current, the slots span 0–10, 15–35 and 40–50.
    for (i in 0 until indicatorCount) {
      // 选中的页面绘制selectedColor,其它页面绘制unselectedColor
      width = if (i == indicatorOptions.currentPosition) checkedSliderWidth else normalSliderWidth
      // 指示器的颜色
      paint.color =
        if (i == indicatorOptions.currentPosition) indicatorOptions.checkedColor else indicatorOptions.normalColor
      indicatorRect[coordinateX, 0F, coordinateX + width] = indicatorOptions.sliderHeight
      drawRect(canvas, indicatorOptions.sliderHeight, indicatorOptions.sliderHeight)
      coordinateX += (width + indicatorOptions.sliderGap)
    }
  }

  /**
   * The base version paints nothing and only calls drawOverlay, so an override that does not call
   * super, as in RoundRectIndicatorDrawer, skips that hook.
   */
  open fun drawRect(canvas: Canvas, rx: Float, ry: Float) {
    drawOverlay(canvas)
  }

  // 供子类在默认绘制时追加内容
  open fun drawOverlay(canvas: Canvas) {}

  /**
   * Slots before the current page sit at position*(normal+gap). The current slot shrinks from
   * checked to normal width and fades from checkedColor to normalColor. The next slot, which is
   * slot 0 when the last page is current, grows back with the reverse fade. Later slots shift
   * right by checked-normal.
   */
  fun drawPageAt(canvas: Canvas, position: Int) {
    val selectedColor = indicatorOptions.checkedColor
    val unselectedColor = indicatorOptions.normalColor
    val padding = indicatorOptions.sliderGap
    val radius = indicatorOptions.sliderHeight
    val pageIndex = indicatorOptions.currentPosition
    val drawRectLength = indicatorOptions.normalSliderWidth
    val drawSelectedRectLength = indicatorOptions.checkedSliderWidth
    if (position < pageIndex) {
      paint.color =
        unselectedColor
      val left: Float =
        if (pageIndex == indicatorOptions.pageSize - 1) position * drawRectLength + position * padding + (drawSelectedRectLength - drawRectLength) * indicatorOptions.slideProgress else position * drawRectLength + position * padding
      indicatorRect.set(left, 0F, left + drawRectLength, radius)
      drawRect(canvas, radius, radius)
    } else if (position == pageIndex) {
      paint.color =
        selectedColor
      val ratio = indicatorOptions.slideProgress
      if (pageIndex == indicatorOptions.pageSize - 1) {
        //黏附效果
        val color = argbEvaluator?.evaluate(
          ratio, selectedColor,
          unselectedColor
        )
        // argbEvaluator must be set, because a null evaluator yields null and fails the Int cast.
        paint.color = color as Int
        //最右边的选中在重新向中
        val rightIndicatorRight =
          (indicatorOptions.pageSize - 1) * (padding + drawRectLength) + drawSelectedRectLength
        indicatorRect.set(
          rightIndicatorRight - drawSelectedRectLength + (drawSelectedRectLength - drawRectLength) * ratio,
          0F,
          rightIndicatorRight,
          radius
        )
        drawRect(canvas, radius, radius)
      } else {
        //处理左滑动效果
        if (ratio < 1f) {
          val color = argbEvaluator?.evaluate(
            ratio, selectedColor,
            unselectedColor
          )
          paint.color = color as Int
          val left = position * drawRectLength + position * padding
          indicatorRect.set(
            left,
            0F,
            left + drawRectLength + (drawSelectedRectLength - drawRectLength) * (1f - ratio),
            radius
          )
          drawRect(canvas, radius, radius)
        }
      }

      //处理左滑动效果
      if (pageIndex == indicatorOptions.pageSize - 1) {
        if (ratio > 0) {
          val color = argbEvaluator?.evaluate(
            1 - ratio, selectedColor,
            unselectedColor
          )
          paint.color = color as Int
          indicatorRect.set(
            0F,
            0F,
            drawRectLength + (drawSelectedRectLength - drawRectLength) * ratio,
            radius
          )
          drawRect(canvas, radius, radius)
        }
      } else {
        if (ratio > 0) {
          val color = argbEvaluator?.evaluate(
            1 - ratio, selectedColor,
            unselectedColor
          )
          paint.color = color as Int
          // This is the next slot's right edge at checked width. With normal 10, checked 20, gap
          // 5, position 0 and ratio 0.5, it is 35 and the rect spans 20–35, while the current slot
          // spans 0–15.
          val right =
            position * drawRectLength + position * padding + drawRectLength + (padding + drawSelectedRectLength)
          indicatorRect.set(
            right - drawRectLength - (drawSelectedRectLength - drawRectLength) * ratio,
            0F,
            right,
            radius
          )
          drawRect(canvas, radius, radius)
        }
      }
    } else {
      // While sliding, the current page's branch already draws this slot, so it is skipped here.
      if (pageIndex + 1 == position && indicatorOptions.slideProgress != 0f) {
        return
      }
      paint.color =
        unselectedColor
      val left = position * normalSliderWidth + position * padding + (drawSelectedRectLength - normalSliderWidth)
      indicatorRect.set(left, 0F, left + normalSliderWidth, radius)
      drawRect(canvas, radius, radius)
    }
  }

  /**
   * Slots keep normal width and only cross-fade. The current slot fades out and is dropped once
   * rollRatio reaches 0.99, while the next slot fades in; after the last page the next slot is
   * slot 0.
   */
  fun drawScale(canvas: Canvas) {
    val pageIndex = indicatorOptions.currentPosition
    val rollRatio = indicatorOptions.slideProgress
    val pageStartX = normalSliderWidth * pageIndex + pageIndex * indicatorOptions.sliderGap

    // --- 当前页颜色渐变 ---
    if (rollRatio < 0.99) {
      val currentColor = argbEvaluator?.evaluate(
        rollRatio,
        indicatorOptions.checkedColor,
        indicatorOptions.normalColor
      )
      paint.color = currentColor as Int

      indicatorRect.set(pageStartX, 0F, normalSliderWidth + pageStartX, indicatorOptions.sliderHeight)
      drawRect(canvas, indicatorOptions.sliderHeight, indicatorOptions.sliderHeight)
    }

    // --- 下一页颜色渐变 ---
    var nextLeft = pageStartX + indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth
    if (pageIndex == indicatorOptions.pageSize - 1) {
      nextLeft = 0F
    }

    val nextColor = argbEvaluator?.evaluate(
      1 - rollRatio,
      indicatorOptions.checkedColor,
      indicatorOptions.normalColor
    )
    paint.color = nextColor as Int

    indicatorRect.set(nextLeft, 0F, normalSliderWidth + nextLeft, indicatorOptions.sliderHeight)
    drawRect(canvas, indicatorOptions.sliderHeight, indicatorOptions.sliderHeight)
  }

  /**
   * With checked 20, gap 5, page 1 and progress 0.4, the left edge is 25 + 25*0.4 = 35. At
   * progress 1 it reaches the next slot at 50.
   */
  fun drawSlide(canvas: Canvas) {
    val pageIndex: Int = indicatorOptions.currentPosition
    val padding: Float = indicatorOptions.sliderGap
    val radius: Float = indicatorOptions.sliderHeight
    val offset: Float = pageIndex * checkedSliderWidth + pageIndex * padding
    // 在offset的基础上，根据轮询比例 * 调色板单元宽度(Drawable长度)，加上要进入圆点的padding
    val left = offset + (checkedSliderWidth + padding) * indicatorOptions.slideProgress
    indicatorRect[left, 0f, left + checkedSliderWidth] = radius
    drawRect(canvas, radius, radius)
  }

  /**
   * With normal 10, checked 20 and gap 5, the dots span 10–20, 35–45 and onward. Each dot lies
   * inside a checked-width slot that drawSlide covers in full.
   */
  fun drawInactiveRects(canvas: Canvas, indicatorCount: Int) {
    var coordinateX: Float
    for (i in 0 until indicatorCount) {
      paint.color = indicatorOptions.normalColor
      // 在ViewPager滑动时小圆点也可以保持着其大小
      // 所以绘制静止的小圆点也需要区分绘制方法drawInactiveRects
      // 以i * (选中宽度 + 间距)为偏移，同时最左侧的位置要留白(选中宽度 - 未选中宽度)来避免小圆点位移
      coordinateX = checkedSliderWidth * i + i * indicatorOptions.sliderGap + (checkedSliderWidth - normalSliderWidth)
      indicatorRect[coordinateX, 0f, coordinateX + normalSliderWidth] = indicatorOptions.sliderHeight
      drawRect(canvas, indicatorOptions.sliderHeight, indicatorOptions.sliderHeight)
    }
  }

  /**
   * The right edge advances a full stride during the first half of roll and the left edge during
   * the second half. With stride 15 (normal 10, gap 5), roll 0.25 gives edges base-5 and
   * base+12.5, and roll 0.75 gives base+2.5 and base+20.
   */
  fun drawWormStyle(canvas: Canvas) {
    val radius = indicatorOptions.sliderHeight
    val roll = indicatorOptions.slideProgress
    val pageIndex = indicatorOptions.currentPosition
    val itemStride = indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth
    // 这个值是为毛虫效果的头的start值准备的，当roll<0.5之前与头的start值一致，如果roll>0.5时，头的start值才开始变化
    val base = IndicatorUtils.getCoordinateX(indicatorOptions, checkedSliderWidth, pageIndex)
    // 头
    val headLeft = ((roll - 0.5f) * itemStride * 2.0f).coerceAtLeast(0F) + base
    // 尾
    val tailLeft = base + (roll * itemStride * 2.0f).coerceAtMost(itemStride) +
      indicatorOptions.normalSliderWidth / 2f

    // 左侧再偏移半个未选中宽度
    indicatorRect[headLeft - indicatorOptions.normalSliderWidth / 2f, 0f, tailLeft] = radius
    drawRect(canvas, radius, radius)
  }

  fun getRect(): RectF {
    return indicatorRect
  }
}
