/*
 * Registers the income history section's screens in a Compose navigation graph and turns each
 * screen's callbacks into NavHostController moves. Every destination reads listingAlias and
 * applicationId from its route and writes them into the next route, so the same application stays
 * in view across the section. The builder steps, from employment type through the builder summary,
 * take their view models from the application overview's back stack entry, so that entry must be
 * on the stack before any of those steps opens. Exit callbacks pop back to the overview and keep
 * it, while back callbacks pop a single entry.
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
 * Adds nine destinations through addDestination, passing navigationManagerViewModel to each. The
 * listener may be null and goes only to the intro screen. Every pop to the overview passes the
 * route template with its placeholders unfilled, not the concrete alias and id.
 */
fun NavGraphBuilder.addIncomeHistorySectionDestinations(
    navigationManagerViewModel: NavigationManagerViewModel,
    navController: NavHostController,
    applicationAnalyticsListener: ApplicationAnalyticsListener?
) {
    // The two flags are optional query arguments, so callers may leave them out. A route with only
    // the alias and id, as the past job step builds, gives isReadOnly false and isWizardFlow true.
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
        // error throws IllegalStateException when the argument is absent, so a route built without
        // an id fails when the destination composes instead of loading an empty application.
        val applicationId = entry.arguments?.getString("applicationId")
            ?: error("applicationId is required")
        // These elvis fallbacks repeat the declared defaults for the case where the entry carries
        // no arguments bundle at all.
        val isReadOnly = entry.arguments?.getBoolean("isReadOnly") ?: false
        // Worked case: the intro's show-summary link sends isWizardFlow=false, which makes
        // isShowDoneButton below true. Arriving from the past job step leaves isWizardFlow true,
        // which makes isShowDoneButton false.
        val isWizardFlow = entry.arguments?.getBoolean("isWizardFlow") ?: true

        // Exit pops back to the overview without removing the overview entry itself. The wizard's
        // summary leaves out the Done bar, as the other sections' summaries do.
        IncomeHistorySummaryScreen(
            isProdFlow = true,
            listingAlias = listingAlias,
            isShowDoneButton = !isWizardFlow,
            applicationId = applicationId,
            isReadOnly = isReadOnly,
            onExitAction = {
                // Go back to the overview screen
                navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
            },
        )

    }

        // The intro takes only isReadOnly as a query argument, defaulting to false. The intro
        // screen does not receive it; it is only copied into the show-summary route.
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
            // With the activity as owner, this destination receives the activity's
            // AnalyticsViewModel instance, which is kept until the activity's store is cleared
            // rather than when this entry is popped. The Tangle factory is built from the intent
            // extras and the activity's default factory.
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

            // The show-summary link pops everything above the overview before pushing the summary,
            // so back from that summary skips the intro. It also sets isWizardFlow=false, so the
            // summary shows its Done button.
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
                        // When popUpToOverview is true, every entry above the overview, this intro
                        // included, is removed before the employment type step is pushed, so back
                        // from that step lands on the overview. The false argument keeps the
                        // overview entry itself.
                        NavOptions.Builder()
                            .setPopUpTo(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                            .build()
                    } else {
                        // Null options push the employment type step on top of the intro, so back
                        // from it returns here.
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

            // The prompt declares no optional arguments and gets no view model here. Back pops one
            // entry, and exit returns to the overview.
            IncomeVerificationPromptScreen(
                onExitAction = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onBackAction = {
                    navController.popBackStack()
                },
                onNextAction = {
                    if (!it) {
                        // The callback's Boolean picks the path: only false opens the current
                        // income builder summary. True leaves this destination in place, since
                        // nothing else handles it here.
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
                // The steps are reached from the application overview, whose entry holds the view
                // model they share; getBackStackEntry throws if it is not on the back stack.
                // remember(entry) repeats the lookup only for a new entry.
                navController.getBackStackEntry(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}")
            }

            // IncomeHistoryViewModel is owned by the overview entry rather than by this step.
            // Employer details, description and document summary therefore receive the same
            // instance and see what was set here. It lives until the overview entry leaves the
            // back stack.
            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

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
                        // Only IncomeType.EMPLOYMENT goes through employer details. Every other
                        // income type skips straight to the description step, which employer
                        // details also leads to.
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
                navController.getBackStackEntry(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}")
            }

            // This uses the same owner and class as the employment type step, so it resolves the
            // existing shared instance. The factory creates one only if that store holds none yet.
            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            // Saving the current income ends the builder at the overview. The next-step callback
            // ignores both of its arguments and always opens the description step.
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
                navController.getBackStackEntry(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}")
            }

            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

                // Close pops only this step, so it returns to whichever of employment type or
                // employer details led here.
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
                navController.getBackStackEntry(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}")
            }

            val viewModel: IncomeHistoryViewModel = viewModel(
                IncomeHistoryViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            // Both arguments of onNext are dropped; only the alias and id in the route carry on to
            // the builder summary.
            CurrentIncomeDocumentSummaryScreen(
                viewModel = viewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                onClose = { navController.popBackStack() },
                onSaveAndExit = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onNext = { _, _ ->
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
                navController.getBackStackEntry(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}")
            }

            // This step uses RentalApplicationViewModel instead, again owned by the overview
            // entry. It therefore shares any instance that entry's store already holds, not the
            // income builder's view model.
            val viewModel: RentalApplicationViewModel = viewModel(
                RentalApplicationViewModel::class.java,
                parentEntry,
                null,
                TangleViewModelFactory(parentEntry),
                parentEntry.defaultViewModelCreationExtras
            )

            // isEditable is fixed to true. This screen gets no back callback: exit pops to the
            // overview, and next opens the past job summary.
            CurrentIncomeBuilderSummaryScreen(
                rentalApplicationModel = viewModel,
                listingAlias = listingAlias,
                applicationId = applicationId,
                isEditable = true,
                onExitAction = {
                    navController.popBackStack(Screen.ApplicationOverview.path + "/{listingAlias}/{applicationId}", false)
                },
                onNextAction = { navController.navigate("${Screen.PastJobBuilderSummary.path}/$listingAlias/$applicationId") }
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

            // onNextAction opens the income history summary with no query string, so that summary
            // takes isReadOnly false and isWizardFlow true and hides its Done button. Back and
            // exit work as on the other steps.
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
