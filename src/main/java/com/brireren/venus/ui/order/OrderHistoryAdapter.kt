/*
 * Binds each pay order to one row of the recharge list, showing its amount, description, merchant
 * order number and creation time.
 */
package com.brireren.venus.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.bean.PayOrderBean

class OrderHistoryAdapter : BaseQuickAdapter<PayOrderBean, BaseViewHolder>(R.layout.item_recyle_order) {

    override fun convert(holder: BaseViewHolder, item: PayOrderBean) {
        // total_fee is divided by 100 for the yuan label, so 1500 shows as 15元.
        holder.setText(R.id.amount_view, "金额: ${item.total_fee / 100}元")
        holder.setText(R.id.detail_view, item.desc.toString())
        holder.setText(R.id.order_no, "商户订单号:${item.out_trade_no}")
        holder.setText(R.id.create_view, item.created_at.toString())
    }
}
