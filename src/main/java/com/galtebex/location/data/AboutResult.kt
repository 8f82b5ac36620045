/*
 * The about page's text and its update time, as getAboutData returns them.
 */
package com.galtebex.location.data

data class AboutResult(val text: String, val updateTime: String)
