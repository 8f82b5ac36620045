/*
 * Lists emergency contacts with a numbered title and a mobile number. The base adapter is given
 * layouts for an empty list and an add-contract row. A delete tap reports the row's item through
 * onDeleteContractClickListener and leaves removal to the caller, while the empty view's add
 * button reuses bottomClickListener.
 */
package com.galtebex.location.ui.adapter

import android.view.View
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.ContractItem

class ContractAdapter : BaseRecyclerViewAdapter<ContractItem, BaseViewHolder>(
        R.layout.item_no_contract,
        R.layout.item_add_contract) {

    interface OnDeleteContractClickListener {
        fun onDeleteContractClick(item: ContractItem)
    }

    var onDeleteContractClickListener: OnDeleteContractClickListener? = null

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: ContractItem) {
        super.onBindSimpleViewHolder(holder, item)
        // The number in the title is contactsId itself, not the row position. For example,
        // contactsId 3 gives a label ending in 3 whatever row it sits in.
        holder.setText(R.id.tv_contract_name, String.format("紧急联系人%d", item.contactsId))
                .setText(R.id.tv_contract_number, item.mobile)
                .setClickListener(R.id.iv_delete_contract, object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        onDeleteContractClickListener?.onDeleteContractClick(item)
                    }
                })
    }

    override fun onBindEmptyViewHolder(holder: BaseViewHolder) {
        super.onBindEmptyViewHolder(holder)
        holder.setClickListener(R.id.btn_add_contract, bottomClickListener)
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_contract
}
