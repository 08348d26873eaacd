package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.net.Uri
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.MortgagePreQualificationState
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * The mortgage pre-qualification card of a listing: its button opens the home loans
 * pre-qualification page on the web host for the listing's price and ZIP code. A listing with no
 * price gets no card.
 */
class MortgagePreQualificationStateBuilderImpl @Inject constructor(private val webHost: WebHost) {
    fun build(domain: AffordabilityDomain): MortgagePreQualificationState? {
        val price = domain.price ?: return null
        val link = Uri.Builder()
            .encodedPath(webHost.uri)
            .appendEncodedPath("home-loans/pre-qualify")
            .appendQueryParameter("value", price.toString())
            .apply { domain.zipCode?.let { appendQueryParameter("zip", it) } }
            .appendQueryParameter("source", "HDPModule_prequal")
            .build()
            .toString()
        return MortgagePreQualificationState(getPrequalifiedLink = link)
    }
}
