/*
 * Splash screen that binds a SplashViewModel to the layout and registers it as a lifecycle
 * observer, leaving window styling untouched.
 */
package com.galtebex.location.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivitySplashBinding
import com.galtebex.location.model.activity.SplashViewModel

class SplashActivity : BaseMvvmActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    private val viewModel: SplashViewModel by lazy {
        // AndroidViewModelFactory can pass the Application to the view model's constructor, which
        // the plain NewInstanceFactory cannot.
        ViewModelProvider.AndroidViewModelFactory(application).create(SplashViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        dataBinding.viewModel = viewModel

        lifecycle.addObserver(viewModel)
    }

    override fun initWindow() {

    }

    // Back navigation is ignored on the splash screen
    override fun onBackPressed() {
    }

}
