/*
 * Adds a ViewModel to the view-binding base fragment and relays the ViewModel's loading, error and
 * message events to the host activity's dialog, error handler and toasts. Observers are bound to
 * viewLifecycleOwner, so they stop when the fragment's view is destroyed.
 */
package com.brireren.venus.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brireren.venus.http.ApiException
import common.showToast
import app.util2.logDebug
import java.lang.reflect.ParameterizedType

/**
 * 带ViewModel和ViewBinding的父类Fragment
 */
abstract class TQBaseFragment<VB : ViewBinding, VM : TQBaseViewModel> : TQBaseViewBindFragment<VB> {

    lateinit var viewModel: VM
    constructor(bindingBlock: (LayoutInflater, ViewGroup?, Boolean) -> VB) : super(bindingBlock)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val genericSuperclass = javaClass.genericSuperclass
        // Index 1 is VM in TQBaseFragment<VB, VM>. This works only when the concrete class
        // directly extends TQBaseFragment with concrete type arguments; otherwise a cast throws.
        val type = (genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val viewModelClass = type as Class<VM>
        logDebug(viewModelClass.javaClass.simpleName)
        // Scoped to this fragment, not shared with the activity.
        viewModel = ViewModelProvider(this).get(viewModelClass)
        super.onViewCreated(view, savedInstanceState)
        // A loading event shows or hides the loading dialog, as a dialog event does.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            viewModel.dialogLiveData.value = it
        }
        viewModel.dialogLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.apply {
                // A null activity skips the call, and a host that is not a TQBaseActivity throws
                // ClassCastException.
                val tqBaseActivity = activity as TQBaseActivity<*,*>?
                if (this) tqBaseActivity?.showLoading() else tqBaseActivity?.hideLoading()
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.apply {
                val tqBaseActivity = activity as TQBaseActivity<*,*>?
                if (this is ApiException)
                    // Uses the host's onApiError so that activity overrides apply to fragment
                    // errors as well.
                    tqBaseActivity?.onApiError(this)
                else
                    tqBaseActivity?.let { host -> showToast(host, this.message) }
            }
        }
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.apply {
                if (this.isNotEmpty())
                    activity?.let { host -> showToast(host, this) }
            }
        }
    }
}
