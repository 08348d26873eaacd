package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.galvedex.android.rachelapplication.lib.data.model.Screen

/**
 * Navigates to the household info summary screen, popping the back stack up to and including pet details.
 */
fun navigateToHouseholdSummary(navController: NavHostController, listingAlias: String, applicationId: String) {
    // The pop target uses the route template with placeholders, not the actual IDs, so pet details
    // is matched by its pattern.
    val navOptions = NavOptions.Builder()
        .setPopUpTo(route = "${Screen.PetDetails.path}/{listingAlias}/{applicationId}", inclusive = true)
        .build()
    navController.navigate("${Screen.HouseholdInfoSummary.path}/$listingAlias/$applicationId", navOptions)
}
