/*
 * Lists the one-time navigation and error actions the time-management page can emit. Each carries
 * only the data the next step needs.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourFormInstantBookTimeManagementAction : GtaCoreMviAction {

    data class NavigateToContactFormPageAction(val timeDateSelections: List<String>) :
        ZgTourFormInstantBookTimeManagementAction()

    /**
     * Carries the full availability list, the index of the slot being edited, that slot's current
     * pick if there is one, and the date-times to exclude.
     */
    data class NavigateToTimeSelectionPageAction(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int,
        val selectedDateTime: String?,
        val excludedDateTimes: List<String>
    ) :
        ZgTourFormInstantBookTimeManagementAction()

    object NavigateToLearnMoreAction :
        ZgTourFormInstantBookTimeManagementAction()

    object TimeSelectionErrorAction : ZgTourFormInstantBookTimeManagementAction()
}
