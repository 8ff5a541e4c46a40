/*
 * Asks the backend to unlock the given episodes of a video for the logged-in user and posts the
 * response data to unlockResult.
 */
package com.brireren.venus.ui.ads

import androidx.lifecycle.MutableLiveData
import app.util.LoginSession
import com.brireren.venus.base.TQBaseViewModel

class AdsRewardViewModel : TQBaseViewModel() {
    val unlockResult = MutableLiveData<Any?>()

    fun unlockEpisode(videId: String, episode_id_list: String) {
        launch {
            unlockResult.postValue(apiService.unlock(LoginSession.userId, videId, episode_id_list).data)
        }
    }
}
