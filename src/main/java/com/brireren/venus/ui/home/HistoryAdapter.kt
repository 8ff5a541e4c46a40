/*
 * Binds each history record's cover image and name into a grid cell.
 */
package com.brireren.venus.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.bean.SubscribeListBean
import app.util2.loadImage

class HistoryAdapter : BaseQuickAdapter<SubscribeListBean.Record?, BaseViewHolder>(R.layout.item_history) {
    override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Record?) {
        holder.getView<ImageView>(R.id.historyLogo)
            .loadImage(item?.cover.orEmpty())
        holder.setText(R.id.movieName, item?.name)
        // The visibility is set both ways because holders are reused, and only position 2 gets the
        // tip: its click opens the full history list instead of playing.
        if (holder.adapterPosition == 2) {
            holder.setVisible(R.id.descTip, true)
        } else {
            holder.setVisible(R.id.descTip, false)
        }
    }
}
