/*
 * The income history section's destinations with their screen states held here: the summary
 * tracks the document preview requests and clears them when the application page updates, the
 * employment type and builder summary steps show their saving state, the employment type reloads
 * for new ids, and the description step skips to the document summary once an employer is named.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.ui.screens.addDestination
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Routes are registered as templates. The popBackStack and popUpTo calls pass the template string,
 * such as "overview/{listingAlias}/{applicationId}", not the filled-in values.
 */
fun NavGraphBuilder.addIncomeHistorySectionDestinations(
    navigationManagerViewModel: NavigationManagerViewModel,
    navController: NavHostController,
    applicationAnalyticsListener: ApplicationAnalyticsListener?
) {
    // isReadOnly defaults to false and isWizardFlow to true when the query is omitted. For
    // example, the plain "summary/alias/id" route opened from the past job summary yields
    // isReadOnly=false and isWizardFlow=true.
    addDestination(
        route = "${Screen.IncomeHistorySummary.path}/{listingAlias}/{applicationId}" +
            "?isReadOnly={isReadOnly}&isWizardFlow={isWizardFlow}",
        navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
            navArgument("isReadOnly") { type = NavType.BoolType; defaultValue = false },
            navArgument("isWizardFlow") { type = NavType.BoolType; defaultValue = true }
        )
    ) { entry ->
        val listingAlias = entry.arguments?.getString("listingAlias")
            ?: error("listingAlias is required")
        // A missing path argument throws through error() during composition rather than showing a
        // screen with blank ids.
        val applicationId = entry.arguments?.getString("applicationId")
            ?: error("applicationId is required")
        // The fallback matches the navArgument default, so a null arguments bundle and an omitted
        // query give the same value.
        val isReadOnly = entry.arguments?.getBoolean("isReadOnly") ?: false
        val isWizardFlow = entry.arguments?.getBoolean("isWizardFlow") ?: true

        val scope = rememberCoroutineScope()
        var showDocumentPreview by remember { mutableStateOf(false) }
        var launchDocumentInterest by remember { mutableStateOf(false) }

        // Both collectors run in the composition's coroutine scope, so they stop when this
        // destination leaves composition. Keyed on Unit, they start only once per entry into
        // composition.
        LaunchedEffect(Unit) {
            scope.launch {
                navigationManagerViewModel
                    .navigateToIncomeDocumentPreviewFragment
                    .collectIfReady {
                        showDocumentPreview = true
                        launchDocumentInterest = true
                    }
            }
            // Null emissions are dropped. Any non-null value resets both preview flags, so later
            // preview requests start from false.
            scope.launch {
                navigationManagerViewModel
                    .applicationPageShouldUpdate
                    .filterNotNull()
                    .collect {
                        showDocumentPreview = false
                        launchDocumentInterest = false
                    }
            }
        }

        // onFinish pops back to the overview without removing the overview entry itself.
        IncomeHistorySummaryScreen(
            onFinish = {
                // Go back to the overview screen
                navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
            },
            launchDocumentInterest = launchDocumentInterest,
            listingAlias = listingAlias,
            applicationId = applicationId,
            isReadOnly = isReadOnly
        )

    }

        addDestination(
            route = "${Screen.IncomeHistoryIntro.path}/{listingAlias}/{applicationId}?isReadOnly={isReadOnly}",
            navigationManagerViewModel,
            arguments = listOf(
                navArgument("listingAlias") { type = NavType.StringType },
                navArgument("applicationId") { type = NavType.StringType },
                navArgument("isReadOnly") { type = NavType.BoolType; defaultValue = false }
            )
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")
            val isReadOnly = entry.arguments?.getBoolean("isReadOnly") ?: false

            // The analytics ViewModel is scoped to the hosting activity
            val activity = LocalActivity.current as ComponentActivity
            // The cast throws if the current activity is null or not a ComponentActivity. Scoping
            // to the activity shares one AnalyticsViewModel across all destinations hosted there.
            val analyticsViewModel: AnalyticsViewModel = viewModel(
                AnalyticsViewModel::class.java,
                activity,
                null,
                TangleViewModelFactory(
                    activity,
                    activity.intent.extras,
                    activity.defaultViewModelProviderFactory
                ),
                activity.defaultViewModelCreationExtras
            )

            // The summary opened from the intro is marked isWizardFlow=false. Popping up to the
            // overview, while keeping it, removes the intro, so back from the summary returns to
            // the overview.
            IncomeHistoryIntroScreen(
                onExitAction = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onShowSummary = {
                    navController.navigate(
                        "${Screen.IncomeHistorySummary.path}/$listingAlias/$applicationId?isReadOnly=$isReadOnly&isWizardFlow=false",
                        NavOptions.Builder()
                            .setPopUpTo(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                            .build()
                    )
                },
                onNextAction = { popUpToOverview ->
                    val navOptions = if (popUpToOverview) {
                        // With popUpToOverview, the intro and anything above the overview are
                        // removed before the employment type step opens.
                        NavOptions.Builder()
                            .setPopUpTo(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                            .build()
                    } else {
                        // Without popping, the intro stays on the stack and back returns to it.
                        null
                    }
                    navController.navigate(
                        "${Screen.CurrentIncomeEmploymentType.path}/$listingAlias/$applicationId", navOptions
                    )
                },
                analyticsViewModel = analyticsViewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                listener = applicationAnalyticsListener
            )
        }

        addDestination(
            route = "${Screen.IncomeVerificationPrompt.path}/{listingAlias}/{applicationId}",
            navigationManagerViewModel
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")

            IncomeVerificationPromptScreen(
                onExitAction = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onBackAction = {
                    navController.popBackStack()
                },
                onNextAction = {
                    if (!it) {
                        // Only a false value navigates to the builder summary. A true value leaves
                        // this screen in place.
                        navController.navigate("${Screen.CurrentIncomeBuilderSummary.path}/$listingAlias/$applicationId")
                    }
                }
            )
        }

        // --- Income Builder Destinations ---
        addDestination(
            route = "${Screen.CurrentIncomeEmploymentType.path}/{listingAlias}/{applicationId}",
            navigationManagerViewModel
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")

            // Use the parent entry's ViewModel to share data between steps
            val parentEntry = remember(entry) {
                // getBackStackEntry throws if no entry with the route "route_parent" is on the
                // back stack. Every builder step that uses it must therefore be reached under that
                // parent. remember(entry) repeats the lookup only for a new entry.
                navController.getBackStackEntry("route_parent")
            }

            // Scoped to the parent entry, this IncomeHistoryViewModel is the same instance across
            // the employment type, employer details, description and document summary steps. That
            // is how data entered in one step reaches the next.
            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            val scope = rememberCoroutineScope()
            var isSaving by remember { mutableStateOf(false) }

            // isSaving mirrors the view model's work information state for the lifetime of this
            // destination's composition.
            LaunchedEffect(Unit) {
                scope.launch {
                    viewModel.workInformationUiState.collect { state ->
                        isSaving = state.isSaving
                    }
                }
            }

            // Keyed on the ids, the employment type reloads when either argument changes, not on
            // every recomposition.
            LaunchedEffect(listingAlias, applicationId) {
                viewModel.loadEmploymentType()
            }

            CurrentIncomeEmploymentTypeScreen(
                model = viewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onBack = { navController.popBackStack() },
                onSaveExit = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onNextBuilder = { _, incomeType ->
                    if (incomeType == IncomeType.EMPLOYMENT) {
                        // Only EMPLOYMENT goes through employer details. Every other income type
                        // goes straight to the description step.
                        navController.navigate("${Screen.CurrentIncomeEmployerDetails.path}/$listingAlias/$applicationId")
                    } else {
                        navController.navigate("${Screen.CurrentIncomeDescription.path}/$listingAlias/$applicationId")
                    }
                }
            )
        }

        addDestination(
            route = "${Screen.CurrentIncomeEmployerDetails.path}/{listingAlias}/{applicationId}",
            navigationManagerViewModel
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")

            // Use the parent entry's ViewModel to share data between steps
            val parentEntry = remember(entry) {
                navController.getBackStackEntry("route_parent")
            }

            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            CurrentIncomeEmployerDetailsScreen(
                model = viewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onBackNavClick = { navController.popBackStack() },
                onCurrentIncomeSaved = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onCurrentIncomeDataNextStep = { _, _ ->
                    navController.navigate("${Screen.CurrentIncomeDescription.path}/$listingAlias/$applicationId")
                }
            )
        }

        addDestination(
            route = "${Screen.CurrentIncomeDescription.path}/{listingAlias}/{applicationId}",
            navigationManagerViewModel
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")

            // Use the parent entry's ViewModel to share data between steps
            val parentEntry = remember(entry) {
                navController.getBackStackEntry("route_parent")
            }

            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            val scope = rememberCoroutineScope()
            var shouldSkipToAiSummary by remember { mutableStateOf(false) }

            LaunchedEffect(Unit) {
                scope.launch {
                    viewModel.workInformationUiState.collect { state ->
                        shouldSkipToAiSummary = state.value?.currentIncomeDetails?.any {
                            it.employerName.isNotBlank()
                        } ?: false
                    }
                }
            }

            // When any current income entry already has a non-blank employer name, the description
            // step is skipped. For example, an entry with employerName "Acme" makes this true,
            // while one with only "  " keeps it false. A null state or a null detail list also
            // gives false.
            if (shouldSkipToAiSummary) {
                // Keyed on Unit, this runs once each time the skip branch enters composition, not
                // on every recomposition. The flag starts false, so the description screen can
                // show briefly until the first state arrives.
                LaunchedEffect(Unit) {
                    // Popping the description route inclusively means back from the document
                    // summary does not land on this screen, which would immediately redirect
                    // forward again.
                    navController.navigate("${Screen.CurrentIncomeDocumentSummary.path}/$listingAlias/$applicationId") {
                        popUpTo("${Screen.CurrentIncomeDescription.path}/{listingAlias}/{applicationId}") {
                            inclusive = true
                        }
                    }
                }
            } else {
                CurrentIncomeDescriptionScreen(
                    model = viewModel,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    onClose = { navController.popBackStack() },
                    onSaveAndExit = {
                        navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                    },
                    onNextStep = { _, _ ->
                        navController.navigate("${Screen.CurrentIncomeDocumentSummary.path}/$listingAlias/$applicationId")
                    }
                )
            }
        }

        addDestination(
            route = "${Screen.CurrentIncomeDocumentSummary.path}/{listingAlias}/{applicationId}",
            navigationManagerViewModel
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")

            // Use the parent entry's ViewModel to share data between steps
            val parentEntry = remember(entry) {
                navController.getBackStackEntry("route_parent")
            }

            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            CurrentIncomeDocumentSummaryScreen(
                viewModel = viewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onBackPress = { navController.popBackStack() },
                onSuccess = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onNavigateToEdit = { _, _ ->
                    navController.navigate("${Screen.CurrentIncomeBuilderSummary.path}/$listingAlias/$applicationId")
                }
            )
        }

        addDestination(
            route = "${Screen.CurrentIncomeBuilderSummary.path}/{listingAlias}/{applicationId}",
            navigationManagerViewModel
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")

            // Use the overview entry's ViewModel to share the application data
            val parentEntry = remember(entry) {
                // This step scopes its view model to the overview entry instead of "route_parent",
                // so it needs the overview route on the back stack. Otherwise getBackStackEntry
                // throws.
                navController.getBackStackEntry(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}")
            }

            val scope = rememberCoroutineScope()
            var isSaving by remember { mutableStateOf(false) }

            LaunchedEffect(Unit) {
                scope.launch {
                   // Saving state for this step comes from the navigation manager, not from the
                   // builder view model.
                   navigationManagerViewModel.isAddPastJobSaving.collect {
                       isSaving = it
                   }
                }
            }

            val viewModel: RentalApplicationViewModel = viewModel(
                RentalApplicationViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            CurrentIncomeBuilderSummaryScreen(
                viewModel = viewModel,
                isSaving = isSaving,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onSuccess = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onNavigateToEdit = { navController.navigate("${Screen.PastJobBuilderSummary.path}/$listingAlias/$applicationId") }
            )
        }

        addDestination(
            route = "${Screen.PastJobBuilderSummary.path}/{listingAlias}/{applicationId}",
            navigationManagerViewModel
        ) { entry ->
            val listingAlias = entry.arguments?.getString("listingAlias")
                ?: error("listingAlias is required")
            val applicationId = entry.arguments?.getString("applicationId")
                ?: error("applicationId is required")

            PastJobBuilderSummaryScreen(
                listingAlias = listingAlias,
                applicationId = applicationId,
                onBackAction = { navController.popBackStack() },
                onExitAction = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onNextAction = {
                    navController.navigate("${Screen.IncomeHistorySummary.path}/$listingAlias/$applicationId")
                }
        )
    }
}
