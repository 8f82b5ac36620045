/*
 * Shows a dialog that collects a phone number, checks it against an exact mobile-number pattern
 * and hands the trimmed text to the host through OnConfirmClickListener. The buttons are wired
 * once the view exists. Every click ends in dismiss unless validation fails, and onStart resizes
 * the window to four fifths of the screen width.
 */
package com.galtebex.location.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.common.base.BaseDialogFragment
import com.galtebex.location.R

/**
 * 添加联系人窗口
 */
class AddContractDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * The host sets this before the confirm tap; if it is null, a valid number is dropped but the
     * dialog still closes.
     */
    var onConfirmClickListener: OnConfirmClickListener? = null

    override fun getDialogLayoutId(): Int = R.layout.dialog_add_contract

    override fun initData() {
        super.initData()
        requireView().findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btn_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                val phone = requireView().findViewById<AppCompatEditText>(R.id.et_phone).text.toString().trim()
                // An invalid number returns early, skipping dismiss, so the dialog stays open for
                // correction.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码")
                    return
                }
                onConfirmClickListener?.onConfirmClick(phone)
            }
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        layoutParams?.width = ScreenUtils.getScreenWidth() / 5 * 4
        dialogWindow?.attributes = layoutParams
    }

    interface OnConfirmClickListener {
        fun onConfirmClick(result: String)
    }
}
