/*
 * Adapter base that mixes data rows with optional empty and bottom rows. getItemCount and
 * getItemViewType decide which row sits at a position; onCreateViewHolder inflates the matching
 * layout and onBindViewHolder sets click handling and passes data rows to onBindSimpleViewHolder.
 */
package com.bridato.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of getItemLayoutId. An empty list shows emptyLayout alone (when given); bottomLayout
 * (when given) follows the rows.
 */
abstract class BaseRecyclerViewAdapter<T, VH : BaseViewHolder>(
    private val emptyLayout: Int = 0,
    private val bottomLayout: Int = 0
) : RecyclerView.Adapter<VH>() {

    companion object {
        /**
         * Negative, so they never equal 0, the type every data row gets.
         */
        private const val TYPE_EMPTY = -1
        private const val TYPE_BOTTOM = -2
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnBottomClickListener : View.OnClickListener

    var list: MutableList<T> = mutableListOf()

    open var bottomClickListener: OnBottomClickListener? = null

    private var itemClickListener: OnItemClickListener? = null

    fun setList(data: Collection<T>?) {
        // A null collection becomes an empty list; the copy keeps later changes to data from
        // reaching the adapter.
        list = data?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setBottomClickListener(listener: View.OnClickListener?) {
        // A listener that already is an OnBottomClickListener is kept as is, any other is wrapped,
        // and null clears it.
        bottomClickListener = listener as? OnBottomClickListener
            ?: listener?.let { l -> object : OnBottomClickListener { override fun onClick(v: View) = l.onClick(v) } }
    }

    abstract fun getItemLayoutId(viewType: Int): Int

    private fun showsEmpty() = list.isEmpty() && emptyLayout != 0

    override fun getItemCount(): Int =
        if (showsEmpty()) 1 else list.size + if (bottomLayout != 0) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        showsEmpty() -> TYPE_EMPTY
        // Positions past the data, which only the bottom row reaches, get the bottom type.
        position >= list.size -> TYPE_BOTTOM
        else -> 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layout = when (viewType) {
            TYPE_EMPTY -> emptyLayout
            TYPE_BOTTOM -> bottomLayout
            else -> getItemLayoutId(viewType)
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // The holder is always a BaseViewHolder, cast to VH without a check.
        return BaseViewHolder(parent.context, view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            TYPE_EMPTY -> onBindEmptyViewHolder(holder)
            TYPE_BOTTOM -> holder.itemView.setOnClickListener(bottomClickListener)
            else -> {
                // adapterPosition is read at click time, so it follows moves made after binding.
                holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, holder.adapterPosition) }
                onBindSimpleViewHolder(holder, list[position])
            }
        }
    }

    /**
     * The empty row offers the same action as the bottom row.
     */
    open fun onBindEmptyViewHolder(holder: VH) {
        holder.itemView.setOnClickListener(bottomClickListener)
    }

    open fun onBindSimpleViewHolder(holder: VH, item: T) {
    }
}
