/*
 * Models a virtual-tour GraphQL fragment for Apollo: a top-level tour URL with its approval flag,
 * plus rich media listing tours by viewer URL.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class VirtualTourFragment(
    val hasApprovedThirdPartyVirtualTourUrl: Boolean?,
    val virtualTourUrl: String?,
    val richMedia: RichMedia?
) : Executable.Data {

    /**
     * Both the list and each of its entries may be null, so readers must skip missing tours.
     */
    @StabilityInferred(parameters = 0)
    data class RichMedia(
        val virtualTour: List<VirtualTour?>?
    )

    @StabilityInferred(parameters = 1)
    data class VirtualTour(
        val viewerUrl: String?,
        val isLmsTour: Boolean?
    )
}
