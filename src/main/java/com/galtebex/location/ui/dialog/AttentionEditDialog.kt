/*
 * Shows a bottom action sheet for a followed friend with options for location notice, editing the
 * remark, deleting the follow and cancelling. Location notice navigates directly through ARouter,
 * while remark editing and deletion are forwarded to listeners the host sets. Every option,
 * including cancel, closes the sheet afterwards. onStart anchors the window to the bottom centre
 * at full width with the BottomDialogAnimation window animation.
 */
package com.galtebex.location.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bridato.common.base.BaseDialogFragment
import com.galtebex.location.R

/**
 * 关注好友操作窗口
 */
class AttentionEditDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Both callbacks are optional; when one is null, its button only closes the sheet.
     */
    var onEditRemarkClickListener: OnEditRemarkClickListener? = null
    var onDeleteAttentionClickListener: OnDeleteAttentionClickListener? = null

    override fun getDialogLayoutId(): Int = R.layout.dialog_attention_edit

    override fun initView() {
        super.initView()
        requireView().findViewById<AppCompatTextView>(R.id.btn_location_notice).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btn_edit_remark).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btn_delete_attention).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_location_notice -> {
                ARouter.getInstance().build("/need_member/location_notice").navigation()
            }
            R.id.btn_edit_remark -> {
                onEditRemarkClickListener?.onEditRemarkClick()
            }
            R.id.btn_delete_attention -> {
                onDeleteAttentionClickListener?.onDeleteAttentionClick()
            }
        }
        // Every branch reaches this line, and cancel has no branch of its own, so a cancel tap
        // lands here directly.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        layoutParams?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        layoutParams?.windowAnimations = R.style.BottomDialogAnimation
        // MATCH_PARENT lets the sheet span the full screen width, unlike the centred dialogs sized
        // to four fifths.
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes = layoutParams
    }

    interface OnEditRemarkClickListener {
        fun onEditRemarkClick()
    }

    interface OnDeleteAttentionClickListener {
        fun onDeleteAttentionClick()
    }
}
