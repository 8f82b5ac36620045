/*
 * Drives an address picker built on the AMap search services. A reverse geocode around a
 * coordinate fills recodeLocations with nearby places and remembers the city; a keyword search
 * limited to that city fills searchLocations. initGeoSearch must be called first, because both
 * search objects are lateinit and route their callbacks back to this model. Results arrive
 * asynchronously through the listener methods and are published only when the result is non-null
 * and the code is 1000; any other outcome leaves the lists unchanged.
 */
package com.galtebex.location.model.activity

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bridato.mvvm.BaseViewModel

@SuppressLint("CheckResult")
class ChooseAddressViewModel : BaseViewModel(), GeocodeSearch.OnGeocodeSearchListener,
    PoiSearch.OnPoiSearchListener {

    override val titleName: LiveData<String> = MutableLiveData("选择地址")

    val recodeLocations: MutableLiveData<List<PoiItem>> = MutableLiveData()
    val searchLocations: MutableLiveData<List<PoiItem>> = MutableLiveData()
    val searchAddressKey = ObservableField<String>()

    /**
     * Reading this flag starts a search: each get() with a non-blank key starts a new POI search,
     * and binding re-evaluates it whenever searchAddressKey changes.
     */
    val searchObserver = object : ObservableBoolean(searchAddressKey) {

        override fun get(): Boolean {
            val isNullOrBlank = searchAddressKey.get().isNullOrBlank()
            if (!isNullOrBlank) {
                getAddressesByName(searchAddressKey.get().toString())
            }
            return !isNullOrBlank
        }

    }

    private lateinit var geocodeSearch: GeocodeSearch
    private lateinit var poiSearch: PoiSearch

    /**
     * Stays empty until the first successful reverse geocode, so any keyword search before that
     * carries an empty city.
     */
    private var  locationCityName = ""

    fun initGeoSearch(geocodeSearch: GeocodeSearch, poiSearch: PoiSearch) {
        this.geocodeSearch = geocodeSearch
        this.geocodeSearch.setOnGeocodeSearchListener(this)
        this.poiSearch = poiSearch
        this.poiSearch.setOnPoiSearchListener(this)
    }

    fun getAddressesByLatLng(lat: Double, lng: Double) {
        val latLngPoint = LatLonPoint(lat, lng)
        // Looks for places within a radius of 500 around the point, using the AMap coordinate
        // type.
        val regeocodeQuery = RegeocodeQuery(latLngPoint, 500f, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
    }

    fun getAddressesByName(name: String) {
        poiSearch.query = PoiSearch.Query(name, "", locationCityName)
        poiSearch.searchPOIAsyn()
    }

    override fun onRegeocodeSearched(reGeoCodeResult: RegeocodeResult?, code: Int) {
        if (reGeoCodeResult != null && code == 1000) {
            locationCityName = reGeoCodeResult.regeocodeAddress.city
            recodeLocations.value = reGeoCodeResult.regeocodeAddress.pois
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {
    }

    override fun onGeocodeSearched(codeResult: GeocodeResult?, code: Int) {
    }

    override fun onPoiSearched(result: PoiResult?, code: Int) {
        if (result != null && code == 1000) {
            searchLocations.value = result.pois
        }
    }
}
