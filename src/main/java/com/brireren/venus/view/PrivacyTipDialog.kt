/*
 * Builds a modal privacy-consent dialog on QMUIDialog. The constructor inflates the layout and
 * fills its text view with a formatted notice in which three document names become tappable links.
 * It also sizes the window and keeps the back key and outside touches from closing the dialog.
 * Each link uses a Clickable span to route to "/web", with a title and a URL read from
 * LoginSession at tap time. Callers then attach button actions with setOnClick, which relies on
 * the binding created in init; each setter returns the dialog so calls can be chained.
 */
package com.brireren.venus.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.brireren.venus.R
import com.brireren.venus.databinding.DialogPrivacyTipBinding
import app.util.LoginSession
import app.util2.setOnClickWithTrigger
import router.ArouterRouter

open class PrivacyTipDialog(context: Context) : QMUIDialog(context, R.style.QMUI_Dialog) {
    /**
     * Assigned once in init and never cleared in this class, so setOnClick can find views as soon
     * as the constructor returns.
     */
    private var bindingView: DialogPrivacyTipBinding? = null
    /**
     * Template with three %s slots, all in its first line, which String.format in init fills in
     * order with the three bracketed document names; the slot count must match the number of
     * format arguments.
     */
    val privacyText =
        "\u6B22\u8FCE\u4F7F\u7528\u67E0\u6AAC\u70ED\u64AD\n\u6211\u4EEC\u5C06\u901A\u8FC7%s\u3001%s\u3001%s\u5E2E\u52A9\u60A8\u4E86\u89E3\u6211\u4EEC\u6536\u96C6\u3001\u4F7F\u7528\u3001\u5B58\u50A8\u4E2A\u4EBA\u4FE1\u606F\u7684\u60C5\u51B5\u3002\u7279\u522B\u662F\u6211\u4EEC\u6240\u6536\u96C6\u7684\u4E2A\u4EBA\u4FE1\u606F\u7C7B\u578B\u53CA\u7528\u9014\uff0C\u4EE5\u53CA\u5BF9\u4FE1\u606F\u7684\u4FDD\u62A4\u63AA\u65BD\u3002\u60A8\u53EF\u4EE5\u5728\u672C\u8F6F\u4EF6\u5185\u201C\u6211\u7684\u201C\u4E2D\u67E5\u770B\u300A\u7528\u6237\u534F\u8BAE\u300B\u3001\u300A\u9690\u79C1\u653F\u7B56\u300B\u3001\u300A\u6536\u96C6\u4E2A\u4EBA\u4FE1\u606F\u660E\u793A\u6E05\u5355\u300B\u7684\u5185\u5BB9\u5E76\u4E86\u89E3\u5230\u60A8\u6240\u4EAB\u6709\u7684\u76F8\u5173\u6743\u5229\u5B9E\u73B0\u9014\u5F84\u3002\u5728\u4F7F\u7528\u672C\u8F6F\u4EF6\u65F6\uff0C\u6211\u4EEC\u4F1A\u6536\u96C6\u4F7F\u7528\u8BBE\u5907\u6807\u8BC6\u4FE1\u606F\u7528\u4E8E\u7528\u6237\u8D26\u53F7\u751F\u6210\u3002\n" +
                "\u4E86\u3001\u6211\u4EEC\u53EF\u80FD\u4F1A\u7533\u8BF7\u4EE5\u4E0B\u6743\u9650:\n" +
                "(1) \u8BBF\u95EE\u7535\u8BDD\uff0C\u4EE5\u4FDD\u969C\u8F6F\u4EF6\u670D\u52A1\u7684\u5B89\u5168\u8FD0\u8425\u53CA\u6548\u7387\uff0C\u5E76\u7528\u4E8E\u7EDF\u8BA1\u53CA\u5B89\u5168\u6821\u9A8C;\n" +
                "(2) \u8BBF\u95EE\u76F8\u673A\uff0C\u60A8\u53EF\u4EE5\u4F7F\u7528\u6444\u50CF\u5934\u8FDB\u884C\u62CD\u6444\u5E76\u4E0A\u4F20\u56FE\u50CF;\n" +
                "(3) \u8BBF\u95EE\u672C\u5730\u5B58\u50A8\uFF0C\u5E2E\u52A9\u60A8\u7F13\u5B58\u89C6\u9891\u5185\u5BB9\uFF0C\u4FBF\u4E8E\u89C2\u770B;\n" +
                "(4) \u8BBF\u95EE\u60A8\u8BBE\u5907\u4E0A\u7684\u5A92\u4F53\u5185\u5BB9\u548C\u6587\u4EF6\uFF0C\u7528\u4E8E\u8BFB\u5199\u89C6\u9891\u4FE1\u606F\u3001\u89C6\u9891\u96C6\u56FE\u7247\u7684\u7F13\u5B58\uFF0C\u63D0\u5347\u5E94\u7528\u4F7F\u7528\u6D41\u7545\u5EA6;\n" +
                "(5) \u5F00\u542F\u63A8\u9001\uFF0C\u60A8\u53EF\u4EE5\u901A\u8FC7\u5F00\u542F\u63A8\u9001\u6743\u9650\u6765\u63A5\u6536\u672C\u8F6F\u4EF6\u63A8\u9001\u7684\u6D88\u606F;\n" +
                "(6) \u5F00\u542F\u65E0\u7EBF\u6570\u636E\uFF0C\u60A8\u53EF\u4EE5\u901A\u8FC7\u8FDE\u63A5\u65E0\u7EBF\u7F51\u7EDC\u6216\u8702\u7A9D\u6570\u636E\u6765\u5B9E\u73B0\u672C\u8F6F\u4EF6\u9700\u8981\u7684\u8054\u7F51\u529F\u80FD;\n" +
                "(7) \u5F00\u542F\u62A4\u773C\u6A21\u5F0F\uFF0C\u60A8\u5728\u5F00\u542F\u62A4\u773C\u6A21\u5F0F\u540E\u4F1A\u6DFB\u52A0\u62A4\u773C\u6A21\u5F0F\u7684\u60AC\u6D6E\u7A97\u5E76\u9700\u8981\u83B7\u53D6\u60A8\u7684\u8FDB\u7A0B\u5217\u8868\u4FDD\u8BC1\u60AC\u6D6E\u7A97\u7684\u72B6\u6001\uFF1B\n" +
                "(8) \u8BBE\u5907\u4FE1\u606F\uFF08IMEI\u3001MAC\u3001Android_ID\uFF09\uFF0C\u4E3A\u4E86\u8BC6\u522B\u60A8\u7684\u8BBE\u5907\u5E76\u9884\u9632\u6076\u610F\u7A0B\u5E8F\u53CA\u53CD\u4F5C\u5F0A\uFF0C\u63D0\u9AD8\u670D\u52A1\u5B89\u5168\u6027\uFF0C\u4FDD\u969C\u8FD0\u8425\u8D28\u91CF\u53CA\u6548\u7387\uFF0C\u63D0\u4F9B\u6570\u636E\u7EDF\u8BA1\u3001\u6570\u636E\u5206\u6790\u670D\u52A1\uFF1B\n" +
                "(9) \u8BBF\u95EE\u5B89\u88C5\u7A0B\u5E8F\u5217\u8868\uFF1A\u901A\u8FC7\u83B7\u53D6\u60A8\u7684\u5B89\u88C5\u7A0B\u5E8F\u5217\u8868\u6211\u4EEC\u53EF\u4EE5\u786E\u8BA4\u60A8\u662F\u5426\u5B89\u88C5\u4E86\u6211\u4EEC\u6240\u63A8\u5E7F\u7684\u4EA7\u54C1\uFF0C\u4EE5\u4FBF\u6211\u4EEC\u53CA\u65F6\u5411\u60A8\u53D1\u653E\u76F8\u5E94\u5956\u52B1\uFF1B\n" +
                "\u4EE5\u4E0A\u6743\u9650\u4E0D\u4F1A\u9ED8\u8BA4\u5F00\u542F\uFF0C\u60A8\u6709\u6743\u62D2\u7EDD\u6216\u53D6\u6D88\u6388\u6743\u3002\u5982\u60A8\u540C\u610F\u8BF7\u70B9\u51FB\u201C\u540C\u610F\u201D\u6309\u94AE\u4EE5\u5F00\u542F\u6211\u4EEC\u7684\u670D\u52A1\n\n"

