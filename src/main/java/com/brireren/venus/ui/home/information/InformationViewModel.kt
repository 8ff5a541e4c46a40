/*
 * Fetches the information list inside launch and posts it to informationList, using an empty list
 * when the response carries no data.
 */
package com.brireren.venus.ui.home.information

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.InformationBean

class InformationViewModel:TQBaseViewModel(){
    val informationList = MutableLiveData<MutableList<InformationBean?>>()
    fun loadInformation(){
        launch {
            val list = apiService.getInformation().data?.toMutableList<InformationBean?>()?: mutableListOf()
            informationList.postValue(list)
        }
    }
}
