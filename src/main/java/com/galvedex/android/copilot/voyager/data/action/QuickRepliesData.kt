package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonClass

//Quick Replies Models
@JsonClass(generateAdapter = true)
data class QuickRepliesData(
    val quickReplies: List<QuickReplyItem>
)
