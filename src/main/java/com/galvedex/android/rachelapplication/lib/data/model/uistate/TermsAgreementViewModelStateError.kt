package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Why the term agreement screen failed. */
sealed class TermsAgreementViewModelStateError {
    object Network : TermsAgreementViewModelStateError()

    object General : TermsAgreementViewModelStateError()
}
