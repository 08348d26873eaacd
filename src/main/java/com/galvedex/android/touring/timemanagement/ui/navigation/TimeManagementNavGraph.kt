/*
 * Hosts a three-destination navigation graph for picking a tour date and time: a main screen, a
 * time-picker screen and a learn-more screen. One view model and its collected state are created
 * above the NavHost, so every destination reads and updates the same state instead of holding its
 * own. The main screen opens the other two destinations and passes its finished input data to the
 * submit-flow event handler as a next-module event. The picker writes its choice back into the
 * shared view model before returning.
 */
package com.galvedex.android.touring.timemanagement.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModuleEvent
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.ui.DateTimeSelectedIntent
import com.galvedex.android.touring.timemanagement.ui.TimeManagementScreen
import com.galvedex.android.touring.timemanagement.ui.timeselection.modules.TimeSelectionScreen
import com.galvedex.android.touring.timemanagement.ui.learnmore.modules.LearnMoreScreen
import com.galvedex.android.touring.timemanagement.ui.viewmodel.TimeManagementScreenViewModel
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigateTo
import tangle.viewmodel.compose.tangleViewModel

/**
 * Used by the picker and learn-more destinations: the screen grows from 80% of its size while
 * fading in, and on exit it shrinks back to 80% while fading out.
 */
private val scaleInEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = { scaleIn(initialScale = 0.8f) + fadeIn() }
private val scaleOutExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = { scaleOut(targetScale = 0.8f) + fadeOut() }

@Composable
fun TimeManagementNavGraph(moduleData: RequestTourModuleData, inputData: SubmitFlowInputData, eventHandler: SubmitFlowEventHandler) {

    val navController = rememberNavController()
    val screenViewModel = tangleViewModel<TimeManagementScreenViewModel>()
    // Collected here, outside the NavHost, so all destinations recompose from one state stream.
    val screenViewState = screenViewModel.stateData.collectAsState()

    NavHost(
        navController = navController,
        startDestination = TimeManagementRoute.createRoute(),
    ) {
        addNavigationRoute(route = TimeManagementRoute) {
            TimeManagementScreen(moduleData, inputData, screenViewModel, screenViewState.value, onNavigateToContactForm = { nextInputData ->
                eventHandler.onEvent(SubmitFlowNextModuleEvent(nextInputData))
            }, onNavigateToLearnMore = {
                navController.navigateTo(LearnMoreRoute)
            }, onNavigateToTimeSelection = {
                navController.navigateTo(SelectTimeRoute)
            })
        }

        addNavigationRoute(route = SelectTimeRoute, enterTransition = scaleInEnterTransition, exitTransition = scaleOutExitTransition) {
            // While timeSelectionData is null this destination draws nothing. The picker appears
            // only once the view model's state carries selection data.
            screenViewState.value.timeSelectionData?.let {
                TimeSelectionScreen(it, moduleData, { id, option ->
                    screenViewModel.submitIntent(DateTimeSelectedIntent(id, option))
                    navController.navigateUp()
                }, {
                    navController.navigateUp()
                })
            }
        }

        addNavigationRoute(route = LearnMoreRoute, enterTransition = scaleInEnterTransition, exitTransition = scaleOutExitTransition) {
            // Learn-more takes only a back callback and reads none of the shared state.
            LearnMoreScreen(onBackPressed = {
                navController.navigateUp()
            })
        }
    }
}
