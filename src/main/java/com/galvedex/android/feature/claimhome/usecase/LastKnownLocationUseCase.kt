/*
 * Wraps the injected location manager: one path passes a fragment and permission launcher so
 * missing location permission can be requested, and the other passes only the callback.
 */
package com.galvedex.android.feature.claimhome.usecase

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject

class LastKnownLocationUseCase @Inject constructor(
    private val zillowLocationManager: ZillowLocationManager
) {
    fun requestLastKnownLocation(
        fragment: Fragment,
        locationPermissionsLauncher: ActivityResultLauncher<Array<String>>,
        locationCallback: (ZGeoPoint) -> Unit
    ) {
        zillowLocationManager.getLastLocationOrRequestNeededPermission(fragment, locationPermissionsLauncher, true, locationCallback)
    }

    /**
     * Takes no fragment or launcher, so this path has nothing with which to start a permission
     * request itself.
     */
    fun getLastKnownLocation(locationCallback: (ZGeoPoint) -> Unit) {
        zillowLocationManager.getLastLocationIfPermissionGranted(locationCallback)
    }
}
