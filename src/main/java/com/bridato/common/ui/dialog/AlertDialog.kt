/*
 * Message dialog with a confirm button and an optional cancel button, both of which dismiss it.
 */
package com.bridato.common.ui.dialog

import android.view.View
import android.widget.TextView
import com.bridato.common.R
import com.bridato.common.base.BaseDialogFragment

/**
 * Shows the "alertMessage" argument; the cancel button only when "showCancel" is true.
 */
class AlertDialog : BaseDialogFragment() {

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    private var onConfirmClickListener: OnConfirmClickListener? = null

    fun setOnConfirmClickListener(listener: OnConfirmClickListener?) {
        onConfirmClickListener = listener
    }

    override fun getDialogLayoutId(): Int = R.layout.dialog_alert

    override fun initView() {
        super.initView()
        // Missing arguments leave the text null, which shows as empty.
        requireView().findViewById<TextView>(R.id.tv_alert_message).text = arguments?.getString("alertMessage")
        val cancel = requireView().findViewById<View>(R.id.btn_cancel)
        // Absent arguments or a missing flag read as false, so cancel is hidden by default.
        cancel.visibility = if (arguments?.getBoolean("showCancel") == true) View.VISIBLE else View.GONE
        cancel.setOnClickListener { dismiss() }
        requireView().findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            onConfirmClickListener?.onConfirmClick()
            dismiss()
        }
    }
}
