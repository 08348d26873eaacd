/*
 * Handles the SeeFullListing event from the contacted rentals screen by opening home details for
 * that listing in the foreground activity. The class is registered into the multibound set of
 * event navigators under that event key.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import javax.inject.Inject

@RenterHubEventKey(ContactedRentalsViewEvent.SeeFullListing::class)
@ContributesMultibinding(
    scope = AppScope::class,
    boundType = RenterHubEventNavigator::class
)
class SeeFullListingEventNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher
) : RenterHubEventNavigator {
    override suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        if (event is ContactedRentalsViewEvent.SeeFullListing) {
            // A null id ends the call without navigation, just as any event type other than
            // SeeFullListing does.
            event.id?.let { id ->
                activityProvider.useForegroundActivity { activity ->
                    val activity = activity ?: return@useForegroundActivity

                    homeDetailsLauncher.launchFromId(
                        activity = activity,
                        itemId = id
                    )
                }
            }
        }
    }
}
