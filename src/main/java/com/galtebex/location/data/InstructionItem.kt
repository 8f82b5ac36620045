/*
 * Pairs a picture string with a type string, both fixed after construction.
 */
package com.galtebex.location.data

data class InstructionItem(
    val picture: String,
    val type: String
)
