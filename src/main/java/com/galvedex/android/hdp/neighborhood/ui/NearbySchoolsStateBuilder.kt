package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolsCollectionDomain

/**
 * Builds the nearby-schools state of a listing's neighborhood from its domain.
 */
interface NearbySchoolsStateBuilder {
    fun build(domain: NearbySchoolsCollectionDomain?): NearbySchoolsCollectionState
}
