/*
 * Provides reusable RxJava transformers that set the threads for an Observable chain.
 */
package com.bridato.http.transformer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxSchedulers {

    /**
     * Use with compose(): upstream work runs on the IO pool and results arrive on the Android main
     * thread, so subscribers can touch views.
     */
    fun <T> schedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 订阅与结果处理均在 IO 线程进行
     */
    fun <T> syncSchedulers(): ObservableTransformer<T, T> {
        // Downstream work also stays on IO, so subscribers must not update views directly.
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

}
