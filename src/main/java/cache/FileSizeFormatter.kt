package cache

import com.blankj.utilcode.util.ConvertUtils
import java.math.BigDecimal
import java.math.RoundingMode

object FileSizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Formats a byte count with scale decimals in the largest unit that keeps it at 1 or more,
     * e.g. format(1536, 2) gives "1.50KB" and format(0, 2) gives "0.00B".
     */
    fun format(size: Long, scale: Int): String {
        var value = BigDecimal(size)
        var unit = 0
        val step = BigDecimal(1024)
        while (value >= step && unit < UNITS.size - 1) {
            value = value.divide(step)
            unit++
        }
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString() + UNITS[unit]
    }

    /**
     * dp to px with the display density, rounded to the nearest pixel.
     */
    fun dpToPx(dp: Float): Int = ConvertUtils.dp2px(dp)
}
