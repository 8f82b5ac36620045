/*
 * Plan entry with string prices; only selected is mutable, so it can change after creation.
 */
package com.galtebex.location.data

data class PrivilegePlanItem(
    val daysPrice: String, val name: String, val nowPrice: String, val originalPrice: String,
    val tab: String, var selected: Boolean)
