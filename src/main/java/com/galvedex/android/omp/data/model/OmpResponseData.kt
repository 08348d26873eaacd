/*
 * Data shared by every OMP response: the placement and experiment it came from, the selected
 * treatment, and whether loading it failed.
 */
package com.galvedex.android.omp.data.model

public data class OmpResponseData(
    val placementId: String,
    val placementName: String,
    val bucket: String?,
    val testPhase: String?,
    val eventId: String?,
    val selectedTreatment: OmpSelectedTreatment,
    val exception: Throwable? = null,
    val isError: Boolean = false,
)
