package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.IdentityVerificationIntroScreen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

/**
 * The route of the identity-verification step for an application, as the section summaries open
 * it when the wizard moves on from them: "identity_verification_intro/<alias>/<id>?isReadOnly=…".
 */
fun createIDVRoute(listingAlias: String, applicationId: String, isReadOnly: Boolean): String =
    "${Screen.IdentityVerificationIntro.path}/$listingAlias/$applicationId?isReadOnly=$isReadOnly"

/**
 * Registers the identity-verification intro under the route createIDVRoute builds. The intro
 * checks whether the renter is already verified; every way out of it (exit, verification done or
 * skipped, an error, and the terms and review steps) returns to the application overview, whose
 * identity card shows where verification stands.
 */
fun NavGraphBuilder.addIdentityVerificationDestinations(
    navigationManagerViewModel: NavigationManagerViewModel,
    navController: NavHostController,
    activeAuthCheckCallback: suspend () -> Boolean,
) {
    addDestination(
        route = "${Screen.IdentityVerificationIntro.path}/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}",
        viewModel = navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isReadOnly") {
                type = NavType.BoolType
                defaultValue = false
            },
        ),
    ) { entry ->
        val listingAlias = checkNotNull(entry.arguments?.getString("listingAlias")) { "listingAlias is required" }
        val applicationId = checkNotNull(entry.arguments?.getString("applicationId")) { "applicationId is required" }
        val toOverview: () -> Unit = {
            navController.popBackStack("${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}", inclusive = false)
        }
        IdentityVerificationIntroScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onExit = toOverview,
            onNavigateToTerms = toOverview,
            onNavigateToReview = { toOverview() },
            onVerificationComplete = toOverview,
            onReVerify = { _, _ -> toOverview() },
            onError = { toOverview() },
            onActiveAuthCheckCallback = activeAuthCheckCallback,
        )
    }
}
