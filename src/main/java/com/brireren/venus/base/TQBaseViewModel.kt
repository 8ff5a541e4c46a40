/*
 * Gives view models a lazily created ApiService and four LiveData channels, each wrapped in Event,
 * for errors, messages, dialog state and loading state. Work passed to launch runs on the IO
 * dispatcher inside viewModelScope, so it is cancelled when the view model is cleared. Any
 * Exception the work throws is posted to the error channel, while other Throwables fall through to
 * a handler that only logs them.
 */
package com.brireren.venus.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.brireren.venus.http.ApiFactory
import com.brireren.venus.http.ApiService
import event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TQBaseViewModel : ViewModel() {
    val apiService: ApiService by lazy {
        ApiFactory.getApiService(ApiService::class.java)
    }

    /**
     * The JvmName renames the getter so that it does not clash on the JVM with the explicit
     * getErrorLiveData function below, and the same holds for the other three channels.
     */
    @get:JvmName("errorLiveData") val errorLiveData: MutableLiveData<Event<Throwable>> by lazy {
        MutableLiveData()
    }

    @get:JvmName("messageLiveData") val messageLiveData: MutableLiveData<Event<String>> by lazy {
        MutableLiveData()
    }

    @get:JvmName("dialogLiveData") val dialogLiveData: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData()
    }

    @get:JvmName("loadingLiveData") val loadingLiveData: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData()
    }

    fun apiService() = apiService

    fun getLoadingLiveData() = loadingLiveData
    fun getErrorLiveData() = errorLiveData
    fun getDialogLiveData() = dialogLiveData
    fun getMessageLiveData() = messageLiveData

    private val exceptionHandler = LogExceptionHandler()

    // Runs the block off the main thread; exceptions it throws are posted to the error LiveData.
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                try {
                    block.invoke(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // postValue is used because this runs on an IO thread, where setValue would
                    // throw.
                    getErrorLiveData().postValue(Event(e))
                }

            }
        }
    }

    private class LogExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A missing message is logged as the text null.
            Logger.e(exception.message.toString())
        }
    }

}
