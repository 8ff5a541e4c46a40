package com.brireren.venus.ui.mine

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.UserBean
import app.util.LoginSession

class MineViewModel : TQBaseViewModel() {
    val userInfo = MutableLiveData<UserBean?>()
    fun fetchUserInfo() {
        launch {
            // A null response or null data posts null. Data of any other type throws on the cast.
            apiService.getUserInfo(LoginSession.userId).let {
                val post = it?.data as UserBean?
                userInfo.postValue(post)
            }
        }
    }
}
