package com.galvedex.android.bdp.mediastream.ui.statebuilder

import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.street.view.StreetViewEligibility

/**
 * Builds the media list of a building details page.
 */
interface BdpMediaListStateBuilder {
    suspend fun build(domain: BuildingMediaStreamDomain, streetViewEligibility: StreetViewEligibility): ModuleListState
}
