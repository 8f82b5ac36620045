/*
 * Exposes the current location's time and readable address to the view, and opens the track screen
 * for the stored mobile number. Reverse geocoding is asynchronous: getAddress registers this
 * object as the listener and starts the query, and the answer arrives later in
 * onRegeocodeSearched. That callback updates locationAddress only when the code is 1000.
 * locationAddress starts as a "locating" placeholder, and nothing in this class writes
 * locationDate.
 */
package com.galtebex.location.model.fragment

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bridato.mvvm.BaseViewModel

class LocationViewModel : BaseViewModel(), GeocodeSearch.OnGeocodeSearchListener {

    val locationDate = MutableLiveData<String>()

    val locationAddress: MutableLiveData<String> = MutableLiveData("定位中")

    fun toTrack() {
        ARouter.getInstance()
            .build("/need_login/track")
            .withString(
                "userMobile", SPUtils.getInstance("user").getString("user_mobile")
            )
            .navigation()
    }

    fun getAddress(geocodeSearch: GeocodeSearch, latitude: Double, longitude: Double) {
        // The listener must be set before the asynchronous request starts so the result is
        // delivered to this instance.
        geocodeSearch.setOnGeocodeSearchListener(this)
        // Searches within 500 m of the point. The coordinates are given in the AMap system.
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 500f, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(query)
    }

    override fun onRegeocodeSearched(reGeoCodeResult: RegeocodeResult?, code: Int) {
        // A null result is ignored and leaves the previous address or placeholder in place; a
        // non-null result with any code other than 1000 is only logged.
        if (reGeoCodeResult != null) {
            if (code == 1000) {
                val regeocodeAddress = reGeoCodeResult.regeocodeAddress
                locationAddress.value = regeocodeAddress.formatAddress
            } else {
                LogUtils.e("获取地址信息失败$code")
            }
        }

    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {

    }
}
