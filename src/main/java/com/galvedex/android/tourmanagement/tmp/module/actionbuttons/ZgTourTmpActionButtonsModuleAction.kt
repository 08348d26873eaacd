package com.galvedex.android.tourmanagement.tmp.module.actionbuttons

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions of the action buttons module, carried out by the module on its host fragment.
 */
sealed class ZgTourTmpActionButtonsModuleAction : GtaCoreMviAction {

    /** Opens a map app at the directions URI. */
    data class ShowMapAppAction(val uriString: String) : ZgTourTmpActionButtonsModuleAction()

    /** No directions URI could be built from the property's address or coordinates. */
    object ShowMapAppErrorAction : ZgTourTmpActionButtonsModuleAction()

    data class ShowViewPropertyDialogAction(val zpid: Int) : ZgTourTmpActionButtonsModuleAction()

    object CancelTourAction : ZgTourTmpActionButtonsModuleAction()

    object CancelTourModalAction : ZgTourTmpActionButtonsModuleAction()

    object CancelTourFormAction : ZgTourTmpActionButtonsModuleAction()

    /** Reschedules the tour; the SMS intent is the fallback when rescheduling in the app is not possible. */
    data class NavigateToRescheduleTourAction(
        val fallbackIntent: ZgTourTmpActionButtonsModuleIntent.SmsIntent?
    ) : ZgTourTmpActionButtonsModuleAction()

    data class NavigateToMessagingTourAction(val conversationId: String?) : ZgTourTmpActionButtonsModuleAction()

    data class NavigateToSmsAction(
        val messageBody: String,
        val recipientPhoneNumber: String
    ) : ZgTourTmpActionButtonsModuleAction()
}
