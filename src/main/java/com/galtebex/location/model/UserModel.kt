/*
 * Loads the user's membership status each time the observing lifecycle starts and publishes it
 * through memberStatus. The user id and mobile are read from the "user" SharedPreferences store.
 * The server's isMember value is written back to that store as a boolean, which
 * AddAttentionViewModel reads before it allows adding an attention.
 */
package com.galtebex.location.model

import androidx.lifecycle.Lifecycle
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
import com.galtebex.location.data.MemberStatusResult
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 个人
 */
class UserModel : BaseViewModel() {

    val memberStatus: MutableLiveData<MemberStatusResult> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun checkUserMemberStatus() {
        val uid = SPUtils.getInstance("user").getString("user_id")

        // With no stored id, no request is made: an empty placeholder result is posted instead,
        // and the stored isMember flag keeps its previous value.
        if (uid.isNullOrEmpty()) {
            memberStatus.value = MemberStatusResult(
                "", 0, "",
                ""
            )
            return
        }

        HttpManager.createApi(AppApi::class.java).checkUserMemberStatus()
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<MemberStatusResult>> {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResponse<MemberStatusResult>) {
                    // The stored id and mobile are copied onto the response object before it is
                    // published, so observers receive them with the status; null data skips both
                    // copies.
                    t.data?.apply {
                        userId = SPUtils.getInstance("user").getString("user_id")
                    }
                    t.data?.apply {
                        mobile = SPUtils.getInstance("user").getString("user_mobile")
                    }

                    // Only an isMember value of exactly 1 counts as a member; null data stores
                    // false and publishes null.
                    SPUtils.getInstance("user").put("isMember", t.data?.isMember == 1)
                    memberStatus.value = t.data
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }

            })
    }

}
