package com.galvedex.android.copilot.voyager.data.request

import com.squareup.moshi.JsonClass

/**
 * Body of the send-feedback-comment call: the prompt and the user's comment, as typed.
 */
@JsonClass(generateAdapter = true)
data class SendFeedbackCommentRequest(
    val promptId: String,
    val comment: String
)
