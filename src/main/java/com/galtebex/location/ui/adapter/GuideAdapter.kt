/*
 * Builds guide pages, each with an image, an indicator image, a title and a step button whose text
 * comes from the item.
 */
package com.galtebex.location.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.GuideItem

class GuideAdapter : BaseRecyclerViewAdapter<GuideItem, BaseViewHolder>() {

    /**
     * This listener is shared by every page's step button and receives only the clicked view, not
     * the item or its position.
     */
    var btnClickListener: View.OnClickListener? = null

    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: GuideItem) {
        super.onBindSimpleViewHolder(holder, item)
        holder.getView<ImageView>(R.id.iv_guide_image).setImageResource(item.imageRes)
        holder.getView<ImageView>(R.id.iv_guide_indicator).setImageResource(item.indicatorRes)

        holder.setText(R.id.tv_guide_title, item.title)
                .setText(R.id.btn_guide_step, item.btnTx)
                .setClickListener(R.id.btn_guide_step, object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        btnClickListener?.onClick(view)
                    }
                })
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_guide
}
