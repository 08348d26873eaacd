/*
 * Registers the household-information wizard as navigation destinations and decides the route
 * between them: intro, occupant, smoker, coapplicant prompt, coapplicant summary, coapplicant
 * confirmation, pet count, pet details and a household summary. Each destination reads its path
 * arguments from the back stack entry, shows its screen, and passes the screen's callbacks to the
 * private navigate helpers below. Eight of the nine destinations keep a remembered Boolean state
 * that starts false and is then filled once from the view model's isHouseholdReorderEnabled in a
 * launched coroutine. The helpers branch on that flag: when it is off, the smoker step comes
 * before the coapplicant steps; when it is on, smoker comes after them and pet details redirects
 * to the summary. "Save and exit" callbacks pop back to the application overview route and leave
 * that entry on the stack.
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

/**
 * Adds the nine household destinations through the shared addDestination helper. The same
 * viewModel supplies the reorder flag for every destination, and navController carries every
 * transition, so each route pattern here must match the concrete strings that the navigate helpers
 * build.
 */
fun NavGraphBuilder.addHouseholdSectionDestinations(
    viewModel: NavigationManagerViewModel,
    navController: NavHostController
) {
    // The summary route has two optional query arguments: isReadOnly defaults to false and
    // isWizardFlow defaults to true. A plain "/alias/id" navigation, such as the one from pet
    // details, therefore lands here as an editable wizard step.
    addDestination(
        route = Screen.HouseholdInfoSummary.path + 
            "/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}&isWizardFlow={isWizardFlow}",
        viewModel = viewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isReadOnly") { type = NavType.BoolType; defaultValue = false },
            navArgument("isWizardFlow") { type = NavType.BoolType; defaultValue = true }
        )
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        // A missing path segment throws through error(), which fails composition of this entry
        // instead of rendering with no ID; listingAlias above follows the same rule.
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        // Bundle.getBoolean returns false for an absent key rather than null, so the ?: fallback
        // only applies when the whole arguments bundle is null. In the normal case the navArgument
        // default supplies the value.
        val isReadOnly =
            backStackEntry.arguments?.getBoolean("isReadOnly") ?: false
        val isWizardFlow = backStackEntry.arguments?.getBoolean("isWizardFlow") ?: true
        // The scope is tied to this entry's composition, so the flag coroutine is cancelled when
        // the entry leaves composition.
        val scope = rememberCoroutineScope()
        // The flag starts false, so the summary screen renders on the first frame until the
        // coroutine writes the real value.
        val summaryFlowActive = remember { mutableStateOf(false) }

        // The effect runs once per composition of this entry because its key never changes. The
        // value it writes is read below during composition, so the write triggers a recomposition
        // that re-evaluates the redirect branch.
        LaunchedEffect(Unit) {
            scope.launch {
                setSummaryFlowActive(summaryFlowActive, viewModel.isHouseholdReorderEnabled())
            }
        }

        // The redirect needs both conditions. Arriving from pet details with the default query
        // (isWizardFlow=true) while reorder is enabled sends the user on to the overview. The
        // intro's show-summary path puts isWizardFlow=false in the URL, so that path always
        // renders the summary.
        if (isWizardFlow && isSummaryFlowActive(summaryFlowActive)) {
            LaunchedEffect(Unit) {
                // Navigating inside LaunchedEffect means the navigate call runs once when this
                // branch enters composition, not on every recomposition.
                navController.navigate(
                    Screen.ApplicationOverview.path + "/$listingAlias/$applicationId"
                ) {
                    // Pops the summary entry itself (inclusive), matched by its route pattern, so
                    // Back from the overview does not come back to an entry that would redirect
                    // again. launchSingleTop keeps a second overview copy off the top.
                    popUpTo(
                        Screen.HouseholdInfoSummary.path + 
                            "/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}" +
                            "&isWizardFlow={isWizardFlow}"
                    ) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            }
        } else {
            // onExitAction pops to the existing overview entry and keeps it (inclusive = false).
            // isReadOnly is passed through unchanged.
            HouseholdInfoSummaryScreen(
                listingAlias = listingAlias,
                applicationId = applicationId,
                isReadOnly = isReadOnly,
                onExitAction = {
                    navController.popBackStack(
                        route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                        inclusive = false
                    )
                }
            )
        }
    }

    // The intro only takes isReadOnly, as an optional query argument that defaults to false. It
    // keeps no reorder flag, so its transitions never depend on the view model.
    addDestination(
        route = Screen.HouseholdInfoIntro.path + "/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}",
        viewModel = viewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isReadOnly") { type = NavType.BoolType; defaultValue = false }
        )
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        // As with the summary, this fallback only matters when the arguments bundle is null.
        val isReadOnly =
            backStackEntry.arguments?.getBoolean("isReadOnly") ?: false

        // Show-summary opens the summary outside wizard flow. Next goes to the occupant step, and
        // the screen's Boolean decides whether the stack is first trimmed back to the overview.
        HouseholdInfoIntroScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onExitAction = {
                navController.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onShowSummary = {
                navigateToSummary(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    isReadOnly = isReadOnly
                )
            },
            onNextAction = { navigateHomeOnBack ->
                navigateToOccupant(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    occupantChanged = navigateHomeOnBack
                )
            }
        )
    }

    // The occupant route declares no navArgument list, so both segments are read back as strings,
    // which is the navigation library's default type.
    addDestination(
        route = Screen.Occupant.path + "/{listingAlias}/{applicationId}",
        viewModel = viewModel
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        val scope = rememberCoroutineScope()
        // Until the coroutine writes the flag, it stays false. A tap on next before that moment
        // takes the non-reorder branch in navigateFromOccupant.
        val occupantFlagRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch {
                setOccupantFlag(occupantFlagRef, viewModel.isHouseholdReorderEnabled())
            }
        }
        // onNext receives the occupant count. navigateFromOccupant turns that count into either
        // the coapplicant prompt or the smoker step with a hasOccupant segment.
        OccupantScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = { navController.popBackStack() },
            onSaveAndExit = {
                navController.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onNext = { occupantCount ->
                navigateFromOccupant(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    occupantFlagRef = occupantFlagRef,
                    occupantCount = occupantCount
                )
            }
        )
    }

    // hasOccupant is a required Boolean path segment with no default. Callers write it as "true"
    // or "false" through Kotlin's Boolean string conversion, for example "/a/1/true".
    addDestination(
        route = Screen.Smoker.path + "/{listingAlias}/{applicationId}/{hasOccupant}",
        viewModel = viewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("hasOccupant") { type = NavType.BoolType }
        )
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        // error() here only fires when the bundle is null, because getBoolean yields false for a
        // missing key.
        val hasOccupant =
            backStackEntry.arguments?.getBoolean("hasOccupant")
                ?: error("hasOccupant is required")
        val scope = rememberCoroutineScope()
        // This flag is read only when next is tapped, inside navigateFromSmoker, so it doesn't
        // change what the smoker screen renders.
        val smokerFlagRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch {
                setSmokerFlag(smokerFlagRef, viewModel.isHouseholdReorderEnabled())
            }
        }
        // hasOccupant is not shown to the screen; it is only passed to navigateFromSmoker to
        // choose between the coapplicant prompt and pet count.
        SmokerScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = { navController.popBackStack() },
            onSaveAndExit = {
                navController.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onNext = {
                navigateFromSmoker(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    hasOccupant = hasOccupant,
                    smokerFlagRef = smokerFlagRef
                )
            }
        )
    }

    // The coapplicant prompt takes only the two string segments. Whether the user has a
    // coapplicant comes from the screen's onNextAction.
    addDestination(
        route = Screen.CoapplicantPrompt.path + "/{listingAlias}/{applicationId}",
        viewModel = viewModel
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        val scope = rememberCoroutineScope()
        // Read only inside navigateFromCoapplicantPrompt, when next is tapped.
        val coapplicantPromptFlagRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch {
                setCoapplicantPromptFlag(coapplicantPromptFlagRef, viewModel.isHouseholdReorderEnabled())
            }
        }
        // Back pops this prompt entry inclusively, which returns to whichever entry pushed it
        // (occupant or smoker). Skip replaces the prompt with the coapplicant summary. Next
        // branches on the flag and on the answer.
        CoapplicantPromptScreen(
            onBackAction = {
                navController.popBackStack(
                    route = Screen.CoapplicantPrompt.path + "/{listingAlias}/{applicationId}",
                    inclusive = true
                )
            },
            onSaveExitAction = {
                navController.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onSkipGroup1Action = {
                navigateFromCoapplicantPromptYes(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId
                )
            },
            onNextAction = { hasCoapplicant ->
                navigateFromCoapplicantPrompt(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    coapplicantPromptFlagRef = coapplicantPromptFlagRef,
                    hasCoapplicant = hasCoapplicant
                )
            }
        )
    }

    // The coapplicant summary is reached from the prompt (by skip or a yes answer), and pet
    // count's Back returns to it when pet count came from confirmation.
    addDestination(
        route = Screen.CoapplicantSummary.path + "/{listingAlias}/{applicationId}",
        viewModel = viewModel
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        val scope = rememberCoroutineScope()
        // This flag decides whether the coapplicant count sends the user to the smoker step or to
        // confirmation or pet count.
        val coapplicantSummaryFlagRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch {
                setCoapplicantSummaryFlag(coapplicantSummaryFlagRef, viewModel.isHouseholdReorderEnabled())
            }
        }
        // onNextAction receives the coapplicant count that navigateFromCoapplicantSummary branches
        // on.
        CoapplicantSummaryScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = { navController.popBackStack() },
            onSaveAndExitAction = {
                navController.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onNextAction = { coapplicantCount ->
                navigateFromCoapplicantSummary(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    coapplicantSummaryFlagRef = coapplicantSummaryFlagRef,
                    coapplicantCount = coapplicantCount
                )
            }
        )
    }

    // Confirmation is only pushed from the coapplicant summary when reorder is off and the count
    // is above zero.
    addDestination(
        route = Screen.CoapplicantConfirmation.path + "/{listingAlias}/{applicationId}",
        viewModel = viewModel
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        val scope = rememberCoroutineScope()
        // With the flag on, next goes to smoker with hasOccupant=true; with it off, next goes to
        // pet count marked as coming from confirmation.
        val confirmationFlagRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch {
                setConfirmationFlag(confirmationFlagRef, viewModel.isHouseholdReorderEnabled())
            }
        }
        // Back here is a single pop, which returns to the coapplicant summary that pushed this
        // entry.
        CoapplicantConfirmationScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = { navController.popBackStack() },
            onSaveExit = {
                navController.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onNext = {
                navigateFromConfirmation(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    confirmationFlagRef = confirmationFlagRef
                )
            }
        )
    }

    // isFromCoApplicantConfirmation is a required Boolean segment. Only navigateFromConfirmation's
    // default branch writes true; every other caller writes false.
    addDestination(
        route = Screen.PetCount.path +
            "/{listingAlias}/{applicationId}/{isFromCoApplicantConfirmation}",
        viewModel = viewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isFromCoApplicantConfirmation") { type = NavType.BoolType }
        )
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        // As with hasOccupant, error() only fires for a null bundle.
        val isFromCoApplicantConfirmation =
            backStackEntry.arguments?.getBoolean("isFromCoApplicantConfirmation")
                ?: error("isFromCoApplicantConfirmation is required")
        val scope = rememberCoroutineScope()
        val petCountFlagRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch {
                setPetCountFlag(petCountFlagRef, viewModel.isHouseholdReorderEnabled())
            }
        }
        // The flag is read during composition, so hasPets updates when the coroutine finishes.
        // With reorder off, it stays false.
        val skipPetDetails = isPetCountFlagSet(petCountFlagRef)

        PetCountScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            hasPets = skipPetDetails,
            onBackAction = {
                if (isFromCoApplicantConfirmation) {
                    // When pet count came from confirmation, Back pops to the coapplicant summary
                    // and keeps it, which also removes the confirmation entry in between.
                    navController.popBackStack(
                        route = Screen.CoapplicantSummary.path + "/{listingAlias}/{applicationId}",
                        inclusive = false
                    )
                } else {
                    // In every other case, Back removes only this entry.
                    navController.popBackStack()
                }
            },
            onSaveAndExitAction = {
                navController.popBackStack(
                    route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                    inclusive = false
                )
            },
            onSectionDoneAction = {
                navigateFromPetCount(
                    navController = navController,
                    listingAlias = listingAlias,
                    applicationId = applicationId
                )
            }
        )
    }

    // Pet details takes only the two string segments. Its reorder flag decides between redirecting
    // to the summary and showing the screen.
    addDestination(
        route = Screen.PetDetails.path + "/{listingAlias}/{applicationId}",
        viewModel = viewModel
    ) { backStackEntry ->
        val listingAlias =
            backStackEntry.arguments?.getString("listingAlias") 
                ?: error("listingAlias is required")
        val applicationId =
            backStackEntry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
        val scope = rememberCoroutineScope()
        // Starts false, so the pet details screen renders briefly before any redirect happens.
        val petDetailsFlagRef = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launch {
                setPetDetailsFlag(petDetailsFlagRef, viewModel.isHouseholdReorderEnabled())
            }
        }
        // When the flag turns on, this entry redirects to the summary with the default query
        // (wizard flow true, editable). That summary then applies its own redirect check.
        if (isPetDetailsFlagSet(petDetailsFlagRef)) {
            LaunchedEffect(Unit) {
                navController.navigate(
                    Screen.HouseholdInfoSummary.path + "/$listingAlias/$applicationId"
                ) {
                    // popUpTo is non-inclusive by default, so every entry above the overview is
                    // removed and the overview stays beneath the summary.
                    popUpTo(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}")
                    launchSingleTop = true
                }
            }
        } else {
            // The reorder-off path: Next pushes the summary on top of this entry without trimming
            // the stack.
            PetDetailsScreen(
                listingAlias = listingAlias,
                applicationId = applicationId,
                onBackAction = { navController.popBackStack() },
                onSaveAndExit = {
                    navController.popBackStack(
                        route = Screen.ApplicationOverview.path + 
                            "/{listingAlias}/{applicationId}",
                        inclusive = false
                    )
                },
                onNext = {
                    navigateFromPetDetails(
                        navController = navController,
                        listingAlias = listingAlias,
                        applicationId = applicationId
                    )
                }
            )
        }
    }

}

