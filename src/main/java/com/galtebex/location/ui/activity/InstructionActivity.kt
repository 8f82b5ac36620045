/*
 * Shows instructions as swipeable pages under a tab strip. The view model is created lazily and
 * registered as a lifecycle observer, and it publishes the instruction list. Each emission both
 * titles the tabs and fills the pager adapter.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityInstructionBinding
import com.galtebex.location.model.activity.InstructionViewModel
import com.galtebex.location.ui.adapter.InstructionAdapter
import androidx.lifecycle.ViewModelProvider

@Route(path = "/main/instruction")
class InstructionActivity : BaseMvvmActivity<ActivityInstructionBinding>(R.layout.activity_instruction) {

    /**
     * NewInstanceFactory just calls the no-argument constructor, so this instance belongs to this
     * activity alone and is first built when initData touches it.
     */
    private val viewModel by lazy {
        ViewModelProvider.NewInstanceFactory()
            .create(InstructionViewModel::class.java)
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

        val instructionAdapter = InstructionAdapter()
        // The adapter must be on the pager before the observer below runs, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        dataBinding.vpInstruction.adapter = instructionAdapter

        viewModel.instructions.observe(this, Observer {
            // The tab count follows the adapter's item count, and each tab takes its text from the
            // type of the entry at the same index in the emitted list.
            TabLayoutMediator(
                dataBinding.tabLayout,
                dataBinding.vpInstruction
            ) { tab, position ->
                tab.text = it[position].type
            }.attach()
            instructionAdapter.setList(it)
        })
    }


}
