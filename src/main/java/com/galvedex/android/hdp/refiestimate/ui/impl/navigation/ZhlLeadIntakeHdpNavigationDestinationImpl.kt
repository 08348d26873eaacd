package com.galvedex.android.hdp.refiestimate.ui.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.refiestimate.ui.navigation.ZhlLeadIntakeHdpNavigationDestination
import com.galvedex.android.leadintake.ZhlLeadIntakeIngress
import com.galvedex.android.leadintake.ZhlLeadIntakeNavigation
import com.galvedex.android.leadintake.ZhlLeadIntakeScreenNavigation
import javax.inject.Inject

/**
 * Implementation of the ZhlLeadIntakeHdpNavigationDestination interface that
 * adds a composable screen to a NavGraphBuilder for displaying a lead intake form.
 *
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ZhlLeadIntakeHdpNavigationDestinationImpl @Inject constructor(
    private val zhlLeadIntakeScreenNavigation: ZhlLeadIntakeScreenNavigation
) : ZhlLeadIntakeHdpNavigationDestination {

    /**
     * Adds a composable screen to a NavGraphBuilder for displaying a lead intake form.
     *
     * @param navGraphBuilder The NavGraphBuilder to add the composable screen to.
     * @param navController   The NavHostController to use for navigation.
     */
    override fun addToNavGraph(navGraphBuilder: NavGraphBuilder, navController: NavHostController) {
        // Define the Composable function for the lead intake form screen
        val leadFormComposable: @Composable () -> Unit = {
            // Create a ZhlLeadIntakeIngress object for the HDP source.
            val source = ZhlLeadIntakeIngress.HDP()
            // Display the lead intake form; all callbacks are no-ops.
            zhlLeadIntakeScreenNavigation.LeadIntakeScreen(
                source,
                {},
                {},
                { _: ZhlLeadIntakeNavigation -> }
            )
        }

        // Add a new Composable route to the NavGraphBuilder
        navGraphBuilder.composable("zhl_lead_form_nav_key") {
            // The Composable function to be invoked when the route is navigated to
            leadFormComposable()
        }
    }
}
