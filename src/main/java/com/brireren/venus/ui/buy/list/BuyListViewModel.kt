/*
 * Fetches the current user's video products and publishes them to the purchase screen.
 */
package com.brireren.venus.ui.buy.list

import androidx.lifecycle.MutableLiveData
import app.util.LoginSession
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.ProductBean

class BuyListViewModel : TQBaseViewModel(){
    val productsLiveData = MutableLiveData<ProductBean>()


    fun loadProducts(){
        launch {
            // postValue can be called from a background thread. A null data is posted as null,
            // which the screen ignores.
            val result = apiService.getVideoProducts(LoginSession.userId)
            productsLiveData.postValue(result.data)
        }
    }
}
