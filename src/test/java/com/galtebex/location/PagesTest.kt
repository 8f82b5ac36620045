/*
 * Exercises the smaller pages: feedback with a picture upload, the instruction tabs, more with
 * log-out, about, account cancellation, the web page, online questions and the location permission
 * page. Server effects are checked through Accounts.api replies or Device.serverLines, and local
 * login state through user_id in the "user" SPUtils store. The feedback test polls in bounded
 * loops because the uploaded URL and the server's log line arrive some time after the actions that
 * cause them.
 */
package com.galtebex.location

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.bridato.http.HttpUrlConstants
import com.galtebex.location.device.Device
import com.galtebex.location.ui.activity.AboutActivity
import com.galtebex.location.ui.activity.FeedbackActivity
import com.galtebex.location.ui.activity.InstructionActivity
import com.galtebex.location.ui.activity.LocationPermissionActivity
import com.galtebex.location.ui.activity.LogoffActivity
import com.galtebex.location.ui.activity.MainActivity
import com.galtebex.location.ui.activity.MoreActivity
import com.galtebex.location.ui.activity.OnlineServiceActivity
import com.galtebex.location.ui.activity.WebActivity
import com.galtebex.location.ui.adapter.InstructionAdapter
import com.galtebex.location.ui.adapter.PictureAdapter
import com.galtebex.location.ui.adapter.QuestionAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    /**
     * Valid only while a WebActivity is on top; the cast fails otherwise.
     */
    private fun webUrl(d: Device) = (d.top() as WebActivity).webUrl

    /**
     * Logged in means user_id is non-empty in the "user" store.
     */
    private fun loggedIn() = SPUtils.getInstance("user").getString("user_id").isNotEmpty()

    /** Submit enabled when the text is not blank; a picked picture is compressed and uploaded; both stored on the server. */
    @Test
    fun feedback() {
        val d = Device()
        val mobile = Accounts.newMobile()
        Accounts.loginAs(mobile)
        val a = d.start(FeedbackActivity::class.java, null)
        // Submit starts disabled, and whitespace alone keeps it disabled.
        assertTrue(d.screen().contains("\"提交\" disabled"))
        d.type("et_content", "  ")
        assertTrue(d.screen().contains("\"提交\" disabled"))
        d.type("et_content", "地图不显示")
        // Row 0 of the picture list starts a pick; the ACTION_PICK intent is recorded in d.outside
        // and not opened.
        d.row("rv_pictures", 0, null)
        val pick = d.outside.single()
        assertEquals(Intent.ACTION_PICK, pick.action)
        val file = File(a.cacheDir, "shot.jpg")
        // A 1600×1200 JPEG at quality 90 gives the app a real image to compress and upload.
        file.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers the pick result to the activity with the file's Uri, as a gallery reply would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val pictures = a.findViewById<RecyclerView>(R.id.rv_pictures).adapter as PictureAdapter
        // Waits at most 50 times 0.1 s, about 5 seconds, for the upload to add its URL, and stops
        // waiting once the list is non-empty.
        repeat(50) { if (pictures.list.isEmpty()) d.waitSeconds(0.1) }
        val url = pictures.list.single()
        // The URL must point at /files/ on the local server with a numeric jpg name.
        assertTrue(url, url.matches(Regex("http://127\\.0\\.0\\.1:\\d+/files/\\d+\\.jpg")))
        d.tap("提交")
        // The server logs one line with the mobile, the text and the picture URL; it is polled for
        // up to about 5 seconds.
        val line = "FEEDBACK from $mobile: 地图不显示 [$url]"
        repeat(50) { if (line !in Device.serverLines()) Thread.sleep(100) }
        assertTrue(line in Device.serverLines())
        // One thank-you toast, and the page closes.
        assertEquals(listOf("您的意见已提交，感谢您的反馈"), d.toasts())
        assertTrue(d.ended())
    }

    /** One tab and one picture page per course entry of the server. */
    @Test
    fun instruction() {
        val d = Device()
        val a = d.start(InstructionActivity::class.java, null)
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        // Three course entries give three tabs, in server order.
        assertEquals(listOf("添加家人", "查看轨迹", "到达提醒"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = a.findViewById<ViewPager2>(R.id.vp_instruction).adapter as InstructionAdapter
        // Each page's picture is course-N.png under baseUrl, N running from 1 to 3.
        assertEquals((1..3).map { "${HttpUrlConstants.baseUrl}files/course-$it.png" }, pages.list.map { it.picture })
        d.tap("到达提醒")
        // Tapping the third tab moves the pager to index 2.
        assertEquals(2, a.findViewById<ViewPager2>(R.id.vp_instruction).currentItem)
    }

    /** Privacy policy, user agreement, about us; log out only after confirming (the dialog can be cancelled). */
    @Test
    fun more() {
        val d = Device()
        Accounts.loginAs(Accounts.newMobile())
        d.start(MoreActivity::class.java, null)
        d.tap("tv_privacy_policy")
        assertEquals(HttpUrlConstants.privacyAgreementUrl, webUrl(d))
        d.back()
        d.tap("tv_user_agreement")
        assertEquals(HttpUrlConstants.registerAgreementUrl, webUrl(d))
        d.back()
        d.tap("tv_about_us")
        assertTrue(d.top() is AboutActivity)
        d.back()
        d.tap("btn_logout")
        assertEquals("是否确认退出登录？", d.text(R.id.tv_alert_message))
        d.tap("btn_cancel")
        // Cancelling closes the dialog and keeps user_id.
        assertTrue(d.dialogs().isEmpty() && loggedIn())
        d.tap("btn_logout")
        d.tap("btn_confirm")
        assertFalse(loggedIn())
        // Confirming clears user_id and restarts MainActivity with the action_logout action.
        assertEquals("action_logout", (d.top() as MainActivity).intent.action)
    }

    /** Version name, update date and text from the server. */
    @Test
    fun about() {
        val d = Device()
        d.start(AboutActivity::class.java, null)
        // Version name, date and text all come from the server's reply.
        assertEquals("版本号：1.0.0", d.text(R.id.tv_version_name))
        assertEquals("更新日期：2024-06-01", d.text(R.id.tv_update_date))
        assertTrue(d.text(R.id.tv_version_content).startsWith("家人定位帮助您与家人互相分享位置"))
    }

    /** The log-out link logs out locally; the agreement box enables cancelling, which removes the user on the server. */
    @Test
    fun logoff() {
        val d = Device()
        val mobile = Accounts.newMobile()
        val id = Accounts.loginAs(mobile)
        d.start(LogoffActivity::class.java, null)
        d.tap("退出登录")
        assertFalse(loggedIn())
        // The link only logs out locally: the server still answers the same id with 100000.
        assertTrue(Accounts.api("app/member/vip/message", id).contains("\"responseCode\":100000"))
        // Logs in again for the cancellation path.
        Accounts.loginAs(mobile)
        d.start(LogoffActivity::class.java, null)
        d.tap("《注销协议》")
        assertEquals(HttpUrlConstants.logoffAgreementUrl, webUrl(d))
        d.back()
        d.tap("cb_agreement")
        // Unticking the agreement disables the cancel button.
        assertFalse(d.top()!!.findViewById<TextView>(R.id.btn_logoff).isEnabled)
        d.tap("cb_agreement")
        d.tap("btn_logoff")
        assertFalse(loggedIn())
        assertTrue(d.top() is MainActivity)
        // After cancelling, the server answers the same id with the login prompt, so the user is
        // gone there too.
        assertTrue(Accounts.api("app/member/vip/message", id).contains("请先登录"))
    }

    /** The web page loads the given webUrl and takes its title from the page. */
    @Test
    fun web() {
        val d = Device()
        val url = HttpUrlConstants.privacyAgreementUrl
        val a = d.start(WebActivity::class.java, Intent().putExtra("webUrl", url))
        val web = a.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The title shows the loading text until the page finishes.
        assertEquals("加载中", d.text(R.id.tv_title))
        // The shadow WebView loads nothing, so onPageFinished is called by hand with a WebView
        // whose getTitle is overridden.
        shadowOf(web).webViewClient.onPageFinished(object : WebView(a) {
            override fun getTitle() = "隐私政策"
        }, url)
        d.idle()
        assertEquals("隐私政策", d.text(R.id.tv_title))
    }

    /** Questions in type order; tapping one shows its answer. */
    @Test
    fun onlineService() {
        val d = Device()
        val a = d.start(OnlineServiceActivity::class.java, null)
        val questions = (a.findViewById<RecyclerView>(R.id.rv_online_service).adapter as QuestionAdapter).list
        // Sorted by type: three of type 1, two of type 2, one of type 3.
        assertEquals(listOf(1, 1, 1, 2, 2, 3), questions.map { it.type })
        assertTrue(d.screen().contains("tv_question TextView \"如何添加家人？\""))
        // Answers stay hidden until their question is tapped; the row tap targets tv_question.
        assertFalse(d.screen().contains("在“我的”页面点击“查看他人位置”"))
        d.row("rv_online_service", 0, "tv_question")
        assertTrue(d.screen().contains("tv_answer TextView \"在“我的”页面点击“查看他人位置”，输入家人的手机号即可添加关注。\""))
    }

    /** The static location permission page shows its steps. */
    @Test
    fun locationPermission() {
        val d = Device()
        d.start(LocationPermissionActivity::class.java, null)
        // The page is static, so checking for its first step heading is enough.
        assertTrue(d.screen().contains("一、开启定位权限"))
    }
}
