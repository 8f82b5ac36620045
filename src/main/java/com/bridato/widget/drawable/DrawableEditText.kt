/*
 * Open AppCompat edit text; @JvmOverloads provides the constructors layout inflation calls,
 * defaulting to the theme's editTextStyle.
 */
package com.bridato.widget.drawable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class DrawableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
