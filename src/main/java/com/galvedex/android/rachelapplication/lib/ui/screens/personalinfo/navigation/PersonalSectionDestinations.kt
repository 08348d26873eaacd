/*
 * Registers the personal-info section of the navigation graph: summary, intro, legal name, contact
 * details and move-in date. Each destination reads the required listingAlias and applicationId
 * path arguments, renders its screen, and turns the screen's callbacks into navController calls.
 * The wizard runs intro, then legal name, then contact details, then move-in date, custom question
 * or summary. Three destinations read group2/group3 feature flags from navigationManagerViewModel
 * in a coroutine; they start as false and recompose once the values arrive. Exit callbacks pop
 * back to the ApplicationOverview route, which stays on the stack.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.ui.screens.addDestination
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.ContactDetailsScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.LegalNameScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.PersonalInfoIntroScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo.PersonalInfoSummaryScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory.MoveInDateScreen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers the PersonalInfo section destinations: personal info summary,
 * personal info intro, legal name, contact details, and move-in date.
 */
fun NavGraphBuilder.addPersonalSectionDestinations(
    navigationManagerViewModel: NavigationManagerViewModel,
    navController: NavHostController,
    onOpenAccountSettings: () -> Unit,
) {
    // Personal Info Summary
    addDestination(
        Screen.PersonalInfoSummary.path + "/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}&isWizardFlow={isWizardFlow}",
        navigationManagerViewModel,
        listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isReadOnly") {
                // Falls back to false when the route omits the isReadOnly query parameter.
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("isWizardFlow") {
                type = NavType.BoolType
                // Defaults to true, so a plain route with no query string is treated as wizard
                // flow. For example, ".../alias/id" from ContactDetails gives isWizardFlow = true
                // and isReadOnly = false.
                defaultValue = true
            },
        ),
    ) { navBackStackEntry ->
        val listingAlias = checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) { "listingAlias is required" }
        val applicationId = checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) { "applicationId is required" }
        // The elvis fallback covers a null arguments bundle and repeats the declared default.
        val isReadOnly = navBackStackEntry.arguments?.getBoolean("isReadOnly") ?: false
        val isWizardFlow = navBackStackEntry.arguments?.getBoolean("isWizardFlow") ?: true
        // Both flags start false. The first frames therefore render the summary with
        // isMoveInDateRequired = false, and the redirect below can only fire after the flags load.
        var isGroup2Enabled by remember { mutableStateOf(false) }
        var isGroup3Enabled by remember { mutableStateOf(false) }

        // The scope is tied to this entry's composition, so the flag fetch is cancelled when the
        // destination leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Keyed on Unit, so the flags are fetched once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            // The element returned by buildCoroutineException is passed in as the launched
            // coroutine's context.
            coroutineScope.launch(
                com.galvedex.android.rentalsapplications.common.pub.util
                    .buildCoroutineException {},
            ) {
                // The "== true" comparison turns a null featureFlagProvider into false.
                val isEnabled =
                    navigationManagerViewModel.featureFlagProvider
                        ?.isGroup2UpdatesEnabled() == true
                val isGroup3 =
                    navigationManagerViewModel.featureFlagProvider
                        ?.isGroup3UpdatesEnabled() == true
                // Compose state is written on the main dispatcher, and the recomposition it
                // triggers picks up both flags together.
                withContext(Dispatchers.Main) {
                    isGroup2Enabled = isEnabled
                    isGroup3Enabled = isGroup3
                }
            }
        }

        // If this is from the wizard and group2Updates is enabled,
        // redirect to Household Info, removing PersonalInfoSummary from back stack
        if (isWizardFlow && isGroup2Enabled) {
            // This effect enters composition only once the condition turns true, which is usually
            // after the flag fetch finishes. It then navigates once and does not render the
            // summary.
            LaunchedEffect(Unit) {
                // popUpTo the overview, non-inclusive, clears every entry above the overview, this
                // summary included, before HouseholdInfoIntro is pushed. Back then returns to the
                // overview.
                val navOptions =
                    NavOptions
                        .Builder()
                        .setPopUpTo(
                            Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                            inclusive = false
                        ).build()
                // Only isReadOnly is forwarded to the household route; listingAlias and
                // applicationId are inserted as path segments.
                navController.navigate(
                    Screen.HouseholdInfoIntro.path + "/" + listingAlias + "/" + applicationId + "?isReadOnly=" + isReadOnly,
                    navOptions
                )
            }
        } else {
            // The summary is shown when it is not a wizard visit or group2 is off. Group3 decides
            // whether the move-in date is required.
            PersonalInfoSummaryScreen(
                listingAlias = listingAlias,
                applicationId = applicationId,
                isMoveInDateRequired = isGroup3Enabled,
                isWizardFlow = isWizardFlow,
                onOpenAccountSettings = onOpenAccountSettings,
                onExitAction = {
                    navController.popBackStack(
                        Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                        inclusive = false
                    )
                }
            )
        }
    }

    // Personal Info Intro
    addDestination(
        Screen.PersonalInfoIntro.path + "/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}&isApplyNowFlow={isApplyNowFlow}",
        navigationManagerViewModel,
        listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isReadOnly") {
                // Defaults to false when the intro route omits isReadOnly.
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("isApplyNowFlow") {
                type = NavType.BoolType
                // Falls back to false when the route omits the isApplyNowFlow query parameter.
                defaultValue = false
            },
        ),
    ) { navBackStackEntry ->
        val listingAlias = checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) { "listingAlias is required" }
        val applicationId = checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) { "applicationId is required" }
        val isApplyNowFlow = navBackStackEntry.arguments?.getBoolean("isApplyNowFlow") ?: false
        // The intro is the entry point of the section, and its three callbacks take different
        // paths back to the overview.
        PersonalInfoIntroScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onExitAction = {
                navController.popBackStack(
                    Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onShowSummary = {
                val navOptions =
                    NavOptions
                        .Builder()
                        .setPopUpTo(
                            Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                            inclusive = false
                        ).build()
                navController.navigate(
                    Screen.PersonalInfoSummary.path + "/" + listingAlias + "/" + applicationId + "?isReadOnly=false&isWizardFlow=false",
                    navOptions
                )
            },
            onNextAction = { removeBack ->
                val navOptions =
                    if (removeBack) {
                        // With removeBack, the stack is cut back to the overview before LegalName
                        // is pushed, so back from legal name skips the intro. With null options
                        // the intro stays below it.
                        NavOptions
                            .Builder()
                            .setPopUpTo(
                                Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                                inclusive = false
                            ).build()
                    } else {
                        null
                    }
                navController.navigate(Screen.LegalName.path + "/" + listingAlias + "/" + applicationId, navOptions)
            }
        )
    }

    // Legal Name
    addDestination(
        Screen.LegalName.path + "/{listingAlias}/{applicationId}",
        navigationManagerViewModel
    ) { navBackStackEntry ->
        val listingAlias = checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) { "listingAlias is required" }
        val applicationId = checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) { "applicationId is required" }
        // Back pops one entry, and save-and-exit returns to the overview. Next pushes
        // ContactDetails on top, so legal name stays reachable by back.
        LegalNameScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = {
                navController.popBackStack()
            },
            onSaveAndExit = {
                navController.popBackStack(
                    Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onNextSaved = {
                // Navigate to Contact Details
                navController.navigate(Screen.ContactDetails.path + "/" + listingAlias + "/" + applicationId)
            }
        )
    }

    // Contact Details
    addDestination(
        Screen.ContactDetails.path + "/{listingAlias}/{applicationId}",
        navigationManagerViewModel
    ) { navBackStackEntry ->
        val listingAlias = checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) { "listingAlias is required" }
        val applicationId = checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) { "applicationId is required" }
        // Contact details loads only the group3 flag, in the same way as the summary. It holds
        // false until the fetch completes.
        var isGroup3Enabled by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        LaunchedEffect(Unit) {
            coroutineScope.launch(
                com.galvedex.android.rentalsapplications.common.pub.util
                    .buildCoroutineException {},
            ) {
                val isEnabled = navigationManagerViewModel.featureFlagProvider?.isGroup3UpdatesEnabled() == true
                withContext(Dispatchers.Main) {
                    isGroup3Enabled = isEnabled
                }
            }
        }

        // onNextQuestion gets the first custom question id, or null when there is none.
        ContactDetailsScreen(
            applicationId = applicationId,
            listingAlias = listingAlias,
            onOpenAccountSettings = onOpenAccountSettings,
            onBackAction = {
                navController.popBackStack()
            },
            onSaveAndExit = {
                navController.popBackStack(
                    Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onNextQuestion = { firstCustomQuestion ->
                if (isGroup3Enabled) {
                    // Group3 takes priority: the move-in date is shown even when custom questions
                    // exist, and the value read is the one held when the callback runs.
                    navController.navigate(Screen.MoveInDate.path + "/" + listingAlias + "/" + applicationId)
                } else if (firstCustomQuestion == null) {
                    // This route has no query string, so the summary gets isWizardFlow = true. If
                    // group2 is on, the summary will then redirect to household info.
                    navController.navigate(Screen.PersonalInfoSummary.path + "/" + listingAlias + "/" + applicationId)
                } else {
                    // The custom question id is appended as an extra path segment after
                    // applicationId.
                    navController.navigate(Screen.CustomQuestion.path + "/" + listingAlias + "/" + applicationId + "/" + firstCustomQuestion)
                }
            }
        )
    }

    // Move-In Date (group3Updates only)
    addDestination(
        Screen.MoveInDate.path + "/{listingAlias}/{applicationId}",
        navigationManagerViewModel
    ) { navBackStackEntry ->
        val listingAlias = checkNotNull(navBackStackEntry.arguments?.getString("listingAlias")) { "listingAlias is required" }
        val applicationId = checkNotNull(navBackStackEntry.arguments?.getString("applicationId")) { "applicationId is required" }
        // Move-in date reads the group3 flag again itself, starting at false. Before the fetch
        // completes, a next tap takes the residence-history branch.
        var isGroup3Enabled by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        LaunchedEffect(Unit) {
            coroutineScope.launch(
                com.galvedex.android.rentalsapplications.common.pub.util
                    .buildCoroutineException {},
            ) {
                val isEnabled = navigationManagerViewModel.featureFlagProvider?.isGroup3UpdatesEnabled() == true
                withContext(Dispatchers.Main) {
                    isGroup3Enabled = isEnabled
                }
            }
        }

        // onNextDone receives the first custom question id (nullable) and whether the user has a
        // current residence. Those two values, together with the group3 flag, choose among four
        // targets.
        MoveInDateScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = {
                navController.popBackStack()
            },
            onSaveAndExitDone = {
                navController.popBackStack(
                    Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onNextDone = { firstCustomQuestion, hasCurrentResidence ->
                if (isGroup3Enabled) {
                    // Group3: skip residence history, go to summary or custom questions
                    if (firstCustomQuestion == null) {
                        // With group3 and no custom question, the flow goes to the summary through
                        // the plain route, which again defaults isWizardFlow to true.
                        navController.navigate(Screen.PersonalInfoSummary.path + "/" + listingAlias + "/" + applicationId)
                    } else {
                        // With group3 and a custom question, that question's route is pushed, with
                        // the question id as the last path segment.
                        navController.navigate(Screen.CustomQuestion.path + "/" + listingAlias + "/" + applicationId + "/" + firstCustomQuestion)
                    }
                } else {
                    // Original flow: navigate to residence history
                    if (hasCurrentResidence) {
                        // With group3 off, a current residence leads to its landlord info.
                        navController.navigate(Screen.CurrentResidenceLandlordInfo.path + "/" + listingAlias + "/" + applicationId)
                    } else {
                        // Otherwise the flow goes to the past-residence builder summary.
                        navController.navigate(Screen.PastResidenceBuilderSummary.path + "/" + listingAlias + "/" + applicationId)
                    }
                }
            },
            isPersonalInfo = true
        )
    }
}
