/*
 * Shows payment options in a dialog backed by a PayAdapter and reports the chosen PayInfo to
 * OnConfirmPayClickListener. The caller sets payInfoList and the listener. initView wires the
 * buttons and RecyclerView, initData passes the list to the adapter, and onStart sizes the window.
 */
package com.galtebex.location.ui.dialog

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bridato.common.base.BaseDialogFragment
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.data.PayInfo
import com.galtebex.location.ui.adapter.PayAdapter

class ChoosePayDialog : BaseDialogFragment(), View.OnClickListener {
    var onConfirmPayClickListener: OnConfirmPayClickListener? = null
    var payInfoList: MutableList<PayInfo> = ArrayList()
    val adapter = PayAdapter()

    interface OnConfirmPayClickListener {
        fun onConfirmPay(payInfo: PayInfo)
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_choose_pay
    }

    override fun initView() {
        super.initView()
        view!!.findViewById<AppCompatImageView>(R.id.btn_cancel).setOnClickListener(this)
        view!!.findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener(this)

        view!!.findViewById<RecyclerView>(R.id.rv_pay).layoutManager = LinearLayoutManager(
            context
        )
        view!!.findViewById<RecyclerView>(R.id.rv_pay).addItemDecoration(
            LineItemDecoration(
                Color.parseColor("#CCCCCC")
            )
        )
        view!!.findViewById<RecyclerView>(R.id.rv_pay).adapter = adapter

    }

    override fun initData() {
        super.initData()
        // This is the only place the adapter receives payInfoList, so the caller must fill the
        // list before the dialog initializes.
        adapter.list = payInfoList
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Integer division comes first, so a 1080 px screen gives 1080 / 10 * 9 = 972.
        params?.width = ScreenUtils.getScreenWidth() / 10 * 9
        window?.attributes = params
    }

    override fun onClick(v: View?) {
        if (null != v && v.id == R.id.btn_confirm) {
            // This needs at least one item with selected set, because Kotlin's first throws
            // NoSuchElementException when nothing matches.
            onConfirmPayClickListener?.onConfirmPay(adapter.list.first { it.selected })
        }
        // Both cancel and confirm close the dialog; on confirm this runs after the listener call.
        dismiss()
    }
}
