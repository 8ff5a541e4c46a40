/*
 * Binds each unlock record to one row. The video and episode names are joined by a space; the
 * creation time and gold amount are shown through toString without formatting.
 */
package com.brireren.venus.ui.buy.history

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.bean.UnlockRecordBean

class HistoryAdapter : BaseQuickAdapter<UnlockRecordBean, BaseViewHolder>(R.layout.item_buy_history) {
    override fun convert(holder: BaseViewHolder, item: UnlockRecordBean) {
        holder.setText(R.id.tv_title, item.video_name + " " + item.episode_name)
        holder.setText(R.id.tv_time, item.created_at.toString())
        holder.setText(R.id.tv_coin, item.egold.toString())
    }
}
