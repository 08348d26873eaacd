/*
 * Opens Street View for a mappable item. LaunchStreetViewHdpNavigationCommand calls it with a
 * LaunchStreetView state's fields, though this signature also accepts a null item or eligibility.
 */
package com.galvedex.android.hdp.mapcard

import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.MappableItem

interface StreetViewNavigationUseCase {
    fun launchStreetView(
        mappableItem: MappableItem?,
        streetViewEligibility: StreetViewEligibility?,
        launchLocation: StreetViewLaunchLocation,
    )
}
