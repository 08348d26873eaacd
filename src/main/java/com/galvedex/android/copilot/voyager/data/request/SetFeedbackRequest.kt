package com.galvedex.android.copilot.voyager.data.request

import com.squareup.moshi.JsonClass

/**
 * Body of the set-feedback call: the rated prompt and the rating's name (LIKE or DISLIKE).
 */
@JsonClass(generateAdapter = true)
data class SetFeedbackRequest(
    val promptId: String,
    val feedback: String
)
