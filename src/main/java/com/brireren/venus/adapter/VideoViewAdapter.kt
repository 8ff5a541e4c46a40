/*
 * Shows one full-page video item per EpisodeBean, with every row using the same cover image. Row
 * views are reset each time a holder attaches to the window rather than on bind. Every holder
 * takes a player from PlayerPool when it is created, so players belong to holders rather than to
 * positions.
 */
package com.brireren.venus.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.AliPlayer
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.like.LikeButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.brireren.venus.R
import com.brireren.venus.bean.EpisodeBean
import app.util2.logDebug
import video.player.PlayerPool
import video.player.VideoPlayer

class VideoViewAdapter(val videoCover:String)  : BaseQuickAdapter<EpisodeBean, VideoViewAdapter.VideoViewHolder>(R.layout.item_video_play) {
    /**
     * When true, attached rows keep the cover view invisible, so it still takes up layout space,
     * instead of visible.
     */
    var playerHidden = false

    /**
     * Left empty: per-row view state is set in onViewAttachedToWindow.
     */
    override fun convert(holder: VideoViewHolder, item: EpisodeBean) {

    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onViewAttachedToWindow(holder: VideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        logDebug("onViewAttachedToWindow")
        Glide.with(context).load(videoCover).into(holder.getView<ImageView>(R.id.ivVideoCover))
        holder.bottomContainer?.visibility = View.VISIBLE
        holder.progressBar?.visibility = View.GONE
        holder.coverImage?.visibility = if(playerHidden) View.INVISIBLE else View.VISIBLE
        holder.setVisible(R.id.ibPauseVideo, true)
    }

    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        logDebug("onViewDetachedFromWindow")
    }

    inner class VideoViewHolder(val view: View) : BaseViewHolder(view) {
        var topContainer: FrameLayout? = getViewOrNull(R.id.topContainer)
        var bottomContainer: FrameLayout? = getViewOrNull(R.id.bottomContainer)
        var coverImage: ImageView? = getViewOrNull(R.id.coverImageView)
        var progressBar: SeekBar? = getViewOrNull(R.id.progress)
        var likeButton: LikeButton? = getViewOrNull(R.id.like_button)
        var controlsLayout: ConstraintLayout? = getViewOrNull(R.id.controlsContainer)
        var roundButton: QMUIRoundButton? = getViewOrNull(R.id.addFav)


        /**
         * Taken once when the holder is constructed; a recycled holder keeps its player.
         */
        var playerHolder: VideoPlayer? = PlayerPool.nextPlayer()
        val player: AliPlayer?
            get() = playerHolder?.player
    }

    /**
     * Gives three view types by position. For example, 0, 3 and 6 share type 0 while position 4
     * gets type 1, so holders are only recycled among positions with the same remainder.
     */
    override fun getItemViewType(position: Int): Int {
        return position % 3
    }
}
