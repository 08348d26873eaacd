package com.galvedex.android.touring.models.leadrequest

import androidx.annotation.Keep

/**
 * The sender's answers to the qualifying questions.
 */
@Keep
data class LeadRequestQualifyingQuestionsData(
    val timelineToBuy: String,
    val hasAgent: Boolean?,
    val isBethAvailable: Boolean?,
)
