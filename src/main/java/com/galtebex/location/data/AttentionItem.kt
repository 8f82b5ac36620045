/*
 * A followed person; the newest address and its time may be null and can be reassigned.
 */
package com.galtebex.location.data

import java.io.Serializable

data class AttentionItem(
    val userAttentionId:Int,
    val remark: String,
    val mobile:String,
    var newestAddress: String?,
    var newestAddressTime: String?
) :Serializable
