/*
 * Serves as the single click handler for the profile screen, mapping each view id to a route, a
 * dialer intent, a WeChat share or the system app-settings page. It holds login and membership
 * flags plus mobile and memberDate, but this class never fills them. Ids not listed in the when
 * block do nothing. Unlike the other models here, it extends plain ViewModel and implements
 * LifecycleObserver itself.
 */
package com.galtebex.location.model.fragment

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.bridato.common.base.BaseApplication
import com.bridato.http.HttpUrlConstants
import com.galtebex.location.AppApplication
import com.galtebex.location.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

class MineViewModel : ViewModel(), LifecycleObserver, View.OnClickListener {

    /**
     * 是否登录
     */
    val isLogin = MutableLiveData(false)
    val isMember = MutableLiveData(false)
    val mobile = MutableLiveData<String>()
    val memberDate = MutableLiveData<String>()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_immediate_open -> ARouter.getInstance()
                .build("/need_login/privilege")
                .navigation()
            R.id.tv_view_location ->
                ARouter.getInstance()
                    .build("/need_login/add_attention")
                    .navigation()
            R.id.tv_online_service -> {
                // Uses the top activity as the context for starting the dialer. ACTION_DIAL only
                // opens the dialer with the number filled in, so no call permission is needed.
                val topActivity = ActivityUtils.getTopActivity()
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:4000123456")
                topActivity.startActivity(intent)
            }
            R.id.icon_more -> ARouter.getInstance()
                .build("/main/more")
                .navigation()
            R.id.tv_instruction -> ARouter.getInstance()
                .build("/main/instruction")
                .navigation()
            R.id.tv_account -> ARouter.getInstance()
                .build("/login/login")
                .navigation()
            R.id.tv_share -> {
                //初始化一个WXWebpageObject，填写url
                val webpage = WXWebpageObject()
                // The link is baseUrl followed by "share.html?key=" and the mobile number stored
                // in the "user" preferences.
                webpage.webpageUrl =
                    HttpUrlConstants.baseUrl + "share.html?key=" + SPUtils.getInstance("user")
                        .getString("user_mobile")
                //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                val msg = WXMediaMessage(webpage)
                msg.title = "邀请你成为好友"
                msg.description = "下载添加好友"
                //构造一个Req
                val req = SendMessageToWX.Req()
                // The current time in milliseconds makes the transaction tag differ between calls
                // made at different moments.
                req.transaction =
                    "webpage" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求
                req.message = msg
                // The session scene sends to a chat. The request goes out through the
                // application's wxApi, so the cast requires the running application to be an
                // AppApplication.
                req.scene = SendMessageToWX.Req.WXSceneSession
                //调用api接口，发送数据到微信
                (BaseApplication.INSTANCE as AppApplication).wxApi.sendReq(req)
            }
            R.id.tv_logoff -> ARouter.getInstance()
                .build("/need_login/logout")
                .navigation()
            R.id.tv_location_notice -> {
                ARouter.getInstance()
                    .build("/need_member/location_notice")
                    .navigation()
            }
            // Uses the same route and userMobile extra as LocationViewModel.toTrack.
            R.id.tv_my_track -> {
                ARouter.getInstance()
                    .build("/need_login/track")
                    .withString(
                        "userMobile", SPUtils.getInstance("user").getString("user_mobile")
                    )
                    .navigation()
            }
            //申请定位权限
            R.id.tv_location_permission -> {
                try {
                    val intent = Intent()
                    // The explicit component targets the stock Settings app-details activity for
                    // this package; if that activity cannot be started, the exception is logged as
                    // JSON instead of escaping onClick.
                    intent.component = ComponentName(
                        "com.android.settings",
                        "com.android.settings.applications.InstalledAppDetails"
                    )
                    intent.data = Uri.parse("package:" + AppUtils.getAppPackageName())
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // NEW_TASK starts the Settings screen in its own task rather than in this
                    // app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ActivityUtils.getTopActivity().startActivity(intent)
                } catch (e: Exception) {
                    LogUtils.e(Gson().toJson(e))
                }
            }
        }
    }


}
