/*
 * Loads the current user's profile for the mine tab: fetchUserInfo runs getUserInfo for
 * LoginSession.userId inside launch and posts the response data to userInfo, which MineFragment
 * observes.
 */
package com.brireren.venus.ui.mine

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.UserBean
import app.util.LoginSession

class MineViewModel : TQBaseViewModel() {
    /**
     * Nullable, so observers must handle a null value when a response carries no data.
     */
    val userInfo = MutableLiveData<UserBean?>()
    fun fetchUserInfo() {
        launch {
            // Null data posts null.
            userInfo.postValue(apiService.getUserInfo(LoginSession.userId).data)
        }
    }
}
