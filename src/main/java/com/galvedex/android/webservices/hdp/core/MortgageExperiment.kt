package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * The mortgage experiment a viewer is in, if any.
 */
@JsonClass(generateAdapter = true)
data class MortgageExperiment(
    val isActiveExperiment: Boolean?,
    val trialName: String?,
    val treatmentName: String?,
)
