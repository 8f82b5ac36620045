/*
 * Binds a list of image strings to RecyclerView rows. Each string is loaded by Glide into the
 * row's iv_photo ImageView.
 */
package com.bridato.common.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bridato.common.R
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder

class PhotoAdapter : BaseRecyclerViewAdapter<String, BaseViewHolder>() {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_photo
    }

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: String) {
        // The base binding runs first, then Glide loads the string, center-cropping the image to
        // fill the view.
        super.onBindSimpleViewHolder(holder, item)
        Glide.with(holder.context)
            .load(item)
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
