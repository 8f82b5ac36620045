/*
 * Holds a WeChat Pay order response; Gson maps every lowercase JSON key except sign, and package,
 * a Kotlin keyword, lands in packageValue.
 */
package com.galtebex.location.data

import com.google.gson.annotations.SerializedName

data class WeChatPayOrderResult(
    @SerializedName("appid")
    val appId: String,
    @SerializedName("partnerid")
    val partnerId: String,
    @SerializedName("prepayid")
    val prepayId: String,
    @SerializedName("package")
    val packageValue: String,
    @SerializedName("noncestr")
    val nonceStr: String,
    @SerializedName("timestamp")
    val timeStamp: String,
    val sign: String
)
