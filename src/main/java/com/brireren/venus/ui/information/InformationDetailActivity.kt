/*
 * Shows one submitted article read-only: initView sets the title bar text, makes the back button
 * close the screen, and copies title, author, read count and content from data into the views.
 * data is lateinit, so it must be assigned before initView runs or the first access throws.
 */
package com.brireren.venus.ui.information

import android.os.Bundle
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.bean.InformationBean
import com.brireren.venus.databinding.ActivityInformationDetailBinding

open class InformationDetailActivity :
    TQBaseActivity<ActivityInformationDetailBinding, InformationDetailViewModel>(
        InformationDetailActivityInflater
    ) {

    lateinit var data:InformationBean
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            titleBar.apply {
                titleText.text = "投稿详情"
                backButton.setOnClickListener {
                    finish()
                }
            }
            titleView.text = data.title
            authorView.text = "投稿作者: ${data.author}"
            readNumView.text = "阅读量: ${data.readNum}"
            contentView.text = data.content
        }
    }
}
