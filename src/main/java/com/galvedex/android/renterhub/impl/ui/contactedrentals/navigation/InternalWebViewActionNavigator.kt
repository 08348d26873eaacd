/*
 * Opens the URL carried by the action in an authenticated web view through
 * RenterHubWebViewLauncher, and reports whether a URL was present.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = RenterHubActionNavigator::class)
class InternalWebViewActionNavigator @Inject constructor(
    private val webViewLauncher: RenterHubWebViewLauncher,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        // A null url skips the launch and yields ERROR, while any non-null url yields SUCCESS once
        // the launcher call returns.
        action.url?.let { actionUrl ->
            webViewLauncher.launchWebViewWithAuth(actionUrl)
            return ActionResult.SUCCESS
        }
        return ActionResult.ERROR
    }
}
