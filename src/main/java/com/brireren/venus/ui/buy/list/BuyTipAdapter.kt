/*
 * Shows each tip string as one row; a null entry is passed straight to setText.
 */
package com.brireren.venus.ui.buy.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R

class BuyTipAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_list_buy_tip) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.tv_title, item)
    }
}
