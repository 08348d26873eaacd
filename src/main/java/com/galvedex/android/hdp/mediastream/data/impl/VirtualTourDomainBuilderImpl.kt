/*
 * Flattens the virtual tour fragment into its domain model and defaults missing flags to false.
 */
package com.galvedex.android.hdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class VirtualTourDomainBuilderImpl @Inject constructor() : VirtualTourDomainBuilder {
    override fun convertToDomain(data: VirtualTourFragment): VirtualTourDomain {
        // Only the first rich media tour is read, for both the viewer URL and the LMS flag. A null
        // or empty tour list gives a null approved URL and false for the LMS flag, whatever the
        // approval flag says.
        return VirtualTourDomain(
            hasApprovedThirdPartyVirtualTour = data.hasApprovedThirdPartyVirtualTourUrl ?: false,
            virtualTourUrl = data.virtualTourUrl,
            approvedThirdPartyTourUrl = data.richMedia?.virtualTour?.firstOrNull()?.viewerUrl,
            virtualTourIsLms = data.richMedia?.virtualTour?.firstOrNull()?.isLmsTour ?: false,
        )
    }
}
