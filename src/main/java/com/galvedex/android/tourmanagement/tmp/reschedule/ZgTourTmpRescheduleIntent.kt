/*
 * The events the reschedule screen sends in: loading its data, opening time selection for a slot,
 * the time picked there, clearing a slot, and submitting the request with the texts of its
 * outcome messages.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData

sealed class ZgTourTmpRescheduleIntent : GtaCoreMviIntent {
    data object FetchDataIntent : ZgTourTmpRescheduleIntent()

    /**
     * selectionIndex is the slot (1 to 3) the picked time goes into.
     */
    data class SelectTimeIntent(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int,
    ) : ZgTourTmpRescheduleIntent()

    data class SelectedTimeIntent(
        val timeSelection: ZgTourTimeManagementSelectionData,
    ) : ZgTourTmpRescheduleIntent()

    data class ClearTimeIntent(
        val clearIndex: Int,
    ) : ZgTourTmpRescheduleIntent()

    data class SubmitRescheduleIntent(
        val defaultSuccessMessage: String,
        val defaultErrorMessage: String,
        val expiredSelectionErrorMessage: String,
    ) : ZgTourTmpRescheduleIntent()
}
