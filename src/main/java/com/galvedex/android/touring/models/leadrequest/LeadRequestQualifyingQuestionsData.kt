package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The sender's answers to the qualifying questions.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LeadRequestQualifyingQuestionsData(
    val timelineToBuy: String,
    val hasAgent: Boolean?,
    val isBethAvailable: Boolean?,
)
