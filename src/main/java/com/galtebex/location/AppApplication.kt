/*
 * Starts the app: it starts OpenInstall in the main process only, then starts Bugly crash
 * reporting. The WeChat API handle is built on first use.
 */
package com.galtebex.location

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.fm.openinstall.OpenInstall
import com.bridato.common.base.BaseApplication
import com.tencent.bugly.Bugly
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AppApplication : BaseApplication() {

    /**
     * The WeChat API object is created and registered only on the first read of wxApi, not during
     * onCreate.
     */
    val wxApi by lazy { registerToWeChat() }

    override fun onCreate() {
        super.onCreate()
        // The override below is empty, so this call does nothing here.
        initApplication(this)

        //openInstall
        if (OpenInstall.isMainProcess(this)) {
            // Runs only when isMainProcess reports the main process, so other app processes skip
            // it.
            OpenInstall.init(this)
        }
        initBugly()
    }




    override fun initApplication(context: Context) {

    }

    private fun registerToWeChat(): IWXAPI {
        //将应用的appId注册到微信
        LogUtils.d("注册到微信")
        val wx = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        // Registers with the same app id used to create the handle.
        wx.registerApp("WX_APP_ID_PLACEHOLDER")
        return wx
    }

    private fun initBugly() {
        Bugly.init(applicationContext, "BUGLY_APP_ID_PLACEHOLDER", false)
    }

}
