/*
 * Moshi-serialized holder for a prompt's optional text.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromptEntityData(
    val text: String?,
)
