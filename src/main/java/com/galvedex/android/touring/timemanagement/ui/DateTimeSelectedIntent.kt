package com.galvedex.android.touring.timemanagement.ui

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime

/**
 * The time picker returned timeSelection for the slot at selectionIndex.
 */
data class DateTimeSelectedIntent(
    val selectionIndex: Int,
    val timeSelection: SubmitFlowRequestedTourTime
) : TimeManagementScreenIntent()
