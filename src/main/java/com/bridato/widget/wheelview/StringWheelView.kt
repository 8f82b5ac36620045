/*
 * Custom view that draws a column of strings and keeps one selected. initData and touch handling
 * both go through select, which clamps the index, updates the accessibility text, redraws and
 * notifies the listener; onDraw paints from selectedIndex alone, with no scroll offset between
 * rows.
 */
package com.bridato.widget.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.roundToInt

/**
 * A wheel of strings: the selected one sits in the middle row with two rows above and below.
 * Dragging moves the selection one row per row height; a tap on a row selects it.
 */
class StringWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnStringChangeListener {
        fun onStringChange(string: String?, index: Int)
    }

    private val visibleRows = 5
    /**
     * Drag distance and tap position are both measured in units of this 36 dp row height.
     */
    private val rowHeight = SizeUtils.dp2px(36f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = SizeUtils.dp2px(16f).toFloat()
    }

    private var items: List<String> = emptyList()
    private var selectedIndex = 0
    private var listener: OnStringChangeListener? = null
    private var downY = 0f
    private var dragged = false

    val selectString: String
        get() = items.getOrNull(selectedIndex) ?: ""

    fun setOnStringChangeListener(listener: OnStringChangeListener) {
        this.listener = listener
    }

    /**
     * Replaces the strings and selects selectedIndex (kept inside the list).
     */
    fun initData(list: List<String>, selectedIndex: Int) {
        items = ArrayList(list)
        select(selectedIndex)
    }

    private fun select(index: Int) {
        // Example: with 4 items, 7 becomes 3 and -2 becomes 0; an empty list gives 0, for which
        // getOrNull finds no item.
        selectedIndex = index.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        contentDescription = selectString
        invalidate()
        // Fires on every call, including from initData and from drags past either end, even when
        // the index is unchanged.
        listener?.onStringChange(selectString, selectedIndex)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height asks for five rows, 180 dp, within the parent's limits; width takes the default
        // size.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((rowHeight * visibleRows).roundToInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawRect(0f, centerY - rowHeight / 2, width.toFloat(), centerY + rowHeight / 2, paint)
        for (offset in -(visibleRows / 2)..visibleRows / 2) {
            val text = items.getOrNull(selectedIndex + offset) ?: continue
            paint.color = if (offset == 0) Color.parseColor("#333333") else Color.parseColor("#AAAAAA")
            // Subtracting half of ascent plus descent centres the glyphs on the row's centre line.
            val baseline = centerY + offset * rowHeight - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(text, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up gives positive rows and later items; toInt truncates, so 50
                // dp of drag gives 1.39 and thus 1 row.
                val rows = ((downY - event.y) / rowHeight).toInt()
                if (rows != 0) {
                    dragged = true
                    // downY moves by the rows used, so in that example 14 dp carries into the next
                    // move.
                    downY -= rows * rowHeight
                    select(selectedIndex + rows)
                }
            }
            MotionEvent.ACTION_UP -> if (!dragged) {
                // Example: a tap 50 dp below centre gives 1.39, rounded to 1; a tap within half a
                // row of centre changes nothing but still clicks.
                val rows = ((event.y - height / 2f) / rowHeight).roundToInt()
                if (rows != 0) select(selectedIndex + rows)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
