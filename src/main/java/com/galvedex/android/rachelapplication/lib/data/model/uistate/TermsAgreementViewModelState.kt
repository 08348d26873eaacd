/*
 * Terms agreement state: nothing asked yet, loading, the term to show, or why it failed.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class TermsAgreementViewModelState {
    object Init: TermsAgreementViewModelState()

    object Loading : TermsAgreementViewModelState()

    data class Content(val term: TermAgreementItem) : TermsAgreementViewModelState()

    data class Error(val error: TermsAgreementViewModelStateError) : TermsAgreementViewModelState()
}
