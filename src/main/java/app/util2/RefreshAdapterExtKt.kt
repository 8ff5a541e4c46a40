/*
 * Helpers for paged adapter lists and LiveData lists. Both page-data functions first end any
 * running refresh or load-more. They then replace the adapter data for page 1 or append it for
 * later pages. No-more-data is flagged when the received page is shorter than pageSize, and the
 * empty view is used only while the adapter holds no items.
 */
package app.util2

import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Page 1 replaces the data and later pages append. A null list appends nothing and counts as 0
 * items for the pageSize check.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.setPageData(
    smartRefreshLayout: SmartRefreshLayout?,
    list: MutableList<T>?,
    emptyLayoutId: Int,
    pageIndex: Int,
    pageSize: Int = 20
) {
    when {
        smartRefreshLayout?.isRefreshing == true -> {
            smartRefreshLayout.finishRefresh()
        }
    }
    when {
        smartRefreshLayout?.isLoading == true -> {
            smartRefreshLayout.finishLoadMore()
        }
    }

    // Page 1 also clears an earlier no-more-data flag, so loading more can resume after a refresh.
    when (pageIndex) {
        1 -> {
            smartRefreshLayout?.resetNoMoreData()
            setNewInstance(list)
        }
        else -> {
            list?.run {
                addData(this)
            }
        }
    }

    // Example: pageSize 20 and 12 items received calls setNoMoreData(true).
    if ((list?.size ?: 0) < pageSize) {
        smartRefreshLayout?.setNoMoreData(true)
    }

    if (this.data.size == 0) {
        isUseEmpty = true
        setEmptyView(emptyLayoutId)
    } else {
        isUseEmpty = false
    }
}


/**
 * Same flow as setPageData, but it needs a non-null layout, takes a ready empty View and defaults
 * pageSize to 6.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.setPageDataWithEmptyView(
    smartRefreshLayout: SmartRefreshLayout,
    list: MutableList<T>?,
    emptyLayoutView: View,
    pageIndex: Int,
    pageSize: Int = 6
) {
    when {
        smartRefreshLayout.isRefreshing -> {
            smartRefreshLayout.finishRefresh()
        }
    }
    when {
        smartRefreshLayout.isLoading -> {
            smartRefreshLayout.finishLoadMore()
        }
    }

    when (pageIndex) {
        1 -> {

            smartRefreshLayout.resetNoMoreData()
            setNewInstance(list)
        }
        else -> {
            list?.run {
                addData(this)
            }
        }
    }

    if ((list?.size ?: 0) < pageSize) {
        smartRefreshLayout.setNoMoreData(true)
    }

    if (this.data.size == 0) {
        isUseEmpty = true
        setEmptyView(emptyLayoutView)
    } else {
        isUseEmpty = false
    }
}


/**
 * Keeps the current list instance, or a new one when value is null. It then reassigns that
 * instance so observers are notified.
 */
fun <T> MutableLiveData<MutableList<T>>.replaceListValue(values: List<T>) {
    val arrayList: MutableList<T> = value ?: mutableListOf()
    arrayList.clear()
    arrayList.addAll(values)
    this.value = arrayList
}


/**
 * Handler() binds to the calling thread's Looper, so it must run on a thread that has one. The
 * lambda's return value is dropped.
 */
fun <R> (() -> R).runWithDelay(delay: Long) {
    Handler().postDelayed({ this.invoke() }, delay)
}
