/*
 * Screen intent for a submit tap. It carries the module data and the submit-flow navigation state,
 * which may be null.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import com.galvedex.android.touring.submitflow.ui.navigation.SubmitFlowNavState
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData

data class SubmitButtonClickIntent(val moduleData: RequestTourV2ModuleData, val navState: SubmitFlowNavState?):
    MyAgentTimeManagementScreenIntent()
