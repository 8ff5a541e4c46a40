/*
 * Holds a LiveData for a register result, but nothing in this class ever posts to it.
 */
package com.brireren.venus.ui.web

import androidx.lifecycle.MutableLiveData
import com.brireren.venus.base.TQBaseViewModel
import com.brireren.venus.bean.RegisterBean

class WebViewModel : TQBaseViewModel() {
    val registerResult = MutableLiveData<RegisterBean>()
}
