/*
 * Hosts the add-attention screen and shows the open-privilege dialog whenever its
 * AddAttentionViewModel asks for it. Successful results from activities started here are handed to
 * the view model only after READ_CONTACTS is granted.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest.permission.READ_CONTACTS
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.permissionx.guolindev.PermissionX
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityAddAttentionBinding
import com.galtebex.location.model.activity.AddAttentionViewModel
import com.galtebex.location.ui.DialogManager

@Route(path = "/need_login/add_attention")
class AddAttentionActivity : BaseMvvmActivity<ActivityAddAttentionBinding>(R.layout.activity_add_attention) {

    private val viewModel: AddAttentionViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(AddAttentionViewModel::class.java)
    }

    /**
     * No status bar color is set and fitsSystemWindows is false, so the layout may draw under the
     * status bar.
     */
    override fun initWindow() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        viewModel.showNeedPrivilege.observe(this, Observer {
            if (it) {
                // DialogManager skips this when an OpenPrivilegeDialog is already present, so
                // repeated true values do not stack dialogs.
                DialogManager.showOpenPrivilegeDialog(this)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The permission request runs only after a RESULT_OK arrives. The view model receives
            // the activity, request code and data only if every requested permission is granted;
            // otherwise the result is dropped.
            PermissionX.init(this)
                .permissions(READ_CONTACTS)
                .request { allGranted: Boolean, _: List<String?>?, _: List<String?>? ->
                    if (allGranted) {
                        viewModel.onActivityResult(this, requestCode, data)
                    } }
        }
    }
}
