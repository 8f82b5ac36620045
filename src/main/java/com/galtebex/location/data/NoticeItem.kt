/*
 * Holds one notice; times are Long values, and flags such as isAccept are stored as Int.
 */
package com.galtebex.location.data

data class NoticeItem(
    val addTime: Long,
    val content: String,
    val id: Int,
    val inviteType: Int,
    val isAccept: Int,
    val isValid: Int,
    val type: Int,
    val updateTime: Long,
    val userId: String
)
