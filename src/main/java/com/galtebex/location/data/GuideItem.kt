/*
 * One guide page: a title, button text, and Int values for its image and indicator.
 */
package com.galtebex.location.data

data class GuideItem(val imageRes: Int, val title: String, val btnTx: String, val indicatorRes: Int)
