/*
 * Lists notices by their content text and shows a dedicated layout when there are none. No bottom
 * layout is passed, so the base constructor's default applies.
 */
package com.galtebex.location.ui.adapter

import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.NoticeItem

class NoticeAdapter : BaseRecyclerViewAdapter<NoticeItem, BaseViewHolder>(emptyLayout = R.layout.item_no_notice) {

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: NoticeItem) {
        super.onBindSimpleViewHolder(holder, item)
        holder.setText(R.id.tv_content, item.content)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_notice
}
