package com.callano.android.touring.form.timeselection

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourFormTimeSelectionAction : GtaCoreMviAction {

    /** Hands the submitted date-time back to the time management page. */
    data class NavigateToTimeManagementPageAction(val iso8601DateTimeSelection: String) :
        ZgTourFormTimeSelectionAction()
}
