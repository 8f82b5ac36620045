/*
 * Lists saved addresses, with each row showing siteName and address. The base adapter is given
 * separate layouts for the empty list and for an add-address row.
 */
package com.galtebex.location.ui.adapter

import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.AddressItem

class AddressAdapter : BaseRecyclerViewAdapter<AddressItem, BaseViewHolder>(
        R.layout.item_no_address,
        R.layout.item_add_adress) {

    override fun onBindEmptyViewHolder(holder: BaseViewHolder) {
        super.onBindEmptyViewHolder(holder)
        // The empty view's add button reuses the inherited bottomClickListener, so one listener
        // set by the caller handles adding an address.
        holder.setClickListener(R.id.btn_add_address, bottomClickListener)
    }

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: AddressItem) {
        super.onBindSimpleViewHolder(holder, item)
        holder.setText(R.id.tv_address_name, item.siteName)
                .setText(R.id.tv_address, item.address)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_address
}
