/*
 * Fetches the logged-in user's unlock records and posts them as a mutable list. A null response
 * body is posted as an empty list, so loadRecords never posts null.
 */
package com.brireren.venus.ui.buy.history

import androidx.lifecycle.MutableLiveData
import app.util.LoginSession
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.UnlockRecordBean

class BuyHistoryViewModel : TQBaseViewModel() {
    val records = MutableLiveData<MutableList<UnlockRecordBean>>()

    fun loadRecords() {
        launch {
            records.postValue(apiService.getUnlockRecords(LoginSession.userId).data?.toMutableList() ?: ArrayList())
        }
    }
}
