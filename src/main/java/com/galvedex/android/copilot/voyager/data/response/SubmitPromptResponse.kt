package com.galvedex.android.copilot.voyager.data.response

import com.squareup.moshi.JsonClass

/**
 * Reply to submit-prompt: the id the service gives the submitted prompt. The answer itself arrives
 * on the event stream.
 */
@JsonClass(generateAdapter = true)
data class SubmitPromptResponse(
    val promptId: String
)
