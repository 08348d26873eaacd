/*
 * Handles the SEE_FULL_LISTING action by opening the home details screen for the rental. It uses
 * the activity currently in the foreground as the launch context, and is registered under that key
 * in the app-scope navigator map.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import javax.inject.Inject

/**
 * [RenterHubActionNavigator] that opens the home details of the rental from the foreground activity.
 */
@StabilityInferred(parameters = 0)
@StringKey("SEE_FULL_LISTING")
@ContributesMultibinding(AppScope::class, boundType = RenterHubActionNavigator::class)
public class SeeFullListingActionNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        // launchFromId needs an activity, so the launch runs inside useForegroundActivity, whose
        // block receives a nullable activity.
        activityProvider.useForegroundActivity {
            // When no foreground activity is available, the launch is skipped and nothing is
            // reported.
            if (it != null) {
                homeDetailsLauncher.launchFromId(it, state.id)
            }
        }
        // SUCCESS is returned unconditionally, whether or not the block found an activity to
        // launch from.
        return ActionResult.SUCCESS
    }
}
