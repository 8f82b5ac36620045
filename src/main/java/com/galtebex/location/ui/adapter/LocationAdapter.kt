/*
 * Lists map POI search results from the AMap services SDK, with one row per PoiItem.
 */
package com.galtebex.location.ui.adapter

import com.amap.api.services.core.PoiItem
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R

class LocationAdapter : BaseRecyclerViewAdapter<PoiItem, BaseViewHolder>() {

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: PoiItem) {
        super.onBindSimpleViewHolder(holder, item)
        // The row text is whatever PoiItem.toString() returns rather than a specific field.
        holder.setText(R.id.tv_address, item.toString())
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_location
}
