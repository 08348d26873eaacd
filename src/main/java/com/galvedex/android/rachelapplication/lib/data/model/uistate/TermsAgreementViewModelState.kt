/*
 * Terms agreement state whose only case is the data-free Init singleton.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

internal sealed class TermsAgreementViewModelState {
    object Init: TermsAgreementViewModelState()
}
