/*
 * Gson model that maps the JSON "faqList" array onto questionList.
 */
package com.galtebex.location.data

import com.google.gson.annotations.SerializedName

data class OnlineServiceResult(
    @SerializedName("faqList") val questionList: List<Question>
)
