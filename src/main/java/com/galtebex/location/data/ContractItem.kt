/*
 * A contact's mobile number and its contactsId, the id that deleteContract takes.
 */
package com.galtebex.location.data

data class ContractItem(val contactsId: Int, val mobile: String)
