package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonClass

//Loading Message Models
@JsonClass(generateAdapter = true)
data class LoadingMessageData(
    val message: String?
)
