/*
 * Hosts one submit-flow module in Compose using a SubmitFlowModuleViewModel. It reports a page
 * view once, passing the optional module data, which may be null. It turns unsupported-module
 * actions into error events for the handler. It draws the module's own composable only when the
 * state is prepared.
 */
package com.galvedex.android.touring.submitflow.ui.modulehost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowErrorEvent
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.callano.android.touring.compose.mvi.OnActionData
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun SubmitFlowModuleScreen(
    data: SubmitFlowModuleData? = null,
    inputData: SubmitFlowInputData,
    model: SubmitFlowModuleViewModel = tangleViewModel(),
    eventHandler: SubmitFlowEventHandler
) {
    // Sends the page view intent only on the first composition.
    val initialComposed = remember { mutableStateOf(false) }
    // The flag is held in remember, so it survives recomposition. If this composable leaves
    // composition and comes back, the flag resets and the intent is sent again.
    if (!initialComposed.value) {
        model.submitIntent(SubmitFlowModuleIntent.PageViewIntent(inputData, data))
        initialComposed.value = true
    }

    // The when has only one branch, so ModuleNotSupportedAction is the only action handled here.
    model.OnActionData { action ->
        when (action) {
            is SubmitFlowModuleAction.ModuleNotSupportedAction -> {
                eventHandler.onEvent(SubmitFlowErrorEvent)
            }
        }
    }

    // Any state other than PreparedState, or a null module, draws nothing.
    val state = model.stateData.collectAsState().value
    (state as? SubmitFlowModuleState.PreparedState)?.module?.GetComposable(inputData, eventHandler)
}
