/*
 * Login screen that binds its view model to the layout and registers it for lifecycle events,
 * leaving all behaviour to that view model and the layout.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityLoginBinding
import com.galtebex.location.model.activity.LoginViewModel

@Route(path = "/login/login")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding>(R.layout.activity_login) {

    private val viewModel by lazy {
        ViewModelProvider.NewInstanceFactory()
            .create(LoginViewModel::class.java)
    }

    override fun initWindow() {
        // Only fitsSystemWindows(false) is set, so content lays out under the status bar and no
        // bar colour is chosen here.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
    }

}
