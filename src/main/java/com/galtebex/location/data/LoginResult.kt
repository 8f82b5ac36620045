/*
 * Holds a login response; SerializedName annotations let Gson map three JSON keys onto differently
 * named properties.
 */
package com.galtebex.location.data

import com.google.gson.annotations.SerializedName

data class LoginResult(
    @SerializedName("hyEndTime")
    val memberEndTime: String,
    @SerializedName("hyFalg")
    val isMember: Int,
    @SerializedName("hyStartTime")
    val memberStartTime: String,
    val isNewComer: Int,
    val loginStatus: Int,
    val token: String,
    val userId: String
)
