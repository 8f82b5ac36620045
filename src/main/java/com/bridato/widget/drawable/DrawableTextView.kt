/*
 * Open AppCompat text view with a helper for setting a single left drawable.
 */
package com.bridato.widget.drawable

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

open class DrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setDrawableLeft(@DrawableRes drawableRes: Int) {
        // Sized by its intrinsic bounds; top, right and bottom drawables are cleared, since 0
        // means none.
        setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }
}
