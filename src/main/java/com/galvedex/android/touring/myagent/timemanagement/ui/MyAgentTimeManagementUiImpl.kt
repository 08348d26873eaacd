/*
 * A stateless bridge: the class has no fields and an empty injected constructor, so each call only
 * forwards to the nav graph composable.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.myagent.timemanagement.ui.navigation.MyAgentTimeManagementNavGraphImpl
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import javax.inject.Inject

/**
 * Anvil binds this class to MyAgentTimeManagementUi in AppScope; it draws the module through the
 * my-agent time management nav graph.
 */
@ContributesBinding(scope = AppScope::class)
class MyAgentTimeManagementUiImpl @Inject constructor() : MyAgentTimeManagementUi {
    @Composable
    override fun MyAgentTimeManagementNavGraph(
        moduleData: RequestTourV2ModuleData,
        inputData: SubmitFlowInputData,
        eventHandler: SubmitFlowEventHandler
    ) {
        // Passes the three arguments on in order and unchanged; the nav graph decides which screen
        // shows and how events reach the handler.
        MyAgentTimeManagementNavGraphImpl(moduleData, inputData, eventHandler)
    }
}
