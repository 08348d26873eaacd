/*
 * Opens the rental messages screen when the requested state is LaunchRentalMessages by starting an
 * implicit intent from the foreground activity, with the conversation id and listing alias as
 * extras. It is added to the app-scoped set of navigation commands, and its Boolean result tells
 * the caller whether this command started the screen.
 */
package com.galvedex.android.rentalhdp.rentalmessagesnav.impl

import android.content.Intent
import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.rentalhdp.rentalmessagesnav.LaunchRentalMessages
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class LaunchRentalMessagesNavigationCommand @Inject constructor(private val activityProvider: ActivityProvider) : HdpNavigationCommand {
    /**
     * Navigate to the desired [HdpNavigationState].
     *
     * @param navigationState the [HdpNavigationState] kind of object.
     * @param rootNavController root nav host controller.
     * @param spokeNavController spoke nav host controller.
     *
     * @return whether the rental messages screen was launched.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ) : Boolean {

        if (navigationState is LaunchRentalMessages) {
            // Set only inside the block after startActivity returns, so it stays false when the
            // activity passed in is null.
            var launched = false
            activityProvider.useForegroundActivity { fragmentActivity ->
                fragmentActivity?.let {
                    val intent = Intent("com.galvedex.android.zillowmap.OPEN_SATELLITE")
                    // Null values are still put under their keys rather than skipped.
                    intent.putExtra("conversation_id", navigationState.conversationId)
                    intent.putExtra("listing_alias", navigationState.listingAlias)
                    it.startActivity(intent)
                    launched = true
                }
            }
            return launched
        } else {
            // States of other types are left for the other commands in the set.
            return false
        }
    }
}
