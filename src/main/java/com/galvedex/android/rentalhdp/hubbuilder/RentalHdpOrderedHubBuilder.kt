package com.galvedex.android.rentalhdp.hubbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState

/**
 * Builds the ordered hub modules of a for-rent HDP.
 */
interface RentalHdpOrderedHubBuilder {
    suspend fun buildHubs(domain: PropertyDomain): ModuleListState
}
