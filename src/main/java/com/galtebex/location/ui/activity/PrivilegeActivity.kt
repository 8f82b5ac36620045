/*
 * Shows the privilege plans as a horizontal list over an animated GIF and sends plan taps to the
 * view model. initData binds the view model and registers it as a lifecycle observer. It then
 * builds the adapter with this Activity as its item click listener and subscribes to
 * privilegePlans, so each emitted list replaces the adapter's items. onItemClick hands the tapped
 * position to choosePlan.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityPrivilegeBinding
import com.galtebex.location.model.activity.PrivilegeViewModel
import com.galtebex.location.ui.adapter.PrivilegePlanAdapter

@Route(path = "/need_login/privilege")
class PrivilegeActivity : BaseMvvmActivity<ActivityPrivilegeBinding>(R.layout.activity_privilege),
    BaseRecyclerViewAdapter.OnItemClickListener {

    private val viewModel: PrivilegeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(PrivilegeViewModel::class.java)
    }

    override fun initWindow() {
        // fitsSystemWindows(false) leaves the content unpadded, so the layout can extend beneath
        // the status bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        dataBinding.viewModel = viewModel

        lifecycle.addObserver(viewModel)

        val adapter = PrivilegePlanAdapter().apply {
            setItemClickListener(this@PrivilegeActivity)
        }
        dataBinding.rvPrivilegePlans.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.rvPrivilegePlans.addItemDecoration(LineItemDecoration(10F))
        dataBinding.rvPrivilegePlans.adapter = adapter

        // asGif makes Glide decode the drawable as an animated GIF, and because the request is
        // tied to this Activity, Glide clears it when the Activity is destroyed.
        Glide.with(this).asGif().load(R.drawable.bg_privilege_center).into(dataBinding.ivPrivilege)

        subscribeUI(adapter)
    }

    /**
     * 监听数据
     */
    private fun subscribeUI(adapter: PrivilegePlanAdapter) {
        viewModel.privilegePlans.observe(this, Observer { adapter.setList(it) })
    }

    /**
     * Only the position is passed, so choosePlan must resolve it against the same plan list that
     * was last given to the adapter.
     */
    override fun onItemClick(view: View, position: Int) {
        viewModel.choosePlan(position)
    }
}
