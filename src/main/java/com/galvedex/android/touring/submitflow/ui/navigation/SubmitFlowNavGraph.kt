/*
 * Runs the submit flow's navigation. It starts the view model with the initial input and modules,
 * picks a start route, and draws the loading, module and error screens from the view model's
 * collected state. Screens send user events back to the view model as intents. Navigation actions
 * emitted by the view model become controller navigations or activity launches.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowUserEvent
import com.galvedex.android.touring.submitflow.ui.loading.SubmitFlowLoadingScreen
import com.galvedex.android.touring.submitflow.ui.modulehost.SubmitFlowModuleScreen
import com.callano.android.touring.compose.components.ZgTourErrorScreen
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigateTo
import tangle.viewmodel.compose.tangleViewModel

/**
 * The nav graph for the submit flow.
 */
@Composable
fun SubmitFlowNavGraph(
    initialInputData: SubmitFlowInputData,
    initialModules: List<SubmitFlowModuleData> = emptyList(),
    controller: NavHostController = rememberNavController(),
    viewModel: SubmitFlowNavViewModel = tangleViewModel(),
    placement: TourFormPlacement = TourFormPlacement.LIGHTBOX,
) {
    val activity = LocalActivity.current
    val state by viewModel.stateData.collectAsState()

    // Keyed on Unit, so the page-view intent is sent once when the graph enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(PageViewIntent(initialInputData, initialModules))
    }

    // With no initial modules the flow starts on loading. Otherwise it opens the first module
    // directly, as ModuleRoute(0).
    val route = if (initialModules.isEmpty()) LoadingRoute else ModuleRoute(0)

    // Remembered against controller and activity, so the handler passed to OnActionData is rebuilt
    // only when one of those changes.
    val onAction: (SubmitFlowNavAction) -> Unit = remember(controller, activity) {
        { action ->
            when (action) {
                is NavigateToRouteAction -> {
                    controller.navigateTo(action.toRoute) {
                        if (action.clearBackStack) {
                            // Popping up to the graph id inclusively empties the whole back stack,
                            // so back cannot return to screens shown before the target.
                            popUpTo(controller.graph.id) { inclusive = true }
                        }
                    }
                }
                is LaunchActivityAction -> {
                    // When no activity is available, the launch is skipped without error.
                    activity?.startActivity(action.intent)
                }
            }
        }
    }
    viewModel.OnActionData(onAction)

    NavHost(
        controller,
        route.createRoute(),
    ) {
        addNavigationRoute(LoadingRoute) { _ ->
            val inputData = state.inputData ?: initialInputData
            val onEvent = remember(viewModel, this) {
                SubmitFlowEventHandler { event: SubmitFlowUserEvent ->
                    viewModel.submitIntent(HandleUserEventIntent(event, this))
                }
            }
            SubmitFlowLoadingScreen(inputData = inputData, eventHandler = onEvent, placement = placement)
        }

        addNavigationRoute(
            ModuleRoute(),
            moduleEnterTransition,
            moduleExitTransition,
        ) { backStackEntry ->
            val inputData = state.inputData
            // Until the state holds input data, this route renders nothing. The loading route
            // instead falls back to initialInputData.
            if (inputData != null) {
                val currentIndex = getModuleIndex(backStackEntry)
                // getOrNull gives a null module for an index past the list, so index 3 with two
                // modules passes null to the screen instead of throwing.
                val module = state.moduleList.getOrNull(currentIndex)

                CompositionLocalProvider(LocalSubmitFlowNavState provides state) {
                    // Keyed on currentIndex so each event carries the index of the module screen
                    // that raised it.
                    val onEvent = remember(viewModel, this, currentIndex) {
                        SubmitFlowEventHandler { event: SubmitFlowUserEvent ->
                            viewModel.submitIntent(HandleUserEventIntent(event, this, currentIndex))
                        }
                    }
                    SubmitFlowModuleScreen(module, inputData, eventHandler = onEvent)
                }
            }
        }

        // Retry navigates back to the loading route. Close finishes the activity with the Int that
        // the error screen supplies.
        addNavigationRoute(ErrorRoute) { _ ->
            val onRetry = remember(controller, this) { { controller.navigateTo(LoadingRoute, this) } }
            val onClose = remember<(Int) -> Unit>(activity) { { i: Int -> activity?.finish(i) } }
            ZgTourErrorScreen(onRetry, onClose, placement = placement)
        }
    }
}
