package com.galtebex.location.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bridato.mvvm.BaseMvvmFragment
import com.galtebex.location.R
import com.galtebex.location.databinding.FragmentMineBinding
import com.galtebex.location.model.UserModel
import com.galtebex.location.model.fragment.MineViewModel

/**
 * Shows the signed-in user's login state, mobile number and membership expiry, all taken from the
 * activity-scoped UserModel's memberStatus and copied into MineViewModel's bound fields.
 * Pull-to-refresh does no loading here: it only stops the spinner. The shared UserModel must be
 * fetched in initData before subscribeUI observes it.
 */
class MineFragment : BaseMvvmFragment<FragmentMineBinding>(R.layout.fragment_mine), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var userModel: UserModel

    private val viewModel: MineViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(MineViewModel::class.java)
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        super.initData(view, savedInstanceState)
        // Fetched from the activity's provider, so this is the same UserModel instance that other
        // fragments in the activity update.
        userModel = ViewModelProvider(requireActivity()).get(UserModel::class.java)
        dataBinding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(userModel)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        subscribeUI()
    }

    private fun subscribeUI() {
        // Login is inferred from a non-empty userId. Membership is true only when isMember is
        // exactly 1, so 0 or 2 both give false. The expiry text is a fixed label followed by
        // memberEndTime as given.
        userModel.memberStatus.observe(this, Observer { result ->
            viewModel.isLogin.value = result.userId.isNotEmpty()
            viewModel.isMember.value = result.isMember == 1
            viewModel.mobile.value = result.mobile
            viewModel.memberDate.value = String.format("到期时间：%s", result.memberEndTime)
        })
    }

    override fun onRefresh() {
        // No reload is started; the spinner is cleared at once.
        dataBinding.refreshLayout.isRefreshing = false
    }

}
