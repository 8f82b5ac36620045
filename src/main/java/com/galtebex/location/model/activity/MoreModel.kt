/*
 * Backs a "more" screen. At construction it reads the stored user id once to decide whether the
 * user is logged in. Clicks on its views open either the in-app web route with an agreement URL or
 * the about-us route, all through ARouter. Logout wipes the whole user store, sends the main route
 * a logout action, and then closes this screen.
 */
package com.galtebex.location.model.activity

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bridato.http.HttpUrlConstants
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.R

class MoreModel : BaseViewModel(), View.OnClickListener {

    override var titleName: LiveData<String> = MutableLiveData("更多")
    val isLogin: Boolean

    init {
        val userId = SPUtils.getInstance("user").getString("user_id")
        // isLogin is fixed when the model is built, and nothing reassigns it, so a later login or
        // logout does not change it.
        isLogin = userId.isNotEmpty()
    }

    override fun onClick(v: View) {
        // Any view id other than the two agreement links falls through to the about-us route, so a
        // new view wired to this listener goes there unless it gets its own branch.
        val postcard: Postcard = when (v.id) {
            R.id.tv_privacy_policy -> {
                ARouter.getInstance()
                    .build("/main/web")
                    .withString(
                        "webUrl",
                        HttpUrlConstants.privacyAgreementUrl
                    )
            }
            R.id.tv_user_agreement -> {
                ARouter.getInstance()
                    .build("/main/web")
                    .withString("webUrl", HttpUrlConstants.registerAgreementUrl)
            }
            else -> {
                ARouter.getInstance().build("/main/about_us")
            }
        }
        postcard.navigation()
    }

    fun logout() {
        // Clearing the whole "user" file removes every key in it, including user_id, which this
        // and other models read.
        SPUtils.getInstance("user").clear()
        // The main route gets the logout action before onBackPress closes this screen.
        ARouter.getInstance().build("/main/main").withAction("action_logout").navigation()
        onBackPress()
    }
}
