/*
 * Handles the "GO_TO_YOUR_RENTAL" contacted-rental action, contributed into the
 * RenterHubActionNavigator multibinding under that key. handleAction uses the action only to check
 * that its URL is present. It then asks for the foreground activity and starts the Your Rental
 * launcher with the zpid from the screen state.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import com.galvedex.android.your.rental.YourRentalLauncher
import javax.inject.Inject

/**
 * Launches the Your Rental screen for the rental's zpid when the action has a URL.
 */
@StringKey("GO_TO_YOUR_RENTAL")
@ContributesMultibinding(AppScope::class, boundType = RenterHubActionNavigator::class)
class YourRentalActionNavigator @Inject constructor(
    private val yourRentalLauncher: YourRentalLauncher,
    private val activityProvider: ActivityProvider,
    private val logger: Logger,
) : RenterHubActionNavigator {

    /**
     * The URL's value is never used beyond the null-or-empty check; the zpid comes from state.
     */
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        return if (!action.url.isNullOrEmpty()) {
            // When the activity is null, let skips the launch, yet the result below is still
            // SUCCESS.
            activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    // Requires the foreground activity to be a FragmentActivity, because the cast
                    // throws for any other type.
                    yourRentalLauncher.launchYourRental(
                        activity as FragmentActivity,
                        false,
                        state.zpid
                    )
                }
            }
            // SUCCESS depends only on the URL check, not on whether the launch took place.
            ActionResult.SUCCESS
        } else {
            logger.error("Action URL is null")
            ActionResult.ERROR
        }
    }
}
