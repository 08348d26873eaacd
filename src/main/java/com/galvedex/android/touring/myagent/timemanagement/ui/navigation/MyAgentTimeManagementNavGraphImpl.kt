/*
 * Hosts a two-destination Compose navigation graph for choosing a tour time. It starts on the
 * time-management screen, whose time-selection callback pushes the select-time route. On the
 * selection screen, both the close button and submit pop back with navigateUp. Both screens
 * receive the same moduleData, while inputData and eventHandler reach only the first.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.myagent.timemanagement.ui.MyAgentTimeManagementScreen
import com.galvedex.android.touring.myagent.timemanagement.ui.MyAgentTimeSelectionScreen
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigateTo

@Composable
fun MyAgentTimeManagementNavGraphImpl(
    moduleData: RequestTourV2ModuleData,
    inputData: SubmitFlowInputData,
    eventHandler: SubmitFlowEventHandler
) {
    // The controller is remembered so the back stack lasts across recompositions, and both route
    // lambdas capture this same instance.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = MyAgentTimeManagementRoute.createRoute(),
    ) {
        addNavigationRoute(MyAgentTimeManagementRoute) {
            MyAgentTimeManagementScreen(
                moduleData = moduleData,
                inputData = inputData,
                eventHandler = eventHandler,
                onNavigateToTimeSelection = {
                    navController.navigateTo(MyAgentSelectTimeRoute)
                }
            )
        }

        addNavigationRoute(MyAgentSelectTimeRoute) {
            // Each visit starts from a default picker value, and only the close and submit
            // callbacks act here, each returning to the time-management screen.
            MyAgentTimeSelectionScreen(
                moduleData = moduleData,
                initialSelection = ZgTourDateTimePickerData(),
                onCanceled = { },
                onCloseButtonClick = { navController.navigateUp() },
                onDateTimeSelected = { },
                onSubmit = { navController.navigateUp() },
            )
        }
    }
}
