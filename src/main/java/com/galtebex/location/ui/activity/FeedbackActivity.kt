package com.galtebex.location.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityFeedbackBinding
import com.galtebex.location.model.activity.FeedbackModel

class FeedbackActivity : BaseMvvmActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {

  override fun initWindow() {
    ImmersionBar.with(this)
      .statusBarColorInt(Color.WHITE)
      .statusBarDarkFont(true)
      .fitsSystemWindows(true)
      .init()
  }

  /**
   * Created outside any ViewModelStore, so a new instance follows every activity recreation.
   */
  private val viewModel: FeedbackModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(
      FeedbackModel::class.java
    )
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    // This lets the layout's binding expressions reach the view model.
    dataBinding.viewModel = viewModel
  }
}
