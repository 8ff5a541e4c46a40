package com.brireren.venus.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.util2.setOnClickWithTrigger
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.brireren.venus.R
import com.brireren.venus.databinding.DialogPhotoViewBinding

/**
 * Centered, full-width dialog that shows one image loaded with Glide. Its setters return the
 * dialog so calls can be chained. The binding is created in init, so setData works at any time
 * after construction.
 */
open class PhotoViewDialog(context: Context) : QMUIDialog(context, R.style.MyQMUIDialogTheme) {
    private var bindingView: DialogPhotoViewBinding? = null

    fun setCancelClickDismiss(dismiss: Boolean): PhotoViewDialog {
        setCancelable(dismiss)
        return this
    }

    /**
     * Each call starts a new Glide load into the same photoView, which replaces the image shown
     * before.
     */
    fun setData(url: String): PhotoViewDialog {
        bindingView?.let {
            Glide.with(this.context).load(url).into(it.photoView)
        }
        return this
    }

    fun setOutClickDismiss(dismiss: Boolean): PhotoViewDialog {
        setCanceledOnTouchOutside(dismiss)
        return this
    }

    init {
        bindingView = DialogPhotoViewBinding.inflate(LayoutInflater.from(context))

        bindingView?.let {
            setContentView(it.root)
            it.closeButton.setOnClickWithTrigger {
                dismiss()
            }
        }


        val window = window
        if (window != null) {
            // The width fills the screen and the height wraps the image.
            window.setLayout(
                QMUIDisplayHelper.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
        // Tapping outside closes the dialog by default. A caller can turn this off by calling
        // setOutClickDismiss(false) after construction.
        setOutClickDismiss(true)
    }
}
