/*
 * Lists the user's unlock records. initView sets up the title bar, list and adapter, then asks the
 * view model to load. initData observes the records and hands each posted list to the adapter,
 * along with an empty-state layout.
 */
package com.brireren.venus.ui.buy.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.bean.UnlockRecordBean
import com.brireren.venus.databinding.ActivityBuyHistoryBinding
import app.util2.setPageData

open class BuyHistoryActivity :
    TQBaseActivity<ActivityBuyHistoryBinding, BuyHistoryViewModel>(ActivityBuyHistoryBinding::inflate) {
    private val mHistoryAdapter=HistoryAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.titleText.text = "消费记录"
        binding.titleBar.backButton.setOnClickListener { v -> closeActivity(v) }

        binding.recyclerView.adapter = mHistoryAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        viewModel.loadRecords()
    }

    private fun closeActivity(view: View) {
        finish()
    }

    override fun initData() {
        // Loading starts in initView before this observer exists, but LiveData delivers its latest
        // value once the observer becomes active, so the result is not lost.
        viewModel.records.observe(this, ::setPageData)
    }

    private fun setPageData(list: MutableList<UnlockRecordBean>) {
        mHistoryAdapter.setPageData(null, list, R.layout.view_empty, 1)
        mHistoryAdapter.setNewInstance(list)
    }
}
