/*
 * Checks library and UI helpers under Robolectric. Each test creates a fresh Device and, where a
 * window is needed, starts LocationPermissionActivity as a host. Dialogs are driven by taps and
 * checked through Device's text dump of the screen. HTTP helpers are called directly and their
 * answers read with blocking calls. RecyclerViews are measured and laid out at fixed pixel sizes
 * so that adapters and item decorations actually bind rows. The assertions look at observable
 * effects: stored preferences, listener arguments, selection flags, span text and item offsets.
 */
package com.galtebex.location

import android.graphics.Insets
import android.graphics.Rect
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bridato.common.manager.ActivityManager
import com.bridato.common.ui.adapter.PhotoAdapter
import com.bridato.common.ui.popupwindow.LoadingWindow
import com.bridato.http.HttpApi
import com.bridato.http.HttpManager
import com.bridato.http.HttpUrlConstants
import com.bridato.widget.callback.WebClickSpan
import com.bridato.widget.viewgroup.WindowInsetsFrameLayout
import com.galtebex.location.data.PayInfo
import com.galtebex.location.data.Question
import com.galtebex.location.device.Device
import com.galtebex.location.ui.DialogManager
import com.galtebex.location.ui.activity.AboutActivity
import com.galtebex.location.ui.activity.LocationPermissionActivity
import com.galtebex.location.ui.adapter.PayAdapter
import com.galtebex.location.ui.adapter.QuestionAdapter
import com.galtebex.location.ui.dialog.ChoosePayDialog
import com.galtebex.location.ui.widget.QuestionItemDecoration
import com.galtebex.location.ui.widget.linkTextAdapter
import com.galtebex.location.ui.widget.logoutTextAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    /**
     * Provides the FragmentActivity that dialogs and popup windows attach to.
     */
    private fun screen(d: Device): FragmentActivity = d.start(LocationPermissionActivity::class.java, null)

    /** The privacy consent dialog offers decline and agree; agreeing records show_privacy in "config". */
    @Test
    fun agreementDialog() {
        val d = Device()
        DialogManager.showAgreementDialog(screen(d))
        // Lets queued main-thread work run, so the dialog is showing before the screen dump is
        // read.
        d.idle()
        assertTrue(d.screen().contains("btn_cancel TextView \"不同意并退出\""))
        d.tap("同意")
        // Agreeing must both store the flag in the "config" store and dismiss the dialog.
        assertTrue(SPUtils.getInstance("config").getBoolean("show_privacy"))
        assertTrue(d.dialogs().isEmpty())
    }

    /** ChoosePayDialog: the tapped method becomes the only selected one and confirm hands it to the listener. */
    @Test
    fun choosePayDialog() {
        val d = Device()
        var chosen: PayInfo? = null
        val dialog = ChoosePayDialog().apply {
            // Both methods start unselected, so any selection can only come from the taps below.
            payInfoList = mutableListOf(PayInfo(1, false), PayInfo(2, false))
            onConfirmPayClickListener = object : ChoosePayDialog.OnConfirmPayClickListener {
                override fun onConfirmPay(payInfo: PayInfo) { chosen = payInfo }
            }
        }
        dialog.show(screen(d).supportFragmentManager, "pay")
        d.idle()
        d.row("rv_pay", 0, "tv_pay")
        // Tapping row 0 and then row 1 checks that selecting one method clears the other, leaving
        // the flags false, true.
        d.row("rv_pay", 1, "tv_pay")
        assertTrue(d.screen().contains("tv_pay DrawableTextView \"微信支付\" selected"))
        assertEquals(listOf(false, true), (dialog.adapter as PayAdapter).list.map { it.selected })
        d.tap("btn_confirm")
        // The listener receives the second method with its selected flag set, equal to PayInfo(2,
        // true).
        assertEquals(PayInfo(2, true), chosen)
        assertTrue(d.dialogs().isEmpty())
    }

    /** HttpApi's raw requests against the server: a page as a stream, an endpoint's answer as a String. */
    @Test
    fun httpApi() {
        // Created only for its effect on the test environment; the instance itself is not used.
        Device()
        val api = HttpManager.createApi(HttpApi::class.java)
        // getDownload yields a response body that is read into a string here, and blockingFirst
        // waits for the single emission.
        assertTrue(api.getDownload(HttpUrlConstants.registerAgreementUrl).map { it.string() }.blockingFirst().contains("<title>用户服务协议</title>"))
        assertTrue(api.postRequest("app/aboutus").blockingFirst().contains("\"updateTime\":\"2024-06-01\""))
    }

    /** ActivityManager's stack, LoadingWindow, PhotoAdapter, WindowInsetsFrameLayout. */
    @Test
    fun libraryCalls() {
        val d = Device()
        val first = screen(d)
        val second = d.start(AboutActivity::class.java, null)
        // The most recently added activity is the current one, and removing it makes the earlier
        // one current again.
        ActivityManager.addActivity(first)
        ActivityManager.addActivity(second)
        assertEquals(second, ActivityManager.currentActivity())
        ActivityManager.removeActivity(second)
        assertEquals(first, ActivityManager.currentActivity())

        val loading = LoadingWindow(second, "load")
        // Shown against the decor view so that isShowing can be checked; the assertion below
        // expects the fixed loading label rather than the "load" argument.
        loading.showAtLocation(second.window.decorView, Gravity.CENTER, 0, 0)
        assertTrue(loading.isShowing)
        assertEquals("加载中…", (((loading.contentView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text)

        val photos = RecyclerView(second).apply { layoutManager = LinearLayoutManager(second); adapter = PhotoAdapter().apply { setList(listOf("${HttpUrlConstants.baseUrl}files/course-1.png")) } }
        // Measuring and laying out at 500 by 500 px makes the RecyclerView create and bind its
        // first row, which starts the image load.
        photos.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        photos.layout(0, 0, 500, 500)
        // A view-target tag on the photo view shows that an image request was attached to it.
        assertNotNull(photos.getChildAt(0).findViewById<ImageView>(com.bridato.common.R.id.iv_photo).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))

        val seen = mutableListOf<Int>()
        val frame = WindowInsetsFrameLayout(second)
        // Each child consumes the insets, yet both listeners must run, so the frame has to
        // dispatch to every child instead of stopping at the first consumer.
        repeat(2) { i -> frame.addView(View(second).apply { setOnApplyWindowInsetsListener { _, insets -> seen.add(i); insets.consumeSystemWindowInsets() } }) }
        frame.onApplyWindowInsets(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build())
        assertEquals(listOf(0, 1), seen)
    }

    /** linkTextAdapter: spans on both 《…》 pairs, on the one pair, on the last four characters; each calls its listener. */
    @Test
    fun linkSpans() {
        val d = Device()
        val clicks = mutableListOf<String>()
        fun listener(name: String) = object : WebClickSpan.SpanClickListener {
            override fun onSpanClick() { clicks.add(name) }
        }
        val two = TextView(d.app).apply { text = "我已阅读并同意《用户服务协议》和《隐私政策》" }
        linkTextAdapter(two, listener("register"), listener("privacy"))
        val one = TextView(d.app).apply { text = "我已阅读并同意《注销协议》" }
        linkTextAdapter(one, listener("logoff"))
        val tail = TextView(d.app).apply { text = "暂不注销，退出登录" }
        logoutTextAdapter(tail, listener("logout"))
        // Spans are gathered view by view in order, and each one is clicked, so the text list and
        // the click list line up entry by entry.
        val links = listOf(two, one, tail).flatMap { tv ->
            assertTrue(tv.movementMethod is LinkMovementMethod)
            val s = tv.text as Spanned
            s.getSpans(0, s.length, ClickableSpan::class.java).map { it.onClick(tv); s.substring(s.getSpanStart(it), s.getSpanEnd(it)) }
        }
        // Two bracket pairs give two spans, one pair gives one, and the logout text gives a single
        // span.
        assertEquals(listOf("《用户服务协议》", "《隐私政策》", "《注销协议》", "退出登录"), links)
        assertEquals(listOf("register", "privacy", "logoff", "logout"), clicks)
    }

    /** QuestionItemDecoration: a title gap above the first row and wherever the question type changes, nowhere else. */
    @Test
    fun questionSectionTitles() {
        val d = Device()
        val rv = RecyclerView(d.app).apply {
            layoutManager = LinearLayoutManager(d.app)
            // Types 1, 1, 2, 3, 3 change before rows 2 and 3, and row 0 is first, so three rows
            // should get a gap.
            adapter = QuestionAdapter().apply { setList(listOf(1, 1, 2, 3, 3).map { Question("a", "q", it) }) }
        }
        // A 5000 px height is meant to fit all five rows, so that child k is adapter position k.
        rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 500, 5000)
        val gap = SizeUtils.dp2px(40f)
        // A fresh decoration is asked for each child's offsets, and only the top edge is compared.
        val tops = (0 until rv.childCount).map { k ->
            Rect().also { QuestionItemDecoration().getItemOffsets(it, rv.getChildAt(k), rv, RecyclerView.State()) }.top
        }
        // Expected tops in row order: the first row gets a gap, repeated type 1 none, type 2 a
        // gap, type 3 a gap, repeated type 3 none.
        assertEquals(listOf(gap, 0, gap, gap, 0), tops)
    }
}
