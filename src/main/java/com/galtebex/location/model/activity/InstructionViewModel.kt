/*
 * Fetches the tutorial entries when the observing lifecycle reaches ON_CREATE and exposes them
 * through instructions. The request passes through the shared error and scheduler transformers.
 * Each success posts the response data as the new value, even when that data is null.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.InstructionItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class InstructionViewModel : BaseViewModel() {

    override val titleName: LiveData<String> = MutableLiveData<String>("使用教程")

    val instructions = MutableLiveData<List<InstructionItem>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getInstructionData() {
        HttpManager.createApi(AppApi::class.java)
            .getInstructionData()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<List<InstructionItem>>> {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onNext(t: HttpResponse<List<InstructionItem>>) {
                    // Replaces the whole list rather than appending to it.
                    instructions.value = t.data
                }

                // A failure shows nothing and posts nothing, so instructions keeps its last value,
                // which stays unset until the first success.
                override fun onError(e: Throwable?) {
                }

                override fun onComplete() {
                }

            })
    }
}
