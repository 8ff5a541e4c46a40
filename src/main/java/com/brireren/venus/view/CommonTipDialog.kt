/*
 * Centered message dialog built from a view-binding layout, with an optional title and two
 * optional buttons set through chainable setters. Each button setter makes its view visible, sets
 * the label and routes clicks to a callback that receives the dialog. The gone methods hide a
 * button without leaving space. The window is sized once in init, and the cancel setters map to
 * the platform's outside-touch and back-key rules.
 */
package com.brireren.venus.view

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.brireren.venus.R
import com.brireren.venus.databinding.DialogCommonTipBinding
import app.util2.setOnClickWithTrigger

open class CommonTipDialog(context: Context) : QMUIDialog(context, R.style.translucentDialog) {

    private var bindingView: DialogCommonTipBinding? = null

    init {
        // The layout is inflated with no parent and then set as the dialog content, so its root
        // belongs to this dialog.
        bindingView = DialogCommonTipBinding.bind(View.inflate(context, R.layout.dialog_common_tip, null))
        bindingView?.let {
            setContentView(it.root)
        }
        window?.let {
            // For example, on a 1080px-wide screen at density 3, 80dp is 240px, giving an 840px
            // width that, centered, leaves 120px on each side; the height wraps the content.
            it.setLayout(QMUIDisplayHelper.getScreenWidth(context)- QMUIDisplayHelper.dp2px(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    fun setContent(content: String): CommonTipDialog {
        bindingView?.contentView?.text = content
        return this
    }

    fun setLeftBtn(left: String, callback: (DialogInterface) -> Unit): CommonTipDialog {
        bindingView?.let {
            it.cancelView.visibility = View.VISIBLE
            it.cancelView.text = left
            it.cancelView.setOnClickWithTrigger {
                // Passing the dialog rather than the clicked view lets the callback dismiss it.
                callback(this@CommonTipDialog)
            }
        }
        return this
    }
    fun setRightBtn(right: String, callback: (DialogInterface) -> Unit): CommonTipDialog {
        bindingView?.let {
            it.confirmView.visibility =View.VISIBLE
            it.confirmView.text = right
            it.confirmView.setOnClickWithTrigger {
                callback(this@CommonTipDialog)
            }
        }
        return this
    }

    fun setTitle(title: String): CommonTipDialog {
        bindingView?.let {
            it.titleView.visibility = View.VISIBLE
            it.titleView.text = title
        }
        return this
    }

    fun goneLeftBtn(): CommonTipDialog {
        bindingView?.cancelView?.visibility = View.GONE
        return this
    }
    fun goneRightBtn(): CommonTipDialog {
        bindingView?.confirmView?.visibility = View.GONE
        return this
    }
    fun setOutClickDismiss(dismiss: Boolean): CommonTipDialog {
        setCanceledOnTouchOutside(dismiss)
        return this
    }
    fun setCancelClickDismiss(dismiss: Boolean): CommonTipDialog {
        setCancelable(dismiss)
        return this
    }
}
