package com.galtebex.location

import android.content.Intent
import com.galtebex.location.device.Device
import com.galtebex.location.ui.activity.MainActivity
import com.galtebex.location.ui.activity.MoreActivity
import com.galtebex.location.ui.activity.PrivilegeActivity
import com.galtebex.location.ui.activity.TrackActivity
import org.hamcrest.CoreMatchers.containsString
import org.hamcrest.MatcherAssert.assertThat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /** A logged-in user on the Mine tab; returns the mobile. */
    private fun Device.mine(): String {
        val mobile = Accounts.newMobile()
        Accounts.loginAs(mobile)
        start(MainActivity::class.java, null)
        tap("我的")
        return mobile
    }

    /** Mine shows the mobile and the unpaid state; its entries reach privilege, more, the dialer and my track. */
    @Test
    fun mineTab() {
        val d = Device()
        val mobile = d.mine()
        val screen = d.screen()
        for (line in listOf("tv_account TextView \"$mobile\" disabled", "tv_member_state TextView \"开通会员\"", "btn_immediate_open TextView \"立即开通\""))
            assertThat(screen, containsString(line))
        d.tap("btn_immediate_open")
        assertTrue(d.top() is PrivilegeActivity)
        d.back()
        d.tap("icon_more")
        assertTrue(d.top() is MoreActivity)
        d.back()
        d.tap("tv_my_track")
        assertTrue(d.top() is TrackActivity)
        assertEquals(mobile, d.top()!!.intent.getStringExtra("userMobile"))
        d.back()
        d.tap("tv_online_service")
        val dial = d.outside.single()
        assertEquals(Intent.ACTION_DIAL to "tel:4000123456", dial.action to dial.dataString)
    }

    /** Sharing builds a WeChat request; with WeChat absent the app stays on Mine, opens nothing and does not crash. */
    @Test
    fun shareToWeChat() {
        val d = Device()
        d.mine()
        d.tap("tv_share")
        assertTrue(d.top() is MainActivity)
        assertTrue(d.outside.isEmpty())
        assertTrue(d.dialogs().isEmpty())
        assertThat(d.screen(), containsString("tv_share"))
    }
}
