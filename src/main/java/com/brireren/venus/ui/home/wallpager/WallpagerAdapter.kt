/*
 * Shows each wallpaper entry, an image source string, in one row by loading it into the item's
 * ImageView; a null entry loads an empty string.
 */
package com.brireren.venus.ui.home.wallpager

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import app.util2.loadImage

class WallpagerAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_wallpager) {
    override fun convert(holder: BaseViewHolder, item: String?) {

        holder.getView<ImageView>(R.id.imageView).loadImage(item ?: "")
    }
}
