package com.brireren.venus.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * A vertical list that shows one item per page: a PagerSnapHelper settles every swipe on a whole
 * page, and the listener hears which pages come, go and are chosen.
 */
class CustomLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    interface OnPageListener {
        // 滑动停止后选中的页面
        fun onPageSelected(page: Int)

        // 页面被加入列表（显示或预加载）
        fun onPageShow(page: Int)

        // 页面移出列表
        fun onPageRelease(page: Int)

        // 当前页面被滑出一半以上
        fun onPageHideHalf(page: Int)
    }

    private val snapHelper = PagerSnapHelper()
    private var onPageListener: OnPageListener? = null
    private var preloadCount = 0
    private var recyclerView: RecyclerView? = null

    /**
     * The page the list rests on; a swipe that settles elsewhere reports onPageSelected, and so does
     * a jump made by code (scrollToPosition...) on its next layout. The first page laid out is not
     * reported, unless code jumped to it before the list was first laid out.
     */
    private var currentPage = RecyclerView.NO_POSITION
    private var jumpPending = false
    private var hideHalfReported = false

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val position = getPosition(view)
            if (position != RecyclerView.NO_POSITION) onPageListener?.onPageShow(position)
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val position = getPosition(view)
            if (position != RecyclerView.NO_POSITION) onPageListener?.onPageRelease(position)
        }
    }

    /**
     * Number of pages laid out ahead on each side of the visible one.
     */
    fun setPreloadCount(count: Int) {
        preloadCount = count
    }

    fun setOnPageListener(listener: OnPageListener?) {
        onPageListener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnChildAttachStateChangeListener(childAttachListener)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val extra = preloadCount * height
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val page = snapHelper.findSnapView(this)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
            val jumped = (currentPage != RecyclerView.NO_POSITION || jumpPending) && page != RecyclerView.NO_POSITION && page != currentPage
            currentPage = page
            jumpPending = false
            hideHalfReported = false
            if (jumped) onPageListener?.onPageSelected(page)
        }
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        jumpPending = true
        super.scrollToPositionWithOffset(position, offset)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (!hideHalfReported && currentPage != RecyclerView.NO_POSITION) {
            findViewByPosition(currentPage)?.let { view ->
                val visibleHeight = min(view.bottom, height) - max(view.top, 0)
                if (visibleHeight * 2 < view.height) {
                    hideHalfReported = true
                    onPageListener?.onPageHideHalf(currentPage)
                }
            }
        }
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val page = snapHelper.findSnapView(this)?.let { getPosition(it) } ?: return
        hideHalfReported = false
        if (page != currentPage) {
            currentPage = page
            onPageListener?.onPageSelected(page)
        }
    }
}
