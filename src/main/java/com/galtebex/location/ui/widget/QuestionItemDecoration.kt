/*
 * Reserves a 40dp gap above the first row of a QuestionAdapter list and above each row whose type
 * differs from the row before. It then draws a centered section title into each gap.
 * getItemOffsets makes the space and onDraw paints into it, so both must test the same positions.
 * If they differ, a title is drawn over a row that has no gap. Nothing happens when the adapter is
 * another type or its list is null or empty.
 */
package com.galtebex.location.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.galtebex.location.ui.adapter.QuestionAdapter

class QuestionItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * The rectangle drawn with this paint is transparent, so the gap shows whatever is drawn
     * beneath it.
     */
    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.LINEAR_TEXT_FLAG).apply {

            color= Color.TRANSPARENT
        }


    private val textPaint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            style = Paint.Style.FILL
            // 设置文本为水平居中
            textAlign = Paint.Align.CENTER
            textSize = SizeUtils.dp2px(16f).toFloat()
        }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val adapter = parent.adapter
        if (adapter is QuestionAdapter) {
            val list = adapter.list
            if (null == list || list.isEmpty()) {
                return
            }
            // Only attached children are visited, so titles are drawn only for rows that are
            // currently laid out.
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(child)
                if (position == 0) {//第一行 需要间隔区域
                    drawTitle(canvas, child, parent, "功能")
                } else if (position < list.size && position > 0) {
                    val typeChanged = list[position].type != list[position - 1].type
                    if (typeChanged) {
                        // A type of 2 gives "登录" and any other new type gives "其他", even if
                        // several types follow one another.
                        val title = if (list[position].type == 2) "登录" else "其他"
                        drawTitle(canvas, child, parent, title)
                    }
                }
            }
        }
    }

    private fun drawTitle(canvas: Canvas, child: View, parent: RecyclerView, title: String) {
        val left = parent.left
        val right = parent.right
        // The title band spans the 40dp just above the child, which is the strip reserved by
        // getItemOffsets.
        val top = child.top - SizeUtils.dp2px(40f)
        val bottom = child.top

        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)

        // Centered on half the screen width, not the parent's width. The baseline is the gap's
        // middle plus -(ascent+descent)/2. For example, with ascent -30 and descent 8, the
        // baseline sits 11px below the middle, which puts the glyphs' center on the middle.
        val baseX = ScreenUtils.getAppScreenWidth() * 0.5f

        //这样子计算可以使绘制的字体中心偏移量位于子view的中间
        canvas.drawText(title, baseX, Math.abs(textPaint.ascent() + textPaint.descent()) / 2 + top + (SizeUtils.dp2px(40f) shr 1).toFloat(), textPaint)

    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        if (adapter is QuestionAdapter) {
            val list = adapter.list

            if (null == list || list.isEmpty()) {
                return
            }
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                //第一行必须间隔
                outRect.set(0, SizeUtils.dp2px(40f), 0, 0)
            } else if (position < list.size && position > 0) {
                val typeChanged = list[position].type!= list[position - 1].type
                if (typeChanged) {
                    outRect.set(0, SizeUtils.dp2px(40f), 0, 0)
                }
            }
        }
    }
}
