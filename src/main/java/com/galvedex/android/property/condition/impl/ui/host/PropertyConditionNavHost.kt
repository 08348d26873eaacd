/*
 * Hosts the multi-screen property condition report flow inside one Compose navigation graph,
 * framed by a Scaffold that owns a shared snackbar. The entry composable works out which report to
 * show, builds the graph from each screen's route helper, and then hands off to either a
 * dashboard-action or a deep-link handler that may jump past the intro destination. Screens never
 * navigate directly; they raise callbacks or action objects, and the graph translates them into
 * NavController calls. Every screen that signs a report returns to the summary destination through
 * handleSigningResult, which also queues the snackbar shown by the host.
 */
package com.galvedex.android.property.condition.impl.ui.host

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.impl.navigation.addDestination
import com.galvedex.android.property.condition.impl.ui.agreement.ReportAgreementNavRoute
import com.galvedex.android.property.condition.impl.ui.agreement.ReportAgreementScreen
import com.galvedex.android.property.condition.impl.ui.agreement.ReportAgreementScreenViewModel
import com.galvedex.android.property.condition.impl.ui.conditiondetails.ConditionDetailsNavRoute
import com.galvedex.android.property.condition.impl.ui.conditiondetails.ConditionDetailsScreen
import com.galvedex.android.property.condition.impl.ui.conditiondetails.ConditionDetailsScreenViewModel
import com.galvedex.android.property.condition.impl.ui.intro.IntroNavRoute
import com.galvedex.android.property.condition.impl.ui.intro.IntroScreen
import com.galvedex.android.property.condition.impl.ui.intro.IntroScreenViewModel
import com.galvedex.android.property.condition.impl.ui.items.overview.ItemsOverviewNavRoute
import com.galvedex.android.property.condition.impl.ui.items.overview.ItemsOverviewNavigationAction
import com.galvedex.android.property.condition.impl.ui.items.overview.ItemsOverviewScreen
import com.galvedex.android.property.condition.impl.ui.items.overview.ItemsOverviewViewModel
import com.galvedex.android.property.condition.impl.ui.preview.PreviewReportNavRoute
import com.galvedex.android.property.condition.impl.ui.preview.PreviewReportScreen
import com.galvedex.android.property.condition.impl.ui.preview.PreviewReportScreenViewModel
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.impl.ui.sign.SignReportNavRoute
import com.galvedex.android.property.condition.impl.ui.sign.SignReportResult
import com.galvedex.android.property.condition.impl.ui.sign.SignReportScreen
import com.galvedex.android.property.condition.impl.ui.sign.SignReportViewModel
import com.galvedex.android.property.condition.impl.ui.summary.SummaryNavRoute
import com.galvedex.android.property.condition.impl.ui.summary.SummaryScreen
import com.galvedex.android.property.condition.impl.ui.summary.SummaryScreenAction
import com.galvedex.android.property.condition.impl.ui.summary.SummaryScreenViewModel
import com.galvedex.android.property.condition.impl.util.DeeplinkFunctions
import com.galvedex.android.util.ZLog
import tangle.viewmodel.compose.tangleViewModel

@Composable

