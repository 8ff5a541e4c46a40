/*
 * Binds each watch-history record to a row showing its cover, title, last-watched episode and
 * episode count. Tapping the row's play button opens the movie player route for that record.
 */
package com.brireren.venus.ui.history

import android.view.View
import android.widget.ImageView
import app.util2.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.brireren.venus.R
import com.brireren.venus.bean.SubscribeListBean
import router.ArouterRouter

class HistoryAdapter :
    BaseQuickAdapter<SubscribeListBean.Record?, BaseViewHolder>(R.layout.item_history_record) {
    /**
     * A missing cover falls back to an empty string. The click listener captures the record bound
     * here, so a reused row plays its latest record.
     */
    override fun convert(holder: BaseViewHolder, item: SubscribeListBean.Record?) {
        holder.getView<ImageView>(R.id.ImageView)
            .loadImage(item?.cover ?: "")
        holder.setText(R.id.tv_video_title, item?.name)
        holder.setText(R.id.tv_video_info1, "看到${item?.episode_name}")
        holder.setText(R.id.tv_video_info2, "${item?.episode_num}集全")
        holder.getView<QMUIRoundButton>(R.id.btn_play)
            .setOnClickListener {
                navigateToPlay(item, it)
            }
    }

    companion object {
        /**
         * Passes the cover, name and video id as extras; a missing id is sent as 0.
         */
        private fun navigateToPlay(item: SubscribeListBean.Record?, view: View) {
            ArouterRouter.build("/PLAY/MOVIE")
                .withString("videoCover", item?.cover)
                .withString("videoName", item?.name)
                .withInt("videoId", item?.video_id ?: 0)
                .navigation()
        }
    }
}
