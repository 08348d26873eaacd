/*
 * Maps the local-experts fragment and optional contact-form render data into LocalExpertsDomain,
 * and Anvil binds it as the app-wide LocalExpertsDomainBuilder. Zip and state are copied straight
 * from the fragment, and every other field comes from a nullable chain with a fallback.
 */
package com.galvedex.android.hdp.localexperts.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.localexperts.data.LocalExpertsDomainBuilder
import com.galvedex.android.hdp.localexperts.domain.LocalAgentDomain
import com.galvedex.android.hdp.localexperts.domain.LocalExpertsDomain
import com.galvedex.android.hdp.localexperts.domain.LocalLenderDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LocalExpertsDomainBuilderImpl @Inject constructor() : LocalExpertsDomainBuilder {
    override fun convertToDomain(
        data: HdpLocalExpertsFragment,
        cfrd: ContactFormRenderInternalData?,
    ): LocalExpertsDomain {
        // Missing metadata counts as ads-restricted, and missing cfrd counts as no unselected-lead
        // support, so absent data leads downstream to the card being hidden or to placeholders.
        // Agents or lenders without an image URL are dropped; for example, three agents where one
        // has a null url give two LocalAgentDomain.
        return LocalExpertsDomain(
            zipCode = data.zipcode,
            state = data.state,
            isAdsRestricted = data.listingMetadata?.isAdsRestricted ?: true,
            supportsUnselectedLeads = cfrd?.listing?.supportsUnselectedLeads ?: false,
            localAgents = cfrd?.displayedAgents?.mapNotNull { agent -> agent.imageData?.url?.let { LocalAgentDomain(it) } }
                ?: emptyList(),
            localLenders = cfrd?.displayedLenders?.mapNotNull { lender ->
                lender.imageData?.url?.let { LocalLenderDomain(it, lender.name, lender.nmlsLicenseNumber) }
            } ?: emptyList(),
        )
    }
}
