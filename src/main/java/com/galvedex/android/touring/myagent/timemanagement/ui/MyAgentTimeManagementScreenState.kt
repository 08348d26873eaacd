/*
 * Immutable MVI state for the time management screen, changed by copying, and Parcelable so it can
 * be written to a Bundle.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData
import com.galvedex.android.touring.timemanagement.ui.timeselection.TimeSelectionInputData
import com.callano.android.gtacore.mvi.GtaCoreMviState
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the no-argument constructor gives an idle state: not loading,
 * nothing selected, no error, submit enabled.
 */
@Parcelize
data class MyAgentTimeManagementScreenState(
    val isLoading: Boolean = false,
    val selectedTimes: List<SelectedTourTimeData> = emptyList(),
    val timeSelectionData: TimeSelectionInputData? = null,
    val formError: SubmitFlowModuleError? = null,
    val isSubmitButtonEnabled: Boolean = true,
    val selectedAnotherTime: String? = null,
) : GtaCoreMviState, Parcelable
