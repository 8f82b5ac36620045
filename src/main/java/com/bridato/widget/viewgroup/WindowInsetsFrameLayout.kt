/*
 * Passes the same window insets to every child and returns them unchanged, so each child sees the
 * full insets rather than what an earlier child left. Adding a child triggers a fresh insets pass.
 * Both steps need API 20, where inset dispatch begins.
 */
package com.bridato.widget.viewgroup

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {

            override fun onChildViewAdded(parent: View, child: View) {
                if (Build.VERSION.SDK_INT >= 20) {
                    // Without this, a child added after the last insets pass would get no insets
                    // until something else asks for a new pass.
                    requestApplyInsets()
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {

            }
        })
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val childCount = this.childCount
        for (i in 0 until childCount) {
            if (Build.VERSION.SDK_INT >= 20) {
                // The result each child returns is ignored, so one child consuming insets does not
                // change what the next child receives.
                getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return insets
    }

}
