package com.galtebex.location.wxapi

import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.bridato.common.base.BaseActivity
import com.bridato.common.base.BaseApplication
import com.galtebex.location.AppApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : BaseActivity(0), IWXAPIEventHandler {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (!(BaseApplication.INSTANCE as AppApplication).wxApi.handleIntent(
                intent,
                this as IWXAPIEventHandler
            )
        ) {
            finish()
        }
    }

    override fun onResp(baseResp: BaseResp) {
        LogUtils.d("onResp:$baseResp")
        // 2: result of a message sent to WeChat
        if (baseResp.type == 2) {
            finish()
        }
    }

    override fun onReq(baseRep: BaseReq) {
        LogUtils.d("onResp:$baseRep")
    }
}
