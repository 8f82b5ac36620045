/*
 * Shows the about screen, reached through the ARouter path "/main/about_us", with its layout bound
 * to an AboutViewModel.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityAboutBinding
import com.galtebex.location.model.activity.AboutViewModel

@Route(path = "/main/about_us")
class AboutActivity : BaseMvvmActivity<ActivityAboutBinding>(R.layout.activity_about) {

    /**
     * NewInstanceFactory only instantiates the class, so the view model is not kept in a
     * ViewModelStore and a recreated activity gets a fresh one.
     */
    private val viewModel: AboutViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(AboutViewModel::class.java)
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
        // Registering the view model as an observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
    }

}
