/*
 * Loads the list of people to choose from when the observing lifecycle reaches ON_CREATE, and
 * publishes it through attentions for the choosing screen to observe. The request passes through
 * the shared error and scheduler transformers. A success posts the response data as it is. A
 * failure shows its message as a toast and leaves attentions untouched.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.AttentionItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ChooseAttentionViewModel : BaseViewModel() {

    override val titleName = MutableLiveData<String>("选择关心的人")

    val attentions = MutableLiveData<List<AttentionItem>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getAttentionData() {
        HttpManager.createApi(AppApi::class.java)
            .getAttentionData()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<List<AttentionItem>>> {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onNext(t: HttpResponse<List<AttentionItem>>) {
                    // The data is posted even when it is null or empty, and it replaces whatever
                    // list was shown before.
                    attentions.value = t.data
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }

            })
    }
}
