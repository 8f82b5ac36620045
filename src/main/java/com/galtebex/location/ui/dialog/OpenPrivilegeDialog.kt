/*
 * Offers a single button that routes to the privilege page through ARouter and then closes the
 * dialog; any other click reaching this listener only dismisses. onStart widens the window to four
 * fifths of the screen width.
 */
package com.galtebex.location.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bridato.common.base.BaseDialogFragment
import com.galtebex.location.R

class OpenPrivilegeDialog : BaseDialogFragment(), View.OnClickListener {

    override fun getDialogLayoutId(): Int = R.layout.dialog_open_privilege

    override fun initData() {
        super.initData()
        requireView().findViewById<AppCompatTextView>(R.id.btn_open_privilege).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_open_privilege -> {
                // Navigation starts before dismiss, so the route opens while the dialog is
                // closing.
                ARouter.getInstance().build("/need_login/privilege")
                    .navigation()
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
}
