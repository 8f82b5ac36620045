/*
 * Item decoration that reserves space under each row and, in colour mode, paints that space.
 */
package com.bridato.widget.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * A gap of spacing dp below each row, or a 1 px line of the given colour.
 */
class LineItemDecoration private constructor(private val spacing: Int, @ColorInt color: Int?) :
    RecyclerView.ItemDecoration() {

    /**
     * Spacing mode converts dp to pixels here and passes no colour, so there is no paint and
     * nothing is drawn.
     */
    constructor(spacing: Float) : this(SizeUtils.dp2px(spacing), null)

    /**
     * Colour mode reserves 1 px and paints it.
     */
    constructor(@ColorInt color: Int) : this(1, color)

    private val paint: Paint? = color?.let { Paint().apply { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom edge is offset, and every row, the last included, gets it.
        outRect.set(0, 0, 0, spacing)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The rectangle covers exactly the space reserved below each attached child.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + spacing).toFloat(), paint)
        }
    }
}
