/*
 * Backs the emergency-alert screen, loading the contact list when its lifecycle owner is created.
 * After a successful add or delete it reloads that list, so contracts shows the server's copy
 * after each change. Every request passes through the same HttpError transform followed by a
 * scheduler transform, and any failure appears only as a short toast of the error message. Sending
 * an alert is gated on a stored member flag: non-members get showOpenPrivilegeDialog set to true
 * and no request is made.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.data.ContractItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class WarningViewModel : BaseViewModel() {

    override val titleName: LiveData<String> = MutableLiveData("一键报警")

    /**
     * 紧急联系人
     */
    val contracts = MutableLiveData<List<ContractItem>>()

    /**
     * Raised by sendWarning when the stored member flag is false; this class only ever sets it to
     * true, so clearing it is left to whoever observes it.
     */
    val showOpenPrivilegeDialog = MutableLiveData(false)

    /**
     * 获取紧急联系人
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getContractData() {
        // Runs on ON_CREATE through the annotation and again from addContract and deleteContract
        // after they succeed.
        HttpManager.createApi(AppApi::class.java).getContractList()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<List<ContractItem>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResponse<List<ContractItem>>) {
                    // Replaces the whole list with the response data rather than merging it, so
                    // entries removed on the server disappear here too.
                    contracts.value = t.data
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun deleteContract(item: ContractItem) {
        HttpManager.createApi(AppApi::class.java).deleteContract(item.contactsId)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                    // Re-fetches the full list instead of removing the item locally, so the view
                    // only changes once the server has accepted the delete.
                    getContractData()
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }
            })
    }

    fun addContract(phoneNumber: String) {
        HttpManager.createApi(AppApi::class.java).addContract(phoneNumber)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                    // Same reload-after-success pattern as deleteContract; the new contact appears
                    // only after the list is fetched again.
                    getContractData()
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }
            })
    }

    fun sendWarning() {
        // Reads isMember from the "user" preferences file; if the key is absent, SPUtils returns
        // false, so the user is treated as a non-member.
        if (!SPUtils.getInstance("user").getBoolean("isMember")) {
            showOpenPrivilegeDialog.value = true
            return
        }

        // Uses syncSchedulers rather than the schedulers transform used by the other calls; the
        // confirmation toast appears once for each response delivered to onNext.
        HttpManager.createApi(AppApi::class.java).sendWarning()
            .compose(HttpError.onError())
            .compose(RxSchedulers.syncSchedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                    ToastUtils.showShort("警报消息已发送")
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }
            })
    }

}
