package com.galvedex.android.runtime.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import javax.inject.Named

/**
 * The location permission, which the onboarding location step asks for before it uses the
 * device's current location: still to be asked while neither fine nor coarse location is granted.
 */
@ContributesBinding(AppScope::class)
@Named("location")
class LocationPermissionCheck @Inject constructor(
    private val application: Application,
) : PermissionCheck {
    override val shouldRequestPermission: Boolean
        get() = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
}
