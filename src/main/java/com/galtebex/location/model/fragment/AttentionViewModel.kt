/*
 * Keeps the followed-users list, whose first entry is the local user's own item. It refreshes that
 * list from the server on create and after a delete or remark edit succeeds, and a refreshing flag
 * tracks whether a request is in flight. When no user id is stored, the list is cut back to its
 * first entry and no network call is made. The location setters change entry 0 in place and then
 * reassign the same list so LiveData notifies observers.
 */
package com.galtebex.location.model.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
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

class AttentionViewModel : BaseViewModel() {

    /**
     * 关注列表
     */
    private val list = listOf(
        AttentionItem(0, "我自己", "", "", "")
    )
    /**
     * Starts with only the "myself" placeholder; a successful refresh replaces the whole list with
     * server data, so index 0 then holds whatever entry the server returned first.
     */
    val attentions = MutableLiveData(list)

    /**
     * 是否正在刷新
     */
    val refreshing = MutableLiveData(false)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshList() {
        // A missing or empty user_id is treated as logged out.
        if (SPUtils.getInstance("user").getString("user_id").isNullOrEmpty()) {
            //没有登录
            refreshing.value = false
            // Keeps only the current first element, which is the placeholder if no refresh has
            // succeeded yet; the !! and [0] require the list to be non-null and non-empty.
            attentions.value = listOf(attentions.value!![0])
            return
        }
        HttpManager.createApi(AppApi::class.java).getAttentionList()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<List<AttentionItem>>> {
                override fun onSubscribe(d: Disposable) {
                    // Set to true on subscribe and cleared in both onError and onComplete, so the
                    // flag drops back whichever way the request ends.
                    refreshing.value = true
                }

                override fun onNext(t: HttpResponse<List<AttentionItem>>) {
                    attentions.value = t.data
                }

                override fun onError(e: Throwable?) {
                    refreshing.value = false
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                    refreshing.value = false
                }
            })
    }

    fun onMessageClick() {
        ARouter.getInstance()
            .build("/need_login/notice")
            .navigation()
    }

    /**
     * 一键报警
     */
    fun onWarningClick() {
        ARouter.getInstance()
            .build("/need_login/warning")
            .navigation()
    }

    /**
     * 修改我的位置
     */
    fun changeMyLocationDate(locationData: String?) {
        // Edits entry 0 in place; get(0) throws if the list is empty, and nothing happens if the
        // value is null.
        attentions.value?.get(0)?.apply {
            this.newestAddressTime = locationData
        }
        // Reassigning the same instance is what triggers observers, because changing a field
        // inside the list does not notify them; setValue dispatches even when the reference is
        // unchanged.
        attentions.value = attentions.value
    }

    /**
     * 修改我的位置
     */
    fun changeMyLocationAddress(locationAddress: String?) {
        attentions.value?.get(0)?.apply {
            this.newestAddress = locationAddress
        }
        attentions.value = attentions.value

    }

    /**
     * 删除关注
     */
    fun deleteAttention(attentionItem: AttentionItem) {
        // Sends both the attention id and the mobile number; on success refreshList runs again,
        // and it handles the logged-out case too.
        HttpManager.createApi(AppApi::class.java).deleteAttention(attentionItem.userAttentionId,attentionItem.mobile)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                    refreshList()
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 修改备注
     */
    fun editAttentionRemark(attentionItem: AttentionItem, remark: String) {
        // Only the attention id and the new remark are sent; the updated remark shows after the
        // list is fetched again.
        HttpManager.createApi(AppApi::class.java)
            .editAttentionRemark(attentionItem.userAttentionId, remark)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: HttpResponse<Any>) {
                    refreshList()
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onComplete() {
                }
            })
    }


}
