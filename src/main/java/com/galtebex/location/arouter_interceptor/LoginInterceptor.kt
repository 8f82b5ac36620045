/*
 * Guards ARouter navigation by path prefix. Paths under "/need_login" go ahead only if the "user"
 * preferences hold a non-blank user_id. Paths under "/need_member" go ahead only if isMember is
 * true. Otherwise the user is sent to login or the privilege page and the original navigation is
 * stopped. Every other path goes ahead untouched.
 */
package com.galtebex.location.arouter_interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        LogUtils.d(postcard.path)
        when {
            postcard.path.startsWith("/need_login") -> {
                // A missing key reads back as an empty string, so a user who never logged in is
                // treated as logged out.
                val userId = SPUtils.getInstance("user").getString("user_id")
                if (userId.isNullOrBlank()) {
                    // greenChannel skips interceptors, so the redirect is not checked again by
                    // this interceptor.
                    ARouter.getInstance().build("/login/login").greenChannel().navigation()
                    callback.onInterrupt(null)
                } else callback.onContinue(postcard)
            }
            postcard.path.startsWith("/need_member") -> { // 检测会员
                // 检测用户会员状态
                val isMember = SPUtils.getInstance("user").getBoolean("isMember")
                if (!isMember) {
                    // 非会员，判断是否登入
                    val userId = SPUtils.getInstance("user").getString("user_id")
                    if (userId.isNullOrBlank()) {
                        ARouter.getInstance().build("/login/login").greenChannel().navigation()
                        callback.onInterrupt(null)
                    } else {
                        // This path starts with "/need_login", so without greenChannel it would
                        // pass back through this interceptor. Example: "/need_member/x" with
                        // isMember false and a non-blank user_id lands here.
                        ARouter.getInstance().build("/need_login/privilege").greenChannel().navigation()
                        callback.onInterrupt(null)
                    }
                }
                else {
                    callback.onContinue(postcard)
                }

            }
            else -> callback.onContinue(postcard)
        }
    }

    override fun init(context: Context) {

    }
}
