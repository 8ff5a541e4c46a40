/*
 * Shows the user's recharge records in a vertical list. initView sets the title, wires the back
 * button, attaches the adapter, then asks the view model to fetch orders. initData observes the
 * view model's orders LiveData and hands every emitted list to the adapter.
 */
package com.brireren.venus.ui.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.setPageData
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.databinding.ActivityOrderHistoryBinding

class OrderHistoryActivity : TQBaseActivity<ActivityOrderHistoryBinding, OrderHistoryViewModel>(BindingInflater) {

    private val mHistoryAdapter = OrderHistoryAdapter()

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            titleBinding.titleText.text = "充值记录"
            titleBinding.backButton.setOnClickListener(::onBackClick)
            recyclerView.adapter = mHistoryAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // Loading starts here, while the observer is registered in initData; LiveData keeps the
        // last posted value, so an observer added after the post still receives it.
        viewModel.loadPayOrders()
    }

    override fun initData() {
        viewModel.orders.observe(this) {
            // The empty-data layout is passed with every list, so a result with no orders still
            // updates the page.
            mHistoryAdapter.setPageData(null, it, R.layout.empty_data_layout, 1)
            mHistoryAdapter.setNewInstance(it)
        }
    }
}
