/*
 * Holds the state of a track screen: a start and end time, the list of track points and a flag
 * asking for privilege. ON_START fills the time window with the last 24 hours. chooseStartTime and
 * chooseEndTime open a date dialog that writes the chosen string into the matching field.
 * getTrackData checks membership when mobile is not the stored user's mobile, then requests the
 * points between the two times and publishes them.
 */
package com.galtebex.location.model.activity

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.galtebex.location.ui.DialogManager
import com.galtebex.location.ui.dialog.ChooseDateDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class TrackViewModel : BaseViewModel() {

    var mobile: String? = null

    override var titleName: LiveData<String> = MutableLiveData("轨迹")
    val startTime = MutableLiveData("")
    val endTime = MutableLiveData("")
    // 轨迹点列表
    val trackPointList = MutableLiveData<List<LatLng>>()
    // 是否需要特权
    val showNeedPrivilege = MutableLiveData(false)

    fun chooseStartTime()  {
        chooseTime(startTime)
    }

    fun chooseEndTime() {
        chooseTime(endTime)
    }

    private fun chooseTime(time: MutableLiveData<String>) {
        // The top activity must be a FragmentActivity, or the cast throws. The listener writes
        // into whichever LiveData was passed in, so one dialog path serves both fields.
        DialogManager.showChooseDateDialog(ActivityUtils.getTopActivity() as FragmentActivity,
            object : ChooseDateDialog.OnDateConfirmListener {
                override fun onDateConfirm(date: String) {
                    time.value = date
                }
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun initView() {
        // 24 * 60 * 60 * 1000 is one day in milliseconds, so startTime lands one day before
        // endTime, both in TimeUtils' default format. This runs on every ON_START, so coming back
        // to the screen resets any dates the user chose.
        startTime.value = TimeUtils.millis2String(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        endTime.value = TimeUtils.millis2String(System.currentTimeMillis())
    }

    fun getTrackData() {
        // SPUtils returns an empty string for a missing key, so a null mobile never matches and
        // always goes through the membership check.
        if (mobile != SPUtils.getInstance("user").getString("user_mobile")) {
            // 自看自时不需要有特权。 如果是查看别人的，特权字段必须为true
            if (!SPUtils.getInstance("user").getBoolean("isMember")) {
                // Only the flag is raised here. No request is made, and trackPointList keeps its
                // last value.
                showNeedPrivilege.value = true
                return
            }
        }
        // mobile must be set by the caller before this point, since it is force-unwrapped. The two
        // times are non-null from their initial empty strings or from ON_START.
        HttpManager.createApi(AppApi::class.java).getTrackList(mobile!!, startTime.value!!, endTime.value!!)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object: Observer<HttpResponse<List<LatLng>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<List<LatLng>>) {
                    // The response replaces the whole point list, and a null body sets it to null.
                    trackPointList.value = t.data
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {
                }

            })
    }
}
