/*
 * Fetches the logged-in user's pay orders from the API and publishes them through LiveData for the
 * history screen.
 */
package com.brireren.venus.ui.order

import androidx.lifecycle.MutableLiveData
import app.util.LoginSession
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.PayOrderBean

class OrderHistoryViewModel : TQBaseViewModel() {

    val orders = MutableLiveData<MutableList<PayOrderBean>>()

    fun loadPayOrders() {
        launch {
            val list = apiService().getPayOrders(LoginSession.userId).data?.toMutableList()
            // Null response data becomes an empty list, so observers still receive a value.
            orders.postValue(list ?: mutableListOf())
        }
    }
}
