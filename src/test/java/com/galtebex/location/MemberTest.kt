/*
 * Covers membership: the privilege page with its plans and payment request, the WeChat pay and
 * share replies, and the place reminder page with its member gate. WeChat is not installed, so
 * weChat puts a recording proxy in place of the application's lazily created API, and fromWeChat
 * builds the intent that a WeChat reply would carry. The tests call weChat before starting the
 * page that sends requests, and membership is switched by writing isMember into the "user" store.
 */
package com.galtebex.location

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bridato.http.HttpUrlConstants
import com.galtebex.location.device.Device
import com.galtebex.location.ui.activity.AddAddressActivity
import com.galtebex.location.ui.activity.FeedbackActivity
import com.galtebex.location.ui.activity.LocationNoticeActivity
import com.galtebex.location.ui.activity.MainActivity
import com.galtebex.location.ui.activity.PrivilegeActivity
import com.galtebex.location.ui.activity.WebActivity
import com.galtebex.location.ui.adapter.PrivilegePlanAdapter
import com.galtebex.location.wxapi.WXEntryActivity
import com.galtebex.location.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import com.tencent.mm.opensdk.channel.a.a as WeChatChecksum

@RunWith(RobolectricTestRunner::class)
class MemberTest {

    /** Records what the app hands to WeChat (not installed here) instead of the SDK's IWXAPI. */
    private fun weChat(d: Device): List<Any> {
        // Collects the argument of every sendReq call, in order.
        val sent = mutableListOf<Any>()
        val api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent.add(args[0])
            // A proxy returning null for a primitive return type throws, so boolean methods answer
            // false; all other methods answer null.
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        }
        // Kotlin keeps a by-lazy property in a field named after it plus $delegate; setting it to
        // lazyOf(api) makes wxApi hand out the proxy.
        AppApplication::class.java.getDeclaredField("wxApi\$delegate").apply { isAccessible = true }.set(d.app, lazyOf(api))
        return sent
    }

    /** The intent WeChat sends back to the app's wxapi activities with this response. */
    private fun fromWeChat(resp: BaseResp): Intent {
        // The same content, SDK version and package go into both the extras and the
        // WeChatChecksum.a call, so changing one means changing both.
        val content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER"
        val extras = Bundle().also { resp.toBundle(it) }
        // The command type extra is taken from the response itself.
        return Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_wxapi_command_type", resp.type)
            .putExtra("_mmessage_checksum", WeChatChecksum.a(content, 0x28000000, "com.tencent.mm"))
    }

    /** Plans from the server (first selected), choosing one, agreement box and links, member state; open sends a WeChat PayReq. */
    @Test
    fun privilege() {
        val d = Device()
        Accounts.loginAs(Accounts.newMobile())
        val sent = weChat(d)
        val a = d.start(PrivilegeActivity::class.java, null)
        val plans = a.findViewById<RecyclerView>(R.id.rv_privilege_plans).adapter as PrivilegePlanAdapter
        assertEquals(listOf("月卡", "季卡", "年卡"), plans.list.map { it.name })
        // The first plan is selected when the page loads.
        assertEquals(listOf(true, false, false), plans.list.map { it.selected })
        assertEquals("开通会员" to "开通会员，守护家人安全", d.text(R.id.tv_member_state) to d.text(R.id.tv_member_date))
        // Tapping row 2 moves the selection to the third plan, leaving the other two unselected.
        d.row("rv_privilege_plans", 2, null)
        assertEquals(listOf(false, false, true), plans.list.map { it.selected })
        for ((link, url) in listOf("《用户服务协议》" to HttpUrlConstants.registerAgreementUrl, "《隐私政策》" to HttpUrlConstants.privacyAgreementUrl)) {
            d.tap(link)
            assertEquals(url, (d.top() as WebActivity).webUrl)
            d.back()
        }
        d.tap("cb_agreement")
        // Unticking the agreement disables the open button.
        assertFalse(a.findViewById<TextView>(R.id.btn_open_privilege).isEnabled)
        d.tap("cb_agreement")
        d.tap("btn_open_privilege")
        // Opening sends exactly one request, and it is a PayReq.
        val req = sent.single() as PayReq
        assertEquals("WX_APP_ID_PLACEHOLDER" to "Sign=WXPay", req.appId to req.packageValue)
        // prepayId and sign are checked only for shape: the prepay id starts with wx, and the sign
        // is 32 uppercase hex digits.
        assertTrue(req.prepayId.startsWith("wx") && req.sign.matches(Regex("[0-9A-F]{32}")))
    }

    /** WeChat's pay result opens Main with action_pay_success only on success; a share result closes WXEntryActivity. */
    @Test
    fun weChatCallbacks() {
        val d = Device()
        // A cancelled payment only closes the entry activity.
        d.start(WXPayEntryActivity::class.java, fromWeChat(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }))
        assertTrue(d.ended())
        d.start(WXPayEntryActivity::class.java, fromWeChat(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }))
        // A successful payment opens MainActivity carrying the action_pay_success action.
        assertEquals("action_pay_success", (d.top() as MainActivity).intent.action)
        val share = d.start(WXEntryActivity::class.java, fromWeChat(SendMessageToWX.Resp()))
        // isFinishing is checked on the returned activity: the share reply closes it right away.
        assertTrue(share.isFinishing)
    }

    /** The unpaid user stops at the privilege page; a paid one following nobody gets the alert and goes back. */
    @Test
    fun placeRemindersGate() {
        val d = Device()
        Accounts.loginAs(Accounts.newMobile())
        d.start(MainActivity::class.java, null)
        d.tap("我的")
        d.tap("tv_location_notice")
        // Logged in but not a member, the reminder entry goes to PrivilegeActivity.
        assertTrue(d.top() is PrivilegeActivity)
        d.back()
        SPUtils.getInstance("user").put("isMember", true)
        d.tap("tv_location_notice")
        // As a member who follows nobody, an alert appears instead of the reminder page.
        assertTrue(d.screen().contains("您暂无关注的好友，请先前往首页添加"))
        d.tap("btn_confirm")
        assertTrue(d.top() is MainActivity)
    }

    /** The first person's places (empty view with add), another person chosen in ChooseAttentionActivity, link to feedback. */
    @Test
    fun placeReminders() {
        val d = Device()
        val id = Accounts.loginAs(Accounts.newMobile())
        val (first, second) = Accounts.newMobile() to Accounts.newMobile()
        // The first followed person has no places; the second gets one directly through the
        // server.
        val firstId = Accounts.follow(id, first)
        Accounts.api("app/user/site/remind/add", id, "userAttentionId" to Accounts.follow(id, second), "siteName" to "学校",
            "latitude" to 39.9163, "longitude" to 116.3972, "address" to "北京市景山前街4号")
        SPUtils.getInstance("user").put("isMember", true)
        d.start(LocationNoticeActivity::class.java, null)
        // The page opens on the first followed person, shown by mobile.
        assertEquals(first, d.text(R.id.tv_contract_name))
        assertTrue(d.screen().contains("还没有添加提醒地址"))
        d.tap("btn_add_address")
        // The add page receives the first person's attention id.
        assertEquals(firstId, (d.top() as AddAddressActivity).userAttentionId)
        d.back()
        d.tap("tv_contract_name")
        // Row 1 in the chooser is the second followed person, whose saved place then appears.
        d.row("rv_attentions", 1, null)
        assertEquals(second, d.text(R.id.tv_contract_name))
        assertTrue(d.screen().contains("tv_address_name TextView \"学校\""))
        d.tap("使用中遇到问题？意见反馈")
        assertTrue(d.top() is FeedbackActivity)
    }
}
