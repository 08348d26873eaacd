/*
 * Adapts StreetViewLauncher to StreetViewUtil, converting this package's launch location enum to
 * StreetViewUtil's own enum by constant name.
 */
package com.galvedex.android.hdp.mapcard.impl

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.hdp.mapcard.StreetViewLauncher
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil
import javax.inject.Inject

/**
 * Opens Street View through [StreetViewUtil], which also tracks the launch under the same launch
 * location.
 */
@ContributesBinding(AppScope::class)
class StreetViewLauncherImpl @Inject constructor() : StreetViewLauncher {
    override fun launchStreetView(
        activity: Activity,
        latitude: Double,
        longitude: Double,
        bearing: Double,
        pageName: String?,
        launchLocation: StreetViewLaunchLocation,
    ) {
        // valueOf matches by name, so every StreetViewLaunchLocation constant needs a same-named
        // constant in StreetViewUtil.StreetViewLaunchLocation, or this throws
        // IllegalArgumentException.
        StreetViewUtil.launchAndTrackStreetViewActivity(
            activity,
            latitude,
            longitude,
            bearing,
            pageName,
            StreetViewUtil.StreetViewLaunchLocation.valueOf(launchLocation.name),
        )
    }
}
