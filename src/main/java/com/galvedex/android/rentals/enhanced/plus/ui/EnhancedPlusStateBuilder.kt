/*
 * Declares one mapping per Enhanced+ domain type: the CTA domain to CTA state, and the amenity
 * domain to insight state.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusAmenityDomain
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain

/**
 * Maps Enhanced+ domain data into UI state.
 */
interface EnhancedPlusStateBuilder {
    fun buildCtaState(domain: EnhancedPlusCtaDomain): EnhancedPlusCtaState

    fun buildAmenityState(domain: EnhancedPlusAmenityDomain): ZovInsightState
}
