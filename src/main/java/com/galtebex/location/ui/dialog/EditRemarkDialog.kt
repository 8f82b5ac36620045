/*
 * Collects a friend remark, rejects blank input with a toast and passes the trimmed text to
 * OnConfirmClickListener before closing. Cancel skips validation and just dismisses, and onStart
 * sets the window width to four fifths of the screen.
 */
package com.galtebex.location.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.common.base.BaseDialogFragment
import com.galtebex.location.R

/**
 * 编辑好友备注窗口
 */
class EditRemarkDialog : BaseDialogFragment(), View.OnClickListener {

    var onConfirmClickListener: OnConfirmClickListener? = null

    override fun getDialogLayoutId(): Int = R.layout.dialog_edit_remark

    override fun initData() {
        super.initData()
        requireView().findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btn_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                val remark = requireView().findViewById<AppCompatEditText>(R.id.et_remark).text.toString().trim()
                // Because the text is trimmed first, input made only of spaces is rejected here,
                // and the early return keeps the dialog open.
                if (remark.isBlank()) {
                    ToastUtils.showShort("请输入好友备注")
                    return
                }
                onConfirmClickListener?.onConfirmClick(remark)
            }
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        // The division runs first: a 1080 px screen gives 1080 / 5 * 4 = 864, and 1082 also gives
        // 864 because 1082 / 5 truncates to 216.
        layoutParams?.width = ScreenUtils.getScreenWidth() / 5 * 4
        dialogWindow?.attributes = layoutParams
    }

    interface OnConfirmClickListener {
        fun onConfirmClick(result: String)
    }
}
