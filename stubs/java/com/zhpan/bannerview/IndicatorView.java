/*
 * Part of the BannerViewPager stand-in (com.zhpan.bannerview, not served by Maven Central): the
 * banner's page indicator, drawn as round rects by the project's app.indicator drawers.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.indicator.RoundRectIndicatorDrawer;
import app.indicator.options.IndicatorOptions;

class IndicatorView extends View {
    private final IndicatorOptions options = new IndicatorOptions();
    private final RoundRectIndicatorDrawer drawer = new RoundRectIndicatorDrawer(options);

    IndicatorView(Context context) {
        super(context);
    }

    void setIndicatorStyle(int style) {
        options.setIndicatorStyle(style);
        invalidate();
    }

    void setSliderColor(int normalColor, int checkedColor) {
        options.setSliderColor(normalColor, checkedColor);
        invalidate();
    }

    void setSliderWidth(int normalWidth, int checkedWidth) {
        options.setSliderWidth(normalWidth, checkedWidth);
        requestLayout();
    }

    void setPageSize(int pageSize) {
        options.setPageSize(pageSize);
        requestLayout();
    }

    /** The page at position (in the data list) has slid offset (0..1) towards the next one. */
    void onPageScrolled(int position, float offset) {
        options.setCurrentPosition(position);
        options.setSlideProgress(offset);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(drawer.getMeasureWidth(), drawer.getMeasureHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawer.drawIndicator(canvas);
    }
}
