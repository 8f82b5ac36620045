/*
 * Lists followed people with their remark, latest address time and latest address, plus an
 * add-attention bottom row. Edit taps hand the row's item to onAttentionEditClickListener. The row
 * at position 0 shows personal_sign and has no edit button.
 */
package com.galtebex.location.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.AttentionItem

class AttentionAdapter : BaseRecyclerViewAdapter<AttentionItem, BaseViewHolder>(
        bottomLayout = R.layout.item_add_attention) {

    interface OnAttentionEditClickListener {
        fun onAttentionEditClick(attentionItem: AttentionItem)
    }

    var onAttentionEditClickListener: OnAttentionEditClickListener? = null

    /**
     * The default value navigates to /need_login/add_attention, but because it is a var, a caller
     * can still replace it.
     */
    override var bottomClickListener: OnBottomClickListener? = object : OnBottomClickListener {
        override fun onClick(v: View) {
            ARouter.getInstance().build("/need_login/add_attention").navigation()
        }
    }

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: AttentionItem) {
        super.onBindSimpleViewHolder(holder, item)
        // A null or blank newestAddress shows a fixed placeholder text. Rows other than 0 make
        // personal_sign INVISIBLE, which keeps its space, while row 0 makes btn_edit GONE, which
        // removes it from the layout.
        holder.setText(R.id.tv_nick_name, item.remark)
                .setText(R.id.tv_location_date, item.newestAddressTime)
                .setText(R.id.tv_location, if (item.newestAddress.isNullOrBlank()) "定位中" else item.newestAddress)
                .setClickListener(R.id.btn_edit, object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        onAttentionEditClickListener?.onAttentionEditClick(item)
                    }
                })
                .setVisibility(R.id.personal_sign, if (holder.adapterPosition == 0) View.VISIBLE else View.INVISIBLE)
                .setVisibility(R.id.btn_edit, if (holder.adapterPosition == 0) View.GONE else View.VISIBLE)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_attention
}