    init {
        bindingView = DialogPrivacyTipBinding.inflate(LayoutInflater.from(context))
        bindingView?.apply {
            setContentView(root)
            // The same escaped literals passed here are later used as indexOf search keys, so the
            // argument and the search key for each link must stay identical.
            val text: String = String.format(
                privacyText,
                "\u300A\u9690\u79C1\u653F\u7B56\u300B",
                "\u300A\u7528\u6237\u534F\u8BAE\u300B",
                "\u300A\u6536\u96C6\u4E2A\u4EBA\u4FE1\u606F\u660E\u793A\u6E05\u5355\u300B"
            )
            // LinkMovementMethod sends taps inside ClickableSpan ranges to their onClick; without
            // it the spans would be drawn but would not respond.
            contentText.setTextIsSelectable(true)
            contentText.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableString(text)
            // The span runs from indexOf(name) to indexOf(name) + 6, and 6 is the number of
            // escaped characters in this name, so the link covers exactly the bracketed title.
            // indexOf returns the first match, and the name must be present, since a start of -1
            // would make setSpan throw.
            spannableString.setSpan(
                Clickable(View.OnClickListener {
                    ArouterRouter.build("/web")
                        .withString("title", "隐私政策")
                        .withString("url", LoginSession.privacyPolicy)
                        .navigation()
                }),
                text.indexOf("\u300A\u9690\u79C1\u653F\u7B56\u300B"),
                text.indexOf("\u300A\u9690\u79C1\u653F\u7B56\u300B") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Same scheme as the previous span: this name also has 6 escaped characters, so + 6
            // ends the range right after its closing bracket.
            spannableString.setSpan(
                Clickable(View.OnClickListener {
                    ArouterRouter.build("/web")
                        .withString("title", "用户协议")
                        .withString("url", LoginSession.userProtocol)
                        .navigation()
                }),
                text.indexOf("\u300A\u7528\u6237\u534F\u8BAE\u300B"),
                text.indexOf("\u300A\u7528\u6237\u534F\u8BAE\u300B") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This name has 12 escaped characters, so the end offset is + 12; if the name changes,
            // this offset must change with it.
            spannableString.setSpan(
                Clickable(View.OnClickListener {
                    ArouterRouter.build("/web")
                        .withString("title", "收集个人信息明示清单")
                        .withString("url", LoginSession.userInfoList)
                        .navigation()
                }),
                text.indexOf("\u300A\u6536\u96C6\u4E2A\u4EBA\u4FE1\u606F\u660E\u793A\u6E05\u5355\u300B"),
                text.indexOf("\u300A\u6536\u96C6\u4E2A\u4EBA\u4FE1\u606F\u660E\u793A\u6E05\u5355\u300B") + 12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Assigned only after all three spans are attached, so the text view receives the
            // finished spannable in one step.
            contentText.text = spannableString
        }
        // The width leaves a 40dp margin in total. For example, a 1080px screen at density 3 gives
        // 1080 − 120 = 960px. The height wraps the content.
        window?.apply {
            setLayout(
                QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 40),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
        // Both flags are false, so outside touches and the back key leave the dialog open, and
        // closing it is left to the handlers wired with setOnClick.
        setOutClickDismiss(false)
        setCancelClickDismiss(false)
    }

    /**
     * Looks the id up under the inflated root. If no view has that id, nothing is wired and the
     * dialog is still returned. The callback gets no view argument, and the click goes through
     * setOnClickWithTrigger.
     */
    fun setOnClick(viewId: Int, callback: () -> Unit): PrivacyTipDialog {
        bindingView?.let {
            val v = it.root.findViewById<View?>(viewId)
            v?.let { view ->
                view.setOnClickWithTrigger(block = { callback() })
            }
        }
        return this
    }

    /**
     * Wraps setCanceledOnTouchOutside and returns this for chaining.
     */
    fun setOutClickDismiss(dismiss: Boolean): PrivacyTipDialog {
        setCanceledOnTouchOutside(dismiss)
        return this
    }

    /**
     * Wraps setCancelable, which controls whether the back key cancels the dialog, and returns
     * this.
     */
    fun setCancelClickDismiss(dismiss: Boolean): PrivacyTipDialog {
        setCancelable(dismiss)
        return this
    }

    /**
     * Adapts a View.OnClickListener to a ClickableSpan, so each link's navigation can be supplied
     * as a lambda.
     */
    inner class Clickable(val listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(v: View) {
            listener.onClick(v)
        }

        /**
         * super first applies the default link color and underline. The lines after it replace the
         * color with a fixed ARGB int, remove the underline and clear any shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = -303059
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
}
