/*
 * Lists the saved addresses of one followed contact and routes to the add and edit screens. When
 * the view model emits the followed list, an empty list raises a dialog that leaves the screen. A
 * new current contact updates the name label and asks the view model to fetch addresses, and the
 * result feeds the adapter. Add and edit screens are opened for a result with the view model's
 * request code, and only RESULT_OK replies are passed back to the view model.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bridato.common.ui.dialog.AlertDialog
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityLocationNoticeBinding
import com.galtebex.location.model.activity.LocationNoticeViewModel
import com.galtebex.location.ui.DialogManager
import com.galtebex.location.ui.adapter.AddressAdapter

@Route(path = "/need_member/location_notice")
class LocationNoticeActivity :
    BaseMvvmActivity<ActivityLocationNoticeBinding>(R.layout.activity_location_notice),
    BaseRecyclerViewAdapter.OnBottomClickListener,
    BaseRecyclerViewAdapter.OnItemClickListener {

    private val viewModel by lazy {
        ViewModelProvider.NewInstanceFactory()
            .create(LocationNoticeViewModel::class.java)
    }

    override fun initWindow() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        lifecycle.addObserver(viewModel)

        val addressAdapter = AddressAdapter()
        // The activity itself is registered for both the adapter's bottom clicks and its row
        // clicks.
        addressAdapter.setBottomClickListener(this)
        addressAdapter.setItemClickListener(this)
        dataBinding.rvAddress.layoutManager = LinearLayoutManager(this)
        dataBinding.rvAddress.addItemDecoration(LineItemDecoration(15f))
        dataBinding.rvAddress.adapter = addressAdapter
        subscribeUI(addressAdapter)

    }

    private fun subscribeUI(addressAdapter: AddressAdapter) {
        viewModel.attentions.observe(this, Observer {
            if (it.isEmpty()) {
                // With no followed contacts there is nothing to list, so confirming the dialog
                // calls onBackPressed, which closes this screen.
                DialogManager.showAlertDialog(
                    this,
                    "您暂无关注的好友，请先前往首页添加",
                    object : AlertDialog.OnConfirmClickListener {
                        override fun onConfirmClick() {
                            onBackPressed()
                        }
                    })
            }
        })

        viewModel.currentAttention.observe(this, Observer {
            dataBinding.tvContractName.text = it.remark
            // Each change of the current contact reloads its addresses, which arrive through the
            // addresses observer below.
            viewModel.getAttentionAddresses()
        })

        viewModel.addresses.observe(this, Observer {
            addressAdapter.setList(it)
        })
    }

    override fun onClick(view: View?) {
        // The !! requires currentAttention to hold a value before this click; with no value it
        // throws a NullPointerException instead of navigating.
        ARouter.getInstance().build("/main/add_address")
            .withInt("userAttentionId", viewModel.currentAttention.value!!.userAttentionId)
            .navigation(this, viewModel.requestChangeAddress)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other results are ignored, so the view model only sees requests that
        // completed with RESULT_OK.
        when (resultCode) {
            Activity.RESULT_OK -> viewModel.onActivityResult(requestCode, data)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // Passes the tapped address object itself to the edit screen. The position indexes the
        // last value of addresses, which is the list the adapter was filled from, and the !!
        // requires that value to be set.
        ARouter.getInstance().build("/main/edit_address")
            .withSerializable("attentionAddress", viewModel.addresses.value!![position])
            .navigation(this, viewModel.requestChangeAddress)
    }

}
