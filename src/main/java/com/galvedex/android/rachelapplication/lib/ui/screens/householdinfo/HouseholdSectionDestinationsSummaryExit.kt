/*
 * The household section's summary destination with its exit flag: the summary entry asks the
 * navigation view model whether a summary exit is pending and passes it to the summary screen as
 * clearStackBeforePopOnNextResume, beside the reorder redirect to the overview.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.ui.screens.addDestination
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.launch

fun NavGraphBuilder.addHouseholdSummaryDestinationWithExitFlag(
    viewModel: NavigationManagerViewModel,
    navController: NavHostController
) {
    // isWizardFlow defaults to true, so a plain "/$listingAlias/$applicationId" navigation (from
    // the pet-details step) arrives in wizard mode. Only navigateToSummary passes false.
    addDestination(
        route = Screen.HouseholdInfoSummary.path + 
            "/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}&isWizardFlow={isWizardFlow}",
        viewModel = viewModel,
        navArgs = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isReadOnly") { type = NavType.BoolType; defaultValue = false },
            navArgument("isWizardFlow") { type = NavType.BoolType; defaultValue = true }
        )
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        // Bundle.getBoolean returns false for a missing key, so the elvis fallback only applies
        // when arguments itself is null.
        val isReadOnly =
            backStackEntry.arguments?.getBoolean("isReadOnly") ?: false
        // When arguments is null this falls back to true, matching the navArgument default above
        // rather than Bundle.getBoolean's false.
        val isWizardFlow = backStackEntry.arguments?.getBoolean("isWizardFlow") ?: true
        val scope = rememberCoroutineScope()
        val summaryFlowActive = remember { mutableStateOf(false) }
        // Passed to the screen as clearStackBeforePopOnNextResume. Like summaryFlowActive, it
        // stays false until the effect below has run.
        val summaryExitPending = remember { mutableStateOf(false) }

        // Keyed on Unit, so the view model is queried once per composition of this entry. Later
        // changes to its answers are not picked up while the entry stays composed.
        LaunchedEffect(Unit) {
            scope.launch {
                setSummaryFlowActive(summaryFlowActive, viewModel.isHouseholdReorderEnabled())
                setSummaryExitActive(summaryExitPending, viewModel.isSummaryExitPending())
            }
        }

        // Both flags start false, so the summary screen composes first. Once the effect stores
        // true for a wizard-flow entry, recomposition takes this branch and leaves the summary.
        if (isWizardFlow && isSummaryFlowActive(summaryFlowActive)) {
            LaunchedEffect(Unit) {
                navController.navigate(
                    Screen.ApplicationOverview.path + "/$listingAlias/$applicationId"
                ) {
                    // Must equal the route template registered above verbatim, or the pop finds no
                    // match. inclusive removes the summary entry itself, so back from the overview
                    // does not return here.
                    popUpTo(
                        Screen.HouseholdInfoSummary.path + 
                            "/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}" +
                            "&isWizardFlow={isWizardFlow}"
                    ) {
                        inclusive = true
                    }
                    // Avoids stacking a second overview entry when one is already on top.
                    launchSingleTop = true
                }
            }
        } else {
            // Back returns to the overview entry without removing it (inclusive = false), dropping
            // everything above it.
            HouseholdInfoSummaryScreen(
                listingAlias = listingAlias,
                applicationId = applicationId,
                isReadOnly = isReadOnly,
                clearStackBeforePopOnNextResume = isSummaryExitActive(summaryExitPending),
                onBack = {
                    navController.popBackStack(
                        route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                        inclusive = false
                    )
                }
            )
        }
    }
}

private fun setSummaryFlowActive(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isSummaryFlowActive(ref: MutableState<Boolean>): Boolean = ref.value

private fun setSummaryExitActive(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isSummaryExitActive(ref: MutableState<Boolean>): Boolean = ref.value
