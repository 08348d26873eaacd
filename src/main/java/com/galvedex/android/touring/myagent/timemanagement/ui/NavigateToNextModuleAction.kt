/*
 * Screen action that carries a submit-flow next-modules event for moving on to the next module.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent

data class NavigateToNextModuleAction(val event: SubmitFlowNextModulesEvent): MyAgentTimeManagementScreenAction()
