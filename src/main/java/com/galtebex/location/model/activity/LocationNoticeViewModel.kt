/*
 * Drives the place-reminder screen: it loads the people the user follows, keeps one of them as
 * currentAttention, and loads that person's saved places into addresses. The people list loads on
 * ON_CREATE and selects its first entry. Picking someone else goes through the choose-attention
 * screen, whose result arrives in onActivityResult. Addresses are fetched only when
 * getAttentionAddresses is called, so a person must already be selected by then.
 */
package com.galtebex.location.model.activity

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.AddressItem
import com.galtebex.location.data.AttentionItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class LocationNoticeViewModel : BaseViewModel() {

    override var titleName: LiveData<String> = MutableLiveData<String>("地点提醒")

    val attentions = MutableLiveData<List<AttentionItem>>()

    val addresses = MutableLiveData<List<AddressItem>>()

    val currentAttention = MutableLiveData<AttentionItem>()

    /**
     * Public so that callers can start another screen with it. Any result with this code refetches
     * addresses, with or without data.
     */
    val requestChangeAddress = 200

    private val requestChooseAttention = 201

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
                    val data = t.data
                    if (data != null) {
                        attentions.value = data
                        // An empty list is still posted but leaves currentAttention as it was,
                        // while for a list [A, B], A becomes current.
                        if (data.isNotEmpty()) {
                            currentAttention.value = data[0]
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }

            })
    }

    fun getAttentionAddresses() {
        val api = HttpManager.createApi(AppApi::class.java)
        // Requires currentAttention to be set already, either by the first load or by a chosen
        // result.
        api.getAttentionAddressList(currentAttention.value!!.userAttentionId)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<List<AddressItem>>> {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onNext(t: HttpResponse<List<AddressItem>>) {
                    addresses.value = t.data
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Opened from the top activity with code 201, so its result must be forwarded to
     * onActivityResult to update the selection.
     */
    fun showChooseAttention() {
        ARouter.getInstance()
            .build("/main/choose_attention")
            .navigation(ActivityUtils.getTopActivity(), requestChooseAttention)
    }

    fun toFeedback() {
        ARouter.getInstance()
            .build("/main/feedback")
            .navigation()
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == requestChangeAddress) {
            getAttentionAddresses()
        } else if (requestCode == requestChooseAttention && data != null) {
            // The result code is not checked, and a cancelled pick comes back without data, so it
            // is skipped. The extra uses the key the choosing screen writes. Setting
            // currentAttention does not reload addresses by itself.
            currentAttention.value = data.getSerializableExtra("attention") as AttentionItem
        }
    }
}
