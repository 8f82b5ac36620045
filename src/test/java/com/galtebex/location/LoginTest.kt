/*
 * Drives the app on Robolectric through Device to check login: the agreement links, sending a code
 * and logging in, the rules that enable the send and login buttons, the /need_login and
 * /need_member route guards, and how HttpError maps failures. Login state is read from and written
 * to the "user" SPUtils store. The countdown test swaps RxJava's computation scheduler for a
 * TestScheduler and must restore it afterwards, or later code would run on a clock that never
 * moves.
 */
package com.galtebex.location

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.galtebex.location.device.Device
import com.galtebex.location.ui.activity.AboutActivity
import com.galtebex.location.ui.activity.LocationNoticeActivity
import com.galtebex.location.ui.activity.LoginActivity
import com.galtebex.location.ui.activity.MainActivity
import com.galtebex.location.ui.activity.NoticesActivity
import com.galtebex.location.ui.activity.PrivilegeActivity
import com.galtebex.location.ui.activity.WebActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Navigates by path through ARouter, so the app's route interceptors decide the target; idling
     * afterwards lets the started activity reach the top before the caller checks d.top().
     */
    private fun Device.go(path: String) = ARouter.getInstance().build(path).navigation().also { idle() }

    /** The agreement links open their pages; a sent code logs in, stores the user and returns to Main. */
    @Test
    fun login() {
        val d = Device()
        d.start(MainActivity::class.java, null)
        d.tap("我的")
        d.tap("tv_account")
        // Each pair is a link text and the page file the opened WebActivity's webUrl must end
        // with; back returns to the login page so the next link can be tapped.
        for ((link, page) in listOf("《用户服务协议》" to "xiyi.html", "《隐私政策》" to "privacyxieyi.html")) {
            d.tap(link)
            assertTrue(d.top() is WebActivity)
            assertTrue(d.top()!!.intent.getStringExtra("webUrl")!!.endsWith("/$page"))
            d.back()
        }
        val mobile = Accounts.newMobile()
        d.type("et_account", mobile)
        d.tap("btn_send_code")
        // The code is asked from Device.smsCode for this same mobile, after the send tap.
        d.type("et_code", Device.smsCode(mobile))
        d.tap("btn_login")
        assertTrue(d.top() is MainActivity)
        // Login is proven in the "user" store: the mobile must match and user_id must be
        // non-empty, the same check PagesTest uses as loggedIn.
        assertEquals(mobile, SPUtils.getInstance("user").getString("user_mobile"))
        assertTrue(SPUtils.getInstance("user").getString("user_id").isNotEmpty())
        d.sees("tv_account TextView \"$mobile\"")
    }

    /** LoginViewModel: send needs an exact mobile and no countdown, login also a code and the agreement; the countdown runs "60秒" to "重新发送", on after the page stopped. */
    @Test
    fun loginRules() {
        val d = Device()
        val clock = TestScheduler()
        // Every computation-scheduler timer now runs on clock, so the countdown moves only when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            d.start(LoginActivity::class.java, null)
            d.type("et_code", "123456")
            // A ten-digit number is not an accepted mobile, so both buttons stay disabled even
            // with a code already typed.
            d.type("et_account", "1391234567")
            d.sees("\"发送验证码\" disabled", "\"登录\" disabled")
            d.type("et_account", Accounts.newMobile())
            // The trailing newline means nothing such as "disabled" follows the text, so both
            // buttons are enabled here.
            d.sees("btn_send_code TextView \"发送验证码\"\n", "btn_login Button \"登录\"\n")
            // Unticking the agreement disables login alone; ticking it again restores it before
            // the empty code is tried.
            d.tap("cb_agreement")
            d.sees("\"登录\" disabled")
            d.tap("cb_agreement")
            d.type("et_code", "")
            d.sees("\"登录\" disabled")
            d.tap("btn_send_code")
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            d.idle()
            d.sees("btn_send_code TextView \"60秒\" disabled")
            // Opening a page and coming back stops and resumes the login page; the countdown must
            // keep running through that.
            d.tap("《隐私政策》")
            d.back()
            clock.advanceTimeBy(59, TimeUnit.SECONDS)
            d.idle()
            // The label counts 61 minus elapsed seconds: 1 s gives 60秒, 60 s gives 1秒, and 61 s
            // gives the resend text.
            d.sees("btn_send_code TextView \"1秒\" disabled")
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            d.idle()
            d.sees("btn_send_code TextView \"重新发送\"\n")
        } finally {
            // Reset in finally, even when an assertion fails, so other code gets the normal
            // computation scheduler back.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** A logged-out user tapping a /need_login or /need_member entry lands on the login page. */
    @Test
    fun guardsSendToLogin() {
        val d = Device()
        d.start(MainActivity::class.java, null)
        // Nobody has logged in during this test, so the message entry is redirected to
        // LoginActivity.
        d.tap("icon_message")
        assertTrue(d.top() is LoginActivity)
        d.back()
        d.tap("我的")
        d.tap("tv_location_notice")
        assertTrue(d.top() is LoginActivity)
    }

    /** LoginInterceptor: logged in, /need_login goes on; /need_member sends a non-member to the privilege page and lets a member on; other paths go on. */
    @Test
    fun interceptorBranches() {
        val d = Device()
        d.start(MainActivity::class.java, null)
        // /main/about_us has neither guard prefix, so it opens without a login.
        d.go("/main/about_us")
        assertTrue(d.top() is AboutActivity)
        Accounts.loginAs(Accounts.newMobile())
        d.go("/need_login/notice")
        assertTrue(d.top() is NoticesActivity)
        // Logged in, but isMember unset, so the /need_member path goes to PrivilegeActivity.
        d.go("/need_member/location_notice")
        assertTrue(d.top() is PrivilegeActivity)
        // Setting isMember in the "user" store is enough for the same path to reach
        // LocationNoticeActivity.
        SPUtils.getInstance("user").put("isMember", true)
        d.go("/need_member/location_notice")
        assertTrue(d.top() is LocationNoticeActivity)
    }

    /** HttpError: each failure becomes a RuntimeException named after it, a server error keeps its message, 100000 passes. */
    @Test
    fun httpErrorMapping() {
        // The Device is built only for its setup; no screen is used in this test.
        Device()
        // Each exception, including a 502 HttpException and an unrelated IllegalStateException,
        // must come out as a plain RuntimeException whose message is the original's class name,
        // e.g. java.net.ConnectException.
        val failures = listOf(UnknownServiceException(), ConnectException(), SocketTimeoutException(), SocketException(),
            HttpException(Response.error<Any>(502, ResponseBody.create(null, ""))), IllegalStateException())
        for (e in failures) {
            // Comparing javaClass exactly rejects subclasses, so passing the original
            // IllegalStateException through unchanged would fail.
            Observable.error<HttpResponse<Any>>(e).compose(HttpError.onError()).test()
                .assertError { it.javaClass == RuntimeException::class.java && it.message == e.javaClass.name }
        }
        // A responseCode other than 100000 turns a normal emission into an error carrying
        // responseMessage.
        val refused = HttpResponse<Any>().apply { responseCode = 100001; responseMessage = "验证码错误" }
        Observable.just(refused).compose(HttpError.onError()).test().assertError { it.message == "验证码错误" }
        val ok = HttpResponse<Any>().apply { responseCode = 100000; data = "x" }
        // Code 100000 passes the same object through and completes.
        Observable.just(ok).compose(HttpError.onError()).test().assertValue(ok).assertComplete()
    }
}
