/*
 * Defines the fixed set of one-off actions the reschedule screen can emit through the GtaCoreMvi
 * contract. It can navigate to time selection, agent messaging or the tmp screen, close the flow,
 * or show a snackbar.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourTmpRescheduleAction : GtaCoreMviAction {
    /**
     * Carries everything the time selection page needs: the availability list, which entry is
     * selected, the current pick (null when none) and the date-times to exclude.
     */
    data class NavigateToTimeSelectionPageAction(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int,
        val selectedDateTime: String?,
        val excludedDateTimes: List<String>
    ) : ZgTourTmpRescheduleAction()

    data object NavigateToMessageAgentAction : ZgTourTmpRescheduleAction()

    data object NavigateToTmpAction : ZgTourTmpRescheduleAction()

    data object CloseRescheduleAction : ZgTourTmpRescheduleAction()

    /**
     * Pairs the snackbar text with the style it is shown in.
     */
    data class ShowSnackbarAction(
        val message: String,
        val presentationStyle: GtaCoreMessagePresentationStyle
    ) : ZgTourTmpRescheduleAction()
}
