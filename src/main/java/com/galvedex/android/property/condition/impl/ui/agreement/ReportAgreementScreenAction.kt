package com.galvedex.android.property.condition.impl.ui.agreement

/** What the user does on the agreement step. */
sealed interface ReportAgreementScreenAction {
    data class Agree(val disclaimerAcceptance: Acceptance, val emailLinkAcceptance: Acceptance) : ReportAgreementScreenAction

    data object Next : ReportAgreementScreenAction
}
