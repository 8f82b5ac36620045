/*
 * Open AppCompat radio button; @JvmOverloads provides the constructors layout inflation calls,
 * defaulting to the theme's radioButtonStyle.
 */
package com.bridato.widget.drawable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

open class DrawableRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr)
