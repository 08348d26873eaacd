package com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener

/** What happened in the identity verification flow: a submission, or a credit bureau document viewed or accepted. */
sealed class IDVAnalyticEvent {
    object SubmitKBA : IDVAnalyticEvent()

    object SubmitIDV : IDVAnalyticEvent()

    object SubmitIDVWithSSN : IDVAnalyticEvent()

    object ExperianPrivacyPolicyView : IDVAnalyticEvent()

    object ExperianTermsView : IDVAnalyticEvent()

    object ExperianPrivacyPolicyAccepted : IDVAnalyticEvent()

    object ExperianTermsAccepted : IDVAnalyticEvent()

    object ExperianCICAuthorized : IDVAnalyticEvent()
}
