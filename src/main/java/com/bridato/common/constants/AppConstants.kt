/*
 * Groups two package-style string constants in one object.
 */
package com.bridato.common.constants

object AppConstants {

    const val location = "com.galtebex.location"

    const val spirit = "com.galtebex.spirit"

}
