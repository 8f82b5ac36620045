/*
 * Dialog fragment base: a subclass supplies a layout id and fills two hooks, and the dialog window
 * gets a transparent background.
 */
package com.bridato.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Inflates getDialogLayoutId(); initView and then initData run once the view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getDialogLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(getDialogLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layouts draw their own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both hooks run after inflation, so requireView() works in either; a fragment shown
        // without a dialog skips the background step.
        initView()
        initData()
    }

    open fun initView() {
    }

    open fun initData() {
    }
}
