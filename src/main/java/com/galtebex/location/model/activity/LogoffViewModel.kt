/*
 * Backs the account-deletion screen. logoff asks the server to delete the account, and once a
 * response arrives, logout clears every value in the "user" preferences and returns to the main
 * page with the logout action. logoutClick reaches logout directly and skips the server call,
 * while logoffEnable gates the delete button on the agreement checkbox.
 */
package com.galtebex.location.model.activity

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.HttpUrlConstants
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.bridato.widget.callback.WebClickSpan
import com.galtebex.location.api.AppApi

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class LogoffViewModel : BaseViewModel() {

    override var titleName: LiveData<String> = MutableLiveData("注销账号")

    /**
     * 同意协议
     */
    val agreementChecked = ObservableBoolean(true)

    /**
     * 可注销
     */
    val logoffEnable: ObservableBoolean = object : ObservableBoolean(agreementChecked) {
        // Recomputed whenever agreementChecked changes; it simply mirrors the checkbox, which is
        // ticked by default.
        override fun get(): Boolean {
            return agreementChecked.get()
        }
    }

    @SuppressLint("CheckResult")
    fun logoff(){
        // An error shows its message. Local logout happens only when a response arrives in
        // onNext.
        HttpManager.createApi(AppApi::class.java).logoff()
                .compose(HttpError.onError())
                .compose(RxSchedulers.schedulers())
                .subscribe(object : Observer<HttpResponse<Any>> {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message)
                    }

                    // Any emitted response counts as success here; its content is not inspected.
                    override fun onNext(t: HttpResponse<Any>) {
                        logout()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    fun logout() {
        // Clearing the whole "user" preferences file removes the user id and mobile stored at
        // login, not just one key.
        SPUtils.getInstance("user").clear()
        ARouter.getInstance().build("/main/main")
                .withAction("action_logout").navigation()
    }

    val logoutClick = object : WebClickSpan.SpanClickListener {
        override fun onSpanClick() {
            logout()
        }
    }

    /**
     * Tapping this span opens the web page route with the account-deletion agreement URL.
     */
    val logoffAgreementClick = object : WebClickSpan.SpanClickListener {
        override fun onSpanClick() {
            //注销账号协议点击事件
            ARouter.getInstance().build("/main/web").withString("webUrl", HttpUrlConstants.logoffAgreementUrl).navigation()
        }
    }


}
