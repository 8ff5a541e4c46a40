/*
 * Binds banner pages for the bannerview library: each page inflates item_viewpager2_image and
 * shows the item's cover in a corner-rounded image.
 */
package com.brireren.venus.adapter

import com.brireren.venus.R
import com.brireren.venus.bean.VideoListBean
import com.brireren.venus.view.CornerImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.util2.loadImage
import app.util2.toPixels

class SwiperAdapter : BaseBannerAdapter<VideoListBean.Swiper>() {
    override fun bindData(holder: BaseViewHolder<VideoListBean.Swiper>, data: VideoListBean.Swiper?, position: Int, pageSize: Int) {
        val ivBanner = holder.findViewById<CornerImageView>(R.id.iv_swiper)
        ivBanner.setRoundCorner(10.toPixels())
        // A null item or null cover loads an empty string instead of null.
        ivBanner.loadImage(data?.cover ?: "")
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_viewpager2_image
    }
}
