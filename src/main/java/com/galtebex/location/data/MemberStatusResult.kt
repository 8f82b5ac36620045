/*
 * Member status record; Gson remaps two JSON keys, and userId and mobile remain reassignable after
 * parsing.
 */
package com.galtebex.location.data

import com.google.gson.annotations.SerializedName

data class MemberStatusResult(
    @SerializedName("hyEndTime")
    val memberEndTime: String,
    @SerializedName("hyFalg")
    val isMember: Int,
    var userId: String,
    var mobile: String)
