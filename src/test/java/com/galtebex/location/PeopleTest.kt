/*
 * Drives the follow list, the person menu, position reporting and adding a person end to end on a
 * Device, with accounts and follows set up on the server through Accounts.api. Each flow is
 * checked through screen text, toasts, the activity on top and the follow list the server returns.
 * Most tests act through tap, row and type and read back with screen or sees. The last two tests
 * exercise AttentionViewModel and the two adapters directly. Paid paths are reached by putting
 * isMember into the "user" SPUtils store between the unpaid and the paid attempt.
 */
package com.galtebex.location

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SPUtils
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.galtebex.location.data.AttentionItem
import com.galtebex.location.data.ContractItem
import com.galtebex.location.device.Device
import com.galtebex.location.model.fragment.AttentionViewModel
import com.galtebex.location.ui.activity.AddAttentionActivity
import com.galtebex.location.ui.activity.MainActivity
import com.galtebex.location.ui.activity.PrivilegeActivity
import com.galtebex.location.ui.activity.TrackActivity
import com.galtebex.location.ui.adapter.AttentionAdapter
import com.galtebex.location.ui.adapter.ContractAdapter
import com.galtebex.location.ui.dialog.EditRemarkDialog
import com.galtebex.location.ui.dialog.OpenPrivilegeDialog
import org.hamcrest.CoreMatchers.containsString
import org.hamcrest.CoreMatchers.not
import org.hamcrest.MatcherAssert.assertThat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PeopleTest {

    /**
     * Returns the server's raw reply for userId's follow list; tests match it with containsString,
     * so a number or address anywhere in the reply counts.
     */
    private fun follows(userId: String) = Accounts.api("app/user/attention/getList", userId)

    /** A logged-in user on Main who follows [other]; returns the user's id. */
    private fun Device.mainFollowing(other: String): String {
        // The follow is added on the server before Main starts, so Main's first load already lists
        // other at row 1 without a pull.
        val me = Accounts.loginAs(Accounts.newMobile())
        Accounts.api("app/user/attention/add", me, "mobile" to other)
        start(MainActivity::class.java, null)
        return me
    }

    /** The phone's contacts: one person with this number. */
    private class Contacts(val number: String) : ContentProvider() {
        /**
         * Every query, whatever its uri or selection, answers with the one row of id 7 and this
         * number; addPerson's pick result appends "7" to match.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "data1")).apply { addRow(arrayOf("7", number)) }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        /**
         * Nothing can be deleted or updated, so zero rows are reported.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** "me" first, then each followed person's newest address and time after a pull; a row opens the track, the footer adds a person. */
    @Test
    fun followedPeople() {
        val d = Device()
        val other = Accounts.newMobile()
        val otherId = Accounts.signUp(other)
        Accounts.api("app/user/track/add", otherId, "latitude" to 31.23, "longitude" to 121.47, "address" to "上海市人民广场")
        val me = Accounts.loginAs(Accounts.newMobile())
        d.start(MainActivity::class.java, null)
        // The follow does not exist yet, so other's number must not be on screen.
        assertThat(d.screen(), not(containsString(other)))
        Accounts.api("app/user/attention/add", me, "mobile" to other)
        // The private mListener of the SwipeRefreshLayout is fetched by reflection and called to
        // stand for a pull gesture; idle then lets the reload finish.
        val pull = d.top()!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(pull, "mListener").onRefresh()
        d.idle()
        val screen = d.screen()
        assertThat(screen, containsString("#0\n    tv_nick_name TextView \"我自己\""))
        assertThat(screen, containsString("#1\n    tv_nick_name TextView \"$other\""))
        // The time must match yyyy-MM-dd HH:mm and come just before the address recorded for other
        // at the start of the test.
        assertTrue(Regex("tv_location_date TextView \"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\"\n\\s*tv_location TextView \"上海市人民广场\"").containsMatchIn(screen))
        // Row 0 is "我自己", so row 1 is other, and its tap must pass other's number as the
        // userMobile extra.
        d.row("rv_attentions", 1, null)
        assertTrue(d.top() is TrackActivity)
        assertEquals(other, d.top()!!.intent.getStringExtra("userMobile"))
        d.back()
        // With two people listed, position 2 is the footer row after them, which opens the add
        // screen.
        d.row("rv_attentions", 2, null)
        assertTrue(d.top() is AddAttentionActivity)
    }

    /** The person menu opens place reminders behind the member check, edits the remark (blank refused) and deletes the person. */
    @Test
    fun personMenu() {
        val d = Device()
        val other = Accounts.newMobile()
        val me = d.mainFollowing(other)
        // Tapping btn_edit in row 1 opens the person menu, whose entries are then tapped by their
        // text.
        d.row("rv_attentions", 1, "btn_edit")
        // Without membership, place reminders lead to PrivilegeActivity instead of the reminder
        // screen.
        d.tap("位置提醒")
        assertTrue(d.top() is PrivilegeActivity)
        d.back()
        d.row("rv_attentions", 1, "btn_edit")
        d.tap("修改备注")
        // A remark of only spaces is refused with a toast, and the dialog stays open for another
        // try.
        d.type("et_remark", "  ")
        d.tap("btn_confirm")
        assertEquals(listOf("请输入好友备注"), d.toasts())
        assertTrue(d.dialogs().single() is EditRemarkDialog)
        // Leading and trailing spaces are dropped, so row 1 shows just "奶奶".
        d.type("et_remark", " 奶奶 ")
        d.tap("btn_confirm")
        d.sees("#1\n    tv_nick_name TextView \"奶奶\"")
        d.row("rv_attentions", 1, "btn_edit")
        // Deleting removes the person from the list on screen and from the server's follow list.
        d.tap("取消关注")
        assertThat(d.screen(), not(containsString("奶奶")))
        assertThat(follows(me), not(containsString(other)))
    }

    /** A fix shows on "me" (time and address) and is uploaded: a follower sees the address. */
    @Test
    fun reportPosition() {
        val d = Device()
        // follower is a second account that follows mobile on the server, so the uploaded address
        // can be read back through follows(follower).
        val follower = Accounts.signUp(Accounts.newMobile())
        val mobile = Accounts.newMobile()
        Accounts.loginAs(mobile)
        Accounts.api("app/user/attention/add", follower, "mobile" to mobile)
        // Fine location is granted before Main starts, so location updates can be requested when
        // the map starts.
        shadowOf(d.app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        d.start(MainActivity::class.java, null)
        // This fix is expected to resolve to an address containing 毛主席纪念堂, which is checked on row
        // 0 and in the follower's list.
        d.fix(39.9009, 116.3977)
        val screen = d.screen()
        // Two lines of row 0 come between the "#0" line and the date; [^"]* allows any text before
        // the landmark name in the address.
        assertTrue(screen, Regex("#0\n.*\n.*\n\\s*tv_location_date TextView \"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\"\n\\s*tv_location TextView \"[^\"]*毛主席纪念堂\"")
            .containsMatchIn(screen))
        assertThat(follows(follower), containsString("毛主席纪念堂"))
    }

    /** A contact pick fills the number; unpaid stops at the privilege dialog; paid adds the person; a bad number can't be sent. */
    @Test
    fun addPerson() {
        val d = Device()
        val me = Accounts.loginAs(Accounts.newMobile())
        shadowOf(d.app).grantPermissions("android.permission.READ_CONTACTS")
        val other = Accounts.newMobile()
        // The contact's number is split 3-4-4 by spaces, e.g. 13912345678 becomes "139 1234 5678";
        // et_phone is then expected to hold it with the spaces gone.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
            Contacts(other.substring(0, 3) + " " + other.substring(3, 7) + " " + other.substring(7)))
        d.start(MainActivity::class.java, null)
        // Only "me" is listed, so row 1 is the footer that opens the add screen.
        d.row("rv_attentions", 1, null)
        d.tap("tv_add_attention_phone")
        // The pick intent leaves the app and is captured in d.outside; single fails unless exactly
        // one was sent.
        val pick = d.outside.single()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The result uri is the pick uri plus "/7", the id Contacts returns for every query.
        shadowOf(d.top()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(pick.data, "7")))
        d.idle()
        d.sees("et_phone DrawableEditText \"$other\"")
        d.tap("btn_add")
        // Without membership, adding stops at OpenPrivilegeDialog and the server's follow list
        // stays without other.
        assertTrue(d.dialogs().single() is OpenPrivilegeDialog)
        assertThat(follows(me), not(containsString(other)))
        d.back()
        // Seven digits are too few, so the add button must show as disabled.
        d.type("et_phone", "1390000")
        d.sees("btn_add Button \"添加关注\" disabled")
        d.type("et_phone", other)
        // Membership is set only now, so the second tap takes the paid path, adds the person and
        // returns to Main.
        SPUtils.getInstance("user").put("isMember", true)
        d.tap("btn_add")
        assertTrue(d.top() is MainActivity)
        assertEquals(listOf("添加关注成功"), d.toasts())
        assertThat(follows(me), containsString(other))
    }

    /** AttentionViewModel: logged out keeps only the first row; my fix's time and address go to row 0 and reach observers. */
    @Test
    fun attentionViewModelRules() {
        // The view model is built after a Device exists and is driven without starting any
        // activity.
        Device()
        val vm = AttentionViewModel()
        vm.attentions.value = listOf(AttentionItem(0, "我自己", "", null, null), AttentionItem(5, "b", "13900000005", "x", "y"))
        var emitted = 0
        // observeForever delivers the current value at once, so that delivery counts as the first
        // emission.
        vm.attentions.observeForever { emitted++ }
        // No one is logged in here, so the refresh keeps only the first row, "我自己".
        vm.refreshList()
        assertEquals(listOf("我自己"), vm.attentions.value!!.map { it.remark })
        vm.changeMyLocationDate("2024-05-01 08:00")
        vm.changeMyLocationAddress("人民广场")
        val me = vm.attentions.value!!.single()
        assertEquals("2024-05-01 08:00" to "人民广场", me.newestAddressTime to me.newestAddress)
        // 4 = the first delivery on observe + refreshList + the date change + the address change.
        assertEquals(4, emitted)
    }

    /** BaseRecyclerViewAdapter: the empty row stands alone, rows are followed by the bottom row; empty and bottom taps reach the bottom listener, a row tap the item listener. */
    @Test
    fun adapterRows() {
        val d = Device()
        val taps = mutableListOf<String>()
        val list = RecyclerView(ContextThemeWrapper(d.app, d.app.applicationInfo.theme)).apply { layoutManager = LinearLayoutManager(context) }
        // Each call measures and lays out a 1080x1920 list so the holders are bound;
        // findViewHolderForAdapterPosition gives null for rows not laid out.
        fun row(i: Int): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        val contracts = ContractAdapter().apply {
            setBottomClickListener { taps += "bottom" }
            setItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) { taps += "row $position" }
            })
        }
        list.adapter = contracts
        // An empty list still has one item, the empty row, whose btn_add_contract tap goes to the
        // bottom listener.
        assertEquals(1, contracts.itemCount)
        row(0).findViewById<View>(R.id.btn_add_contract).performClick()
        contracts.setList(listOf(ContractItem(1, "13900000001"), ContractItem(2, "13900000002")))
        // Two contacts plus the bottom row give 3; both contacts share a view type and the bottom
        // row has another.
        assertEquals(3, contracts.itemCount)
        assertEquals(contracts.getItemViewType(0), contracts.getItemViewType(1))
        assertTrue(contracts.getItemViewType(2) != contracts.getItemViewType(0))
        row(1).performClick()
        row(2).performClick()
        // The empty-row tap, the row 1 tap and the bottom-row tap, in that order.
        assertEquals(listOf("bottom", "row 1", "bottom"), taps)
        val people = AttentionAdapter()
        list.adapter = people
        // AttentionAdapter also has one row when empty; with one person it has two, and row 1 is
        // the footer, which has no tv_nick_name.
        assertEquals(1, people.itemCount)
        people.setList(listOf(AttentionItem(0, "我自己", "", null, null)))
        assertEquals(2, people.itemCount)
        assertTrue(row(1).findViewById<View>(R.id.tv_nick_name) == null)
    }
}
