/*
 * Backs the about screen. The version name is read once from the installed app. The update time
 * and description text are fetched from the server when the lifecycle is created and pushed into
 * LiveData fields that start as empty strings.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.AppUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.AboutResult
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class AboutViewModel : BaseViewModel() {

    override var titleName: LiveData<String> = MutableLiveData("关于我们")

    /**
     * Read once at construction and not LiveData, so it never changes while the model lives.
     */
    val versionName: String = AppUtils.getAppVersionName()

    val updateTime: MutableLiveData<String> = MutableLiveData("")

    val versionContent: MutableLiveData<String> = MutableLiveData("")

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getAboutData() {
        HttpManager.createApi(AppApi::class.java).getAboutData()
            .compose(HttpError.onError())
            .compose(
                RxSchedulers.schedulers()
            )
            .subscribe(object : Observer<HttpResponse<AboutResult>> {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResponse<AboutResult>) {
                    // A response with null data sets both fields to null; a failed request is
                    // ignored, so the fields keep their empty starting values.
                    updateTime.value = t.data?.updateTime
                    versionContent.value = t.data?.text
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

}
