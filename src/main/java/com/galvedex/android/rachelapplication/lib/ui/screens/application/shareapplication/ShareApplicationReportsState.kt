/*
 * Models the reports step as a sequence the view model walks through: Init, then Loading, then
 * Loaded, Error or AuthError. Loaded splits into a credit part and a background part, and any of
 * their fields may be null when that report is absent.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

/**
 * State of the screening reports shown before an application is shared.
 */
sealed interface ShareApplicationReportsState {
    data object Init : ShareApplicationReportsState
    data object Loading : ShareApplicationReportsState
    data class Loaded(
        val creditReport: CreditReport,
        val backgroundReport: BackgroundReport,
    ) : ShareApplicationReportsState {
        data class CreditReport(
            val url: String?,
            val score: String?,
        )

        data class BackgroundReport(
            val url: String?,
            val evictionRecord: String?,
            val criminalRecord: String?,
        )
    }
    data object AuthError : ShareApplicationReportsState
    data object Error : ShareApplicationReportsState
}
