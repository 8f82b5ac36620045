/*
 * Runs the splash countdown. On ON_RESUME it shows the counter and ticks once a second, publishing
 * the remaining seconds in countTime, and calls skip once the elapsed count reaches totalTime.
 * skip stops the timer, routes to main or guide depending on a stored config flag, and finishes
 * SplashActivity. The timer's disposable is released on ON_PAUSE and when the model is cleared.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.ui.activity.SplashActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class SplashViewModel : BaseViewModel() {

    /**
     * totalTime is in seconds, matching the one-second interval.
     */
    private val totalTime = 3L
    val showCount: MutableLiveData<Boolean> = MutableLiveData(false)
    val countTime: MutableLiveData<Long> = MutableLiveData(totalTime)
    private var currentTime: Long = 0L
    private var subscribe: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startCount() {
        showCount.value = true
        subscribe = Observable
            .interval(1, TimeUnit.SECONDS)
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    currentTime += 1
                    // Example: successive ticks give currentTime 1, 2, 3 and countTime 2, 1, 0. At
                    // 3, currentTime equals totalTime and skip runs.
                    countTime.value = totalTime - currentTime
                    if (currentTime == totalTime) {
                        skip()
                    }
                }
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun stopCount() {
        subscribe?.dispose()
    }

    fun skip() {
        stopCount()
        // getBoolean returns false when show_guide was never stored, so a launch without that flag
        // goes to the guide route.
        val guideShown: Boolean = SPUtils.getInstance("config").getBoolean("show_guide")
        if (guideShown) {
            ARouter.getInstance().build("/main/main").navigation()
        } else {
            ARouter.getInstance().build("/main/guide").navigation()
        }
        // SplashActivity is finished after the navigation call, so it is removed from the back
        // stack once the next route has been requested.
        ActivityUtils.finishActivity(SplashActivity::class.java)
    }

    override fun onCleared() {
        super.onCleared()
        subscribe?.dispose()
    }
}
