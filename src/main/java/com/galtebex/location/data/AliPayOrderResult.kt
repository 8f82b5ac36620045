/*
 * Data holder carrying one payCode string, with equals, hashCode and copy generated by the data
 * class.
 */
package com.galtebex.location.data

data class AliPayOrderResult(
    val payCode: String
)
