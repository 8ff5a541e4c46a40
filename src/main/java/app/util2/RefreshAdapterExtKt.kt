package app.util2

import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Page 1 replaces the data and later pages append. A null list appends nothing and counts as 0
 * items for the pageNumber check.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.setPageData(
    smartRefreshLayout: SmartRefreshLayout?,
    list: MutableList<T>?,
    emptyLayoutId: Int,
    pageIndex: Int,
    pageNumber: Int = 20
) {
    when {
        // Comparing with true skips the call when smartRefreshLayout is null.
        smartRefreshLayout?.z() == true -> {
            smartRefreshLayout.q()
        }
    }
    when {
        smartRefreshLayout?.y() == true -> {
            smartRefreshLayout.l()
        }
    }

    when (pageIndex) {
        1 -> {
            smartRefreshLayout?.D()
            setNewInstance(list)
        }
        else -> {
            list?.run {
                addData(this)
            }
        }
    }

    // Example: pageNumber 20 and 12 items received calls E(true).
    if ((list?.size ?: 0) < pageNumber) {
        smartRefreshLayout?.E(true)
    }

    // Checks all adapter data after the update, not only this page, so an empty later page keeps
    // earlier rows visible.
    if (this.data.size == 0) {
        setUseEmpty(true)
        setEmptyView(emptyLayoutId)
    } else {
        setUseEmpty(false)
    }
}


/**
 * Same flow as setPageData, with a non-null layout, an inflated empty view and a default page size
 * of 6.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.setPageDataWithEmptyView(
    smartRefreshLayout: SmartRefreshLayout,
    list: MutableList<T>?,
    emptyLayoutView: View,
    pageIndex: Int,
    pageNumber: Int = 6
) {
    when {
        smartRefreshLayout.z() -> {
            smartRefreshLayout.q()
        }
    }
    when {
        smartRefreshLayout.y() -> {
            smartRefreshLayout.l()
        }
    }

    when (pageIndex) {
        1 -> {

            smartRefreshLayout.D()
            setNewInstance(list)
        }
        else -> {
            list?.run {
                addData(this)
            }
        }
    }

    if ((list?.size ?: 0) < pageNumber) {
        smartRefreshLayout.E(true)
    }

    if (this.data.size == 0) {
        setUseEmpty(true)
        setEmptyView(emptyLayoutView)
    } else {
        setUseEmpty(false)
    }
}


/**
 * Replaces the contents rather than appending: the existing list is cleared, refilled and set
 * again so observers are notified. Setting value must happen on the main thread.
 */
fun <T> MutableLiveData<MutableList<T>>.appendToLiveData(values: List<T>) {
    val arrayList: MutableList<T> = value ?: mutableListOf()
    arrayList.clear()
    arrayList.addAll(values)
    this.value = arrayList
}


fun <R> (() -> R).runWithDelay(delay: Long) {
    // Handler() binds to the calling thread's Looper, so the caller's thread needs one. The block
    // runs there after delay ms.
    Handler().postDelayed({ this.invoke() }, delay)
}
