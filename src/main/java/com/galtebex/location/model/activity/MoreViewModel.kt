/*
 * Backs a settings-style screen that routes its link rows through ARouter and handles logout after
 * a confirmation dialog. Login state comes from the user_id entry of the user preferences.
 */
package com.galtebex.location.model.activity

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.bridato.common.ui.dialog.AlertDialog
import com.bridato.http.HttpUrlConstants
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.R
import com.galtebex.location.ui.DialogManager

class MoreViewModel : BaseViewModel(), View.OnClickListener {

    override var titleName: LiveData<String> = MutableLiveData("更多")

    /**
     * Read once at construction, so it does not change if the user logs in or out while this
     * instance lives.
     */
    val isLogin: Boolean

    init {
        isLogin = SPUtils.getInstance("user").getString("user_id").isNotEmpty()
    }

    override fun onClick(v: View) {
        // Any view id other than the two agreement links opens the about-us page.
        val postcard = when (v.id) {
            R.id.tv_privacy_policy -> {
                ARouter.getInstance().build("/main/web")
                    .withString("webUrl", HttpUrlConstants.privacyAgreementUrl)
            }
            R.id.tv_user_agreement -> {
                ARouter.getInstance().build("/main/web")
                    .withString("webUrl", HttpUrlConstants.registerAgreementUrl)
            }
            else -> {
                ARouter.getInstance().build("/main/about_us")
            }
        }
        postcard.navigation()
    }

    fun logout() {
        // Expects the top activity to be a FragmentActivity. Only the confirm callback clears all
        // user preferences and opens the main route with the logout action, which lets that screen
        // react to the logout.
        DialogManager.showAlertDialog(
            ActivityUtils.getTopActivity() as FragmentActivity,
            "是否确认退出登录？",
            object : AlertDialog.OnConfirmClickListener {
                override fun onConfirmClick() {
                    SPUtils.getInstance("user").clear()
                    ARouter.getInstance().build("/main/main").withAction("action_logout")
                        .navigation()
                }
            },
            true
        )
    }
}
