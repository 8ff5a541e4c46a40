/*
 * Adds a ViewModel to the view-binding base activity and turns the ViewModel's one-shot events
 * into UI. Loading flags drive a single loading dialog, errors become onApiError calls or toasts,
 * and messages become toasts. The ViewModel is created before the parent onCreate, and the
 * observers are registered after it.
 */
package com.brireren.venus.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.brireren.venus.http.ApiException
import com.brireren.venus.view.CommonLoadingDialog
import app.util.GenericTypeResolver
import common.showToast
import app.util2.getViewModel
import router.ArouterRouter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

/**
 * 带ViewModel和ViewBinding的父类Activity
 */
abstract class TQBaseActivity<VB : ViewBinding, VM : TQBaseViewModel> : TQBaseViewBindActivity<VB> {
    lateinit var viewModel: VM

    constructor(vbInflater:(inflater: LayoutInflater) -> VB) : super(vbInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        ArouterRouter.inject(this)
        // The ViewModel class is looked up by GenericTypeResolver against ViewModel and cast
        // unchecked to KClass<VM>.
        val viewModelClass = GenericTypeResolver.findTypeArgumentFor(this, ViewModel::class) as KClass<VM>
        viewModel = getViewModel(viewModelClass.java)
        // viewModel must exist first, because the parent onCreate runs initView, initData and
        // initListeners, which may use it.
        super.onCreate(savedInstanceState)
        // A loading event shows or hides the loading dialog, as a dialog event does.
        viewModel.loadingLiveData.observe(this) {
            viewModel.dialogLiveData.value = it
        }
        viewModel.dialogLiveData.observe(this) {
            it.getContentIfNotHandled()?.apply {
                if (this)
                    showLoading()
                else
                    hideLoading()
            }
        }

        viewModel.errorLiveData.observe(this) {
            it.getContentIfNotHandled()?.apply {
                if (this is ApiException)
                    onApiError(this)
                else
                    showToast(application, this.message)
            }
        }
        viewModel.messageLiveData.observe(this) {
            it.getContentIfNotHandled()?.apply {
                // Empty messages are ignored.
                if (this.isNotEmpty())
                    showToast(application, this)
            }
        }
    }

    private val loadingShowing: AtomicBoolean = AtomicBoolean(false)
    private var loadingDialog: CommonLoadingDialog? = null

    fun showLoading() {
        // Only the call that flips the flag from false to true creates a dialog, so repeated show
        // requests while one is up do nothing.
        if (loadingShowing.compareAndSet(false, true)) {
            loadingDialog = CommonLoadingDialog(this, "", true)
            loadingDialog?.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.apply {
            if (isShowing)
                dismiss()
        }
        // Clearing the flag lets the next showLoading build a fresh dialog.
        loadingShowing.set(false)
    }

    /**
     * Open so subclasses can replace the default toast of resp.msg; fragments route their
     * ApiException events here too.
     */
    open fun onApiError(exception: ApiException) {
        showToast(application, exception.resp.msg)
    }
}
