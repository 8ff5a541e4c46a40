package clipboard

import com.blankj.utilcode.util.ClipboardUtils

/**
 * Puts the string on the system clipboard as plain text.
 */
fun String.copy() = ClipboardUtils.copyText(this)
