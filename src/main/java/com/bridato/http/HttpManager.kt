/*
 * One shared Retrofit setup: every API interface comes from a single lazily built client that adds
 * the stored user id as a header.
 */
package com.bridato.http

import com.blankj.utilcode.util.SPUtils
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object HttpManager {

    /**
     * Built on the first createApi call; Kotlin's default lazy mode synchronizes that first build
     * across threads.
     */
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                // Every request names the logged-in user, if any.
                val userId = SPUtils.getInstance("user").getString("user_id")
                val request = chain.request().newBuilder()
                if (userId.isNotEmpty()) request.header("userId", userId)
                chain.proceed(request.build())
            }
            .build()
        // Retrofit asks converters in order and Gson accepts any type, so Scalars must be added
        // before it for String results.
        Retrofit.Builder()
            .baseUrl(HttpUrlConstants.baseUrl)
            .client(client)
            // plain String answers (HttpApi), then JSON
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    fun <T> createApi(service: Class<T>): T = retrofit.create(service)
}
