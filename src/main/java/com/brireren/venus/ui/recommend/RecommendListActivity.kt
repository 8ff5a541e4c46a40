/*
 * Shows videos of one category in a two-column grid, loaded page by page through pull-to-refresh
 * and load-more. Each refresh or load-more sets the shared page counter and asks the view model
 * for that page. The observed list is passed, with the same page number, to a helper that fills
 * the adapter and the refresh layout; its empty view has a retry button that starts a new refresh.
 * Tapping a card routes to a play screen with that video's cover, name and id.
 */
package com.brireren.venus.ui.recommend

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.bean.Video
import com.brireren.venus.databinding.ActivityRecommendListBinding
import router.ArouterRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util2.inflateRetryView
import app.util2.loadImage
import app.util2.setOnItemClickWithTrigger
import app.util2.setPageDataWithEmptyView

class RecommendListActivity :
    TQBaseActivity<ActivityRecommendListBinding, RecommendListViewModel>(ActivityRecommendListBinding::inflate) {

    /**
     * Must be assigned before initView runs, because it is read there for the title; reading a
     * lateinit property before assignment throws.
     */
    lateinit var name: String

    /**
     * Sent unchanged with every page request, so it must be set before the first refresh fires.
     */
    lateinit var type: String

    /**
     * Items are nullable, so cover falls back to an empty string and the text may be set to null.
     */
    private val mMovieAdapter = object : BaseQuickAdapter<Video?, BaseViewHolder>(R.layout.item_recommend_movie, null) {
        override fun convert(holder: BaseViewHolder, item: Video?) {
            val imageView = holder.getView<ImageView>(R.id.imageView)
            imageView.loadImage(item?.cover.orEmpty())
            holder.setText(R.id.textView, item?.name)
        }
    }

    /**
     * The last page requested; the list observer also reads it to tell the helper which page the
     * arriving list belongs to.
     */
    var page = 1

    fun onBackClick(view: View) {
        finish()
    }

    fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always starts over, so after pages 1 to 3 have loaded, pulling down requests
        // page 1 again.
        page = 1
        viewModel.loadVideos(type, page)
    }

    fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        page++
        viewModel.loadVideos(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBinding.titleText.setText(name)
        binding.titleBinding.backButton.setOnClickListener(::onBackClick)
        binding.recyclerView.run {
            adapter = mMovieAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)

        viewModel.videoList.observe(this) {
            mMovieAdapter.setPageDataWithEmptyView(
                binding.refreshLayout,
                it,
                inflateRetryView(R.layout.layout_empty_view, R.id.retryView) { binding.refreshLayout.autoRefresh() },
                page,
                6
            )
        }

        mMovieAdapter.setOnItemClickWithTrigger { view, position ->
            val video: Video = mMovieAdapter.data[position]!!
            ArouterRouter.build("/PLAY/MOVIE")
                .withString("videoCover", video.cover)
                .withString("videoName", video.name)
                .withValue("videoId", video.id)
                .navigation()
        }

        // Starting a refresh from code fires the listener set above, so page 1 loads without any
        // user action.
        binding.refreshLayout.autoRefresh()
    }
}
