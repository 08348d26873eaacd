/*
 * Carries a product suite's exposure details; every field is nullable and defaults to null when
 * absent.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ExposureDetails(
    val offerExists: Boolean? = null,
    val entryLink: String? = null,
    val buyboxType: MisoBuyboxType? = null
)
