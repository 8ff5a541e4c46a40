/*
 * Formats the current time with a SimpleDateFormat pattern, by default date plus 24-hour time of
 * day.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"

    fun formatNow(pattern: String = YYYY_MM_DD_HH_MM_SS): String {
        return SimpleDateFormat(pattern).format(Date())
    }
}
