package com.galvedex.android.hdp.affordability.domain

/**
 * Domain model for a single navigation action element in RatesHub
 */
sealed class RatesHubNavAction {
    data class UrlNavAction(
        val url: String,
        private val authAssuranceLevel: RatesHubAuthAssuranceLevel = RatesHubAuthAssuranceLevel.AAL0,
    ) : RatesHubNavAction()
    data class QuickAppNavAction(val loanId: String) : RatesHubNavAction()
}
