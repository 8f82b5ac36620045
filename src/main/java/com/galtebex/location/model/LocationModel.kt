/*
 * Tracks the device's GPS position for as long as its lifecycle owner lives and turns each fix
 * into a formatted time and an address. startLocation registers for updates and replays the last
 * known fix. onLocationChanged stores the fix, publishes its time and starts an asynchronous
 * reverse geocode. The result arrives in onRegeocodeSearched, which publishes the address and
 * uploads the stored fix. lastLocation is the state the two callbacks share, so a geocode answer
 * is paired with the most recent fix, which is not necessarily the one it was requested for.
 */
package com.galtebex.location.model

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.http.transformer.RxSchedulers
import com.bridato.mvvm.BaseAndroidViewModel
import com.galtebex.location.api.AppApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 我的位置：定位、逆地理编码，登录后上传每个定位点
 */
class LocationModel(application: Application) : BaseAndroidViewModel(application), LocationListener,
    GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Time of the latest fix in yyyy-MM-dd HH:mm form, published before that fix's address is
     * known.
     */
    val locationDate = MutableLiveData<String>()

    /**
     * Last resolved address; it is left unchanged when a lookup fails or comes back empty, so an
     * older address can sit beside a newer time.
     */
    val location = MutableLiveData<String>()

    private val locationManager =
        application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val geocodeSearch = GeocodeSearch(application).apply {
        setOnGeocodeSearchListener(this@LocationModel)
    }

    /**
     * Written by onLocationChanged and read by onRegeocodeSearched; while it is null, any geocode
     * result is ignored.
     */
    private var lastLocation: Location? = null

    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun startLocation() {
        try {
            // Requests GPS updates with a 10-second minimum interval and no distance threshold, so
            // even a device that does not move keeps reporting.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000L, 0f, this)
            // Replays the cached fix at once, so a time and an address can appear before the first
            // fresh update arrives.
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { onLocationChanged(it) }
        } catch (e: SecurityException) {
            LogUtils.e("没有定位权限", e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopLocation() {
        // Unregisters the listener, so the manager stops calling into this model once its owner is
        // destroyed.
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        locationDate.value = TimeUtils.millis2String(location.time, "yyyy-MM-dd HH:mm")
        // Asks for the address within a 500 m radius of the GPS coordinates; the answer comes back
        // through onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(
            RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 500f, GeocodeSearch.AMAP)
        )
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        val fix = lastLocation ?: return
        // Only code 1000 with a non-null result yields an address; anything else leaves it empty.
        val address = if (result != null && code == 1000) result.regeocodeAddress.formatAddress else ""
        if (address.isNotEmpty()) location.value = address
        // The fix is uploaded even with an empty address, so the coordinates still reach the
        // server.
        uploadLocation(fix, address)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
    }

    /**
     * Only a logged-in user's fixes go to the server.
     */
    private fun uploadLocation(fix: Location, address: String) {
        // Login is checked against the user_id key in the "user" store on every fix, so logging in
        // or out takes effect from the next fix.
        if (SPUtils.getInstance("user").getString("user_id").isNullOrEmpty()) return
        HttpManager.createApi(AppApi::class.java).uploadLocation(fix.latitude, fix.longitude, address)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                }

                override fun onError(e: Throwable) {
                    // A failed upload is only logged; the fix is not retried or kept for later.
                    LogUtils.e("上传位置失败", e.message)
                }

                override fun onComplete() {
                }
            })
    }
}