fun PropertyConditionNavHost(
    deepLinkUrl: String?,
    reportId: Long?,
    dashboardAction: DashboardAction?,
    onExit: () -> Unit
) {
    // The NavController is remembered here and passed down, so the graph builder, the handlers and
    // the host all operate on the same back stack.
    val navController = rememberNavController()
    val context = LocalContext.current
    // Remembered so that a snackbar already showing survives recomposition of the host.
    val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
    // Holds the pending snackbar request; screens write to it through the onShowSnackbar lambda
    // given to the graph, and the effect below consumes it.
    val snackbarState = remember { mutableStateOf<PropertyConditionSnackbarState?>(null) }
    // An explicit reportId wins over one read from the deep link, and the result is fixed for the
    // life of this composition. Callers must pass a reportId or a link from which one can be read,
    // otherwise the !! throws before any UI is built.
    val actualReportId = remember {
        reportId ?: deepLinkUrl?.let { DeeplinkFunctions.getReportIdFromDeeplink(it) }
    }!!

    // Keyed on the request itself, so each new request starts this effect again. showSnackbar
    // suspends until the snackbar is dismissed, and only then is the request cleared. Clearing it
    // changes the key and starts a run that finds null and does nothing. If a newer request
    // arrives while one is showing, the running effect is cancelled and restarted with the new
    // value.
    LaunchedEffect(snackbarState.value) {
        snackbarState.value?.let { state ->
            snackbarHostState.showSnackbar(state.message)
        }
        snackbarState.value = null
    }

    // The snackbar host sits on the Scaffold, above the NavHost, so a message queued as a screen
    // is popped still appears on the destination it returns to.
    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Snackbar(snackbarData = data)
            }
        },
        content = { innerPadding ->
            AnimatedNavHost(
                controller = navController,
                modifier = Modifier.padding(innerPadding),
                function = {
                    propertyConditionNavGraph(
                        navController,
                        actualReportId,
                        { snackbarState.value = it },
                        context,
                        onExit
                    )
                }
            )
        }
    )

    // A dashboard action is honoured only when a real reportId was passed. It uses that raw id,
    // whereas the deep-link path uses the resolved actualReportId. With no deep link,
    // DeeplinkHandler does nothing and the flow stays on the intro start destination.
    if (dashboardAction != null && reportId != null) {
        DashboardActionHandler(dashboardAction, reportId, navController)
    } else {
        DeeplinkHandler(deepLinkUrl, actualReportId, navController)
    }
}

/**
 * Registers every destination of the flow. Each screen gets its view model from tangleViewModel
 * scoped to its own back stack entry. Several destinations read reportId back from their view
 * model rather than from this parameter.
 */
