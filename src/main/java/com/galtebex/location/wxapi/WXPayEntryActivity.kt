/*
 * Handles WeChat pay results. The launching intent goes to the shared wxApi, which calls back
 * onResp or onReq here. A successful payment navigates to the /main/main route with the
 * action_pay_success action, and any response closes the activity.
 */
package com.galtebex.location.wxapi

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bridato.common.base.BaseActivity
import com.bridato.common.base.BaseApplication
import com.galtebex.location.AppApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : BaseActivity(0), IWXAPIEventHandler {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (!(BaseApplication.INSTANCE as AppApplication).wxApi.handleIntent(intent, this as IWXAPIEventHandler)) {
            finish()
        }
    }

    override fun onResp(baseResp: BaseResp) {
        LogUtils.d("onResp:$baseResp")
        // 5: WeChat pay result, errCode 0 means success
        if (baseResp.type == 5 && (baseResp as PayResp).errCode == 0) {
            ARouter.getInstance().build("/main/main").withAction("action_pay_success").navigation();
        }
        finish()
    }

    override fun onReq(baseReq: BaseReq) {
        LogUtils.d("onResp:$baseReq")
    }

}
