package com.brireren.venus.ui.home

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.SubscribeListBean
import app.util.LoginSession

class HomeViewModel : TQBaseViewModel() {
    val subscribeLiveData = MutableLiveData<MutableList<SubscribeListBean.Subscribe?>>()
    val historyLiveData = MutableLiveData<MutableList<SubscribeListBean.Record?>>()
    val deletePositionLiveData = MutableLiveData<Int>()

    fun subscribeVideo(videoId: Int, isAdd: Boolean, delPosition: Int) {
        launch {
            val action = if (isAdd) {
                "add"
            } else {
                "del"
            }
            // 订阅或取消订阅
            apiService.doSubscribe(LoginSession.userId, videoId, action)
            // The position is posted after the request returns, for the fragment to remove that
            // row.
            deletePositionLiveData.postValue(delPosition)
        }
    }

    fun loadSubscriptions() {
        launch {
            val data = apiService.getSubscribeList(LoginSession.userId)?.data
            // A null response or missing lists become empty lists, so observers always get a value
            // and show their empty views.
            subscribeLiveData.postValue(data?.subscribes?.toMutableList() ?: mutableListOf())
            historyLiveData.postValue(data?.records?.toMutableList() ?: mutableListOf())
        }
    }
}
