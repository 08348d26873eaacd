/*
 * Declares the single action the standard tour form's confirmation step can emit.
 */
package com.callano.android.touring.form.standard.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

sealed class ZgTourFormStandardConfirmationAction : GtaCoreMviAction {
    /**
     * Carries the post-lead data on to the mortgage questionnaire screen.
     */
    data class NavigateToMortgageQuestionnaireScreenAction(val postLeadData: ZgTourFormStandardPostLeadData) :
        ZgTourFormStandardConfirmationAction()
}
