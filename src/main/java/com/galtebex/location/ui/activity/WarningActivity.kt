/*
 * Lists contract items and lets the user delete or add them. The Activity registers itself with
 * ContractAdapter as both the delete listener and the bottom-click listener, and forwards each
 * action to WarningViewModel. A delete passes the tapped ContractItem, while adding opens a dialog
 * whose confirmed text goes to addContract. Each list emitted by contracts refills the adapter,
 * and a true showOpenPrivilegeDialog opens the privilege dialog.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.data.ContractItem
import com.galtebex.location.databinding.ActivityWarningBinding
import com.galtebex.location.model.activity.WarningViewModel
import com.galtebex.location.ui.DialogManager
import com.galtebex.location.ui.adapter.ContractAdapter
import com.galtebex.location.ui.dialog.AddContractDialog

@Route(path = "/need_login/warning")
class WarningActivity : BaseMvvmActivity<ActivityWarningBinding>(R.layout.activity_warning),
        ContractAdapter.OnDeleteContractClickListener, BaseRecyclerViewAdapter.OnBottomClickListener {

    private val viewModel: WarningViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(WarningViewModel::class.java)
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

        // The delete listener is set as a property and the bottom listener through a setter, and
        // both point at this Activity, so its callbacks below receive the clicks.
        val adapter = ContractAdapter().apply {
            onDeleteContractClickListener = this@WarningActivity
            setBottomClickListener(this@WarningActivity)
        }
        dataBinding.rvContracts.layoutManager = LinearLayoutManager(this)
        dataBinding.rvContracts.addItemDecoration(LineItemDecoration(15F))
        dataBinding.rvContracts.adapter = adapter

        subscribeUI(adapter)
    }

    /**
     * 监听数据
     */
    private fun subscribeUI(adapter: ContractAdapter) {
        viewModel.contracts.observe(this, Observer { adapter.setList(it) })

        // Only true opens the dialog. False is ignored, so nothing here closes a dialog that is
        // already shown.
        viewModel.showOpenPrivilegeDialog.observe(this, Observer { showNeedPrivilege ->
            if (showNeedPrivilege) {
                DialogManager.showOpenPrivilegeDialog(this)
            }
        })
    }

    override fun onDeleteContractClick(item: ContractItem) {
        viewModel.deleteContract(item)
    }

    /**
     * The bottom-click callback ignores which view was clicked and always opens the add dialog.
     * addContract runs only when the dialog reports a confirmation with its result text.
     */
    override fun onClick(v: View) {
        DialogManager.showAddContractDialog(this, object : AddContractDialog.OnConfirmClickListener{
            override fun onConfirmClick(result: String) {
                viewModel.addContract(result)
            }
        })
    }
}
