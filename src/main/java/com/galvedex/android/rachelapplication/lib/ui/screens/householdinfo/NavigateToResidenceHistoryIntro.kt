/*
 * Opens the residence history intro screen, popping entries above the application overview but
 * keeping the overview itself.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.galvedex.android.rachelapplication.lib.data.model.Screen

private fun navigateToResidenceHistoryIntro(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    isReadOnly: Boolean
) {
    // The pop target is the overview's route pattern with literal placeholders, so it must match
    // the registered route string.
    val navOptions = NavOptions.Builder()
            .setPopUpTo(
                route = "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}",
                inclusive = false
            )
            .build()
    // isReadOnly is sent as text, e.g. true gives ?isReadOnly=true.
    navController.navigate("${Screen.ResidenceHistoryIntro.path}/$listingAlias/$applicationId?isReadOnly=$isReadOnly", navOptions)
}
