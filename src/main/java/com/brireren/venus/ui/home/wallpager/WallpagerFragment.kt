/*
 * Shows wallpapers in a refreshable RecyclerView fed by WallpagerViewModel. initView wires the
 * adapter and refresh listener, observes the wallpapers LiveData and then starts the first load.
 * Every later load, from pull-to-refresh or the retry view, goes through the same observer, which
 * hands the list to the adapter as page 1 with a page size of 1000.
 */
package com.brireren.venus.ui.home.wallpager

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseFragment
import com.brireren.venus.databinding.FragmentWallpagerBinding
import app.util2.inflateRetryView
import app.util2.setPageDataWithEmptyView

class WallpagerFragment : TQBaseFragment<FragmentWallpagerBinding, WallpagerViewModel>(
    FragmentWallpagerBinding::inflate
) {
    companion object {
        fun create() = WallpagerFragment()
    }

    private val mAdapter = WallpagerAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Pull-to-refresh reloads the list
        binding.refreshLayout.setOnRefreshListener { refreshWallpapers(it) }
        // Observes with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.wallpapers.observe(this) {
            mAdapter.setPageDataWithEmptyView(
                binding.refreshLayout,
                it,
                // The retry view restarts the refresh
                inflateRetryView(R.layout.net_error_view,R.id.tv_net_error_view){binding.refreshLayout.autoRefresh()},
                1,
                pageSize = 1000

            )
        }
        // Requested after the observer is registered, so the first posted list is not missed.
        viewModel.loadWallpapers()
    }

    /**
     * The RefreshLayout argument is not needed, since the observer receives the reloaded list.
     */
    private fun refreshWallpapers(it: RefreshLayout) {
        viewModel.loadWallpapers()
    }
}
