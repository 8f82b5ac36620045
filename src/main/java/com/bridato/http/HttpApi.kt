/*
 * Declares Retrofit calls returned as RxJava Observables. GET and POST each come as a String
 * request and as a streamed download, once at fixed paths and once as overloads that take a
 * caller-given @Url.
 */
package com.bridato.http

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HttpApi {

    @GET("/")
    fun getRequest(): Observable<String>

    @POST("/")
    fun postRequest(): Observable<String>

    @Streaming
    @GET("/test.text")
    fun getDownload(): Observable<ResponseBody>

    @Streaming
    @POST("/test.text")
    fun postDownload(): Observable<ResponseBody>

    @GET
    fun getRequest(@Url url: String): Observable<String>

    @POST
    fun postRequest(@Url url: String): Observable<String>

    @Streaming
    @GET
    fun getDownload(@Url url: String): Observable<ResponseBody>

    @Streaming
    @POST
    fun postDownload(@Url url: String): Observable<ResponseBody>

}
