/*
 * Renders plan cards with a name, current, original and daily prices, and an optional tab badge.
 * The card's selected state mirrors item.selected, so selection changes only by updating items and
 * rebinding them.
 */
package com.galtebex.location.ui.adapter

import android.view.View
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.PrivilegePlanItem

class PrivilegePlanAdapter : BaseRecyclerViewAdapter<PrivilegePlanItem, BaseViewHolder>() {

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: PrivilegePlanItem) {
        super.onBindSimpleViewHolder(holder, item)
        holder.setText(R.id.tv_plan_sign, item.tab)
                .setVisibility(R.id.tv_plan_sign, if (item.tab.isBlank()) View.INVISIBLE else View.VISIBLE)
                .setText(R.id.tv_plan_name, item.name)
                .setText(R.id.tv_current_price, item.nowPrice)
                .setText(R.id.tv_origin_price, item.originalPrice)
                .setCenterLine(R.id.tv_origin_price)
                .setText(R.id.tv_daily_price, item.daysPrice)
                .setSelected(R.id.layout_privilege_card, item.selected)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_privilege_plan
}
