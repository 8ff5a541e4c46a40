/*
 * Loading spinner with an optional tip word that implements ILoadingView. Both show and dismiss
 * are skipped while the host activity is finishing or has no window. Errors from the underlying
 * dialog are caught and printed, not thrown. The dialog is created once in the constructor, so
 * each instance serves a single show and dismiss cycle.
 */
package com.brireren.venus.view

import android.app.Activity
import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.brireren.venus.http.ILoadingView

class CommonLoadingDialog(
    private val context: Context,
    tip: String = "",
    cancel: Boolean = true,
) : ILoadingView {
    private var dialog: QMUITipDialog? =
        QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(tip).create()

    init {
        // Passing false for cancel stops both outside taps and the back key from closing the
        // spinner.
        dialog?.setCanceledOnTouchOutside(cancel)
        dialog?.setCancelable(cancel)
    }


    override fun dismiss() {
        if (context is Activity) {
            // Returning here keeps dialog set, so isShowing still reports the underlying dialog's
            // state.
            if (context.isFinishing) return
            if (context.window == null) return
        }
        try {
            dialog?.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // After a completed dismiss, show() does nothing and isShowing is false, so a new instance
        // is needed to show the loading dialog again.
        dialog = null
    }

    override val isShowing: Boolean get() {
        return dialog?.isShowing ?: false
    }


    override fun show() {
        if (context is Activity) {
            if (context.isFinishing) return
            if (context.window == null) return
        }
        try {
            dialog?.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


}
