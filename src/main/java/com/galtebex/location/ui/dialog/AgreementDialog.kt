/*
 * Presents a consent dialog that the user cannot close by tapping outside or pressing back, so its
 * two buttons are the only exits. Declining exits the whole app. Accepting records a show_privacy
 * flag in the config preferences and closes the dialog. The message text gets two clickable spans,
 * and each opens the in-app web page route with either the register or the privacy agreement URL.
 */
package com.galtebex.location.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bridato.common.base.BaseDialogFragment
import com.bridato.http.HttpUrlConstants
import com.bridato.widget.callback.WebClickSpan
import com.galtebex.location.R
import com.galtebex.location.ui.widget.linkTextAdapter

class AgreementDialog : BaseDialogFragment(), View.OnClickListener {

    override fun getDialogLayoutId(): Int = R.layout.dialog_aggreement

    override fun onClick(v: View) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the window are ignored. The key listener below reports every other key
        // as unhandled, so together they leave the buttons as the only way to close.
        dialog.setCanceledOnTouchOutside(false)
        // 拦截返回键，不允许关闭
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener {
            AppUtils.exitApp()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_confirm).setOnClickListener {
            SPUtils.getInstance("config").put("show_privacy", true)
            dismiss()
        }

        // The first listener opens the register agreement and the second opens the privacy
        // agreement; swapping them would send each link to the other document.
        linkTextAdapter(
            requireView().findViewById<AppCompatTextView>(R.id.tv_alert_message),
            object : WebClickSpan.SpanClickListener {
                override fun onSpanClick() {
                    ARouter.getInstance().build("/main/web")
                        .withString("webUrl", HttpUrlConstants.registerAgreementUrl)
                        .navigation()
                }
            },
            object : WebClickSpan.SpanClickListener {
                override fun onSpanClick() {
                    ARouter.getInstance().build("/main/web")
                        .withString("webUrl", HttpUrlConstants.privacyAgreementUrl)
                        .navigation()
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        layoutParams?.width = ScreenUtils.getScreenWidth() / 5 * 4
        dialogWindow?.attributes = layoutParams
    }
}
