/*
 * Handles the result of a location permission request. If fine or coarse location was granted, it
 * fetches the last known location and passes it to the caller's callback. Otherwise it may show a
 * long toast that points the user to settings. The activity is used only for the rationale check
 * and the toast.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.Manifest
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.feature.claimhome.legacy.android.pub.R
import com.galvedex.android.feature.claimhome.usecase.LastKnownLocationUseCase
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject

class YourHomesLocationPermissionUseCase @Inject constructor(
    private val lastKnownLocationUseCase: LastKnownLocationUseCase
) {
    fun handleLocationPermissionsResult(
        fragmentActivity: FragmentActivity,
        permissionsResult: Map<String, @JvmSuppressWildcards Boolean>,
        lastKnownLocationIfGrantedCallback: (geoPoint: ZGeoPoint) -> Unit
    ) {
        // Either permission is enough, so a grant of coarse location alone still leads to the
        // location lookup.
        if (isLocationPermissionGranted(permissionsResult)) {
            lastKnownLocationUseCase.getLastKnownLocation { geoPoint ->
                lastKnownLocationIfGrantedCallback.invoke(geoPoint)
            }
        } else {
            showUpdateLocationPermissionsToastIfNeeded(fragmentActivity)
        }
    }

    /**
     * A key missing from the map yields null, which counts as not granted, so an empty map is
     * treated as a denial.
     */
    private fun isLocationPermissionGranted(permissions: Map<String, Boolean>): Boolean =
        permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

    private fun showUpdateLocationPermissionsToastIfNeeded(fragmentActivity: FragmentActivity) {
        // This runs after a denial. There, a false rationale for both permissions means the system
        // will not prompt again, so the toast sends the user to settings instead.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                fragmentActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                fragmentActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            Toast.makeText(
                fragmentActivity,
                R.string.your_homes_list_update_settings,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
