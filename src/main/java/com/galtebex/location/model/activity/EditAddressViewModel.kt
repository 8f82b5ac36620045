/*
 * Backs a screen that renames, moves or deletes a saved place. Setting addressItem fills the name
 * field and the address text. chooseAddress opens a picker for a result, and the host must pass
 * that result to onActivityResult, which stores the new address text and coordinates. submit and
 * deleteAddress send their requests, and on success they set finishWithResult to true for the
 * screen to observe.
 */
package com.galtebex.location.model.activity

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.AddressItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class EditAddressViewModel : BaseViewModel() {

    var addressItem: AddressItem? = null
        set(value) {
            field = value
            addressName.set(value?.siteName)
            address.value = value?.address
        }

    /**
     * Both stay 0.0 until a picked place arrives, and submit treats 0.0 in either one as no
     * change.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * This request code is passed to the picker and matched again in onActivityResult.
     */
    private val requestChooseAddress = 200
    override var titleName: LiveData<String> = MutableLiveData<String>("编辑地点")
    val addressName = ObservableField<String>()
    val address = MutableLiveData<String>("选择地址")

    /**
     * Starts false, and either request sets it to true only once its response arrives without
     * error.
     */
    val finishWithResult = MutableLiveData<Boolean>(false)

    fun submit() {
        // With no item loaded there is nothing to update, so it returns without a message.
        if (addressItem == null) return
        if (addressName.get().isNullOrBlank()) {
            ToastUtils.showShort("请给地点取名")
            return
        }
        // Coordinates are only set once a new address has been chosen
        if (latitude == 0.0 || longitude == 0.0) {
            ToastUtils.showShort("地点未发生改变")
            return
        }
        val api = HttpManager.createApi(AppApi::class.java)
        // The name comes from the editable field. The text comes from address, which was set
        // together with the coordinates when the place was picked.
        api.updateAddress(addressItem!!.userSiteRemindId, addressName.get()!!, latitude, longitude, address.value!!)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                    // Only success sets the flag. An error shows its message, and it stays false.
                    finishWithResult.value = true
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The picker is started from the current top activity, so its result returns to that activity
     * with code 200.
     */
    fun chooseAddress() {
        ARouter.getInstance()
            .build("/main/choose_address")
            .navigation(ActivityUtils.getTopActivity(), requestChooseAddress)
    }

    fun deleteAddress() {
        if (addressItem == null) return
        val api = HttpManager.createApi(AppApi::class.java)
        api.deleteAddress(addressItem!!.userSiteRemindId)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                    finishWithResult.value = true
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }
            })
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        LogUtils.d(data)
        if (data != null && requestCode == requestChooseAddress) {
            // A result without a PoiItem under this key leaves the previous address and
            // coordinates in place.
            val poiItem = data.extras?.getParcelable<PoiItem>("address")
            if (poiItem != null) {
                // City name and snippet are joined with no separator, so city X with snippet Y
                // shows as XY.
                address.value = poiItem.cityName + poiItem.snippet
                latitude = poiItem.latLonPoint.latitude
                longitude = poiItem.latLonPoint.longitude
            }
        }
    }
}
