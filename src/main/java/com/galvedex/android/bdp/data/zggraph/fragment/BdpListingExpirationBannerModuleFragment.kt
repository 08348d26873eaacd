/*
 * Holds the response shape for a listing expiration banner: an optional flag, floor plans whose
 * units each carry an optional zpid string, and optional screening text. Every property and list
 * entry is nullable.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class BdpListingExpirationBannerModuleFragment(
    val isLandlordLiaisonProgram: Boolean?,
    val floorPlans: List<FloorPlan?>?,
    val screeningCriteria: ScreeningCriteria?
) : Executable.Data {
    @StabilityInferred(parameters = 0)
    data class FloorPlan(
        val units: List<Unit?>?
    )
    @StabilityInferred(parameters = 1)
    data class Unit(
        val zpid: String?
    )
    @StabilityInferred(parameters = 1)
    data class ScreeningCriteria(
        val additional: String?
    )
}
