package app.util

import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.Logger
import java.io.File

object LogUtils {
    /**
     * Lines kept by save go to this file in the app's files directory, one per call.
     */
    const val LOG_FILE_NAME = "app_log.txt"

    fun log(msg: String?) {
        Logger.i("$msg")
    }

    /**
     * Logs msg like log, then appends it with the current time to the log file.
     */
    fun save(msg: String?) {
        log(msg)
        File(Utils.getApp().filesDir, LOG_FILE_NAME)
            .appendText("${DateFormatter.formatNow()} $msg\n")
    }
}
