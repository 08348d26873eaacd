package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonClass

//Quick Reply Models
@JsonClass(generateAdapter = true)
data class QuickReplyItem(
    val label: String?,
    val value: String?,
    val extraText: String?
)
