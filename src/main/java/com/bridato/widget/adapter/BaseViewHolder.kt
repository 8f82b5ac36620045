/*
 * Holds a RecyclerView item view and caches its child views by id. Each setter finds its view
 * through getView and returns the holder, so calls can be chained in one expression.
 */
package com.bridato.widget.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(val context: Context, convertView: View) : RecyclerView.ViewHolder(convertView) {

    private val convertView: View
    private val views: SparseArray<View>

    init {
        views = SparseArray()
        this.convertView = convertView
    }

    /**
     * Calls findViewById once per id and stores the result in views, so later calls for that id
     * reuse the cached view. The cast to T is unchecked, so asking for the wrong view type fails
     * where the result is used.
     */
    fun <T : View> getView(viewId: Int): T {
        var view: View? = views[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).setText(text)
        return this
    }

    fun setSelected(viewId: Int, selected: Boolean): BaseViewHolder {
        getView<View>(viewId).isSelected = selected
        return this
    }

    fun setTextColor(viewId: Int, @ColorInt color: Int): BaseViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    fun setCenterLine(viewId: Int): BaseViewHolder {
        // Assigns only the strike-through flag, so any other paint flags set before are cleared.
        getView<TextView>(viewId).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        return this
    }

    fun setVisibility(viewId: Int, visibility: Int): BaseViewHolder {
        getView<View>(viewId).visibility = visibility
        return this
    }

    fun setClickListener(viewId: Int, clickListener: View.OnClickListener?): BaseViewHolder {
        getView<View>(viewId).setOnClickListener(clickListener)
        return this
    }

    fun setTextWatcher(viewId: Int, textWatcher: TextWatcher): BaseViewHolder {
        // Each call adds one more watcher, and nothing here removes an earlier one.
        getView<AppCompatEditText>(viewId).addTextChangedListener(textWatcher)
        return this
    }


}
