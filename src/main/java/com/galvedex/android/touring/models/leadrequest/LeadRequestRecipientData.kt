/*
 * Describes who receives a lead request. reason and selected must be present in the JSON, while
 * the other three default to null.
 */
package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Information about the recipient of the Request.
 */
@JsonClass(
    generateAdapter = true
)
@Keep
@StabilityInferred(parameters = 1)
data class LeadRequestRecipientData(
    val encodedAgentZuid: String? = null,
    val encodedPalZuid: String? = null,
    val reason: String,
    val selected: Boolean,
    val emailAddress: String? = null,
)
