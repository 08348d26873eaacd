/*
 * Navigates to the current income document summary for one listing and application, removing the
 * income description screen from the back stack.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.galvedex.android.rachelapplication.lib.data.model.Screen

internal fun navigateToIncomeDocumentSummary(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String
) {
    navController.navigate(
        "${Screen.CurrentIncomeDocumentSummary.path}/$listingAlias/$applicationId",
        NavOptions.Builder()
            .setPopUpTo(
                route = "${Screen.CurrentIncomeDescription.path}/{listingAlias}/{applicationId}",
                inclusive = true
            )
            .build()
    )
}
