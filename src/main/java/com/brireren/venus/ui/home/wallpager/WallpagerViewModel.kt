/*
 * Fetches wallpaper image strings inside launch and posts them to wallpapers, using an empty list
 * when the response has no data.
 */
package com.brireren.venus.ui.home.wallpager

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel

class WallpagerViewModel : TQBaseViewModel() {
    val wallpapers = MutableLiveData<MutableList<String?>>()

    fun loadWallpapers() {
        launch {
            val list = apiService.getWallpaper().data?.toMutableList<String?>() ?: mutableListOf()
            wallpapers.postValue(list)
        }
    }
}