/**
 * These setters and getters only wrap MutableState.value. A getter called during composition, as
 * in the summary, pet count and pet details destinations, still subscribes that composable to
 * later writes.
 */
private fun setSummaryFlowActive(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isSummaryFlowActive(ref: MutableState<Boolean>): Boolean = ref.value

/**
 * Set from the occupant destination's coroutine and read in navigateFromOccupant.
 */
private fun setOccupantFlag(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isOccupantFlagSet(ref: MutableState<Boolean>): Boolean = ref.value

/**
 * Set from the smoker destination's coroutine and read in navigateFromSmoker.
 */
private fun setSmokerFlag(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isSmokerFlagSet(ref: MutableState<Boolean>): Boolean = ref.value

/**
 * Set from the prompt destination's coroutine and read in navigateFromCoapplicantPrompt.
 */
private fun setCoapplicantPromptFlag(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isCoapplicantPromptFlagSet(ref: MutableState<Boolean>): Boolean {
    return ref.value
}

/**
 * Set from the coapplicant summary's coroutine and read in navigateFromCoapplicantSummary.
 */
private fun setCoapplicantSummaryFlag(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isCoapplicantSummaryFlagSet(ref: MutableState<Boolean>): Boolean {
    return ref.value
}

/**
 * Set from the confirmation destination's coroutine and read in navigateFromConfirmation.
 */
private fun setConfirmationFlag(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isConfirmationFlagSet(ref: MutableState<Boolean>): Boolean = ref.value

/**
 * Set from the pet count destination's coroutine and read during its composition as
 * skipPetDetails.
 */
private fun setPetCountFlag(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isPetCountFlagSet(ref: MutableState<Boolean>): Boolean = ref.value

/**
 * Set from the pet details destination's coroutine and read during its composition to choose the
 * redirect.
 */
private fun setPetDetailsFlag(ref: MutableState<Boolean>, value: Boolean) {
    ref.value = value
}

private fun isPetDetailsFlagSet(ref: MutableState<Boolean>): Boolean = ref.value

/**
 * Trims the stack back to the overview, then opens the summary with isWizardFlow=false so the
 * summary's redirect can never fire. For alias "a", id "1" and isReadOnly false, the route is the
 * summary path plus "/a/1?isReadOnly=false&isWizardFlow=false".
 */
private fun navigateToSummary(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    isReadOnly: Boolean
) {
    // A non-inclusive popUpTo removes the intro and anything else above the overview before the
    // summary is pushed.
    val navOptions = NavOptions.Builder()
        .setPopUpTo(
            route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
            inclusive = false
        )
        .build()

    navController.navigate(
        route = Screen.HouseholdInfoSummary.path
            + "/$listingAlias/$applicationId"
            + "?isReadOnly=$isReadOnly"
            + "&isWizardFlow=false",
        navOptions = navOptions
    )
}

/**
 * occupantChanged comes from the intro screen's next callback and decides how the stack is trimmed
 * before the occupant step.
 */
private fun navigateToOccupant(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    occupantChanged: Boolean
) {
    // When occupantChanged is true, the entries above the overview (such as the intro) are popped
    // first, so Back from occupant returns to the overview. When it is false, null options push
    // occupant on top of the intro.
    val navOptions = if (occupantChanged) {
        NavOptions.Builder()
            .setPopUpTo(
                route = Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}",
                inclusive = false
            )
            .build()
    } else {
        null
    }

    navController.navigate(
        route = Screen.Occupant.path + "/$listingAlias/$applicationId",
        navOptions = navOptions
    )
}

/**
 * With reorder on, only a count above one goes to the coapplicant prompt. A count of 2 goes to the
 * prompt, 1 goes to smoker with "true", and 0 goes to smoker with "false".
 */
private fun navigateFromOccupant(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    occupantFlagRef: MutableState<Boolean>,
    occupantCount: Int
) {
    // With reorder off, every count goes to smoker; the count only sets hasOccupant.
    if (isOccupantFlagSet(occupantFlagRef) && occupantCount > 1) {
        navController.navigate(
            Screen.CoapplicantPrompt.path + "/$listingAlias/$applicationId"
        )
    } else {
        navController.navigate(
            Screen.Smoker.path + "/$listingAlias/$applicationId/${occupantCount > 0}"
        )
    }
}

/**
 * With reorder on, smoker always goes to pet count. With reorder off, hasOccupant true goes to the
 * coapplicant prompt and false goes to pet count. Both pet count branches pass
 * isFromCoApplicantConfirmation=false.
 */
private fun navigateFromSmoker(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    hasOccupant: Boolean,
    smokerFlagRef: MutableState<Boolean>
) {
    if (isSmokerFlagSet(smokerFlagRef)) {
        navController.navigate(
            Screen.PetCount.path + "/$listingAlias/$applicationId/false"
        )
    } else if (hasOccupant) {
        navController.navigate(
            Screen.CoapplicantPrompt.path + "/$listingAlias/$applicationId"
        )
    } else {
        navController.navigate(
            Screen.PetCount.path + "/$listingAlias/$applicationId/false"
        )
    }
}

/**
 * Replaces the prompt with the coapplicant summary. The inclusive pop removes the prompt entry, so
 * Back from the summary skips it.
 */
private fun navigateFromCoapplicantPromptYes(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String
) {
    navController.navigate(
        Screen.CoapplicantSummary.path + "/$listingAlias/$applicationId"
    ) {
        popUpTo(Screen.CoapplicantPrompt.path + "/{listingAlias}/{applicationId}") {
            inclusive = true
        }
    }
}

/**
 * With reorder on, the answer becomes smoker's hasOccupant segment. With reorder off, yes opens
 * the coapplicant summary and no goes straight to pet count with
 * isFromCoApplicantConfirmation=false.
 */
private fun navigateFromCoapplicantPrompt(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    coapplicantPromptFlagRef: MutableState<Boolean>,
    hasCoapplicant: Boolean
) {
    if (isCoapplicantPromptFlagSet(coapplicantPromptFlagRef)) {
        navController.navigate(
            Screen.Smoker.path + "/$listingAlias/$applicationId/$hasCoapplicant"
        )
    } else if (hasCoapplicant) {
        navController.navigate(
            Screen.CoapplicantSummary.path + "/$listingAlias/$applicationId"
        )
    } else {
        navController.navigate(
            Screen.PetCount.path + "/$listingAlias/$applicationId/false"
        )
    }
}

/**
 * With reorder on, smoker gets hasOccupant = count > 0, so 3 gives "true" and 0 gives "false".
 * With reorder off, a count above zero opens confirmation and zero skips to pet count.
 */
private fun navigateFromCoapplicantSummary(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    coapplicantSummaryFlagRef: MutableState<Boolean>,
    coapplicantCount: Int
) {
    if (isCoapplicantSummaryFlagSet(coapplicantSummaryFlagRef)) {
        navController.navigate(
            Screen.Smoker.path + "/$listingAlias/$applicationId/${coapplicantCount > 0}"
        )
    } else {
        if (coapplicantCount > 0) {
            navController.navigate(
                Screen.CoapplicantConfirmation.path + "/$listingAlias/$applicationId"
            )
        } else {
            navController.navigate(
                Screen.PetCount.path + "/$listingAlias/$applicationId/false"
            )
        }
    }
}

/**
 * Both branches mark the destination as coming after coapplicants: smoker gets hasOccupant=true,
 * and pet count gets isFromCoApplicantConfirmation=true, which makes pet count's Back return to
 * the coapplicant summary.
 */
private fun navigateFromConfirmation(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String,
    confirmationFlagRef: MutableState<Boolean>
) {
    if (isConfirmationFlagSet(confirmationFlagRef)) {
        navController.navigate(
            Screen.Smoker.path + "/$listingAlias/$applicationId/true"
        )
    } else {
        navController.navigate(
            Screen.PetCount.path + "/$listingAlias/$applicationId/true"
        )
    }
}

/**
 * Pet count always continues to pet details; whether details are skipped is decided by the pet
 * details destination's own flag.
 */
private fun navigateFromPetCount(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String
) {
    navController.navigate(
        Screen.PetDetails.path + "/$listingAlias/$applicationId"
    )
}

/**
 * Opens the summary with the default query, so isReadOnly=false and isWizardFlow=true. The stack
 * is not trimmed, so Back returns to pet details.
 */
private fun navigateFromPetDetails(
    navController: NavHostController,
    listingAlias: String,
    applicationId: String
) {
    navController.navigate(
        Screen.HouseholdInfoSummary.path + "/$listingAlias/$applicationId"
    )
}
