/*
 * A sealed set of screen states for the instant-book contact form, running from loading through
 * prepared and submitting to error.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormInstantBookContactFormState : GtaCoreMviState {
    data object LoadingState : ZgTourFormInstantBookContactFormState()
    data class PreparedState(val isSubmitButtonEnabled: Boolean, val isEmailEditable: Boolean) : ZgTourFormInstantBookContactFormState()
    data object SubmittingLeadState : ZgTourFormInstantBookContactFormState()
    /**
     * Unlike PreparedState, this state carries the keys that failed validation, and the type
     * allows that list to be empty.
     */
    data class ErrorState(val isEmailEditable: Boolean, val invalidKeys: List<String>) : ZgTourFormInstantBookContactFormState()
}
