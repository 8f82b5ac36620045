/*
 * A saved reminder address; userSiteRemindId is what updateAddress and deleteAddress take.
 */
package com.galtebex.location.data

import java.io.Serializable

data class AddressItem(val address: String,val siteName:String, val userSiteRemindId: Int):Serializable
