/*
 * Shows one grid cell for each episode in a list. The cell shows the episode's one-based number,
 * highlights the cell at currentPlayPosition and shows a lock icon for locked episodes.
 */
package com.brireren.venus.view

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.bean.EpisodeBean

class EpisodesAdapter(val mContext: Context) :
    BaseQuickAdapter<EpisodeBean, BaseViewHolder>(R.layout.layout_select_episode_item_content) {
    /**
     * -1 matches no adapter position, so no cell is highlighted until a caller sets this.
     */
    var currentPlayPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: EpisodeBean) {
        val position = holder.adapterPosition
        // The label comes from the position, not the item, so position 0 shows "1".
        holder.setText(R.id.episode_name, (position + 1).toString())
        // Both branches set the visibility and the colour because holders are reused; if one
        // branch were dropped, a recycled cell would keep the previous cell's highlight.
        if (currentPlayPosition == holder.adapterPosition) {
            holder.setVisible(R.id.episode_static, true)
            holder.setTextColor(
                R.id.episode_name,
                mContext.resources.getColor(R.color.tx_theme)
            )
        } else {
            holder.setVisible(R.id.episode_static, false)
            holder.setTextColor(
                R.id.episode_name,
                mContext.resources.getColor(R.color.black)
            )
        }
        // A null lock counts as 0, so the icon shows only when lock is exactly 1.
        holder.setVisible(R.id.lock_flag, (item.lock ?: 0) == 1)
    }
}
