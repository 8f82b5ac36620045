package com.galtebex.location

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.galtebex.location.device.Device
import com.galtebex.location.ui.activity.GuideActivity
import com.galtebex.location.ui.activity.MainActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.hamcrest.CoreMatchers.containsString
import org.hamcrest.CoreMatchers.not
import org.hamcrest.MatcherAssert.assertThat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun main(): Device = Device().apply { start(MainActivity::class.java, null) }

    /** The first run counts down from 3 s into the guide; a later run's skip button opens Main. */
    @Test
    fun splashOpensGuideThenMain() {
        val d = Device()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            d.launch()
            d.sees("tv_count TextView \"跳过 3\"")
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            d.idle()
            d.sees("tv_count TextView \"跳过 2\"")
            clock.advanceTimeBy(2, TimeUnit.SECONDS)
            d.idle()
            assertTrue(d.top() is GuideActivity)
            SPUtils.getInstance("config").put("show_guide", true)
            d.launch()
            d.tap("tv_count")
            assertTrue(d.top() is MainActivity)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** "下一步" moves through the three pages; "立即体验" records show_guide and opens Main. */
    @Test
    fun guide() {
        val d = Device()
        d.start(GuideActivity::class.java, null)
        d.tap("下一步")
        d.sees("紧急求救 一键警报")
        d.tap("下一步")
        d.sees("无限添加 关注成员")
        d.tap("立即体验")
        assertTrue(SPUtils.getInstance("config").getBoolean("show_guide"))
        assertTrue(d.top() is MainActivity)
    }

    /** The tabs switch fragments, and every tab still shows after the activity is recreated. */
    @Test
    fun tabsSurviveRecreation() {
        val d = main()
        d.sees("rv_attentions", "\"关注\" checked")
        d.tap("位置")
        d.sees("map_view")
        d.top()!!.recreate()
        d.idle()
        d.sees("map_view", "\"位置\" checked")
        d.tap("我的")
        d.sees("tv_account", "tv_share")
        d.tap("关注")
        d.sees("rv_attentions")
    }

    /** Login, logout and pay-success actions sent to Main refresh the user's status on the Mine tab. */
    @Test
    fun actionsRefreshStatus() {
        val d = main()
        d.tap("我的")
        val mobile = Accounts.newMobile()
        Accounts.loginAs(mobile)
        fun action(a: String) = ARouter.getInstance().build("/main/main").withAction(a).navigation().also { d.idle() }
        action("action_login_success")
        d.sees("tv_account TextView \"$mobile\"")
        SPUtils.getInstance("user").clear()
        action("action_logout")
        d.sees("tv_account TextView \"登录/注册\"")
        Accounts.loginAs(mobile)
        action("action_pay_success")
        d.sees("tv_account TextView \"$mobile\"")
    }

    /** MainViewModel: the first back press toasts, a second within 2 s goes home, one after 2 s toasts again. */
    @Test
    fun doubleBackGoesHome() {
        val d = main()
        d.back()
        assertEquals(listOf("再次点击退出应用"), d.toasts())
        assertTrue(d.outside.isEmpty())
        d.back()
        val home = d.outside.single()
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        d.waitSeconds(2.5)
        d.back()
        assertEquals(listOf("再次点击退出应用"), d.toasts())
        assertEquals(1, d.outside.size)
        assertThat(d.screen(), not(containsString("app ended")))
    }
}
