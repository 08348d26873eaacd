/*
 * Lists the actions a term agreement screen can emit: submitting, going back and accepting the
 * terms.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

sealed class TermAgreementContentScreenAction {
    object Submit : TermAgreementContentScreenAction()

    object PopBack : TermAgreementContentScreenAction()

    object TermAccepted : TermAgreementContentScreenAction()
}
