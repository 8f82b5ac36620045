/*
 * Wraps an Rx stream of HttpResponse so that any upstream exception becomes a response carrying a
 * status code and the exception's class name. Any response whose code is not the success code is
 * then thrown again as a RuntimeException. Used through compose(HttpError.onError()), so the
 * subscriber sees a RuntimeException rather than the original exception type.
 */
package com.bridato.http.transformer

import com.bridato.http.HttpStatusConstants
import com.bridato.http.bean.HttpResponse
import io.reactivex.rxjava3.core.ObservableTransformer
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException

object HttpError {
    /**
     * 处理状态码错误情况
     */
    fun <T> onError(): ObservableTransformer<HttpResponse<T>, HttpResponse<T>> {
        return ObservableTransformer { upstream ->
            upstream
                .onErrorReturn { e ->
                    val response = HttpResponse<T>()
                    when (e) {
                        is UnknownServiceException -> {
                            response.responseCode = HttpStatusConstants.unknownServiceException
                        }
                        is ConnectException -> {
                            response.responseCode = HttpStatusConstants.connectException
                        }
                        is SocketTimeoutException -> {
                            response.responseCode = HttpStatusConstants.socketTimeoutException
                        }
                        is SocketException -> {
                            response.responseCode = HttpStatusConstants.socketException
                        }
                        is HttpException -> {
                            // Keeps the server's real HTTP status, e.g. 404.
                            response.responseCode = e.code()
                        }
                        else -> {
                            response.responseCode = HttpStatusConstants.unknownException
                        }
                    }
                    // Stores the class name, e.g. java.net.ConnectException, not the exception's
                    // message.
                    response.responseMessage = e::class.java.name
                    response
                }
                .map { response ->
                    /*
                    * 这里根据后台自定义的状态码做对应返回
                    * */
                    if (response.responseCode != HttpStatusConstants.accessSuccess) {
                        throw RuntimeException(response.responseMessage)
                    }
                    response
                }
        }
    }
}
