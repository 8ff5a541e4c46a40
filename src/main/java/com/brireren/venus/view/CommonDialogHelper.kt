/*
 * Wraps one reusable tip dialog per lifecycle owner so a screen can show a message with up to two
 * optional buttons. The dialog is built from the activity or fragment context the first time it is
 * used. A lifecycle observer registered at construction dismisses the dialog and unregisters
 * itself when the owner is destroyed. showTipDialog configures and shows the dialog at once, while
 * makeTipDialog also sets the cancel rules and returns the dialog for the caller to show. Every
 * call reconfigures the same instance, so a later call replaces the text, buttons and dismiss
 * listener of an earlier one.
 */
package com.brireren.venus.view

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util2.logDebug
import app.util2.toStringOrDefault

class CommonDialogHelper(owner: LifecycleOwner) {
    // Null when the owner is neither an activity nor a fragment with a context
    private val theTipDialog: CommonTipDialog? by lazy {
        when (owner) {
            is AppCompatActivity -> CommonTipDialog(owner)
            is Fragment -> {
                owner.context?.let { CommonTipDialog(it) }
            }
            else -> null
        }
    }

    private val lifeObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    theTipDialog?.dismiss()
                    // Removing itself here means the observer acts once, on the single
                    // registration made in init.
                    owner.lifecycle.removeObserver(this)
                }
                else -> {
                }
            }
        }

    }

    init {
        owner.lifecycle.addObserver(lifeObserver)
    }

    fun showTipDialog(
        message: String,
        btnOne: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        btnTwo: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        dismissCallBack: ((DialogInterface) -> Unit)? = null
    ) {
        logDebug("showTipDialog显示弹窗: ${theTipDialog} > ${message}")
        // Closes any dialog still open from an earlier call before its text, buttons and listener
        // are overwritten.
        theTipDialog?.dismiss()
        theTipDialog?.run {
            setContent(message)
            // A null pair hides the button with GONE; a non-null pair shows it with the pair's
            // label, and its action receives the dialog so it can dismiss it.
            if (btnOne == null) {
                goneLeftBtn()
            } else {
                setLeftBtn(btnOne.first.toStringOrDefault()) {
                    btnOne.second(it)
                }
            }
            if (btnTwo == null) {
                goneRightBtn()
            } else {
                setRightBtn(btnTwo.first.toStringOrDefault()) {
                    btnTwo.second(it)
                }
            }
            // This replaces the listener from any earlier call, so only the latest dismissCallBack
            // runs on a later dismiss.
            setOnDismissListener {
                logDebug("准备解开锁定")
                dismissCallBack?.invoke(it)
            }
            show()
        }
    }

    fun makeTipDialog(
        message: String,
        isBackDismiss: Boolean = true,
        btnOne: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        btnTwo: Pair<CharSequence, (DialogInterface) -> Unit>? = null,
        dismissCallBack: ((DialogInterface) -> Unit)? = null
    ): CommonTipDialog? {
        logDebug("showTipDialog显示弹窗: ${theTipDialog} > ${message}")
        theTipDialog?.dismiss()
        theTipDialog?.run {
            // One flag drives both outside taps and the back key; with false, the dialog closes
            // only through an explicit dismiss, such as one from a button action.
            setCanceledOnTouchOutside(isBackDismiss)
            setOutClickDismiss(isBackDismiss)
            setCancelClickDismiss(isBackDismiss)
            setContent(message)
            if (btnOne == null) {
                goneLeftBtn()
            } else {
                setLeftBtn(btnOne.first.toStringOrDefault()) {
                    btnOne.second(it)
                }
            }
            if (btnTwo == null) {
                goneRightBtn()
            } else {
                setRightBtn(btnTwo.first.toStringOrDefault()) {
                    btnTwo.second(it)
                }
            }
            setOnDismissListener {
                logDebug("准备解开锁定")
                dismissCallBack?.invoke(it)
            }
        }
        // The dialog is configured but not shown, or null when none could be built; the caller
        // must call show().
        return theTipDialog
    }
}
