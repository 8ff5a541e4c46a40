/*
 * Runs a vertically paged episode player in which a RecyclerView with CustomLayoutManager shows
 * one episode per page, and each page change asks the view model to load that episode. The view
 * model answers through playPosition, whose observer fills the matching view holder. For an
 * unlocked episode it attaches a texture view, seek bar and player listener; for a locked one it
 * shows an unlock prompt. EventBus messages of type 1 unlock episodes and reload, and type 2 shows
 * or cancels the play notification. PlayerPool is initialized in initView, paused in onStop and
 * released in onDestroy.
 */
package com.brireren.venus.ui.play

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.blankj.utilcode.util.ActivityUtils
import com.like.LikeButton
import com.brireren.venus.R
import com.brireren.venus.adapter.CustomLayoutManager
import com.brireren.venus.adapter.VideoViewAdapter
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.databinding.ActivityPlayBinding
import com.brireren.venus.view.EpisodesDialog
import app.util.PlayerCacheConfig
import com.like.OnLikeListener
import event.EventMessage
import app.util2.replaceListValue
import app.util2.logDebug
import app.util2.runWithDelay
import app.util2.saveLogText
import app.util2.setOnClickWithTrigger
import app.util2.toSafeString
import video.player.PlayerListener
import video.player.PlayerPool
import org.greenrobot.eventbus.EventBus
import router.ArouterRouter

/**
 * 播放Activity
 */

