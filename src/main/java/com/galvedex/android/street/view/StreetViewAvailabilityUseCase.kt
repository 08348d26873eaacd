/*
 * Contract for checking whether a mappable item qualifies for Street View, suspending for the
 * result; a missing item is not eligible.
 */
package com.galvedex.android.street.view

import com.galvedex.android.ui.base.mappable.MappableItem

interface StreetViewAvailabilityUseCase {

    suspend fun getStreetViewEligibility(mappableItem: MappableItem?): StreetViewEligibility
}
