/*
 * Registers the residence history section's destinations on a navigation graph and connects each
 * screen's callbacks to moves between them. Every destination reads listingAlias and applicationId
 * from its route and carries them into the next route, so the whole section works on one
 * application. The forward path runs from the intro to the current residence type, then the
 * details, optionally the landlord info, then the past residence builder summary, and finally the
 * residence history summary. Exits pop back to the application overview entry and keep it. The
 * summary and details destinations read feature flags once on entry; these can redirect the
 * summary to the route built by createIDVRoute or change where the details screen leads next.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.ui.screens.addDestination
import com.galvedex.android.rachelapplication.lib.ui.screens.createIDVRoute
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.CurrentResidenceDetailsScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.CurrentResidenceLandlordInfoScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.CurrentResidenceTypeScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.PastResidenceBuilderSummaryScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.ResidenceHistoryIntroScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.ResidenceHistorySummaryScreen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * Passes the shared NavigationManagerViewModel as viewModel to each addDestination call and reads
 * its featureFlagProvider; every callback drives the NavHostController. Call it while building the
 * NavHost graph so these routes exist before anything navigates to them.
 */
fun NavGraphBuilder.addResidenceHistorySectionDestinations(
    navigationManagerViewModel: NavigationManagerViewModel,
    navController: NavHostController,
) {
    // The summary route has two required path segments and two optional boolean query parameters.
    // A caller that omits the query string gets the defaults declared below, so "<summary
    // path>/a/b" behaves like "<summary path>/a/b?isReadOnly=false&isWizardFlow=true".
    addDestination(
        route = "${Screen.ResidenceHistorySummary.path}/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}&isWizardFlow={isWizardFlow}",
        viewModel = navigationManagerViewModel,
        arguments =
            listOf(
                navArgument("listingAlias") { type = NavType.StringType },
                navArgument("applicationId") { type = NavType.StringType },
                navArgument("isReadOnly") {
                    type = NavType.BoolType
                    // No caller in this section sets it to true, so the summary always opens
                    // editable from here.
                    defaultValue = false
                },
                navArgument("isWizardFlow") {
                    type = NavType.BoolType
                    // This defaults to true, so a route with no query string is treated as the
                    // wizard flow. The builder summary's onComplete relies on that, while the
                    // intro's onShowSummary passes isWizardFlow=false explicitly.
                    defaultValue = true
                },
            ),
    ) { navBackStackEntry ->
        val listingAlias =
            checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) {
                "listingAlias is required"
            }
        // checkNotNull throws IllegalStateException with the given message when the argument is
        // missing, so a route without both path segments fails during composition instead of
        // showing a screen for no application. The same check repeats in every destination below.
        val applicationId =
            checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) {
                "applicationId is required"
            }
        val isReadOnly = navBackStackEntry.arguments?.getBoolean("isReadOnly") ?: false
        // The elvis fallback applies only when the entry has no arguments bundle at all. A missing
        // isWizardFlow query value has already been replaced by the navArgument default of true
        // before this line runs.
        val isWizardFlow = navBackStackEntry.arguments?.getBoolean("isWizardFlow") ?: false
        // Check if Group2 and Group3 updates are enabled
        val scope = rememberCoroutineScope()
        // Both flags start false and remember keeps them across recompositions, so the first
        // frames render as if Group2 and Group3 were off until the lookup below finishes.
        var isGroup2Enabled by remember { mutableStateOf(false) }
        var isGroup3Enabled by remember { mutableStateOf(false) }
        // Keyed on Unit, this effect starts once when the destination enters composition and
        // recomposition does not restart it. The launched job belongs to the remembered scope,
        // which is cancelled when the destination leaves composition.
        LaunchedEffect(Unit) {
            scope.launch(buildCoroutineException { }) {
                // A null featureFlagProvider yields false for both flags, which keeps the plain
                // summary screen and turns Group3 behaviour off.
                val group2 = navigationManagerViewModel.featureFlagProvider?.isGroup2UpdatesEnabled() ?: false
                val group3 = navigationManagerViewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
                // The state writes switch to the main dispatcher after the flag reads finish, so
                // Compose state changes happen on Main whatever dispatcher the reads ran on.
                withContext(Dispatchers.Main) {
                    isGroup2Enabled = group2
                    isGroup3Enabled = group3
                }
            }
        }
        // Worked case: arriving from the builder summary with no query string makes isWizardFlow
        // true. The summary renders once with both flags false, and if Group2 then loads as true,
        // this branch takes over and navigates away. From the intro, isWizardFlow is false, so the
        // summary screen stays regardless of the flag.
        if (isWizardFlow && isGroup2Enabled) {
            LaunchedEffect(Unit) {
                // popUpTo with this destination's own route pattern, inclusive, removes the
                // summary entry during the navigation. Pressing back from the createIDVRoute
                // destination therefore does not land on the summary and start the redirect again.
                navController.navigate(
                    route = createIDVRoute(listingAlias, applicationId, false),
                    navOptions =
                        NavOptions.Builder()
                            .setPopUpTo("${Screen.ResidenceHistorySummary.path}/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}&isWizardFlow={isWizardFlow}", inclusive = true)
                            .build(),
                )
            }
        } else {
            // isGroup3Enabled is passed as the live state value, so the screen recomposes with the
            // real flag once the lookup completes. onBack pops to the overview entry, removing
            // everything the section pushed above it.
            ResidenceHistorySummaryScreen(
                listingAlias = listingAlias,
                applicationId = applicationId,
                isGroup3Enabled = isGroup3Enabled,
                isReadOnly = isReadOnly,
                onBack = {
                    navController.popBackStack(
                        "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}",
                        inclusive = false,
                    )
                },
            )
        }
    }

    // Residence History Intro screen
    addDestination(
        route = "${Screen.ResidenceHistoryIntro.path}/{listingAlias}/{applicationId}",
        viewModel = navigationManagerViewModel,
    ) { navBackStackEntry ->
        val listingAlias =
            checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) {
                "listingAlias is required"
            }
        val applicationId =
            checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) {
                "applicationId is required"
            }
        // onShowSummary pops everything above the overview before pushing the summary, leaving the
        // stack as overview then summary. Its explicit isWizardFlow=false keeps the summary from
        // redirecting.
        ResidenceHistoryIntroScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onExitAction = {
                navController.popBackStack(
                    "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}",
                    inclusive = false,
                )
            },
            onShowSummary = {
                // Navigate to the summary with query params for wizard/readOnly
                navController.navigate(
                    route = "${Screen.ResidenceHistorySummary.path}/$listingAlias/$applicationId?isReadOnly=false&isWizardFlow=false",
                    navOptions =
                        NavOptions.Builder()
                            .setPopUpTo("${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}", inclusive = false)
                            .build(),
                )
            },
            onNextAction = { popToOverview: Boolean ->
                val navOptions =
                    if (popToOverview) {
                        // Example: with the stack overview then intro, passing true pops the intro
                        // before pushing the type screen, so back from the type screen goes to the
                        // overview. The overview itself stays because inclusive is false.
                        NavOptions.Builder()
                            .setPopUpTo("${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}", inclusive = false)
                            .build()
                    } else {
                        // A null navOptions pushes the type screen on top of the intro, so back
                        // returns to the intro.
                        null
                    }
                navController.navigate(
                    route = "${Screen.CurrentResidenceType.path}/$listingAlias/$applicationId",
                    navOptions = navOptions,
                )
            },
        )
    }

    // Current Residence Type Screen
    addDestination(
        route = "${Screen.CurrentResidenceType.path}/{listingAlias}/{applicationId}",
        viewModel = navigationManagerViewModel,
    ) { navBackStackEntry ->
        val listingAlias =
            checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) {
                "listingAlias is required"
            }
        val applicationId =
            checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) {
                "applicationId is required"
            }
        // onBack pops only the top entry, returning to whatever pushed this screen, while onSkip
        // drops every entry above the overview.
        CurrentResidenceTypeScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBack = {
                navController.popBackStack()
            },
            onSkip = {
                // Navigate back to application overview
                navController.popBackStack(
                    route = "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}",
                    inclusive = false,
                )
            },
            onComplete = {
                // Navigate to the current residence details screen
                navController.navigate(route = "${Screen.CurrentResidenceDetails.path}/$listingAlias/$applicationId")
            },
        )
    }

    // Current Residence Details Screen
    addDestination(
        route = "${Screen.CurrentResidenceDetails.path}/{listingAlias}/{applicationId}",
        viewModel = navigationManagerViewModel,
    ) { navBackStackEntry ->
        val listingAlias =
            checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) {
                "listingAlias is required"
            }
        val applicationId =
            checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) {
                "applicationId is required"
            }

        // Check if Group3 updates are enabled
        val scope = rememberCoroutineScope()
        // This is the same one-shot flag read as on the summary destination, limited to Group3.
        // Until it completes, isGroup3Enabled is false, so a tap on next before then follows the
        // flag-off path.
        var isGroup3Enabled by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch(buildCoroutineException { }) {
                val group3 = navigationManagerViewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
                withContext(Dispatchers.Main) {
                    isGroup3Enabled = group3
                }
            }
        }

        // onNext reads isGroup3Enabled when it runs, because the delegated variable reads the
        // remembered state. Example: with the flag false it goes to MoveInDate whatever
        // openedLandlordInfo is. With the flag true and openedLandlordInfo true it goes to
        // landlord info; with the flag true and openedLandlordInfo false it goes straight to the
        // builder summary.
        CurrentResidenceDetailsScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = {
                navController.popBackStack()
            },
            onSaveAndExit = {
                // Navigate back to application overview
                navController.popBackStack(
                    route = "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}",
                    inclusive = false,
                )
            },
            onNext = { openedLandlordInfo: Boolean ->
                // Navigate based on the Group3 flag and the screen's result
                if (!isGroup3Enabled) {
                    // Navigate to Move In Date screen
                    navController.navigate(route = "${Screen.MoveInDate.path}/$listingAlias/$applicationId")
                } else if (openedLandlordInfo) {
                    // Navigate to landlord info
                    navController.navigate(route = "${Screen.CurrentResidenceLandlordInfo.path}/$listingAlias/$applicationId")
                } else {
                    // Navigate to the builder summary
                    navController.navigate(route = "${Screen.PastResidenceBuilderSummary.path}/$listingAlias/$applicationId")
                }
            },
        )
    }

    // Current Residence Landlord Info Screen
    addDestination(
        route = "${Screen.CurrentResidenceLandlordInfo.path}/{listingAlias}/{applicationId}",
        viewModel = navigationManagerViewModel,
    ) { navBackStackEntry ->
        val listingAlias =
            checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) {
                "listingAlias is required"
            }
        val applicationId =
            checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) {
                "applicationId is required"
            }
        // onBackAction pops only this entry. onNext always leads to the builder summary, joining
        // the path that details takes when openedLandlordInfo is false.
        CurrentResidenceLandlordInfoScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = {
                navController.popBackStack()
            },
            onSaveAndExit = {
                // Navigate back to application overview
                navController.popBackStack(
                    route = "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}",
                    inclusive = false,
                )
            },
            onNext = {
                // After landlord info, go to builder summary
                navController.navigate(route = "${Screen.PastResidenceBuilderSummary.path}/$listingAlias/$applicationId")
            },
        )
    }

    // Past Residence Builder Summary
    addDestination(
        route = "${Screen.PastResidenceBuilderSummary.path}/{listingAlias}/{applicationId}",
        viewModel = navigationManagerViewModel,
    ) { navBackStackEntry ->
        val listingAlias =
            checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) {
                "listingAlias is required"
            }
        val applicationId =
            checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) {
                "applicationId is required"
            }
        // onNextAction omits the query string, so the summary opens with isWizardFlow true and
        // isReadOnly false, which is the case where an enabled Group2 flag redirects it. No
        // popUpTo is set, so this screen stays on the stack beneath the summary.
        PastResidenceBuilderSummaryScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = { navController.popBackStack() },
            onExitAction = {
                // Navigate back to application overview
                navController.popBackStack(
                    route = "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}",
                    inclusive = false,
                )
            },
            onNextAction = {
                // Navigate to the summary screen
                navController.navigate(route = "${Screen.ResidenceHistorySummary.path}/$listingAlias/$applicationId")
            },
        )
    }
}
