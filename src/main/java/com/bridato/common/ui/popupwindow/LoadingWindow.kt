/*
 * Builds a full-screen, transparent PopupWindow around the window_loading layout. The tag is
 * stored only as a public property for callers.
 */
package com.bridato.common.ui.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.bridato.common.R

class LoadingWindow (context: Context, val tag: String): PopupWindow() {
    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.window_loading, null)
        contentView.let {
            setContentView(contentView)
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Turning clipping off lets the window extend past the screen bounds, for example over
            // the system bars.
            isClippingEnabled = false
        }
    }
}