private fun NavGraphBuilder.propertyConditionNavGraph(
    navController: NavHostController,
    reportId: Long,
    onShowSnackbar: (PropertyConditionSnackbarState) -> Unit,
    context: Context,
    onExit: () -> Unit
) {
    // Intro is the only route built from an instance carrying reportId, which matches the start
    // destination pattern "intro?reportId={reportId}" used throughout the file.
    IntroNavRoute(reportId).addDestination(this) {
        IntroScreen(
            viewModel = tangleViewModel<IntroScreenViewModel>(),
            onGetStartedClicked = { id ->
                navController.navigate(ItemsOverviewNavRoute.createRoute(id))
            },
            onNavigateToSummary = {
                navController.navigate(SummaryNavRoute.createRoute(reportId)) {
                    // Popping up to the intro pattern inclusively removes intro, so summary
                    // becomes the root. Back from summary then reaches its onExit branch instead
                    // of returning to intro.
                    popUpTo("intro?reportId={reportId}") { inclusive = true }
                }
            },
            onExit = { onExit() }
        )
    }
    // Items overview offers four exits. Next stacks summary on top of overview, while
    // GoToSummaryAndClearBackstack drops intro and overview first.
    ItemsOverviewNavRoute.addDestination(this) {
        val viewModel = tangleViewModel<ItemsOverviewViewModel>()

        ItemsOverviewScreen(
            viewModel = viewModel,
            onNavigation = { navAction ->
                when (navAction) {
                    is ItemsOverviewNavigationAction.Exit -> onExit()
                    is ItemsOverviewNavigationAction.GoBack -> navController.navigateUp()
                    is ItemsOverviewNavigationAction.Next -> navController.navigate(SummaryNavRoute.createRoute(viewModel.reportId))
                    is ItemsOverviewNavigationAction.GoToSummaryAndClearBackstack -> {
                        navController.navigate(SummaryNavRoute.createRoute(viewModel.reportId)) {
                            popUpTo("intro?reportId={reportId}") { inclusive = true }
                        }
                    }
                }

            },
        )
    }
    // Summary is the hub: editing, viewing details, previewing and signing all push new entries
    // above it. The signing screens later pop back to it by its route.
    SummaryNavRoute.addDestination(this) {
        val viewModel = tangleViewModel<SummaryScreenViewModel>()

        SummaryScreen(
            viewModel = viewModel,
            onExit = onExit,
            onAction = { action ->
                when (action) {
                    // Editing pushes a new items overview above summary rather than popping back
                    // to any existing one.
                    SummaryScreenAction.EditReport -> {
                        navController.navigate(ItemsOverviewNavRoute.createRoute(viewModel.reportId))
                    }

                    is SummaryScreenAction.ViewConditionDetails -> {
                        // The route carries display and backend values, the enums' backendName
                        // strings, rather than objects, so the details screen's view model can
                        // rebuild its state from the navigation arguments alone.
                        navController.navigate(
                            ConditionDetailsNavRoute.createRoute(
                                action.propertyComponentId,
                                action.componentType.backendName,
                                action.componentLabel,
                                action.phase.backendName,
                                action.usePreviousPhase
                            )
                        )
                    }

                    is SummaryScreenAction.PrimaryButtonClicked -> {
                        // PreviewPdf and ViewPdf both open the same preview route. Only the
                        // signing actions branch further.
                        when (action.action) {
                            PropertyConditionsAction.PreviewPdf -> {
                                navController.navigate(
                                    PreviewReportNavRoute.createRoute(
                                        viewModel.reportId
                                    )
                                )
                            }

                            // Move-in reports go through the agreement screen before signing, for
                            // example Summary → Agreement → Sign. Move-out reports skip the
                            // agreement and go straight from summary to signing.
                            PropertyConditionsAction.StartSigning, PropertyConditionsAction.Sign -> {
                                when (action.phase) {
                                    PropertyConditionPhase.MoveIn -> {
                                        navController.navigate(
                                            ReportAgreementNavRoute.createRoute(
                                                viewModel.reportId
                                            )
                                        )
                                    }

                                    PropertyConditionPhase.MoveOut -> {
                                        navController.navigate(
                                            SignReportNavRoute.createRoute(
                                                viewModel.reportId
                                            )
                                        )
                                    }
                                }
                            }

                            PropertyConditionsAction.ViewPdf -> {
                                navController.navigate(
                                    PreviewReportNavRoute.createRoute(
                                        viewModel.reportId
                                    )
                                )
                            }
                        }
                    }

                    // When summary is the root, for example after an intro-clearing navigation,
                    // there is no previous entry, so back leaves the whole flow rather than
                    // popping an empty stack.
                    SummaryScreenAction.Back -> {
                        val previousBackStackEntry = navController.previousBackStackEntry
                        if (previousBackStackEntry == null) {
                            onExit()
                        } else {
                            navController.navigateUp()
                        }
                    }
                }
            }
        )
    }
    ConditionDetailsNavRoute.addDestination(this) {
        ConditionDetailsScreen(
            viewModel = tangleViewModel<ConditionDetailsScreenViewModel>(),
            onDismiss = { navController.navigateUp() }
        )
    }
    // Reached only from summary for move-in signing, so summary is expected to be directly beneath
    // it.
    ReportAgreementNavRoute.addDestination(
        this
    ) {
        val viewModel = tangleViewModel<ReportAgreementScreenViewModel>()

        ReportAgreementScreen(
            viewModel = viewModel,
            onExit = {
                navController.popBackStack(route = SummaryNavRoute.createRoute(viewModel.reportId), inclusive = false)
            },
            onNext = {
                navController.navigate(SignReportNavRoute.createRoute(viewModel.reportId))
            }
        )
    }
    PreviewReportNavRoute.addDestination(this) {
        PreviewReportScreen(
            viewModel = tangleViewModel<PreviewReportScreenViewModel>(),
            onExit = navController::navigateUp
        )
    }
    // Signing may sit above summary directly or above the agreement screen. All results are routed
    // through handleSigningResult so both paths unwind the same way.
    SignReportNavRoute.addDestination(
        this
    ) {
        val viewModel = tangleViewModel<SignReportViewModel>()

        SignReportScreen(
            viewModel = viewModel,
            onResult = { status ->
                handleSigningResult(
                    status = status,
                    reportId = viewModel.reportId,
                    navController = navController,
                    context = context,
                    onShowSnackbar = onShowSnackbar
                )
            }
        )
    }
}

