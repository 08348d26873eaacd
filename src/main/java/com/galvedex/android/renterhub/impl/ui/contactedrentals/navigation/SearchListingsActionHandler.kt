/*
 * Handles the SEARCH_LISTINGS action by sending the user to the rentals map. It is registered
 * under that key in the app-scope RenterHubActionNavigator map.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import javax.inject.Inject

/**
 * [RenterHubActionNavigator] that navigates to the rentals map.
 */
@StabilityInferred(parameters = 0)
@StringKey("SEARCH_LISTINGS")
@ContributesMultibinding(AppScope::class, boundType = RenterHubActionNavigator::class)
public class SearchListingsActionHandler @Inject constructor(
    private val rentalsMapNavigator: RentalsMapNavigator,
) : RenterHubActionNavigator {
    /**
     * Neither action nor state is read. Every call navigates the same way and reports SUCCESS once
     * navigateToRentalsMap returns.
     */
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        rentalsMapNavigator.navigateToRentalsMap()
        return ActionResult.SUCCESS
    }
}
