/*
 * Hosts the main tabbed screen. On start it binds a MainViewModel and hands it the fragment
 * manager and the saved state. When an intent reaches the running activity with one of three
 * account or payment actions, the activity-scoped UserModel rechecks the member status. Back
 * presses and state saving are passed on to the view model.
 */
package com.galtebex.location.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityMainBinding
import com.galtebex.location.model.UserModel
import com.galtebex.location.model.activity.MainViewModel

/**
 * The three tabs. Login, logout and pay success come back here through onNewIntent (singleTask)
 * and refresh the user's status, which the fragments observe.
 */
@Route(path = "/main/main")
class MainActivity : BaseMvvmActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val viewModel: MainViewModel by lazy {
        // NewInstanceFactory().create makes a plain instance outside any ViewModelStore, so it
        // does not survive a configuration change; the lazy holder keeps one per activity
        // instance.
        ViewModelProvider.NewInstanceFactory().create(MainViewModel::class.java)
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
        viewModel.initView(supportFragmentManager, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any other action is ignored. The UserModel comes from ViewModelProvider(this), so it is
        // the instance shared by anything that asks with this activity as owner.
        when (intent.action) {
            "action_login_success", "action_logout", "action_pay_success" ->
                ViewModelProvider(this).get(UserModel::class.java).checkUserMemberStatus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Does not call super, so the view model alone decides whether the screen closes.
        viewModel.onBackPress()
    }
}
