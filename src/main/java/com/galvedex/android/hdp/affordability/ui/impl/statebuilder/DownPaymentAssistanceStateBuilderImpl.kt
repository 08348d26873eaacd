/*
 * Turns an AffordabilityDomain into an optional DownPaymentAssistanceState for display. build
 * reads the assistance result count and formats the maximum assistance amount as a short price. It
 * also adds a link to the eligibility modal, built from the web host and the listing's zpid. When
 * no positive count is present, no state is produced.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import javax.inject.Inject
import android.net.Uri
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.DownPaymentAssistanceState
import com.galvedex.android.hdp.framework.formatting.FormattedPriceUseCase
import com.galvedex.android.webservices.di.host.WebHost

class DownPaymentAssistanceStateBuilderImpl @Inject constructor(
    private val formattedPriceUseCase: FormattedPriceUseCase,
    private val webHost: WebHost
) {
    /**
     * For example, a count of 4 gives a state holding 4 and the short-formatted maxAssistance. A
     * null count, or one that is 0 after toInt, falls through to null.
     */
    fun build(domain: AffordabilityDomain): DownPaymentAssistanceState? {
        // Only a positive result count produces a state
        domain.downPaymentAssistanceDomain.resultCount?.toInt()
            ?.takeIf { count -> count > 0 }
            ?.let { intCount ->
                return DownPaymentAssistanceState(
                    intCount,
                    formattedPriceUseCase.getShortPrice(domain.downPaymentAssistanceDomain.maxAssistance, true),
                    buildCheckEligibilityLink(domain.personalizedPaymentDomain?.zpid)
                )
            }
        // Reached when the chain yields null, because the return inside let exits build directly.
        return null
    }

    /**
     * Uri.Builder percent-encodes the query values, including the space in the title. The fragment
     * is then appended as raw text, and the zpid entry is left out when zpid is null.
     */
    private fun buildCheckEligibilityLink(zpid: String?): String {
        // encodedPath takes the host uri without escaping, and the modal path is added after it as
        // an already encoded segment.
        return Uri.Builder()
            .encodedPath(webHost.uri)
            .appendEncodedPath("homedetail/modal.htm")
            .appendQueryParameter("zfullscreen", "true")
            .appendQueryParameter("zNotificationComplete", "dpa")
            .appendQueryParameter("title", "Down payment assistance")
            .appendQueryParameter("fromApp", "android")
            .build()
            .toString() + "#isOpen=true&modalKey=dpa" + (zpid?.let { "&zpid=$it" } ?: "") + "&isMobileApp=true"
    }
}
