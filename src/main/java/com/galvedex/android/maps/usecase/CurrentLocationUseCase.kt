/*
 * Chooses a map zoom level for a device location, suspending while it decides.
 */
package com.galvedex.android.maps.usecase

import android.location.Location

public interface CurrentLocationUseCase {
    public suspend fun srpZoomLevel(location: Location): Int
}
