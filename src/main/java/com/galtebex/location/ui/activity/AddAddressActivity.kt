/*
 * Hosts the add-address screen for one followed user. It passes that user's id to an
 * AddAddressViewModel and closes with RESULT_OK once the view model signals it. Results from
 * activities started here reach the view model only when they succeed.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityAddAddressBinding
import com.galtebex.location.model.activity.AddAddressViewModel

@Route(path = "/main/add_address")
class AddAddressActivity : BaseMvvmActivity<ActivityAddAddressBinding>(R.layout.activity_add_address) {

  // Filled from the "userAttentionId" intent extra by the ARouter injector
  @JvmField
  var userAttentionId: Int = 0

  private val viewModel: AddAddressViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(AddAddressViewModel::class.java)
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
    // The view model cannot read the intent, so the injected id is copied here. It stays 0 when
    // the extra was absent.
    viewModel.userAttentionId = userAttentionId
    viewModel.finishWithResult.observe(this, Observer {
      // A false value is ignored; only true ends the screen, reporting RESULT_OK to the caller.
      if (it) {
        setResult(RESULT_OK)
        finish()
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled results are dropped. On RESULT_OK, data may still be null, and it is forwarded as
    // is.
    if (resultCode == RESULT_OK) {
      viewModel.onActivityResult(requestCode, data)
    }
  }
}
