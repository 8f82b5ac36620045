/*
 * Edits one followed address that the router passes in, and closes with RESULT_OK once the view
 * model signals completion. The injected addressItem is copied into the view model in initData.
 * Any successful result from a screen started here is forwarded to the view model with its request
 * code.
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
import com.galtebex.location.data.AddressItem
import com.galtebex.location.databinding.ActivityEditAddressBinding
import com.galtebex.location.model.activity.EditAddressViewModel

@Route(path = "/main/edit_address")
class EditAddressActivity : BaseMvvmActivity<ActivityEditAddressBinding>(R.layout.activity_edit_address) {
    @JvmField
    var addressItem: AddressItem? = null

    override fun initWindow() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    private val viewModel: EditAddressViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(
            EditAddressViewModel::class.java
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        // Copies whatever the injector set; if the extra is missing, null is passed through.
        viewModel.addressItem = addressItem
        viewModel.finishWithResult.observe(this, Observer {
            // A false emission leaves the screen open.
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results never reach the view model. The request code is passed on so it can
        // tell which screen answered.
        if (resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, data)
        }
    }
}
