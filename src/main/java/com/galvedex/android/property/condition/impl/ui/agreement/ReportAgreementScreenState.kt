package com.galvedex.android.property.condition.impl.ui.agreement

import androidx.annotation.StringRes

/** The agreement step: loading, a failed call, or the user's disclaimer and email-link acceptances. */
sealed interface ReportAgreementScreenState {
    data object Loading : ReportAgreementScreenState

    data class Error(@StringRes val message: Int) : ReportAgreementScreenState

    data class Content(
        val disclaimerAcceptance: Acceptance,
        val emailAcceptance: Acceptance,
    ) : ReportAgreementScreenState
}
