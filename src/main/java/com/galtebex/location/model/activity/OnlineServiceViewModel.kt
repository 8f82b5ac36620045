/*
 * Loads the online customer-service question list and exposes it, sorted by type, for the view to
 * observe. The request starts on the lifecycle ON_CREATE event, and errors surface only as a
 * toast.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.http.transformer.RxSchedulers
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.OnlineServiceResult
import com.galtebex.location.data.Question

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class OnlineServiceViewModel : BaseViewModel() {
    override val titleName: LiveData<String> = MutableLiveData("在线客服")

    val questions = MutableLiveData<List<Question>>()

    /**
     * Runs when an observed lifecycle reaches ON_CREATE, once this object is registered as that
     * lifecycle's observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getOnlineServiceData() {
        HttpManager.createApi(AppApi::class.java).getOnlineServiceData()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<OnlineServiceResult>> {
                override fun onNext(t: HttpResponse<OnlineServiceResult>) {
                    t.data?.let {
                        // sortedBy sorts ascending and is stable. For example, types 2, 1, 2
                        // become 1, 2, 2, with the two 2s kept in server order. Null data leaves
                        // questions unset.
                        questions.value = it.questionList.sortedBy { question ->
                            question.type
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })

    }
}
