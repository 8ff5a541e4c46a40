/*
 * Shows one category's video page: a banner carousel, a four-column menu grid and a three-column
 * paged video grid, all filled from the single videoList value of MovieListViewModel. initView
 * styles the views, wires pull-to-refresh and load-more to loadVideoList, and requests the first
 * page. initListener observes videoList and pushes each result into the banner and both adapters.
 * The page counter is shared by the refresh callbacks and the observer, which hands it to
 * setPageDataWithEmptyView.
 */
package com.brireren.venus.ui.movie.list

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.adapter.SwiperAdapter
import com.brireren.venus.base.TQBaseFragment
import com.brireren.venus.bean.Video
import com.brireren.venus.bean.VideoListBean
import com.brireren.venus.databinding.FragmentMovieListBinding
import com.brireren.venus.view.CornerImageView
import com.brireren.venus.view.PhotoViewDialog
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import router.ArouterRouter
import app.util2.toPixels
import app.util2.inflateRetryView
import app.util2.loadImage
import app.util2.setOnItemClickWithTrigger
import app.util2.setPageDataWithEmptyView

class MovieListFragment : TQBaseFragment<FragmentMovieListBinding, MovieListViewModel> {

    /**
     * Page of the latest request: reset to 1 on refresh and raised before each load-more. Other
     * classes can read it, but only this class changes it.
     */
    var page = 1
        private set

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        // 配置轮播图信息
        (bannerPager as BannerViewPager<VideoListBean.Swiper>).apply {
            setAdapter(bannerAdapter)
            setLifecycleRegistry(lifecycle)
            setIndicatorStyle(4)
            setIndicatorSliderColor(
                resources.getColor(R.color.color_fields_5),
                resources.getColor(R.color.white)
            )
            setIndicatorSliderWidth(4.toPixels(), 5.toPixels())
            setInterval(5000)
                .setPageMargin(15.toPixels())
                .setScrollDuration(800)
                .setPageStyle(8, 0.85f)
                .setRevealWidth(10.toPixels(), 10.toPixels())
            // create() applies the settings above, so it stays after them.
            create()
        }

        // 配置推荐列表信息
        with(rvMenu) {
            adapter = mMenuAdapter
            layoutManager = GridLayoutManager(context, 4)
        }

        // 配置影视列表信息
        with(rvMovie) {
            adapter = mMovieAdapter
            layoutManager = GridLayoutManager(context, 3)
        }

        refreshLayout.setOnRefreshListener {
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            refreshLayout.resetNoMoreData()
            page = 1
            viewModel.loadVideoList(categoryId, page)
        }
        refreshLayout.setOnLoadMoreListener {
            // Pre-increment raises page before the request, for example from 1 to 2, and the
            // observer later reads that same value.
            viewModel.loadVideoList(categoryId, ++page)
        }

        viewModel.loadVideoList(categoryId, page)

        // 设置点击动作
        mMovieAdapter.setOnItemClickWithTrigger(1000L) { _, position ->
            mMovieAdapter.data[position].let { video ->
                ArouterRouter.build("/PLAY/MOVIE")
                    .withString("videoCover", video!!.cover)
                    .withString("videoName", video.name)
                    .withInt("videoId", video.id)
                    .navigation()
            }
        }
        // A null menu item is skipped, and a missing type or name is sent as an empty string.
        mMenuAdapter.setOnItemClickWithTrigger { view, position ->
            mMenuAdapter.data[position]?.also { menu ->
                ArouterRouter.build("/RECOMMEND_LIST").withString("type", menu.type ?: "")
                    .withString("name", menu.name ?: "")
                    .navigation()
            }
        }
    }

    override fun initListener() {
        viewModel.videoList.observe(this) {
            with(binding) {
                bannerPager.refreshData(it.swiper)
                // The listener is set again on every emission, so taps read the latest swiper
                // list. A tap on an entry with no cover does nothing.
                bannerPager.setOnPageClickListener { _, position ->
                    it.swiper?.get(position)?.cover?.also { cover ->
                        context?.also { context ->
                            PhotoViewDialog(context).setData(cover).show()
                        }
                    }
                }
                // The menu list is replaced as a whole on each result and is not paged.
                mMenuAdapter.setNewInstance(it.menu?.toMutableList())
                // Passing page lets the helper tell the first page from later ones when it fills
                // or appends the grid.
                mMovieAdapter.setPageDataWithEmptyView(
                    binding.refreshLayout, it.video_list?.toMutableList(),
                    inflateRetryView(R.layout.layout_empty, R.id.fail_icon) {
                        // autoRefresh fires the refresh listener above, so a retry reloads page 1.
                        binding.refreshLayout.autoRefresh()
                    },
                    page
                )
            }
        }
    }

    private val bannerAdapter: BaseBannerAdapter<VideoListBean.Swiper> = SwiperAdapter()

    private val mMovieAdapter = object : BaseQuickAdapter<Video?, BaseViewHolder>(R.layout.item_movie) {
        override fun convert(holder: BaseViewHolder, item: Video?) {
            // A null item or cover loads an empty string.
            holder.getView<ImageView>(R.id.icon).loadImage(item?.cover ?: "")
            holder.setText(R.id.name, item?.name)
        }
    }

    private val mMenuAdapter = object : BaseQuickAdapter<VideoListBean.Menu?, BaseViewHolder>(R.layout.item_menu) {
        override fun convert(holder: BaseViewHolder, item: VideoListBean.Menu?) {
            (holder.getView<ImageView>(R.id.iv_icon).loadImage(item?.icon ?: "") as CornerImageView).setRoundCorner(
                10.toPixels()
            )
            holder.setText(R.id.name, item?.name)
        }
    }

    companion object {
        /**
         * categoryId is fixed at construction, kept in the arguments so a fragment the system
         * recreates has it too, and sent with every list request.
         */
        fun create(categoryId: String) = MovieListFragment(categoryId)
    }

    /**
     * Read from arguments on each access and empty when the key is absent. requireArguments throws
     * if no arguments were set.
     */
    private val categoryId: String get() = requireArguments().getString("categoryId", "")

    /**
     * The public no-arg constructor lets the framework recreate the fragment.
     */
    constructor() : super(FragmentMovieListBinding::inflate)

    /**
     * Delegates to this() so the binding inflater is set, then stores the id.
     */
    constructor(categoryId: String) : this() {
        arguments = Bundle().apply { putString("categoryId", categoryId) }
    }
}