class PlayActivity : TQBaseActivity<ActivityPlayBinding, PlayViewModel>(
    ActivityPlayBinding::inflate
), CustomLayoutManager.OnPageListener {

    /**
     * Exposed as a plain Java field and defaulting to 0, it is passed to every loadPlayVideo,
     * subscribeVideo and unlock navigation call.
     */
    @JvmField
    var videoId = 0

    /**
     * Must be assigned before videoAdapter is first read, which happens in setupRecycler during
     * initView; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var videoCover : String

    /**
     * Must be assigned before episodesDialog is first used and before the type 2 event shows a
     * notification.
     */
    lateinit var videoName : String

    private val videoAdapter : VideoViewAdapter by lazy { VideoViewAdapter(videoCover) }
    /**
     * When the user picks an episode in the dialog, its callback pages the list to that position,
     * passing the dialog's offset through unchanged.
     */
    private val episodesDialog by lazy { EpisodesDialog(this, videoName) { position, offset ->

        val layoutManager = binding.recyclerView.layoutManager as CustomLayoutManager
        layoutManager.scrollToPositionWithOffset(position, offset)
    } }

    /**
     * A null position becomes -1, which finds no holder, so callers get null both for unknown
     * positions and for pages that are not laid out or not VideoViewHolder.
     */
    private fun findViewHolder(position: Int?): VideoViewAdapter.VideoViewHolder? =
        binding.recyclerView.findViewHolderForAdapterPosition(position ?: -1) as? VideoViewAdapter.VideoViewHolder

    override fun isStatusBarTranslucent() = true

    override fun isStatusBarLightMode() = false

    override fun isEventBusEnabled() = true

    override fun eventMain(messageEvent: EventMessage<*>) {
        messageEvent.apply {
            when (type) {
                // Type 1 carries comma-separated episode ids. For example, " 12,13, " trims to
                // "12,13,", splits to ["12","13",""] and filters to ["12","13"].
                1 -> {
                    val data = data as String
                    val unlockList = data.trim().split(",").filter { it.isNotEmpty() }
                    if (unlockList.isNotEmpty()){
                        // toMutableList copies only the list, so clearing lock below changes the
                        // same episode objects the adapter and dialog already hold.
                        val currentList = (viewModel.episodeList.value).let { list ->
                            list?.toMutableList() ?: mutableListOf()
                        }
                        currentList.forEach {
                            if (unlockList.contains(it.id.toString())){
                                it.lock = 0
                            }
                        }
                        viewModel.episodeList.replaceListValue(currentList)
                        // Loads the first id from the event, without scrolling, so the page the
                        // user is on stays in place.
                        viewModel.loadPlayVideo(videoId, unlockList[0], false)
                    }
                }
                // Type 2 cancels the notification when the payload is true. When it is false, the
                // notification is shown only if this activity is on top.
                2 -> {
                    val data = data as Boolean
                    if (data){
                        viewModel.cancelPlayNotification(this@PlayActivity)
                    } else {
                        if (ActivityUtils.getTopActivity() is PlayActivity) {
                            viewModel.showPlayNotification(this@PlayActivity, packageName, videoName, videoCover, videoId)
                        }
                    }
                }
            }
        }
        // The base handler still runs for every message type, including ones not handled here.
        super.eventMain(messageEvent)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Cleared again in onDestroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        logDebug(videoId)
        // 播放器配置
        AliPlayerGlobalSettings.enableLocalCache(PlayerCacheConfig.enabled, PlayerCacheConfig.sizeMb * 1024, PlayerCacheConfig.dir)
        // Runs before setupRecycler, so the pool exists before the adapter is attached and any
        // page binds.
        PlayerPool.initPool(this)
        //recyclerView配置
        setupRecycler()
    }

    override fun initData() {
        binding.apply {
            totalLayout.setOnClickListener {
                episodesDialog.show()
            }
            // The ad width is the screen width converted from pixels to dp, with a fixed height of
            // 75.
            adsLayout.loadAds("YOUR_AD_SLOT_ID", ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat()), 75)
            backButton.setOnClickListener {
                finish()
            }
        }
        viewModel.apply {
            adsResult.observe(this@PlayActivity){ adsResult ->
                logDebug("播放完成!" + adsResult)
                findViewHolder(adsResult.playPosition)
            }
            // While subscribed, the adapter is told to hide its player.
            subscribeState.observe(this@PlayActivity){
                videoAdapter.playerHidden = it
                if (it){
                    saveLogText("追剧成功")
                }
            }
            // The dialog and the adapter receive the same episode list, so dialog positions line
            // up with adapter positions.
            episodeList.observe(this@PlayActivity){ episodes ->
                binding.totalText.text = "共" + episodes.size + " 集"
                episodesDialog.setNewInstance(episodes)
                videoAdapter.setNewInstance(episodes)
            }
            playPosition.observe(this@PlayActivity) { playVideo ->
               playVideo.data?.let { data ->
                   if (playVideo.needScroll){
                       val layoutManager = binding.recyclerView.layoutManager as CustomLayoutManager
                       // A null position scrolls to 0, and the dialog's currentPosition is passed
                       // as the offset.
                       layoutManager.scrollToPositionWithOffset(data.position ?: 0, episodesDialog.currentPosition)
                   }
                   // If the target page is not laid out yet, the holder is null and nothing below
                   // is bound for this emission.
                   val holder = findViewHolder(data.position)
                   // A null position indexes episode 0, matching the scroll fallback above.
                   val episode = videoAdapter.data[data.position ?: 0]
                   if (holder != null){

                       //标题以及选集信息设置
                       holder.setText(R.id.video_name, data.episodeInfo?.video_name)
                       holder.setText(R.id.video_series, data.episodeInfo?.name + "  剧照")
                       holder.likeButton?.isLiked = isEpisodeLiked(episode.id ?: "-1")
                       // Lock controls appear only when lock equals 1.
                       holder.controlsLayout?.visibility = if (episode.lock == 1) View.VISIBLE else View.GONE
                       // Computed before the branch because the locked path uses it both to scroll
                       // back and to build the unlock tip.
                       val firstLockIndex = viewModel.findFirstLockedIndex()
                       if (episode.lock != 1){
                           // Without a link, the block returns early, leaving only the title, like
                           // state and lock controls bound.
                           val videoUrl = data.episodeInfo?.resource_link ?: return@let

                           val videoTextureView = holder.playerHolder?.takeTextureView() ?: return@let

                           // Inserted at child index 0 so the video sits beneath the overlay views
                           // already in topContainer.
                           holder.topContainer?.addView(videoTextureView, 0)
                           //设置点赞数
                           holder.setText(R.id.zan, data.videoInfo?.zan)

                           //设置收藏按钮状态
                           val watchingFlag = data.videoInfo?.watchingFlag ?: false
                           // The subscribe button is hidden once the video is already being
                           // watched.
                           holder.setVisible(R.id.watching, !watchingFlag)
                           // The like state is keyed on the episode id as a string, using "-1"
                           // when the episode info has no id.
                           holder.getView<LikeButton>(R.id.zan_button).isLiked = isEpisodeLiked((data.episodeInfo?.id ?: -1).toSafeString())
                           holder.getView<LikeButton>(R.id.zan_button).setOnLikeListener(object : OnLikeListener {
                               override fun liked(likeButton: LikeButton?) {
                                   setEpisodeLike((data.episodeInfo?.id ?: -1).toSafeString(), true)
                               }

                               override fun unLiked(likeButton: LikeButton?) {
                                   setEpisodeLike((data.episodeInfo?.id ?: -1).toSafeString(), false)
                               }

                           })
                           //点击追剧按钮
                           holder.getView<ImageView>(R.id.watching).setOnClickListener {
                               subscribeVideo(videoId, true)
                               it.visibility = View.INVISIBLE
                           }
                           // Reaching adapter position 2 (the third episode) with the button still
                           // visible subscribes automatically, through the same click handler a
                           // tap would use.
                           if (holder.getView<View>(R.id.watching).visibility == View.VISIBLE) {
                               if (data.position == 2){
                                   holder.getView<ImageView>(R.id.watching).performClick()
                               }
                           }
                           holder.progressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                               override fun onProgressChanged(
                                   seekBar: SeekBar?,
                                   progress: Int,
                                   fromUser: Boolean
                               ) {
                                   // Only user drags seek. Programmatic progress updates from
                                   // onInfo also call this method, and without the check they
                                   // would seek the player back to its own position.
                                   if (!fromUser) return

                                   runOnUiThread {
                                       // The holder is looked up again because the captured one
                                       // may have been recycled onto another page by now.
                                       findViewHolder(data.position)?.player?.seekTo(progress.toLong(), IPlayer.SeekMode.Accurate)
                                   }
                               }

                               override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                   // SeekBar minHeight and maxHeight setters exist only from API
                                   // 29. On older devices the track keeps its size while dragging.
                                   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
                                   seekBar?.apply{
                                       // The track widens to 30 while it is being dragged and
                                       // shrinks back to 8 when the touch ends.
                                       this.maxHeight = 30
                                       this.minHeight = 30
                                   }
                               }

                               override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
                                   seekBar?.apply{
                                       this.maxHeight = 8
                                       this.minHeight = 8
                                   }
                               }

                           })
                           //加载视频播放器
                           holder.playerHolder?.setListener(object : PlayerListener{
                               //点击暂停或者继续播放
                               override fun onPlayingChanged(id: Int, isPaused: Boolean) {
                                   // The play icon is visible only while playback is paused.
                                   holder.setVisible(R.id.play, isPaused)
                               }

                               override fun onInfo(id: Int, infoBean: InfoBean?) {
                                   // Player callbacks may arrive off the main thread, so view
                                   // updates are posted to it and the holder is re-resolved for
                                   // the current page.
                                   runOnUiThread {
                                       val currentHolder = findViewHolder(data.position)
                                       // Only CurrentPosition info moves the bar, and its
                                       // extraValue is on the same scale as the max set in
                                       // onPrepared.
                                       if (currentHolder != null && infoBean != null && infoBean.code == InfoCode.CurrentPosition){
                                          val value =  infoBean.extraValue
                                           currentHolder.progressBar?.progress = value.toInt()
                                       }
                                   }
                               }

                               override fun onPrepared(id: Int) {
                                   runOnUiThread {
                                       val currentHolder = findViewHolder(data.position)
                                       currentHolder?.let {
                                           ({
                                               // The bottom container is hidden 800 ms after the
                                               // player is prepared.
                                               currentHolder.bottomContainer?.visibility = View.GONE
                                           }).runWithDelay(800L)
                                           // Every page except position 4 seeks to 10000 as soon
                                           // as it is prepared.
                                           if (data.position != 4) {
                                               it.player?.seekTo(10000)
                                           }
                                           currentHolder.progressBar?.apply {
                                               // The bar's max becomes the player duration, or 0
                                               // when no player is attached.
                                               this.max = currentHolder.player?.duration?.toInt() ?: 0
                                           }
                                           // A holder was found, so data.position cannot be null
                                           // here because a null position finds no holder; the
                                           // dialog then tracks the playing episode.
                                           episodesDialog.currentPosition = data.position!!
                                       }

                                   }
                               }

                               override fun onCompletion() {
                                   val position = data.position
                                   if (position != null) {
                                       val layoutManager = binding.recyclerView.layoutManager as CustomLayoutManager
                                       // Pages forward when playback ends. For example, finishing
                                       // position 3 scrolls to 4, with 3 passed as the offset.
                                       layoutManager.scrollToPositionWithOffset(position + 1, position)
                                   }
                               }

                           })
                           // Loading happens only after the listener is set, so preparation and
                           // progress callbacks reach it.
                           holder.playerHolder?.load(videoUrl)
                       } else {
                           // Locked pages hide the play, subscribe and like controls.
                           holder.setVisible(R.id.play, false)
                           holder.setVisible(R.id.watching, false)
                           holder.setVisible(R.id.zan, false)
                           // A locked page past the first locked episode scrolls back to it. For
                           // example, with the first lock at 5, landing on 7 returns to 5.
                           if (holder.position > firstLockIndex) {
                               //跳转到解锁的集数的页数
                               val layoutManager = binding.recyclerView.layoutManager as CustomLayoutManager
                               layoutManager.scrollToPositionWithOffset(viewModel.findFirstLockedIndex(), holder.position)
                           }
                           // The tip pairs button text with episode ids; when it is null, the
                           // unlock button is not made visible here.
                           val result = viewModel.buildUnlockTip(firstLockIndex)
                           if (result != null) {
                               holder.roundButton?.visibility = View.VISIBLE
                               holder.roundButton?.text = result.first
                               holder.roundButton?.setOnClickWithTrigger {
                                       // The ids are joined with commas, the same format the type
                                       // 1 event parser splits.
                                       ArouterRouter.navigate(
                                       ArouterRouter.build("/ADS_REWARD")
                                           .withString("videoId", videoId.toSafeString())
                                           .withString("episodeIdList", result.second.joinToString(","))
                                   )
                               }
                           }
                       }
                   }
               }
            }
            // The first load passes an empty episode id and requests a scroll to the returned
            // position.
            loadPlayVideo(videoId, "", true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecycler() {
        val rv = binding.recyclerView

        rv.setHasFixedSize(true)
        // With no item animator, rebinding a page does not run change animations over the video.
        rv.itemAnimator = null
        rv.isDrawingCacheEnabled = true
        rv.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        val lm = CustomLayoutManager(rv.context, RecyclerView.VERTICAL, false).apply {
            isItemPrefetchEnabled = true
            // One neighbouring page is laid out ahead of time, so its holder can exist before it
            // becomes current.
            setPreloadCount(1)
            setOnPageListener(this@PlayActivity)
        }
        rv.layoutManager = lm

        rv.adapter = videoAdapter
    }

    /**
     * Out-of-range pages and entries without an id are ignored. Otherwise the episode loads
     * without scrolling, because the user is already on that page.
     */
    override fun onPageSelected(page: Int) {
        logDebug("onPageSelected: $page")
        if (page < 0 || page >= videoAdapter.data.size || videoAdapter.data[page].id == null) return
        val videoId = videoAdapter.data[page].video_id!!
        val episodeId = videoAdapter.data[page].id!!
        viewModel.loadPlayVideo(videoId, episodeId, false)
    }

    /**
     * The title and episode name are filled from adapter data as soon as the page shows, before
     * the load result arrives.
     */
    override fun onPageShow(page: Int) {
        logDebug("onPageShow: $page")
        findViewHolder(page)?.apply {
            setText(R.id.video_name, videoName)
            setText(R.id.video_series, videoAdapter.data[page].name.toSafeString())
        }
    }

    /**
     * Pauses rather than releases; releasing is left to PlayerPool in onDestroy.
     */
    override fun onPageRelease(page: Int) {
        logDebug("onPageRelease: $page")
        findViewHolder(page)?.apply {
            player?.pause()
        }
    }

    /**
     * A page more than half hidden is paused so two pages never play together.
     */
    override fun onPageHideHalf(page: Int) {
        logDebug("onPageHideHalf: $page")
            findViewHolder(page)?.apply {
                player?.pause()
            }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        // Every pooled player is paused whenever the activity leaves the foreground.
        PlayerPool.pauseAll()
        super.onStop()
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Posts a type 0 message to other EventBus subscribers as this screen closes.
        EventBus.getDefault().post(EventMessage<Any>(0))
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (episodesDialog.isShowing) {
            episodesDialog.dismiss()
        }
        // Players are released only here, after the screen-on flag is cleared and the dialog is
        // closed.
        PlayerPool.releaseAll()
        super.onDestroy()
    }

}
