/*
 * Structured detail-navigation params nested in DetailNavActionData; every field is null when its
 * JSON key is absent.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailNavParams(
    val variant: String? = null,
    val formPriority: List<String>? = null,
    val fallbacks: List<String>? = null,
    val identifiers: DetailNavIdentifiers? = null
)
