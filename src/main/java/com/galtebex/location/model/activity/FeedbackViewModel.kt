/*
 * Collects feedback text and an optional picture and posts them to the feedback endpoint. A
 * picture goes through uploadPicture, which compresses it with Luban and passes the result to
 * uploadFile. uploadFile sends the compressed file base64-encoded and stores the returned string
 * in picturePath. submit sends whatever picturePath holds at that moment, so a picture is attached
 * only if its upload has already succeeded.
 */
package com.galtebex.location.model.activity

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.http.transformer.RxSchedulers
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FeedbackViewModel : BaseViewModel() {

    override var titleName: LiveData<String> = MutableLiveData("问题反馈")

    val content = ObservableField<String>()

    /**
     * Null until an upload succeeds, then holds the string the server returned, which submit sends
     * along. A later successful upload replaces it.
     */
    val picturePath = MutableLiveData<String>()

    // Enabled only while the feedback text is not blank
    val btnEnable: ObservableBoolean = object : ObservableBoolean(content) {
        // Passing content to the constructor makes data binding call get again each time the text
        // changes, so the state never has to be set by hand.
        override fun get(): Boolean {
            return content.get()?.isNotBlank() ?: false
        }
    }

    /**
     * Requires content to be non-null, which holds whenever btnEnable is true. picturePath.value
     * is null when no picture was uploaded. On success the screen closes. On error only the
     * message is shown, and the text stays for a retry.
     */
    fun submit() {
        HttpManager.createApi(AppApi::class.java).feedback(content.get()!!, picturePath.value)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers()).subscribe(object : Observer<HttpResponse<Any>> {
                override fun onNext(t: HttpResponse<Any>) {
                    ToastUtils.showShort("您的意见已提交，感谢您的反馈")
                    onBackPress()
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

    fun uploadPicture(context: Context, path: String?) {
        LogUtils.d(path)
        // A null path does nothing and shows no toast.
        if (path != null)
            Luban.with(context)
                .load(path)
                .setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File) {
                        uploadFile(file)
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e("onError:$e")
                        ToastUtils.showShort("图片上传失败")
                    }

                    override fun onStart() {
                        LogUtils.d("onCompressStart")
                    }

                })
                .launch()
    }

    private fun uploadFile(file: File) {
        LogUtils.d("Compressed:${file.absolutePath}")
        val api = HttpManager.createApi(AppApi::class.java)
        // The whole compressed file is read into memory and sent as one base64 string.
        val picture = EncodeUtils.base64Encode2String(file.readBytes())
        api.uploadFile(picture).compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<String>> {
                override fun onNext(t: HttpResponse<String>) {
                    // A response without data leaves any earlier picturePath untouched.
                    t.data?.let {
                        picturePath.value = it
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
