package com.galvedex.android.touring.timemanagement.ui.inline

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviState
import kotlinx.parcelize.Parcelize

/**
 * The inline request-tour module's state: the flow input it submits, the days it offers and the selected day and
 * time (indexes into [availabilities] and into the selected day's times).
 */
@Parcelize
data class InlineRequestTourState(
    val inputData: SubmitFlowInputData? = null,
    val availabilities: List<ZgFormPropertyTourAvailabilityData> = emptyList(),
    val selectedDateIndex: Int = 0,
    val selectedTimeIndex: Int = 0,
) : GtaCoreMviState, Parcelable
