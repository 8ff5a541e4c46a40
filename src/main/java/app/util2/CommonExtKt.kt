/*
 * Null-tolerant string conversion, an activity-scoped ViewModel lookup and thin wrappers over
 * Logger and LogUtils.
 */
package app.util2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.util.LogUtils
import com.orhanobut.logger.Logger
import com.brireren.venus.base.TQBaseViewModel

fun Any?.toStringOrDefault(def: String = ""): String {
    return this?.toString() ?: def
}

fun Any?.toSafeString(): String {
    // Same as toStringOrDefault with an empty default: null yields "".
    return toStringOrDefault()
}


/**
 * NewInstanceFactory builds the ViewModel through its no-argument constructor. Later calls on the
 * same activity return the stored instance.
 */
fun <VM : TQBaseViewModel> AppCompatActivity.getViewModel(vmClass: Class<VM>): VM {
    return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(vmClass)
}

fun logDebug(msg: Any?) {
    Logger.d(msg)
}

fun logError(msg: Any?) {
    Logger.e("${msg}")
}

fun logText(msg: String) {
    LogUtils.log(msg)
}

fun saveLogText(msg: String) {
    LogUtils.save(msg)
}
