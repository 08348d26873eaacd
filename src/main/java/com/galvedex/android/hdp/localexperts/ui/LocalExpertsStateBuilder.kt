package com.galvedex.android.hdp.localexperts.ui

import com.galvedex.android.hdp.localexperts.domain.LocalExpertsDomain

/**
 * Builds the local experts section; null when it isn't shown for the listing.
 */
interface LocalExpertsStateBuilder {
    fun build(domain: LocalExpertsDomain): LocalExpertsState?
}
