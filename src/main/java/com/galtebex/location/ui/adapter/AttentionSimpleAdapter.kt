/*
 * Shows each followed person as a single row holding only the remark text. No layouts are passed
 * to the base constructor, so its defaults apply for the empty and bottom rows.
 */
package com.galtebex.location.ui.adapter

import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.AttentionItem

class AttentionSimpleAdapter : BaseRecyclerViewAdapter<AttentionItem, BaseViewHolder>() {

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: AttentionItem) {
        super.onBindSimpleViewHolder(holder, item)
        holder.setText(R.id.tv_attention_name, item.remark)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_attention_simple
}
