/*
 * Opens a street view for a mappable item, picking the coordinates from its eligibility result.
 * The launch goes through StreetViewLauncher using the current foreground activity, obtained via
 * the app-wide coroutine scope. An item with no location is dropped silently, while an ineligible
 * or missing eligibility result is only logged.
 */
package com.galvedex.android.hdp.mapcard.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.hdp.mapcard.StreetViewLauncher
import com.galvedex.android.hdp.mapcard.StreetViewNavigationUseCase
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

@ContributesBinding(AppScope::class)
internal class StreetViewNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val launchHelper: StreetViewLauncher,
) : StreetViewNavigationUseCase {

    override fun launchStreetView(
        mappableItem: MappableItem?,
        streetViewEligibility: StreetViewEligibility?,
        launchLocation: StreetViewLaunchLocation,
    ) {
        // A null item or location returns before any logging, so nothing is launched or reported,
        // and the smart cast below relies on this guard.
        if (mappableItem?.location == null) return

        val lat = mappableItem.location.latitude
        val long = mappableItem.location.longitude

        // Eligible uses the item's own coordinates, while BuildingEligible uses the street-side
        // coordinates it carries, so lat and long above go unused in that branch. Both branches
        // pass the eligibility's bearing and the item's analyticsPageName.
        when (streetViewEligibility) {
            is StreetViewEligibility.Eligible -> {
                // The launcher call sits inside the callback given to useForegroundActivity with
                // appCoroutineScope rather than running directly here, so it only ever sees the
                // activity that the provider hands over.
                activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                    launchHelper.launchStreetView(
                        activity,
                        lat,
                        long,
                        streetViewEligibility.bearing,
                        mappableItem.analyticsPageName,
                        launchLocation = launchLocation
                    )
                }
            }

            is StreetViewEligibility.BuildingEligible -> {
                activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                    launchHelper.launchStreetView(
                        activity,
                        streetViewEligibility.streetLat,
                        streetViewEligibility.streetLong,
                        streetViewEligibility.bearing,
                        mappableItem.analyticsPageName,
                        launchLocation = launchLocation
                    )
                }
            }

            // Ineligible and a null eligibility share this branch: nothing is launched, and the
            // logged message includes the actual value so the two cases can be told apart.
            StreetViewEligibility.Ineligible,
            null -> {
                ZLog.error("Unable to launch street view; streetViewEligibility = $streetViewEligibility")
            }
        }
    }
}
