/*
 * Runs registration for the splash screen: registerUser calls the API inside launch and posts the
 * response data to registerLiveData for SplashActivity.
 */
package com.brireren.venus.ui

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.RegisterBean

class SplashViewModel : TQBaseViewModel() {

    val registerLiveData = MutableLiveData<RegisterBean>()

    fun registerUser() {
        launch {
            val result = apiService.doRegisterUser()
            registerLiveData.postValue(result.data)
        }
    }

}
