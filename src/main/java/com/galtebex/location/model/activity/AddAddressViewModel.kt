/*
 * Collects a place name and a picked location, then submits them to the server as a new address
 * for the attention identified by userAttentionId. chooseAddress opens the picker screen with
 * request code 200. The hosting activity must forward that result to onActivityResult, which fills
 * address, latitude and longitude; only after that can submit pass its checks. A successful submit
 * sets finishWithResult to true.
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
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class AddAddressViewModel : BaseViewModel() {

    override var titleName: LiveData<String> = MutableLiveData("添加地点")

    val addressName: ObservableField<String> = ObservableField()

    private val requestChooseAddress = 200

    val address = MutableLiveData("选择地址")

    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * The caller must set this to a non-zero id; while it is 0, submit returns without showing any
     * message.
     */
    var userAttentionId = 0
    val finishWithResult = MutableLiveData(false)

    fun submit() {
        if (userAttentionId == 0) return

        if (addressName.get().isNullOrBlank()) {
            ToastUtils.showShort("请给地点取名")
            return
        }

        // Zero in either coordinate means no location has been picked yet. Both start at 0.0, and
        // only the picker result changes them.
        if (latitude != 0.0 && longitude != 0.0) {
            // address.value cannot be null here because it starts with placeholder text and is
            // only ever replaced with a picked address.
            HttpManager.createApi(AppApi::class.java)
                .addAddress(
                    userAttentionId,
                    addressName.get()!!,
                    latitude,
                    longitude,
                    address.value!!
                )
                .compose(HttpError.onError())
                .compose(RxSchedulers.schedulers())
                .subscribe(object : Observer<HttpResponse<Any>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: HttpResponse<Any>) {
                        finishWithResult.value = true
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(e.message)
                    }

                    override fun onComplete() {

                    }

                })
        } else {
            ToastUtils.showShort("请选择地址")
        }
    }

    fun chooseAddress() {
        ARouter.getInstance().build("/main/choose_address")
            .navigation(
                ActivityUtils.getTopActivity(), requestChooseAddress
            )
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        LogUtils.d(data)
        if (data != null && requestCode == requestChooseAddress) {
            val poiItem: PoiItem? = data.extras?.getParcelable("address")

            poiItem?.let {
                // The shown address is the city name followed directly by the snippet, with no
                // separator: city "X" and snippet "Y 1" give "XY 1". An Intent without an
                // "address" parcel leaves all three values unchanged.
                address.value = it.cityName + it.snippet
                latitude = it.latLonPoint.latitude
                longitude = it.latLonPoint.longitude
            }
        }
    }

}
