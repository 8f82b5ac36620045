/*
 * Shows a list of questions and answers from OnlineServiceViewModel. It uses the same setup as the
 * other screens: a white status bar with dark icons, and a view model bound to the layout that
 * observes the lifecycle. The questions LiveData replaces the adapter's list on each emission.
 */
package com.galtebex.location.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityOnlineServiceBinding
import com.galtebex.location.model.activity.OnlineServiceViewModel
import com.galtebex.location.ui.adapter.QuestionAdapter
import com.galtebex.location.ui.widget.QuestionItemDecoration

class OnlineServiceActivity: BaseMvvmActivity<ActivityOnlineServiceBinding>(R.layout.activity_online_service) {

    /**
     * Lazily built on first access, in initData.
     */
    private val viewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OnlineServiceViewModel::class.java)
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
        val adapter = QuestionAdapter()
        dataBinding.rvOnlineService.layoutManager = LinearLayoutManager(this)
        dataBinding.rvOnlineService.addItemDecoration(LineItemDecoration(10f))
        // Both decorations apply to every row: LineItemDecoration adds the 10f spacing, and
        // QuestionItemDecoration draws on top of it.
        dataBinding.rvOnlineService.addItemDecoration(QuestionItemDecoration())
        dataBinding.rvOnlineService.adapter = adapter
        // Each emission replaces the whole list, and rebinding collapses any expanded answers.
        viewModel.questions.observe(this, Observer {list ->
            adapter.setList(list)
        })
    }
}
