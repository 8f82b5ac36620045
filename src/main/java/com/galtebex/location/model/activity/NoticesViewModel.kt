/*
 * Loads the notice list once, when the observed lifecycle reaches ON_CREATE, and publishes it
 * through notices for the view to observe. The request passes through HttpError.onError and then
 * RxSchedulers.schedulers before it is subscribed. A success replaces the whole list. An error
 * only shows the exception message as a short toast and leaves notices as it was.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.NoticeItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class NoticesViewModel : BaseViewModel() {

    override val titleName: LiveData<String> = MutableLiveData("消息列表")

    val notices = MutableLiveData<List<NoticeItem>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getNoticeData() {
        HttpManager.createApi(AppApi::class.java).getNoticeList()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object: Observer<HttpResponse<List<NoticeItem>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<List<NoticeItem>>) {
                    // t.data is assigned as it is, so a response with a null body sets notices to
                    // null rather than keeping the previous list.
                    notices.value = t.data
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {
                }

            })
    }
}
