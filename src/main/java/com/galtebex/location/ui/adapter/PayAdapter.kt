/*
 * Binds PayInfo items to DrawableTextView rows and keeps one selection: tapping a row sets
 * selected on its item, clears it on the others and refreshes the list. Selection lives in each
 * item's mutable selected flag, which ChoosePayDialog reads on confirm.
 */
package com.galtebex.location.ui.adapter

import android.view.View
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.bridato.widget.drawable.DrawableTextView
import com.galtebex.location.R
import com.galtebex.location.data.PayInfo

class PayAdapter : BaseRecyclerViewAdapter<PayInfo, BaseViewHolder>() {

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: PayInfo) {
        super.onBindSimpleViewHolder(holder, item)

        // payType 1 gets the Alipay label and icon; every other value gets the WeChat ones.
        val tvPay = holder.getView<DrawableTextView>(R.id.tv_pay)
        //1支付宝支付 2微信支付
        tvPay.text = if (item.payType == 1) "支付宝支付" else "微信支付"
        tvPay.setDrawableLeft(
            if (item.payType == 1) R.drawable.ic_ali_pay else R.drawable.ic_we_chat_pay
        )
        tvPay.isSelected = item.selected

        tvPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is read when the click happens, not at bind time, so it matches the
                // row's current place.
                changeSelected(holder.adapterPosition)
            }
        })
    }

    private fun changeSelected(position: Int) {
        for (payInfo in list) {
            // Clicking position 1 in [Alipay, WeChat] sets Alipay false and WeChat true.
            payInfo.selected = position == list.indexOf(payInfo)
            notifyDataSetChanged()
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_pay
    }
}
