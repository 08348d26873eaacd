package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime

/**
 * Hands the submitted time back to the time management page.
 */
data class NavigateToTimeManagementPageAction(val timeSelection: SubmitFlowRequestedTourTime) : TimeSelectionScreenAction()
