/*
 * Binds question and answer rows that fold open. Tapping a question toggles the visibility of its
 * answer.
 */
package com.galtebex.location.ui.adapter

import android.view.View
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.adapter.BaseViewHolder
import com.galtebex.location.R
import com.galtebex.location.data.Question

class QuestionAdapter: BaseRecyclerViewAdapter<Question, BaseViewHolder>() {


    /**
     * Every bind resets the row to collapsed, deselecting the question and hiding the answer.
     * Recycled holders therefore never keep another row's open state. A row that scrolls away and
     * back shows collapsed again.
     */
    override fun onBindSimpleViewHolder(holder: BaseViewHolder, item: Question) {
        super.onBindSimpleViewHolder(holder, item)
        holder.setText(R.id.tv_question, item.question)
            .setSelected(R.id.tv_question, false)
            .setVisibility(R.id.tv_answer, View.GONE)
            .setClickListener(R.id.tv_question, View.OnClickListener {
                // The question view's selected flag holds the open state: unselected becomes
                // selected and the answer turns VISIBLE, and a second tap brings it back to GONE.
                it.isSelected = !it.isSelected
                val state = if (it.isSelected) View.VISIBLE else View.GONE
                holder.setVisibility(R.id.tv_answer, state)
            })
            .setText(R.id.tv_answer, item.answer)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_question
    }
}
