/*
 * Turns optional location values into a Street View screen state, giving null unless latitude,
 * longitude and bearing are all present; Anvil binds it in AppScope as the
 * StreetViewScreenStateBuilder.
 */
package com.galvedex.android.street.view.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.street.view.StreetViewScreenState
import com.galvedex.android.street.view.StreetViewScreenStateBuilder
import javax.inject.Inject

/**
 * Implementation of [StreetViewScreenStateBuilder]
 */
@ContributesBinding(scope = AppScope::class, boundType = StreetViewScreenStateBuilder::class)
class StreetViewScreenStateBuilderImpl @Inject constructor() : StreetViewScreenStateBuilder {

    /**
     * Builds [StreetViewScreenState] if all the required arguments are non-null
     */
    override fun build(
        showStreetViewScreen: Boolean,
        latitude: Double?,
        longitude: Double?,
        bearing: Double?
    ): StreetViewScreenState? {
        // showStreetViewScreen is not checked, so a state with it set to false is still returned
        // when all three values exist.
        if (latitude == null || longitude == null || bearing == null) {
            return null
        }

        // Only bearing is narrowed to Float, e.g. 90.5 becomes 90.5f; latitude and longitude stay
        // Double.
        return StreetViewScreenState(
            showStreetViewScreen,
            latitude,
            longitude,
            bearing.toFloat()
        )
    }
}
