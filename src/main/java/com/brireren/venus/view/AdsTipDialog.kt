/*
 * Builds a centred dialog with no title from a view binding whose close button dismisses it. Its
 * size and position are fixed in the constructor. Each setter returns the dialog, so calls can be
 * chained, and setOnClick connects any view in the layout to a callback.
 */
package com.brireren.venus.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.brireren.venus.R
import com.brireren.venus.databinding.DialogAdsTipBinding
import app.util2.setOnClickWithTrigger

open class AdsTipDialog(context: Context) : QMUIDialog(context, R.style.qmui_notitle_dialog) {
    private var bindingView: DialogAdsTipBinding? = null

    init {
        bindingView = DialogAdsTipBinding.inflate(LayoutInflater.from(context))
        bindingView?.let {
            it.closeButton.setOnClickWithTrigger { dismiss() }
            setContentView(it.root)
        }
        // The width is the screen width minus 40dp. For example, a 1080px screen at density 3
        // gives 1080 - 120 = 960px, and the height wraps the content. Nothing is sized if the
        // window is null.
        window?.let {
            it.setLayout(
                QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(
                    context,
                    40
                ), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setGravity(Gravity.CENTER)
        }
    }

    fun setCancelClickDismiss(dismiss: Boolean): AdsTipDialog {
        // Controls whether the back key can cancel the dialog.
        setCancelable(dismiss)
        return this
    }

    fun setOutClickDismiss(dismiss: Boolean): AdsTipDialog {
        setCanceledOnTouchOutside(dismiss)
        return this
    }

    fun setOnClick(viewId: Int, callback: () -> Unit): AdsTipDialog {
        // An id that is not in the layout is ignored, and the dialog is still returned.
        bindingView?.root?.findViewById<View>(viewId)?.let { it.setOnClickWithTrigger { callback() } }
        return this
    }
}
