/*
 * Shows the information list as a refreshable RecyclerView: the fragment asks InformationViewModel
 * to load, observes its LiveData and hands each new list to the adapter with a retry view for
 * errors. Tapping a row opens the detail route with the tapped bean as a parcelable, and a button
 * copies a fixed contact address to the clipboard. Loading starts once in initView and again on
 * every pull-to-refresh or retry.
 */
package com.brireren.venus.ui.home.information

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import clipboard.copy
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseFragment
import com.brireren.venus.databinding.FragmentInformationBinding
import app.util2.inflateRetryView
import app.util2.saveLogText
import app.util2.setOnItemClickWithTrigger
import app.util2.setPageDataWithEmptyView
import router.ArouterRouter

class InformationFragment : TQBaseFragment<FragmentInformationBinding, InformationViewModel>(
    FragmentInformationBinding::inflate
) {
    companion object {
        fun create() = InformationFragment()
    }

    /**
     * Created with the fragment, so the same adapter is reattached to the RecyclerView in
     * initView.
     */
    private val mAdapter = InformationAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Pull-to-refresh reloads the list
        binding.refreshLayout.setOnRefreshListener { refreshInformation(it) }
        binding.copyButton.setOnClickListener {
            copyEmail(it)
        }
        mAdapter.setOnItemClickWithTrigger { _, position ->
            viewModel.informationList.value?.get(position)?.let {
                ArouterRouter.build("/INFORMATION_DETAIL").withParcelable("data", it).navigation()
            }
        }
        viewModel.informationList.observe(this) {
            // Each emission is passed as page 1 with a page size of 1000.
            mAdapter.setPageDataWithEmptyView(
                binding.refreshLayout,
                it,
                // The retry view restarts the refresh
                inflateRetryView(R.layout.net_error_view,R.id.tv_net_error_view){binding.refreshLayout.autoRefresh()},
                1,
                pageSize = 1000

            )
        }
        // The first load; its result reaches the adapter only through the observer above.
        viewModel.loadInformation()
    }

    /**
     * Pull-to-refresh and the retry view's autoRefresh both lead here, and it only asks the
     * ViewModel to reload.
     */
    private fun refreshInformation(it: RefreshLayout) {
        viewModel.loadInformation()
    }

    /**
     * Copies the fixed address through the copy extension, then logs a success message.
     */
    private fun copyEmail(view: View) {
        "contact@mail.example".copy()
        saveLogText("复制成功")
    }
}
