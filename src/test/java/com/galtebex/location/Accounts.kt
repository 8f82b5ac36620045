package com.galtebex.location

import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.galtebex.location.device.Device
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.hamcrest.CoreMatchers.containsString
import org.hamcrest.MatcherAssert.assertThat

/**
 * Test support: users made straight on the server stand-in, as another phone would.
 * Create the Device first (it starts the server and resets SPUtils' cache).
 */
object Accounts {

    /** POSTs to the server stand-in as the given user; returns the JSON answer. */
    fun api(path: String, userId: String?, vararg params: Pair<String, Any>): String {
        val query = params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        val c = URL(System.getProperty("api.baseUrl") + path + "?" + query).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        userId?.let { c.setRequestProperty("userId", it) }
        return c.inputStream.reader(Charsets.UTF_8).use { it.readText() }
    }

    /** Logs a new (or known) mobile in with the code the server printed; returns its userId. */
    fun signUp(mobile: String): String {
        api("app/member/sendsmscode", null, "phoneNum" to mobile)
        val answer = api("app/member/login", null, "phoneNum" to mobile, "smsCode" to Device.smsCode(mobile), "shareMobile" to "")
        return Regex("\"userId\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    /** Logs in as the app itself stores a login (LoginViewModel). */
    fun loginAs(mobile: String): String {
        val userId = signUp(mobile)
        SPUtils.getInstance("user").put("user_id", userId)
        SPUtils.getInstance("user").put("user_mobile", mobile)
        return userId
    }

    /** This user follows the mobile; returns the userAttentionId. */
    fun follow(userId: String, mobile: String): Int {
        api("app/user/attention/add", userId, "mobile" to mobile)
        val list = api("app/user/attention/contacts", userId)
        return Regex("\"userAttentionId\":(\\d+),\"remark\":\"$mobile\"").find(list)!!.groupValues[1].toInt()
    }

    /** A fresh mobile per call, so tests sharing one server don't meet. */
    fun newMobile(): String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
}

/** The screen shows each of these texts. */
fun Device.sees(vararg texts: String) = screen().let { s -> texts.forEach { assertThat(s, containsString(it)) } }

/** The text of a view in the top window. */
fun Device.text(id: Int) = window().findViewById<TextView>(id).text.toString()
