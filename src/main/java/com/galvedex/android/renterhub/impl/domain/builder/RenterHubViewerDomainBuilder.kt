/*
 * Copies the viewer's name and screen name from ContactedRentalsQuery.Viewer into
 * RenterHubViewerDomain with no transformation, null checks or defaults. It has no dependencies,
 * so it is injected with an empty constructor.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import javax.inject.Inject
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.renterhub.impl.domain.RenterHubViewerDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

class RenterHubViewerDomainBuilder @Inject constructor() {
    companion object {
        init {
            ReaperInternal.logMethodEntry(5341826591525216950)
        }
    }
    init {
        ReaperInternal.logMethodEntry(5341826591525216950)
    }
    fun convertToDomain(viewer: ContactedRentalsQuery.Viewer) =
        RenterHubViewerDomain(
            name = viewer.name,
            screenName = viewer.screenName
        )
}
