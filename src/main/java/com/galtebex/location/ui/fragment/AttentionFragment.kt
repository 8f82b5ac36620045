/*
 * Shows the user's list of followed entries in a RecyclerView and keeps it current. The view
 * model's attentions LiveData feeds the adapter. Two activity-scoped models are shared with
 * sibling fragments: LocationModel pushes this device's latest time and address into the view
 * model, and every UserModel membership update reloads the list. A pull-to-refresh reloads the
 * list and rechecks membership. Tapping an item's edit control opens a dialog chain to delete the
 * entry or edit its remark. Tapping the item itself routes to the track screen for that entry's
 * mobile number.
 */
package com.galtebex.location.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bridato.mvvm.BaseMvvmFragment
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.data.AttentionItem
import com.galtebex.location.databinding.FragmentAttentionBinding
import com.galtebex.location.model.LocationModel
import com.galtebex.location.model.UserModel
import com.galtebex.location.model.fragment.AttentionViewModel
import com.galtebex.location.ui.DialogManager
import com.galtebex.location.ui.adapter.AttentionAdapter
import com.galtebex.location.ui.dialog.AttentionEditDialog
import com.galtebex.location.ui.dialog.EditRemarkDialog

class AttentionFragment : BaseMvvmFragment<FragmentAttentionBinding>(R.layout.fragment_attention),
    SwipeRefreshLayout.OnRefreshListener, AttentionAdapter.OnAttentionEditClickListener,
    BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Assigned in initData from the activity's ViewModelProvider, so every fragment of the same
     * activity gets this same instance; it must be set before subscribeUI or onRefresh touch it.
     */
    private lateinit var locationModel: LocationModel
    private lateinit var userModel: UserModel

    /**
     * NewInstanceFactory.create only calls the constructor and stores nothing in a ViewModelStore,
     * so each fragment instance builds its own fresh view model the first time initData reads it.
     */
    private val viewModel: AttentionViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(AttentionViewModel::class.java)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        super.initData(view, savedInstanceState)
        dataBinding.viewModel = viewModel
        locationModel = ViewModelProvider(requireActivity()).get(LocationModel::class.java)
        userModel = ViewModelProvider(requireActivity()).get(UserModel::class.java)
        // Registered so each model receives this fragment's lifecycle events; the shared models
        // are also registered by other fragments that use them.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(locationModel)
        lifecycle.addObserver(userModel)

        val adapter = AttentionAdapter()
        adapter.onAttentionEditClickListener = this
        adapter.setItemClickListener(this)
        dataBinding.rvAttentions.layoutManager = LinearLayoutManager(context)
        dataBinding.rvAttentions.addItemDecoration(LineItemDecoration(20f))
        dataBinding.rvAttentions.adapter = adapter
        dataBinding.refreshLayout.setOnRefreshListener(this)
        // Runs last because its observers read locationModel and userModel, which are only
        // initialised above.
        subscribeUI(adapter)
    }

    private fun subscribeUI(adapter: AttentionAdapter) {
        // Each emission replaces the adapter's whole list.
        viewModel.attentions.observe(this, Observer { list ->
            adapter.setList(list)
        })
        viewModel.refreshing.observe(this, Observer { refreshing ->
            dataBinding.refreshLayout.isRefreshing = refreshing
        })
        // Forwards this device's own location time and address so the view model can show them
        // alongside the followed entries.
        locationModel.locationDate.observe(this, Observer { time ->
            viewModel.changeMyLocationDate(time)
        })
        locationModel.location.observe(this, Observer { address ->
            viewModel.changeMyLocationAddress(address)
        })
        // The emitted value is ignored; any membership update simply reloads the list.
        userModel.memberStatus.observe(this, Observer {
            viewModel.refreshList()
        })
    }

    /**
     * If checkUserMemberStatus leads to a new memberStatus value, the observer in subscribeUI
     * calls refreshList a second time.
     */
    override fun onRefresh() {
        viewModel.refreshList()
        userModel.checkUserMemberStatus()
    }

    /**
     * Both listeners capture attentionItem, so the delete or remark edit acts on the entry whose
     * edit control was tapped.
     */
    override fun onAttentionEditClick(attentionItem: AttentionItem) {
        DialogManager.showAttentionEditDialog(requireActivity(),
            object : AttentionEditDialog.OnDeleteAttentionClickListener {
                override fun onDeleteAttentionClick() {
                    viewModel.deleteAttention(attentionItem)
                }

            },
            object : AttentionEditDialog.OnEditRemarkClickListener {
                override fun onEditRemarkClick() {
                    showEditRemarkDialog(attentionItem)
                }

            })
    }

    /**
     * The text confirmed in the remark dialog is passed unchanged with the item to the view model.
     */
    private fun showEditRemarkDialog(attentionItem: AttentionItem) {
        DialogManager.showEditRemarkDialog(requireActivity(),
            object : EditRemarkDialog.OnConfirmClickListener {
                override fun onConfirmClick(result: String) {
                    viewModel.editAttentionRemark(attentionItem, result)
                }
            })
    }

    override fun onItemClick(view: View, position: Int) {
        // The position indexes the view model's current list, which is the one last handed to the
        // adapter; if attentions holds no value, item is null and a null mobile is sent.
        val item = viewModel.attentions.value?.get(position)
        ARouter.getInstance()
            .build("/need_login/track")
            .withString("userMobile", item?.mobile)
            .navigation()
    }
}
