/*
 * Handles callbacks that WeChat sends back to the app. The launching intent goes to the shared
 * wxApi, which calls onResp or onReq on this activity. The screen closes if the intent isn't
 * handled or when a send-message result arrives.
 */
package com.galtebex.location.wxapi

import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.bridato.common.base.BaseActivity
import com.bridato.common.base.BaseApplication
import com.galtebex.location.AppApplication
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : BaseActivity(0), IWXAPIEventHandler {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cast throws if BaseApplication.INSTANCE is not an AppApplication. A false return
        // from handleIntent closes the activity at once.
        if (!(BaseApplication.INSTANCE as AppApplication).wxApi.handleIntent(
                intent,
                this
            )
        ) {
            finish()
        }
    }

    override fun onResp(baseResp: BaseResp) {
        LogUtils.d("onResp:$baseResp")
        // The result of a message sent to WeChat
        if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Any other response type leaves the activity open.
            finish()
        }
    }

    override fun onReq(baseReq: BaseReq) {
        LogUtils.d("onResp:$baseReq")
    }
}
