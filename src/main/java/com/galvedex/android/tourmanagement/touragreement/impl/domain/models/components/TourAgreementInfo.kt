/*
 * Immutable content for one confirmation screen state; a null button text means that button has no
 * label.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TourAgreementInfo(
    val imageRes: Int,
    val title: String,
    val description: String,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
)
