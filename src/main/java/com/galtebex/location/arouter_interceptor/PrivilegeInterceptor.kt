/*
 * Guards ARouter navigation to paths under /need_member using the "user" SharedPreferences file.
 * Members pass through. A non-member without a user id is sent to login, and other non-members go
 * to the privilege page. In both redirect cases the original navigation is interrupted.
 */
package com.galtebex.location.arouter_interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

class PrivilegeInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val path = postcard.path
        if (path.startsWith("/need_member") && !SPUtils.getInstance("user").getBoolean("isMember")) {
            // A missing, empty or blank user_id counts as not logged in.
            if (SPUtils.getInstance("user").getString("user_id").isNullOrBlank()) {
                // greenChannel skips interceptors, so this redirect is not intercepted again.
                ARouter.getInstance().build("/login/login").greenChannel().navigation()
                callback.onInterrupt(null)
                return
            }
            ARouter.getInstance().build("/need_login/privilege").greenChannel().navigation()
            callback.onInterrupt(null)
            return
        }
        // Every path not under /need_member, and every member, continues unchanged.
        callback.onContinue(postcard)
    }

    override fun init(context: Context?) {
        LogUtils.d("PrivilegeInterceptor init")
    }
}
