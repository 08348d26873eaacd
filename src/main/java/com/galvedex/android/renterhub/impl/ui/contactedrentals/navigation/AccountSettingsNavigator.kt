/*
 * Opens the account settings screen when a contacted-rentals view event is routed here. It is
 * registered into the app-scope set of RenterHubEventNavigator implementations.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import javax.inject.Inject

@RenterHubEventKey(ContactedRentalsViewEvent.AccountSettings::class)
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubEventNavigator::class)
@StabilityInferred(parameters = 0)
internal class AccountSettingsNavigator @Inject constructor(
    private val navigationManager: NavigationManager,
    private val accountScreenNavigation: AccountScreenNavigation,
) : RenterHubEventNavigator {
    /**
     * The event's contents are never read: any event given to this navigator sends the user to the
     * account activity through the shared navigation manager.
     */
    override suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        navigationManager.navigate(accountScreenNavigation.getZillowAccountActivityNavigationCommand())
    }
}
