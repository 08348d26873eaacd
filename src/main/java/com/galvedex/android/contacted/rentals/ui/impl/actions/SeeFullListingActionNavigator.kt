/*
 * Opens the home details screen for a contacted rental when its full-listing action runs. It adds
 * itself to the AppScope multibinding of ContactedRentalActionNavigator, next to the other
 * navigators there. The launch uses whichever activity is in the foreground.
 */
package com.galvedex.android.contacted.rentals.ui.impl.actions

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contacted.rentals.domain.ContactedRentalAction
import com.galvedex.android.contacted.rentals.ui.actions.ActionResult
import com.galvedex.android.contacted.rentals.ui.actions.ContactedRentalActionNavigator
import com.galvedex.android.contacted.rentals.ui.state.ContactedRentalState
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = ContactedRentalActionNavigator::class
)
class SeeFullListingActionNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher
) : ContactedRentalActionNavigator {
    /**
     * Only state.id is read, so the action argument has no effect on which listing opens.
     */
    override suspend fun handleAction(action: ContactedRentalAction, state: ContactedRentalState): ActionResult {
        activityProvider.useForegroundActivity {
            // With no foreground activity, it is null and nothing opens, yet SUCCESS is still
            // returned.
            it?.let { activity -> homeDetailsLauncher.launchFromId(activity, state.id) }
        }
        return ActionResult.SUCCESS
    }
}
