/*
 * Shows the home screen: a grid of at most three recent history entries above a list of
 * subscriptions, both filled from HomeViewModel's LiveData. Pull-to-refresh, the automatic refresh
 * at start and event-bus messages of type 0 all call loadSubscriptions, which posts both lists at
 * once. A subscription is removed from a popup menu that calls subscribeVideo. The row is dropped
 * only when its video id comes back through deletedVideoIdLiveData.
 */
package com.brireren.venus.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseFragment
import com.brireren.venus.bean.SubscribeListBean
import com.brireren.venus.databinding.FragmentHomeBinding
import com.brireren.venus.ui.main.MainActivity
import event.EventMessage
import app.util2.loadImage
import app.util2.setOnItemClickWithTrigger
import app.util2.setPageDataWithEmptyView
import app.util2.toStringOrDefault
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup
import router.ArouterRouter

class HomeFragment : TQBaseFragment<FragmentHomeBinding, HomeViewModel>(FragmentHomeBinding::inflate) {
    /**
     * Holds the most recently built menu so removeSubscription can dismiss it; each tap on a row's
     * menu icon replaces it.
     */
    private var popupWindow: QuickPopup? = null
    private val historyAdapter = HistoryAdapter()
    /**
     * Lazy, so the context is read on first use. The same view instance is the empty view for the
     * removal observer and for setPageDataWithEmptyView, and its button listener is attached once
     * in initListener.
     */
    private val emptySubscribeView by lazy {
        View.inflate(context, R.layout.empty_subscribe_view, null)
    }
    /**
     * An anonymous adapter lets its private helpers reach the fragment's popupWindow and viewModel
     * directly.
     */
    private val subscribeAdapter =
        object : BaseQuickAdapter<SubscribeListBean.Subscribe?, BaseViewHolder>(R.layout.item_second) {
            override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Subscribe?) {
                holder.getView<ImageView>(R.id.logo)
                    .loadImage(item?.cover.orEmpty())
                holder.setText(R.id.movieName, item?.name.orEmpty())
                holder.setText(R.id.episodeNum, "第${item?.episode_num.toStringOrDefault()}集")
                holder.setText(R.id.episodeTitle, item?.episode_name.orEmpty())
                // The listener is reattached on every bind, so a recycled row's icon acts on the
                // item currently bound to it.
                holder.getView<ImageView>(R.id.iv_popup).setOnClickListener {
                    showSubscribeMenu(item, it)
                }
            }

            private fun showSubscribeMenu(subscribe: SubscribeListBean.Subscribe?, it: View) {
                // The menu is anchored to the tapped icon and opens to its left and below it. A
                // tap outside closes it, and tapping its tv_popup entry starts the removal.
                popupWindow = QuickPopupBuilder.with(this@HomeFragment.context)
                    .contentView(R.layout.popmenu_temp)
                    .config(
                        QuickPopupConfig().gravity(Gravity.LEFT or Gravity.BOTTOM)
                            .outSideDismiss(true)
                            .withClick(R.id.tv_popup, View.OnClickListener {
                                removeSubscription(subscribe, it)
                            })
                    ).build()
                popupWindow?.showPopupWindow(it)
            }

