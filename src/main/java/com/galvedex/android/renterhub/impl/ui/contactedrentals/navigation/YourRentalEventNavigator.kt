/*
 * Opens the Your Rental screen from a contacted-rentals view event. It uses the current foreground
 * activity as the host and is registered as an app-scope RenterHubEventNavigator. The event's
 * contents are not read.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.your.rental.YourRentalLauncher
import javax.inject.Inject

@RenterHubEventKey(ContactedRentalsViewEvent.YourRental::class)
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubEventNavigator::class)
@StabilityInferred(parameters = 0)
internal class YourRentalEventNavigator @Inject constructor(
    private val yourRentalLauncher: YourRentalLauncher,
    private val activityProvider: ActivityProvider,
) : RenterHubEventNavigator {
    override suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        activityProvider.useForegroundActivity {
            // A null foreground activity skips the launch entirely.
            it?.let {
                // The launcher receives the activity cast to FragmentActivity, without the
                // constellation toolbar.
                yourRentalLauncher.launchYourRental(
                    activity = it as FragmentActivity,
                    useConstellationToolbar = false,
                )
            }
        }
    }
}
