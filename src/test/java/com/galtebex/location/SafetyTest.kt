/*
 * Checks the notices page and the emergency-contact alarm on a Device, with server effects read
 * from Device.serverLines. A notice is made by having a second account list this user as a contact
 * and then send a help message. The alarm is tried once without membership, which must stop at
 * OpenPrivilegeDialog and send nothing. It is then sent again after isMember is put into the
 * "user" store, which must leave exactly one server alarm line for the contact.
 */
package com.galtebex.location

import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.galtebex.location.device.Device
import com.galtebex.location.ui.activity.MainActivity
import com.galtebex.location.ui.activity.NoticesActivity
import com.galtebex.location.ui.activity.WarningActivity
import com.galtebex.location.ui.dialog.AddContractDialog
import com.galtebex.location.ui.dialog.OpenPrivilegeDialog
import org.hamcrest.CoreMatchers.containsString
import org.hamcrest.CoreMatchers.hasItem
import org.hamcrest.CoreMatchers.not
import org.hamcrest.MatcherAssert.assertThat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafetyTest {

    /**
     * Each alarm sent to contact leaves one server line starting "ALARM to <contact>:", so the
     * list size counts them.
     */
    private fun alarms(contact: String) = Device.serverLines().filter { it.startsWith("ALARM to $contact:") }

    private fun Device.sendAlarm() {
        // The alarm button is found by its text among the top window's touchable views; single
        // fails if none or more than one matches.
        top()!!.window.decorView.touchables.single { (it as? TextView)?.text == "一键报警" }.performClick()
        idle()
    }

    /** The notices page shows its empty view, then a notice the server made (an alarm from someone who listed me). */
    @Test
    fun notices() {
        val d = Device()
        val mobile = Accounts.newMobile()
        Accounts.loginAs(mobile)
        d.start(MainActivity::class.java, null)
        d.tap("icon_message")
        assertTrue(d.top() is NoticesActivity)
        d.sees("暂无消息通知")
        d.back()
        val friend = Accounts.newMobile()
        val friendId = Accounts.signUp(friend)
        Accounts.api("app/user/contacts/add", friendId, "mobile" to mobile)
        // A friend who listed this user as a contact sends a help message, so the server makes a
        // notice for this user, shown on the next visit.
        Accounts.api("app/user/contacts/help/message", friendId)
        d.tap("icon_message")
        val screen = d.screen()
        assertThat(screen, containsString("tv_content TextView \"$friend 发出紧急求助"))
        assertThat(screen, not(containsString("暂无消息通知")))
    }

    /** Emergency contacts: empty view, add (bad number refused), the alarm behind the member check then sent, delete. */
    @Test
    fun oneTapAlarm() {
        val d = Device()
        Accounts.loginAs(Accounts.newMobile())
        d.start(MainActivity::class.java, null)
        d.tap("btn_warning")
        assertTrue(d.top() is WarningActivity)
        d.sees("还没有添加紧急联系人")
        d.tap("btn_add_contract")
        // Ten digits are refused with a toast, and the add dialog stays open.
        d.type("et_phone", "1380013800")
        d.tap("btn_confirm")
        assertEquals(listOf("请输入正确的手机号码"), d.toasts())
        assertTrue(d.dialogs().single() is AddContractDialog)
        val contact = Accounts.newMobile()
        d.type("et_phone", contact)
        d.tap("btn_confirm")
        // After the add, the contact's row is followed by the bottom row "+ 添加紧急联系人".
        d.sees("tv_contract_number TextView \"$contact\"", "+ 添加紧急联系人")
        d.sendAlarm()
        // Without membership the alarm stops at OpenPrivilegeDialog and no server line is written.
        assertTrue(d.dialogs().single() is OpenPrivilegeDialog)
        assertTrue(alarms(contact).isEmpty())
        d.back()
        SPUtils.getInstance("user").put("isMember", true)
        d.sendAlarm()
        assertThat(d.toasts(), hasItem("警报消息已发送"))
        assertEquals(1, alarms(contact).size)
        // Deleting the only contact brings the empty view back.
        d.row("rv_contracts", 0, "iv_delete_contract")
        d.sees("还没有添加紧急联系人")
    }
}
