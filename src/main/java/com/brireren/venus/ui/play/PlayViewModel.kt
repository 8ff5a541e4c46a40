/*
 * Backs the play screen: it loads an episode list and the episode to play from the API, exposes
 * them through LiveData, and works out which locked episodes an ad can unlock. loadPlayVideo fills
 * the episode list only when none is cached, so findFirstLockedIndex and buildUnlockTip read
 * whatever list it last posted. Episode likes are stored per logged-in user in the local database,
 * while subscription changes go to the API. One request code links the ongoing notification from
 * showPlayNotification to cancelPlayNotification.
 */
package com.brireren.venus.ui.play

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.lifecycle.MutableLiveData

import app.util.LoginSession
import app.util.NotificationUtils
import app.util2.toStringOrDefault
import app.util2.toPixels

import com.bumptech.glide.Glide
import com.brireren.venus.App
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.EpisodeBean
import com.brireren.venus.bean.LikeEpisode
import com.brireren.venus.bean.PlayPositionVideoBean
import com.brireren.venus.bean.ShowAdsResultBean
import com.brireren.venus.db.AppDataBase

import adsdk.AdSdkManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayViewModel : TQBaseViewModel() {
    private val playPositionLiveData: MutableLiveData<PlayPositionVideoBean> =
        MutableLiveData<PlayPositionVideoBean>()
    private val episodeListLiveData: MutableLiveData<MutableList<EpisodeBean>> =
        MutableLiveData<MutableList<EpisodeBean>>()
    private val adsResultLiveData = MutableLiveData<ShowAdsResultBean>()
    private val subscribeStateLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val episodeLikeDao = AppDataBase.getDatabase().getLikeDao()
    /**
     * Shared by showPlayNotification, cancelPlayNotification and getRequestCode, so all of them
     * address the same notification.
     */
    private val requestCode = 222

    fun cancelPlayNotification(context: Context) {
        NotificationUtils.cancelNotification(context, requestCode)
    }

    private val adNative by lazy { AdSdkManager.get().createAdNative(App.instance) }

    /**
     * Scans the whole list and keeps the last match, so duplicate ids resolve to the later index.
     * A null list or a missing id gives 0, the first episode, rather than -1.
     */
    fun indexOfEpisode(episodeList: List<EpisodeBean>?, episodeId: String): Int {
        var playIndex = 0
        episodeList?.let {
            for ((index, episode) in it.withIndex()) {
                if (episode.id == episodeId) {
                    playIndex = index
                }
            }
        }
        return playIndex
    }

    val episodeList: MutableLiveData<MutableList<EpisodeBean>> get() {
        return episodeListLiveData
    }

    // 找出集列表中 第一个 没有解锁的 索引
    fun findFirstLockedIndex(): Int {
        episodeListLiveData.value?.let {
            for ((index, episode) in it.withIndex()) {
                if (episode.lock == 1) {
                    return index
                }
            }
        }
        return -1
    }

    fun getRequestCode(): Int {
        return requestCode
    }

    val playPosition: MutableLiveData<PlayPositionVideoBean> get() {
        return playPositionLiveData
    }

    /**
     * A cached non-empty list is reused, so switching episodes costs only the play-video request.
     */
    fun loadPlayVideo(videoId: Int, episodeId: String, needScroll: Boolean) {
        launch {
            var currPlayList = episodeListLiveData.value
            if (currPlayList.isNullOrEmpty()) {
                val episodeListResult =
                    apiService.getEpisodeList(LoginSession.userId, videoId, "")
                currPlayList = episodeListResult.data?.toMutableList()
                // A null result is posted as an empty list, so observers always receive a list,
                // and the next call fetches again.
                episodeListLiveData.postValue(currPlayList ?: mutableListOf())
            }
            val playVideoResult = apiService.getPlayVideo(LoginSession.userId, videoId, episodeId)
            playVideoResult.data?.let {
                // An empty episodeId means the server chooses the episode, and its id is read from
                // the response.
                val playEpisodeId = episodeId.ifEmpty { it.episodeInfo?.id.toStringOrDefault() }
                // The local currPlayList is used instead of episodeListLiveData.value, because
                // postValue updates the LiveData later and the value may still be empty here.
                it.position = indexOfEpisode(currPlayList, playEpisodeId)
                val playVideo = PlayPositionVideoBean(it, needScroll)
                playPosition.postValue(playVideo)
            }
        }
    }

    val adsResult: MutableLiveData<ShowAdsResultBean> get() {
        return adsResultLiveData
    }

    /**
     * Collects the ids in the range firstLockIndex until firstLockIndex + unlockCount, stopping at
     * the end of the list and skipping null ids. For example, firstLockIndex 4, unlockCount 3 and
     * a list of 6 give indices 4 and 5, so lastIndex is 6 and the label shows 5~6 in 1-based
     * numbers. Returns null when there is no list or no id was collected.
     */
    fun buildUnlockTip(firstLockIndex: Int): Pair<String, List<String>>? {
        val episodeIdsForAds = mutableListOf<String>()
        var lastIndex = firstLockIndex
        if (episodeListLiveData.value != null) {
            LoginSession.unlockCount.also {
                ((firstLockIndex + it)).also { last ->
                    for (lockIndex in firstLockIndex until last) {
                        if (lockIndex < episodeListLiveData.value!!.size) {
                            episodeListLiveData.value!![lockIndex].id?.let { id ->
                                episodeIdsForAds.add(id)
                                lastIndex++
                            }
                        }
                    }
                }
            }
            if (episodeIdsForAds.isNotEmpty()) {
                return "看广告解锁${firstLockIndex + 1}~${lastIndex}" to episodeIdsForAds
            }
        }
        return null
    }

    fun isEpisodeLiked(episodeId: String): Boolean {
        return episodeLikeDao.query(LoginSession.userId, episodeId) != null
    }

    /**
     * The DAO is called on the caller's thread. The result is always true.
     */
    fun setEpisodeLike(episodeId: String, isLike: Boolean): Boolean {
        if (isLike) {
            episodeLikeDao.insert(LikeEpisode(LoginSession.userId, episodeId))
        } else {
            episodeLikeDao.delete(LikeEpisode(LoginSession.userId, episodeId))
        }
        return true
    }

    /**
     * The new state is posted once the request returns, whatever the response contains.
     */
    fun subscribeVideo(videoId: Int, isAdd: Boolean) {
        launch {
            val doType = if (isAdd) "add" else "del"
            apiService.doSubscribe(LoginSession.userId, videoId, doType)
            subscribeStateLiveData.postValue(isAdd)
        }
    }

    val subscribeState: MutableLiveData<Boolean> get() {
        return subscribeStateLiveData
    }

    fun showPlayNotification(context: Context,packageName:String,videoName:String,videoCover:String,videoId:Int){
        launch {
            // submit().get() blocks until the cover is decoded at 40×60 units converted to pixels,
            // so this must not run on the main thread.
            val bitmap = Glide.with(context).asBitmap().load(videoCover)
                .submit(40.toPixels(), 60.toPixels()).get()
            // The RemoteViews and the notification are built on the main thread after the bitmap
            // is ready.
            withContext(Dispatchers.Main) {
                val rvPlay = RemoteViews(packageName, R.layout.layout_play_remote)
                rvPlay.setTextViewText(R.id.tvTitle, videoName)
                rvPlay.setImageViewBitmap(R.id.image, bitmap)
                // The extras repeat this method's arguments, so tapping the notification reopens
                // PlayActivity for the same video.
                val intent = Intent(context, PlayActivity::class.java).apply {
                    putExtra("videoName", videoName)
                    putExtra("videoCover", videoCover)
                    putExtra("videoId", videoId)
                }
                val notification = NotificationUtils.createNotification(
                    context,
                    R.mipmap.ic_launcher,
                    rvPlay,
                    null,
                    autoCancel = false,
                    ongoing = true,
                    intent = intent,
                    timeout = 0,
                    requestCode = requestCode
                )
                NotificationUtils.showNotification(notification, requestCode)
            }
        }
    }

}
