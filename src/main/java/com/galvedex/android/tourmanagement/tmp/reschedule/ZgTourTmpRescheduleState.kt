/*
 * Models the reschedule screen as a sealed set of states: loading, a prepared form, submitting and
 * error. Only PreparedState carries data. The others are singleton objects, so a when over the
 * type covers every case without an else branch.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import com.galvedex.android.tourmanagement.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData

sealed class ZgTourTmpRescheduleState : GtaCoreMviState {
    data object LoadingState : ZgTourTmpRescheduleState()

    /**
     * When prepared, this screen lets users enter details and submit a reschedule request.
     *
     * [tmpRescheduleData]                 Common data for rescheduling.
     * [timeManagerData]                   Time manager details as "input state."
     * [isValidInput]                      Whether the user input is considered valid for submission
     */
    data class PreparedState(
        val tmpRescheduleData: ZgTourTmpRescheduleData,
        val timeManagerData: ZgTourTimeManagerData = ZgTourTimeManagerData(),
        val isValidInput: Boolean
    ) : ZgTourTmpRescheduleState()

    /**
     * Holds no fields, so the prepared form data is not kept while a submission is in progress.
     */
    data object SubmittingState : ZgTourTmpRescheduleState()

    data object ErrorState : ZgTourTmpRescheduleState()
}
