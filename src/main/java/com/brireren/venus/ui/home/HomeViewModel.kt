/*
 * Loads the user's subscriptions and watch history and sends subscribe or unsubscribe requests,
 * publishing the results through LiveData that the home fragment observes. Both calls use
 * LoginSession.userId and run inside launch.
 */
package com.brireren.venus.ui.home

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.SubscribeListBean
import app.util.LoginSession
import event.Event

class HomeViewModel : TQBaseViewModel() {
    val subscribeLiveData = MutableLiveData<MutableList<SubscribeListBean.Subscribe?>>()
    val historyLiveData = MutableLiveData<MutableList<SubscribeListBean.Record?>>()
    /**
     * Wrapped in Event so that getContentIfNotHandled in the fragment lets each id remove a row
     * only once.
     */
    val deletedVideoIdLiveData = MutableLiveData<Event<Int>>()

    fun subscribeVideo(videoId: Int, isAdd: Boolean) {
        launch {
            // isAdd true sends "add", and false sends "del".
            val action = if (isAdd) {
                "add"
            } else {
                "del"
            }
            // 订阅或取消订阅
            apiService.doSubscribe(LoginSession.userId, videoId, action)
            // The video id is posted once, after the request returns, for the fragment to remove
            // the row that holds it then.
            deletedVideoIdLiveData.postValue(Event(videoId))
        }
    }

    fun loadSubscriptions() {
        launch {
            // A null data gives two empty lists, so both observers still run and show their empty
            // views.
            val data = apiService.getSubscribeList(LoginSession.userId).data
            subscribeLiveData.postValue(data?.subscribes?.toMutableList() ?: mutableListOf())
            historyLiveData.postValue(data?.records?.toMutableList() ?: mutableListOf())
        }
    }
}