/**
 * Translates a signing outcome into an optional snackbar and a return to the report's summary
 * entry. The snackbar is requested first, but because it is rendered by the Scaffold it shows over
 * summary after the pop. Example: in a move-in flow Summary → Agreement → Sign, Success pops both
 * Sign and Agreement, and "signing complete" appears over Summary.
 */
private fun handleSigningResult(
    status: SignReportResult,
    reportId: Long,
    navController: NavHostController,
    context: Context,
    onShowSnackbar: (PropertyConditionSnackbarState) -> Unit
) {
    when (status) {
        // The message is resolved here from the Context captured at host level, so the snackbar
        // state carries plain text rather than a resource id.
        SignReportResult.Success -> onShowSnackbar(
            PropertyConditionSnackbarState(
                message = context.getString(R.string.pcr_signing_complete),
                isSuccess = true,
                snackbarType = SnackbarType.SUCCESS
            )
        )

        SignReportResult.Error -> onShowSnackbar(
            PropertyConditionSnackbarState(
                message = context.getString(R.string.pcr_signing_error),
                snackbarType = SnackbarType.CRITICAL
            )
        )

        SignReportResult.Exit -> { /* No need to show snackbar */
        }
    }

    // Kept separate from the first when: every result, including Exit, unwinds the same way, with
    // summary kept on the stack.
    when (status) {
        SignReportResult.Success,
        SignReportResult.Exit,
        SignReportResult.Error -> navController.popBackStack(
            route = SummaryNavRoute.createRoute(reportId),
            inclusive = false
        )
    }
}

/**
 * Keyed on the action and id, so navigation fires once per distinct pair and not on every
 * recomposition of the host.
 */
@Composable
private fun DashboardActionHandler(
    dashboardAction: DashboardAction,
    reportId: Long,
    navController: NavHostController
) {
    LaunchedEffect(dashboardAction, reportId) {
        when (dashboardAction) {
            // View and Sign both open summary with intro removed. Sign does not go on to the
            // signing screens from here.
            DashboardAction.View,
            DashboardAction.Sign  -> {
                navController.navigate(SummaryNavRoute.createRoute(reportId)) {
                    popUpTo("intro?reportId={reportId}") { inclusive = true }
                }
            }
            DashboardAction.Edit -> {
                // Stays on the start destination of the graph
            }
        }
    }
}

@Composable
private fun DeeplinkHandler(
    deepLinkUrl: String?,
    reportId: Long,
    navController: NavHostController
) {
    // Runs only when the URL changes. A null URL leaves the graph on its start destination.
    LaunchedEffect(deepLinkUrl) {
        deepLinkUrl?.let { uriString ->
            try {
                val uri = Uri.parse(uriString)
                // Navigating by Uri matches the link against the deep links declared on the
                // destinations, replacing intro on the stack.
                navController.navigate(
                    uri,
                    NavOptions.Builder()
                        .setPopUpTo("intro?reportId={reportId}", inclusive = true)
                        .build()
                )
            } catch (ex: IllegalArgumentException) {
                val errorMessage = ex.message
                ZLog.error("${ex}: $errorMessage")
                navController.navigate(SummaryNavRoute.createRoute(reportId)) {
                    popUpTo("intro?reportId={reportId}") { inclusive = true }
                }
            }
        }
    }
}

/**
 * Wraps NavHost with one shared animation set so every destination added by the builder slides the
 * same way.
 */
@Composable
private fun AnimatedNavHost(
    controller: NavHostController,
    modifier: Modifier = Modifier,
    function: NavGraphBuilder.() -> Unit
) {
    // The start destination is the intro route pattern, which is why every popUpTo in this file
    // targets that exact string.
    NavHost(
        navController = controller,
        startDestination = "intro?reportId={reportId}",
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start, tween(300, easing = FastOutSlowInEasing)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Start, tween(300, easing = FastOutSlowInEasing)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.End, tween(300, easing = FastOutSlowInEasing)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.End, tween(300, easing = FastOutSlowInEasing)
            )
        },
        builder = function
    )
}
