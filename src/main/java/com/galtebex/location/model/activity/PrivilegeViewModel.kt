/*
 * Drives a membership purchase screen. On ON_CREATE it loads the plan list with the first plan
 * preselected and, if a user id is stored, fetches the member flag and end date. choosePlan moves
 * the selected flag to one plan and republishes the list. openPrivilege sends the selected plan's
 * nowPrice to request a WeChat pay order, then passes the returned fields to the app's WeChat API
 * as a PayReq. The agreement spans open the matching agreement URL in the in-app web route.
 */
package com.galtebex.location.model.activity

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.common.base.BaseApplication
import com.bridato.http.HttpManager
import com.bridato.http.HttpUrlConstants
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.bridato.widget.callback.WebClickSpan
import com.galtebex.location.AppApplication
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.MemberStatusResult
import com.galtebex.location.data.PrivilegePlanItem
import com.galtebex.location.data.WeChatPayOrderResult
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class PrivilegeViewModel : BaseViewModel() {

    override var titleName: LiveData<String> = MutableLiveData("特权")

    /**
     * 用户是否是会员
     */
    val isMember = MutableLiveData(false)

    /**
     * 特权到期日
     */
    val memberDate = MutableLiveData<String>()

    /**
     * 同意协议
     */
    val agreementChecked = ObservableBoolean(true)
    /**
     * Built with agreementChecked as a dependency, so a change to the checkbox also notifies
     * bindings on openEnable. get() always reads the current checkbox value instead of a stored
     * one.
     */
    val openEnable = object : ObservableBoolean(agreementChecked) {
        override fun get(): Boolean {
            return agreementChecked.get()
        }
    }

    /**
     * 套餐列表
     */
    val privilegePlans = MutableLiveData<List<PrivilegePlanItem>>()

    /**
     * Both span listeners build the same web route and differ only in the URL constant passed as
     * webUrl.
     */
    val registerAgreementClickSpan = object : WebClickSpan.SpanClickListener {
        override fun onSpanClick() {
            ARouter.getInstance()
                .build("/main/web")
                .withString("webUrl", HttpUrlConstants.registerAgreementUrl)
                .navigation()
        }
    }

    val privacyAgreementClickSpan = object : WebClickSpan.SpanClickListener {
        override fun onSpanClick() {
            ARouter.getInstance()
                .build("/main/web")
                .withString("webUrl", HttpUrlConstants.privacyAgreementUrl)
                .navigation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getPrivilegePlanData() {
        HttpManager.createApi(AppApi::class.java).getPrivilegePlanList()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object: Observer<HttpResponse<List<PrivilegePlanItem>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<List<PrivilegePlanItem>>) {
                    // The first plan is marked selected before the list is published, so
                    // openPrivilege has a plan to pay for without a tap. An empty or null list
                    // selects nothing.
                    t.data?.firstOrNull()?.selected = true
                    privilegePlans.value = t.data
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {
                }

            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun checkMemberStatus() {
        val userId = SPUtils.getInstance("user").getString("user_id")
        // With no stored user id the status request is skipped, and isMember keeps its initial
        // false.
        if (userId.isNullOrBlank()) {
            return
        }
        HttpManager.createApi(AppApi::class.java).checkUserMemberStatus()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object: Observer<HttpResponse<MemberStatusResult>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<MemberStatusResult>) {
                    // Only isMember == 1 counts as a member. A 0, any other number or a null body
                    // all give false, and memberDate then takes the body's end time or null.
                    isMember.value = t.data?.isMember == 1
                    memberDate.value = t.data?.memberEndTime
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {
                }

            })
    }

    fun openPrivilege() {
        // lastOrNull returns the last plan flagged as selected. If the list is not loaded or no
        // plan is selected, no order is requested.
        val selectedPlanItem = privilegePlans.value?.lastOrNull {
            it.selected
        }
        selectedPlanItem?.apply {
            HttpManager.createApi(AppApi::class.java)
                .getWeChatPayInfo(nowPrice).compose(HttpError.onError())
                .compose(RxSchedulers.schedulers())
                .subscribe(object: Observer<HttpResponse<WeChatPayOrderResult>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: HttpResponse<WeChatPayOrderResult>) {
                        // Each field of the server's order result is copied one to one into the
                        // WeChat PayReq, which is then sent through the application's wxApi.
                        val req = PayReq()
                        req.appId = t.data?.appId
                        req.partnerId = t.data?.partnerId
                        req.prepayId = t.data?.prepayId
                        req.packageValue = t.data?.packageValue
                        req.nonceStr = t.data?.nonceStr
                        req.timeStamp = t.data?.timeStamp
                        req.sign = t.data?.sign
                        // The cast requires the running Application to be AppApplication;
                        // otherwise it throws ClassCastException.
                        val appApplication = BaseApplication.INSTANCE as AppApplication
                        appApplication.wxApi.sendReq(req)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message)
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    fun choosePlan(position: Int) {
        privilegePlans.value?.forEach {
            it.selected = false
            // Example: with three plans and position 1, all three are cleared and only the plan at
            // index 1 is set. A position outside 0..2 leaves no plan selected.
            if (position == privilegePlans.value!!.indexOf(it)) {
                it.selected = true
            }
        }
        // The items were changed in place and the list reference is unchanged, so reassigning the
        // same list is what makes LiveData notify its observers.
        privilegePlans.value = privilegePlans.value
    }
}
