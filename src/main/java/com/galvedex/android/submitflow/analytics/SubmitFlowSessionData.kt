/*
 * Groups optional submit flow session values; every field defaults to null, so callers may set any
 * subset.
 */
package com.galvedex.android.submitflow.analytics

import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType

public data class SubmitFlowSessionData(
    val leadId: String? = null,
    val tourType: SubmitFlowTourType? = null,
    val variant: String? = null,
    private val referralUrl: String? = null
)
