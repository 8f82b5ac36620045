/*
 * Screen for the more route with a white status bar and dark icons, whose behaviour lives in its
 * view model and layout binding.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityMoreBinding
import com.galtebex.location.model.activity.MoreViewModel

@Route(path = "/main/more")
class MoreActivity : BaseMvvmActivity<ActivityMoreBinding>(R.layout.activity_more) {

    /**
     * The factory calls the no-argument constructor. The instance is built on first use in
     * initData and is not registered for lifecycle events.
     */
    private val viewModel by lazy {
        ViewModelProvider.NewInstanceFactory()
            .create(MoreViewModel::class.java)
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
    }

}
