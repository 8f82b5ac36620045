package com.galtebex.location.data

//1支付宝 2微信支付
data class PayInfo(
    val payType: Int,
    var selected: Boolean
)
