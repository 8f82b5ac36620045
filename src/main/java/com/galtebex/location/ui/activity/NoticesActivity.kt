/*
 * Shows a vertical list of notices: initData binds the view model to the layout, registers it as a
 * lifecycle observer, sets up the RecyclerView with a NoticeAdapter, and then subscribeUI pushes
 * each list that the view model's notices emits into that adapter. The lazy view model is first
 * created when initData assigns it to the binding.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityNoticesBinding
import com.galtebex.location.model.activity.NoticesViewModel
import com.galtebex.location.ui.adapter.NoticeAdapter

@Route(path = "/need_login/notice")
class NoticesActivity : BaseMvvmActivity<ActivityNoticesBinding>(R.layout.activity_notices) {

    /**
     * NewInstanceFactory builds the view model directly rather than fetching it from a
     * ViewModelStore, so each new instance of this Activity gets its own.
     */
    private val viewModel: NoticesViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(NoticesViewModel::class.java)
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

        val adapter = NoticeAdapter()
        dataBinding.rvNotices.layoutManager = LinearLayoutManager(this)
        dataBinding.rvNotices.addItemDecoration(LineItemDecoration(20F))
        dataBinding.rvNotices.adapter = adapter

        // The adapter is attached before subscribing, so the first emitted list lands in an
        // adapter the RecyclerView already shows.
        subscribeUI(adapter)
    }

    /**
     * 监听数据
     */
    private fun subscribeUI(adapter: NoticeAdapter) {
        viewModel.notices.observe(this, Observer { adapter.setList(it) })
    }

}
