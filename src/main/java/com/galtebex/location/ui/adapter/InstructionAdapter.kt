/*
 * Shows instruction images by loading each item's picture into iv_instruction with Glide.
 */
package com.galtebex.location.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.InstructionItem

class InstructionAdapter : BaseRecyclerViewAdapter<InstructionItem, BaseViewHolder>() {
    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: InstructionItem) {
        super.onBindSimpleViewHolder(holder, item)
        // Glide is tied to the holder's context, and when a recycled view is rebound, the new
        // request replaces the earlier one for that ImageView.
        Glide.with(holder.context)
                .load(item.picture)
                .into(holder.getView<ImageView>(R.id.iv_instruction))
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_instruction
}
