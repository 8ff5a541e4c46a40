/*
 * Binds each nullable InformationBean to one row of the information list, showing cover image,
 * title, author and read count; a null item or cover is loaded as an empty image string.
 */
package com.brireren.venus.ui.home.information

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.bean.InformationBean
import app.util2.loadImage

class InformationAdapter:BaseQuickAdapter<InformationBean?,BaseViewHolder>(R.layout.item_line_information) {
    override fun convert(holder: BaseViewHolder, item: InformationBean?) {
        holder.getView<ImageView>(R.id.iv_cover).loadImage(item?.coverImg?:"")
        holder.setText(R.id.tv_title,item?.title)
        holder.setText(R.id.tv_author,item?.author)
        // When the item or its readNum is null, the string template renders the literal text null
        // after the label.
        holder.setText(R.id.tv_read_count,"阅读:${item?.readNum}")
    }
}
