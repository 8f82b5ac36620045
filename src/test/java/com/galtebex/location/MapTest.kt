/*
 * Checks the map features on a running Device: centring on a location fix, drawing a track between
 * two chosen times, the member gate on another person's track, the date wheels, and adding,
 * editing, deleting and choosing reminder places. Data is seeded through Accounts.api before a
 * screen starts. Results are read back from the map's camera, markers and polylines, or from the
 * place-list JSON that places returns. Times are picked in ChooseDateDialog by moving the year
 * wheel relative to the year it opens on, so the expected strings are built from that year instead
 * of a fixed one.
 */
package com.galtebex.location

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.bridato.widget.wheelview.StringWheelView
import com.galtebex.location.data.AddressItem
import com.galtebex.location.device.Device
import com.galtebex.location.ui.activity.AddAddressActivity
import com.galtebex.location.ui.activity.ChooseAddressActivity
import com.galtebex.location.ui.activity.EditAddressActivity
import com.galtebex.location.ui.activity.MainActivity
import com.galtebex.location.ui.activity.TrackActivity
import com.galtebex.location.ui.dialog.OpenPrivilegeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapTest {

    /**
     * Looks up map_view on whatever activity is on top at the time of the call, so it follows
     * navigation.
     */
    private fun map(d: Device) = d.top()!!.findViewById<MapView>(R.id.map_view).map

    /**
     * Returns the raw JSON text of one followed person's places; the tests match substrings of it.
     */
    private fun places(userId: String, attentionId: Int) =
        Accounts.api("app/user/site/remind/getList", userId, "userAttentionId" to attentionId)

    /** The location tab centres the map on my fix, shows its address and time; the track button opens my track. */
    @Test
    fun locationTab() {
        val d = Device()
        val mobile = Accounts.newMobile()
        Accounts.loginAs(mobile)
        d.start(MainActivity::class.java, null)
        d.tap("位置")
        // A fix at these coordinates must move the camera to exactly the same LatLng and yield the
        // address asserted below.
        d.fix(39.9087, 116.3975)
        assertEquals(LatLng(39.9087, 116.3975), map(d).cameraTarget)
        // The address and time views are searched inside the map's parent, the location tab, and
        // not the whole activity.
        val tab = d.top()!!.findViewById<MapView>(R.id.map_view).parent as View
        assertEquals("北京市东长安街天安门", tab.findViewById<TextView>(R.id.tv_my_location).text.toString())
        // Only the shape yyyy-MM-dd HH:mm is checked, not the actual time.
        assertTrue(tab.findViewById<TextView>(R.id.tv_location_date).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        d.tap("btn_track")
        assertEquals(mobile, (d.top() as TrackActivity).mobile)
    }

    /** Start and end time picked in ChooseDateDialog, query draws the track with a marker on the newest point. */
    @Test
    fun track() {
        val d = Device()
        val mobile = Accounts.newMobile()
        val id = Accounts.loginAs(mobile)
        // Points are added in this order, so the second is the newest: it gets the single marker
        // and ends the polyline.
        listOf(39.9087 to 116.3975, 39.9163 to 116.3972).forEach { (lat, lng) ->
            Accounts.api("app/user/track/add", id, "latitude" to lat, "longitude" to lng, "address" to "北京")
        }
        d.start(TrackActivity::class.java, Intent().putExtra("userMobile", mobile))
        d.tap("start_time")
        // selectString ends in 年; dropLast(1) strips it so the year can be decremented, e.g. 2024年
        // becomes 2023年.
        val year = d.window().findViewById<StringWheelView>(R.id.wheel_year).selectString
        d.pick("wheel_year", "${year.dropLast(1).toInt() - 1}年")
        d.tap("btn_confirm")
        // The end time is confirmed as the dialog opens, keeping the current year.
        d.tap("end_time")
        d.tap("btn_confirm")
        assertTrue(d.text(R.id.start_time).matches(Regex("${year.dropLast(1).toInt() - 1}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        assertTrue(d.text(R.id.end_time).matches(Regex("${year.dropLast(1)}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        d.tap("btn_track")
        // Only the newest point carries a marker.
        assertEquals(listOf(LatLng(39.9163, 116.3972)), map(d).markers)
        // Exactly one polyline is drawn, running from the older point to the newer one.
        assertEquals(listOf(LatLng(39.9087, 116.3975), LatLng(39.9163, 116.3972)), map(d).polylines.single())
    }

    /** A later query over a span without points clears the earlier track. */
    @Test
    fun emptySpanClearsTrack() {
        val d = Device()
        val mobile = Accounts.newMobile()
        Accounts.api("app/user/track/add", Accounts.loginAs(mobile), "latitude" to 39.9087, "longitude" to 116.3975, "address" to "北京")
        d.start(TrackActivity::class.java, Intent().putExtra("userMobile", mobile))
        d.tap("btn_track")
        assertEquals(1, map(d).markers.size)
        // With both ends a year back, the span lies before the point added just above.
        listOf("start_time", "end_time").forEach { // both a year back
            d.tap(it)
            val year = d.window().findViewById<StringWheelView>(R.id.wheel_year).selectString
            d.pick("wheel_year", "${year.dropLast(1).toInt() - 1}年")
            d.tap("btn_confirm")
        }
        d.tap("btn_track")
        // The activity stays open, and the markers and polylines of the first query are removed
        // rather than kept.
        assertTrue(d.top() is TrackActivity)
        assertTrue(map(d).markers.isEmpty() && map(d).polylines.isEmpty())
    }

    /** Another person's track stops an unpaid user at the privilege dialog. */
    @Test
    fun othersTrackNeedsMember() {
        val d = Device()
        Accounts.loginAs(Accounts.newMobile())
        // A second fresh mobile is not the logged-in user and isMember is never set, so the query
        // is refused.
        d.start(TrackActivity::class.java, Intent().putExtra("userMobile", Accounts.newMobile()))
        d.tap("btn_track")
        assertTrue(d.dialogs().single() is OpenPrivilegeDialog)
        // The refused query draws nothing.
        assertTrue(map(d).markers.isEmpty())
    }

    /** ChooseDateDialog: the day wheel follows the chosen month (Feb 2024: 29 days, Apr: 30). */
    @Test
    fun dayCountFollowsMonth() {
        val d = Device()
        // No login is done; the date dialog is opened without one.
        d.start(TrackActivity::class.java, null)
        d.tap("start_time")
        d.pick("wheel_year", "2024年")
        d.pick("wheel_month", "02月")
        d.pick("wheel_day", "29日")
        // pick throws IllegalArgumentException for a value the wheel does not hold, which proves
        // 30日 is absent in February 2024.
        assertThrows(IllegalArgumentException::class.java) { d.pick("wheel_day", "30日") }
        // Changing the month rebuilds the day wheel: April allows 30 but not 31.
        d.pick("wheel_month", "04月")
        d.pick("wheel_day", "30日")
        assertThrows(IllegalArgumentException::class.java) { d.pick("wheel_day", "31日") }
    }

    /** Add a place: refusals for missing name and address, address picked near my fix, stored on the server. */
    @Test
    fun addPlace() {
        val d = Device()
        val id = Accounts.loginAs(Accounts.newMobile())
        val attention = Accounts.follow(id, Accounts.newMobile())
        d.start(AddAddressActivity::class.java, Intent().putExtra("userAttentionId", attention))
        // The first save has no name and the second has a name but no address; their toasts come
        // in that order.
        d.tap("保存")
        d.type("et_address_name", "家")
        d.tap("保存")
        assertEquals(listOf("请给地点取名", "请选择地址"), d.toasts())
        d.tap("btn_choose_address")
        d.fix(39.9087, 116.3975)
        // Picking row 0 of the nearby list returns to the add page with that address on the
        // button.
        d.row("rv_recode_locations", 0, null)
        assertEquals("北京市东长安街", d.text(R.id.btn_choose_address))
        d.tap("保存")
        assertTrue(d.ended())
        // The saved place is read back from the server with both the address and the name.
        assertTrue(places(id, attention).contains("\"address\":\"北京市东长安街\",\"siteName\":\"家\""))
    }

    /** Edit a place (blank name and unchanged place refused, new place searched by name) and delete it. */
    @Test
    fun editAndDeletePlace() {
        val d = Device()
        val id = Accounts.loginAs(Accounts.newMobile())
        val attention = Accounts.follow(id, Accounts.newMobile())
        Accounts.api("app/user/site/remind/add", id, "userAttentionId" to attention, "siteName" to "家",
            "latitude" to 39.9087, "longitude" to 116.3975, "address" to "北京市东长安街")
        // The server assigns the place id; it is read from the list JSON so the edit page works on
        // that record.
        val placeId = Regex("\"userSiteRemindId\":(\\d+)").find(places(id, attention))!!.groupValues[1].toInt()
        val item = AddressItem("北京市东长安街", "家", placeId)
        d.start(EditAddressActivity::class.java, Intent().putExtra("attentionAddress", item))
        assertEquals("家", d.text(R.id.et_address_name))
        // A single space counts as a blank name.
        d.type("et_address_name", " ")
        d.tap("保存修改")
        // A new name with the same address is refused with the second toast.
        d.type("et_address_name", "公司")
        d.tap("保存修改")
        assertEquals(listOf("请给地点取名", "地点未发生改变"), d.toasts())
        d.tap("btn_choose_address")
        d.fix(39.9087, 116.3975)
        // The new place comes from the search list, rv_code_locations, not from the nearby list
        // used in addPlace.
        d.type("et_search_address", "国贸")
        d.row("rv_code_locations", 0, null)
        d.tap("保存修改")
        assertTrue(d.ended())
        assertTrue(places(id, attention).contains("\"address\":\"北京市建国门外大街1号\",\"siteName\":\"公司\""))
        // item still holds placeId, so the same record opens again for deletion even though its
        // name and address have changed.
        d.start(EditAddressActivity::class.java, Intent().putExtra("attentionAddress", item))
        d.tap("删除地点")
        assertTrue(d.ended())
        // After deletion the person's place list is empty.
        assertTrue(places(id, attention).contains("\"data\":[]"))
    }

    /** Places near the fix, search by name within the fix's city, and the picked PoiItem is returned. */
    @Test
    fun chooseAddress() {
        val d = Device()
        val a = d.start(ChooseAddressActivity::class.java, null)
        d.fix(31.2400, 121.4900)
        assertTrue(d.screen().contains("tv_address TextView \"外滩\""))
        // The search is limited to the fix's city, so a square in another city must not be listed.
        d.type("et_search_address", "广场")
        assertTrue(d.screen().contains("tv_address TextView \"人民广场\""))
        assertTrue(!d.screen().contains("天安门广场"))
        d.row("rv_code_locations", 0, null)
        // The chosen PoiItem comes back in the result intent under "address"; its toString is the
        // place name.
        val poi = shadowOf(a).resultIntent.getParcelableExtra<PoiItem>("address")!!
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("人民广场" to 31.2317, poi.toString() to poi.latLonPoint.latitude)
    }
}
