/*
 * Backs the phone-number login screen. The bound fields feed the derived codeEnable and
 * loginEnable flags, sendCode requests an SMS code and starts a 60-second countdown, and login
 * posts the number, the code and the install referral value. The countdown state lives in one
 * shared Disposable and in currentTime. Lifecycle hooks stop it on ON_STOP and restart it on
 * ON_START from the remaining seconds, so they only act once the view model is registered as a
 * lifecycle observer. initLoginParam fills shareMobile from the install data on ON_CREATE, and
 * login sends whatever it holds at that moment, which is empty by default.
 */
package com.galtebex.location.model.activity

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.HttpUrlConstants
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.bridato.widget.callback.WebClickSpan
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.LoginResult

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * 登录
 */
class LoginViewModel : BaseViewModel() {
    /**
     * 总时长
     */
    private val totalTime = 60L

    /**
     * 定时器倒计时
     */
    private var subscribe: Disposable? = null

    /**
     * 输入的手机号
     */
    val account = ObservableField<String>()

    /**
     * 输入的验证码
     */
    val code = ObservableField<String>()

    /**
     * 同意协议
     */
    val agreementChecked = ObservableBoolean(true)

    /**
     * 验证码倒计时剩余秒数
     */
    val currentTime = ObservableLong(0)

    /**
     * 可获取验证码
     */
    val codeEnable: ObservableBoolean = object : ObservableBoolean(account, currentTime) {
        // Passing account and currentTime to the ObservableBoolean constructor makes this flag
        // notify whenever either changes, and get() recomputes on each read. It is true only for
        // an exact mobile number while no countdown runs; for example, a valid number with
        // currentTime at 37 gives false until the timer reaches 0.
        override fun get(): Boolean {
            return RegexUtils.isMobileExact(account.get()) && currentTime.get() == 0L
        }
    }

    /**
     * 可获登录
     */
    val loginEnable: ObservableBoolean = object : ObservableBoolean(account, code, agreementChecked) {
        // Recomputed when account, code or agreementChecked changes. It needs an exact mobile
        // number, any non-empty code (its length is not checked) and the agreement box ticked.
        override fun get(): Boolean {
            return RegexUtils.isMobileExact(account.get()) && !code.get().isNullOrEmpty() && agreementChecked.get()
        }
    }

    /**
     * 验证码按钮显示文本
     */
    val sendCodeText = MutableLiveData<String>("发送验证码")

    /**
     * Referral value from the install data, sent as the third login argument. It stays empty when
     * no install data has arrived before login.
     */
    var shareMobile: String? = ""

    /**
     * 页面初始化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initLoginParam() {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                // The install data is parsed as JSON and its "key" entry is used. A non-JSON
                // payload or a missing key makes getString throw, and that, like a blank value,
                // leaves shareMobile empty.
                shareMobile = try {
                    val jsonObject = JSONObject(appData.data)
                    if (jsonObject.getString("key").isNullOrBlank()) "" else jsonObject.getString("key")
                } catch (e: Exception) {
                    ""
                }
                LogUtils.d(shareMobile)
            }
        })
    }

    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    fun sendCode() {
        // The countdown starts before the request is sent and keeps running even when the request
        // fails; a failure only shows a toast.
        startCount()

        HttpManager.createApi(AppApi::class.java).sendVerifyCode(account.get()!!)
                .compose(HttpError.onError())
                .compose(RxSchedulers.schedulers())
                .subscribe(object : Observer<HttpResponse<Any>> {
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(t: HttpResponse<Any>) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    /**
     * 验证码重新获取定时器
     */
    private fun startCount() {
        // Any running timer is disposed first, so two intervals never write currentTime and
        // sendCodeText at the same time.
        subscribe?.dispose()
        // interval emits t = 0, 1, 2… starting one second after subscribing. With totalTime = 60,
        // t=0 shows "60秒", t=59 shows "1秒", and t=60 sets 0, disposes and shows "重新发送".
        // A countdown stopped with the page goes on from the second after the one it showed.
        val from = if (currentTime.get() > 0L) currentTime.get() - 1 else totalTime
        subscribe = Observable.interval(1, TimeUnit.SECONDS).compose(RxSchedulers.schedulers()).subscribe(object : Consumer<Long> {
            override fun accept(t: Long) {
                currentTime.set(from - t)
                sendCodeText.value = String.format("%d秒", currentTime.get())
                // Reaching 0 ends the timer, which also makes codeEnable true again for a valid
                // number.
                if (currentTime.get() == 0L) {
                    subscribe?.dispose()
                    sendCodeText.value = "重新发送"
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun login() {

        HttpManager.createApi(AppApi::class.java).login(account.get()!!, code.get()!!, shareMobile!!)
                .compose(HttpError.onError())
                .compose(RxSchedulers.schedulers())
                .subscribe(object : Observer<HttpResponse<LoginResult>> {
                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(t: HttpResponse<LoginResult>) {
                        // On success, the user id from the response and the typed number are
                        // stored in the "user" preferences before the main page opens with the
                        // login-success action.
                        SPUtils.getInstance("user").put("user_id", t.data?.userId)
                        SPUtils.getInstance("user").put("user_mobile", account.get())
                        ARouter.getInstance().build("/main/main")
                                .withAction("action_login_success").navigation()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }


    /**
     * 页面停止时停止倒计时
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stopCount() {
        // Only disposes the timer. currentTime and sendCodeText keep their last values, and
        // resumeCount goes on from them.
        subscribe?.dispose()
    }

    /**
     * 页面恢复时继续倒计时
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun resumeCount() {
        // A countdown that has already reached 0 is not restarted, so the button keeps its last
        // text after returning to the page.
        if (currentTime.get() > 0L) startCount()
    }

    /**
     * Tapping this span in the agreement text opens the web page route with the registration
     * agreement URL. privacyAgreementClickSpan below does the same with the privacy URL.
     */
    val registerAgreementClickSpan = object : WebClickSpan.SpanClickListener {
        override fun onSpanClick() {
            //会员协议点击事件
            ARouter.getInstance().build("/main/web").withString("webUrl", HttpUrlConstants.registerAgreementUrl).navigation()
        }
    }

    val privacyAgreementClickSpan = object : WebClickSpan.SpanClickListener {
        override fun onSpanClick() {
            //隐私政策点击事件
            ARouter.getInstance().build("/main/web").withString("webUrl", HttpUrlConstants.privacyAgreementUrl).navigation()
        }
    }
}
