package com.brireren.venus.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.databinding.ActivityWebBinding

/**
 * 网页页面，路由"/web"，显示标题和网址
 */
class WebActivity : TQBaseActivity<ActivityWebBinding, WebViewModel>(ActivityWebBinding::inflate) {

    /**
     * A field rather than a property, so it does not clash with Activity.getTitle.
     */
    @JvmField
    var title = ""

    lateinit var url: String

    fun onBackClick(view: View) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBinding.titleText.text = title
        binding.titleBinding.backButton.setOnClickListener(::onBackClick)
        binding.webView.run {
            // Links open inside this WebView rather than in a browser.
            webViewClient = WebViewClient()
            loadUrl(this@WebActivity.url)
        }
    }
}
