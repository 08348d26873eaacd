/*
 * Pops back to the ApplicationOverview screen, leaving it as the top entry.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.navigation.NavHostController
import com.galvedex.android.rachelapplication.lib.data.model.Screen

private suspend fun popToApplicationOverview(navController: NavHostController) {
    // Matches the route template with placeholders, not filled-in argument values.
    navController.popBackStack(
        route = "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}", // Pop until ApplicationOverview
        inclusive = false // Keep the ApplicationOverview
    )
}
