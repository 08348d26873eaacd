/*
 * Lists the time management screen's one-off commands to its host: cancel, open the contact form,
 * open learn-more, or open the picker for one slot.
 */
package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class TimeManagementAction : GtaCoreMviAction {
    object CancelAction : TimeManagementAction()

    object NavigateToContactFormAction : TimeManagementAction()

    object NavigateToLearnMoreAction : TimeManagementAction()

    data class NavigateToDateTimeSelectionAction(val selectionIndex: Int) : TimeManagementAction()
}
