/*
 * Events emitted while terms are submitted: Init, Loading, Next with its two routing flags, Error,
 * Exit, or ExitWithError. Both error events carry a TermsConditionErrorType.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class SubmitTermsEvents {
    data object Init: SubmitTermsEvents()

    data object Loading: SubmitTermsEvents()

    data class Next(val needsSSN: Boolean, val isIDVUpdatedFlowEnabled: Boolean): SubmitTermsEvents()

    data class Error(private val error: TermsConditionErrorType): SubmitTermsEvents()

    data object Exit : SubmitTermsEvents()

    data class ExitWithError(private val error: TermsConditionErrorType) : SubmitTermsEvents()
}
