package com.galvedex.android.rachelapplication.lib.ui.screens.verification

/** The terms that open in full on the term agreement screen, by their term id. */
enum class TermsAgreementTermName(val id: String) {
    EXPERIAN_TAC("EXPERIAN_TAC"),
    EXPERIAN_PRIVACY_POLICY("EXPERIAN_PRIVACY_POLICY"),
    CIC_TAC("CIC_TAC"),
}