            private fun removeSubscription(subscribe: SubscribeListBean.Subscribe?, it: View?) {
                // With a null item nothing is sent and the popup stays open.
                subscribe?.let {
                    // A missing video id is sent as 0; the row goes away only after the view model
                    // posts the id back.
                    viewModel.subscribeVideo(it.video_id ?: 0, false)
                    popupWindow?.dismiss()
                }
            }
        }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Without this, eventMain would not receive bus messages.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun eventMain(messageEvent: EventMessage<*>) {
        // Only type 0 reloads both lists; every message still reaches the base handler afterwards.
        if (messageEvent.type == 0) {
            viewModel.loadSubscriptions()
        }
        super.eventMain(messageEvent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvHistory.adapter = historyAdapter
        // Three columns match the three history cells shown. The history observer switches to one
        // column when the list is empty.
        val gridLayoutManager = GridLayoutManager(binding.rvHistory.context, 3)
        binding.rvHistory.layoutManager = gridLayoutManager

        binding.rvSubscribe.adapter = subscribeAdapter
        binding.rvSubscribe.layoutManager = LinearLayoutManager(binding.rvSubscribe.context)

        // 刷新时重新加载订阅数据
        binding.refreshLayout.setOnRefreshListener {
            // Clears any no-more-data state left by an earlier load before reloading.
            binding.refreshLayout.resetNoMoreData()
            viewModel.loadSubscriptions()
        }
        // This fires the refresh listener above, which performs the first load.
        binding.refreshLayout.autoRefresh()
    }

    override fun initListener() {
        // Opens the player with the tapped subscription's cover, name and id, sending a null id as
        // 0.
        subscribeAdapter.setOnItemClickWithTrigger { _, position ->
            val item = subscribeAdapter.data[position]
            ArouterRouter.build("/PLAY/MOVIE")
                .withString("videoCover", item?.cover)
                .withString("videoName", item?.name)
                .withInt("videoId", item?.video_id ?: 0)
                .navigation()
        }
        // historyAdapter item 点击
        historyAdapter.setOnItemClickWithTrigger { _, position ->
            if (position == 2) {
                // 第三项，跳转历史列表界面
                val list = viewModel.historyLiveData.value
                // If no history has been posted yet, the tap on the third cell does nothing.
                if (list != null) {
                    // Passes the whole history list, not just the three records shown in the grid.
                    ArouterRouter.build("/HISTORY_LIST").withObject("historyList", list).navigation()
                }
            } else {
                // 前两项，跳转播放界面
                val item = historyAdapter.data[position]
                ArouterRouter.build("/PLAY/MOVIE")
                    .withString("videoCover", item?.cover)
                    .withString("videoName", item?.name)
                    .withInt("videoId", item?.video_id ?: 0)
                    .navigation()
            }
        }

        // The row is looked up by video id when the answer arrives, and each answer is handled
        // once; data and the notification change together to keep the adapter consistent.
        viewModel.deletedVideoIdLiveData.observe(this) { event ->
            val videoId = event.getContentIfNotHandled() ?: return@observe
            // A row whose id is null compares as 0, which matches the 0 that removeSubscription
            // sends for a missing id.
            val index = subscribeAdapter.data.indexOfFirst { (it?.video_id ?: 0) == videoId }
            // If no row holds the id, for example because it was already removed, nothing changes.
            if (index < 0) return@observe
            subscribeAdapter.data.removeAt(index)
            subscribeAdapter.notifyItemRemoved(index)
            // When the last row is removed, the shared empty view is shown; otherwise the empty
            // view stays off.
            if (subscribeAdapter.data.size == 0) {
                subscribeAdapter.isUseEmpty = true
                subscribeAdapter.setEmptyView(emptySubscribeView)
            } else {
                subscribeAdapter.isUseEmpty = false
            }
        }
        viewModel.historyLiveData.observe(this) { list ->
            val showData = if (list.size > 3) list.take(3).toMutableList() else list
            historyAdapter.setNewInstance(showData)
            if (showData.isEmpty()) {
                (binding.rvHistory.layoutManager as GridLayoutManager).spanCount = 1
                historyAdapter.isUseEmpty = true
                historyAdapter.setEmptyView(R.layout.layout_empty_history)
            } else {
                (binding.rvHistory.layoutManager as GridLayoutManager).spanCount = 3
                historyAdapter.isUseEmpty = false
            }
        }

        // 空订阅页按钮：切换到下标为 1 的标签页
        emptySubscribeView.findViewById<QMUIRoundButton>(R.id.btn_add).setOnClickListener {
            (activity as MainActivity).selectTab(1)
        }

        // Each posted list goes to setPageDataWithEmptyView together with the refresh layout, the
        // shared empty view and the argument 1.
        viewModel.subscribeLiveData.observe(this) {
            subscribeAdapter.setPageDataWithEmptyView(
                binding.refreshLayout,
                it,
                emptySubscribeView,
                1
            )
        }
    }
}
