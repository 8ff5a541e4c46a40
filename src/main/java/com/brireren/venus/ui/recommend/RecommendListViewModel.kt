/*
 * Fetches one page of videos for a category in a coroutine and publishes it through videoList,
 * which the list screen observes.
 */
package com.brireren.venus.ui.recommend

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.Video

class RecommendListViewModel : TQBaseViewModel() {
    val videoList = MutableLiveData<MutableList<Video?>>()

    fun loadVideos(type: String, page: Int) {
        launch {
            // A missing data or video_list becomes an empty list instead of null, so observers
            // always get a list.
            val videos: MutableList<Video?> = apiService.getVideoMore(type, page).data?.video_list?.toMutableList()
                ?: mutableListOf()
            videoList.postValue(videos)
        }
    }
}
