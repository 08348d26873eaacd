package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.net.Uri
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.VeteransAssistanceState
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * The veterans assistance card: shown only when the server gave the viewer a VA loan status for
 * this home, with that status as its text. The tooltip explains VA loans and links to the home
 * loans VA page; the button finds VA lenders near the listing's ZIP code.
 */
class VeteransAssistanceStateBuilder @Inject constructor(private val webHost: WebHost) {
    fun build(domain: AffordabilityDomain): VeteransAssistanceState? {
        val status = domain.veteransAssistanceDomain.vaLoanEligibility?.takeIf { it.isNotBlank() } ?: return null
        val base = Uri.Builder().encodedPath(webHost.uri)
        return VeteransAssistanceState(
            statusText = status,
            tooltipText = null,
            tooltipUrl = base.build().buildUpon().appendEncodedPath("home-loans/va-loans").build().toString(),
            ctaUrl = base.build().buildUpon()
                .appendEncodedPath("home-loans/lenders")
                .appendQueryParameter("loanType", "VA")
                .apply { domain.zipCode?.let { appendQueryParameter("zip", it) } }
                .build()
                .toString(),
        )
    }
}
