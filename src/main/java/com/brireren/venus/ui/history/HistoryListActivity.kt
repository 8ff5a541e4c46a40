package com.brireren.venus.ui.history

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.bean.SubscribeListBean
import com.brireren.venus.databinding.ActivityHistoryListBinding

open class HistoryListActivity :
    TQBaseActivity<ActivityHistoryListBinding, HistoryListViewModel>(ActivityHistoryListBinding::inflate) {

    /**
     * Filled by the router's inject before initView runs. The cached list is handed out once, so a
     * recreated screen finds none and keeps this empty list.
     */
    var historyList :MutableList<SubscribeListBean.Record?> = mutableListOf()
    private val mHistoryAdapter = HistoryAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.titleText.text = "观看记录"
            titleBar.backButton.setOnClickListener {
                finish()
            }
            rvHistory.apply {
                adapter = mHistoryAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        // The history list is set once here; initData adds no observer.
        mHistoryAdapter.setNewInstance(historyList)
    }

    override fun initData() {

    }
}
