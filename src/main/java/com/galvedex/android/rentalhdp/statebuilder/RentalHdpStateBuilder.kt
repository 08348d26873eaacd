package com.galvedex.android.rentalhdp.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState

/**
 * Builds the layout state of a for-rent HDP.
 */
interface RentalHdpStateBuilder {
    suspend fun build(domain: PropertyDomain, referralUrl: String): RentalHdpLayoutState
}
