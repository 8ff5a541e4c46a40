package com.brireren.venus.ui.movie.list

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.VideoListBean

class MovieListViewModel : TQBaseViewModel() {

    val videoList = MutableLiveData<VideoListBean>()

    fun loadVideoList(categoryId: String, page: Int) {
        launch {
            // Null data posts an empty bean, so observers always get a value.
            videoList.postValue(apiService.getVideoList(categoryId, page).data ?: VideoListBean(null, null, null))
        }
    }

}
