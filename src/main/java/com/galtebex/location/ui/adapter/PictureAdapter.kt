/*
 * Loads image paths or URLs into a picture cell with Glide, centre-cropped, and shows at most one
 * cell.
 */
package com.galtebex.location.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R

class PictureAdapter: BaseRecyclerViewAdapter<String, BaseViewHolder>(R.layout.item_add_picture) {

    /**
     * Upper bound on visible cells, applied in getItemCount.
     */
    private val maxCount = 1

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: String) {
        super.onBindSimpleViewHolder(holder, item)
        Glide.with(holder.context)
                .load(item)
                .centerCrop()
                .into(holder.getView<ImageView>(R.id.iv_picture))
    }

    /**
     * The count is clamped so that 3 items give 1 and 1 item gives 1. An empty list still gives 1,
     * so one cell is shown even with no pictures.
     */
    override fun getItemCount(): Int {
        var itemCount = super.getItemCount()
        if (itemCount > maxCount){
            itemCount = maxCount
        } else if (itemCount == 0){
            itemCount = 1
        }
        return itemCount
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_picture
    }
}
