/*
 * Shows the purchase screen: a two-column grid of product rows and a vertical list of tip strings,
 * both filled from one ProductBean. initView sets up the title bar and both lists, then asks the
 * view model to load. initData observes its LiveData. Because LiveData replays its latest value to
 * a new observer, the result reaches updateAdapters whichever of the two runs first.
 */
package com.brireren.venus.ui.buy.list

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.bean.ProductBean
import com.brireren.venus.databinding.ActivityBuyListBinding

open class BuyListActivity :
    TQBaseActivity<ActivityBuyListBinding, BuyListViewModel>(ActivityBuyListBinding::inflate) {

    /**
     * Binds no product fields. Each bind loads a new animation and starts it on the row's tip
     * image, so a recycled row restarts it.
     */
    private val mBuyListAdapter = object : BaseQuickAdapter<ProductBean.Data?, BaseViewHolder>(R.layout.item_list_buy) {
        override fun convert(holder: BaseViewHolder, item: ProductBean.Data?) {
            val animation: Animation = AnimationUtils.loadAnimation(this@BuyListActivity, R.anim.scroll_tips)
            val imageView: ImageView = holder.getView(R.id.iv_tips)
            imageView.startAnimation(animation)
        }
    }

    private val mBuyTipAdapter = BuyTipAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.titleText.text = "充值"
            titleBar.backButton.setOnClickListener {
                finish()
            }

            rvProducts.apply {
                adapter = mBuyListAdapter
                layoutManager = GridLayoutManager(context, 2)
            }

            rvTips.apply {
                adapter = mBuyTipAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        viewModel.loadProducts()
    }

    override fun initData() {
        viewModel.productsLiveData.observe(this) {
            updateAdapters(it)
        }
    }

    /**
     * A null bean leaves both lists as they were. A null data or tips list becomes an empty list,
     * and each list is copied into a new mutable list before the adapter takes it.
     */
    private fun updateAdapters(productBean: ProductBean?) {
        productBean?.let {
            mBuyListAdapter.setNewInstance(it.data?.toMutableList() ?: mutableListOf())
            mBuyTipAdapter.setNewInstance(it.tips?.toMutableList() ?: mutableListOf())
        }
    }
}
