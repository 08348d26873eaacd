/*
 * Moshi-generated JSON body that carries a prompt's text together with its conversation id and
 * metadata.
 */
package com.galvedex.android.copilot.voyager.data.request

import com.squareup.moshi.JsonClass
import com.galvedex.android.copilot.voyager.data.PromptMetadata

@JsonClass(generateAdapter = true)
data class SubmitPromptRequest(
    val conversationId: String,
    val prompt: String,
    val metadata: PromptMetadata
)
