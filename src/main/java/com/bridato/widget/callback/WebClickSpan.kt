package com.bridato.widget.callback

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class WebClickSpan(private val listener: SpanClickListener) : ClickableSpan() {

    interface SpanClickListener {
        fun onSpanClick()
    }

    override fun onClick(widget: View) {
        listener.onSpanClick()
    }

    /**
     * Keeps the colour of other spans and draws no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
