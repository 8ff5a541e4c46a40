/*
 * Stand-in for com.zhpan.bannerview.BannerViewPager (not served by Maven Central): an androidx
 * ViewPager2 shows the pages of the adapter, which repeat so the banner goes on in one direction;
 * it moves to the next page every interval while its lifecycle is resumed, and an IndicatorView
 * at the bottom draws the pages with the project's app.indicator drawers.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {
    /** Indicator distance from the bottom edge, in dp. */
    private static final int INDICATOR_MARGIN_DP = 10;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private Lifecycle lifecycle;
    private int interval = 3000;
    private int pageMargin;
    private int scrollDuration;
    private int pageStyle;
    private float pageScale = 1f;
    private int revealWidthLeft;
    private int revealWidthRight;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            if (next < adapter.getItemCount()) {
                viewPager.setCurrentItem(next, true);
            } else {
                viewPager.setCurrentItem(adapter.getStartPosition(), false);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (INDICATOR_MARGIN_DP * getResources().getDisplayMetrics().density);
        addView(indicatorView, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter != null) {
                    indicatorView.onPageScrolled(adapter.getRealPosition(position), positionOffset);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Auto-play runs while this lifecycle is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorView.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorView.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    /** Time between two pages of auto-play, in milliseconds. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Gap between two pages, in pixels. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** Kept only: ViewPager2 scrolls to a page at its own speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** A style other than 0 shows the neighbouring pages beside the current one, scaled by pageScale. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    /** How much of the neighbouring pages shows on each side, in pixels. */
    public BannerViewPager<T> setRevealWidth(int revealWidthLeft, int revealWidthRight) {
        this.revealWidthLeft = revealWidthLeft;
        this.revealWidthRight = revealWidthRight;
        return this;
    }

    /** Applies the settings above and shows the adapter's pages. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must come before create");
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (pageStyle != 0) {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setPadding(revealWidthLeft + pageMargin, 0, revealWidthRight + pageMargin, 0);
            recyclerView.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
            transformer.addTransformer((page, position) -> {
                float distance = Math.min(1f, Math.abs(position));
                page.setScaleY(1f - (1f - pageScale) * distance);
            });
        }
        viewPager.setPageTransformer(transformer);
        viewPager.setAdapter(adapter);
        showFirstPage();
    }

    /** Replaces the pages with the items of the list (none for null). */
    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        showFirstPage();
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        if (adapter != null) {
            adapter.setOnPageClickListener(onPageClickListener);
        }
        return this;
    }

    private void showFirstPage() {
        viewPager.setCurrentItem(adapter.getStartPosition(), false);
        indicatorView.setPageSize(adapter.getListSize());
        indicatorView.onPageScrolled(0, 0f);
        stopLoop();
        if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startLoop();
        }
    }

    private void startLoop() {
        stopLoop();
        if (adapter != null && adapter.getListSize() > 1 && interval > 0) {
            handler.postDelayed(loopTask, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopTask);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
