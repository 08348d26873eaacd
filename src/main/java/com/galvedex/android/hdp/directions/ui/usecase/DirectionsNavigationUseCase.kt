package com.galvedex.android.hdp.directions.ui.usecase

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Opens driving directions to a listing from the foreground activity.
 */
interface DirectionsNavigationUseCase {
    fun launchDirections(homeMapItem: MappableItem?)
}
