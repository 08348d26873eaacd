package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

/**
 * Shows a success snackbar message and navigates to the income history intro,
 * popping the back stack up to the application overview.
 */
fun NavigationManagerViewModel.showVerificationSuccess(
    verificationSuccessMessage: String,
    navController: NavHostController,
    listingAlias: String,
    applicationId: String
) {
    showSnackbar(
        verificationSuccessMessage,
        SnackbarType.SUCCESS,
        null,
        SnackbarDuration.Short
    )
    
    // Pop back to the application overview, then open the income history intro
    val navOptions =
        NavOptions.Builder().setPopUpTo(route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", inclusive = false).build()
    // The pop-up route keeps the placeholder template the overview was registered with. The target
    // route carries the actual alias and id. With inclusive false, the overview stays on the
    // stack.
    navController.navigate(
        Screen.IncomeHistoryIntro.path + "/${listingAlias}/${applicationId}",
        navOptions
    )
}
