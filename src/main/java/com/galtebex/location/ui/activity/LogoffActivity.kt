/*
 * Screen for the logout route that sets a white status bar with dark icons and binds its view
 * model to the layout.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityLogoffBinding
import com.galtebex.location.model.activity.LogoffViewModel

@Route(path = "/need_login/logout")
class LogoffActivity : BaseMvvmActivity<ActivityLogoffBinding>(R.layout.activity_logoff) {

    private val viewModel by lazy {
        ViewModelProvider.NewInstanceFactory()
            .create(LogoffViewModel::class.java)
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
        // Unlike the login screen, the view model is not added as a lifecycle observer here, so it
        // gets no lifecycle callbacks from this activity.
        dataBinding.viewModel = viewModel
    }

}
