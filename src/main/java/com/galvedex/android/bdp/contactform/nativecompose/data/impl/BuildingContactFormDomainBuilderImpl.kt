/*
 * Turns RcfsData and an optional BuildingEliseAiFragment into a BuildingContactFormDomain by
 * copying the user's contact fields and two property fields. The income-restricted part comes from
 * IncomeRestrictedDomainBuilder. The binding is contributed to AppScope, so callers get it through
 * the BuildingContactFormDomainBuilder interface.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormDomainBuilder
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingContactFormDomainBuilderImpl @Inject constructor(
    private val incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder,
) : BuildingContactFormDomainBuilder {

    override fun convertToDomain(
        data: RcfsData,
        eliseAiFragment: BuildingEliseAiFragment?,
    ): BuildingContactFormDomain {
        val name = data.userData.name
        val email = data.userData.email
        val phone = data.userData.phoneNumber
        val providerListingId = data.propertyData.providerListingId
        // The delegate receives the whole RcfsData, not just the property data, and its result is
        // passed on unchanged.
        val incomeRestrictedDomain = incomeRestrictedDomainBuilder.convertToDomain(data)
        val buildingName = data.propertyData.buildingName
        // Only the first sidecar listing is read. A null fragment, a null link anywhere in the
        // chain, or an empty listing list all give false.
        val eliseAiChatEnabled = eliseAiFragment?.odpPropertyModels?.rentalsSidecar?.rentalsSidecarListings
            ?.firstOrNull()?.listingIntegrations?.eliseAiChatEnabled ?: false

        // The arguments are positional, so their order must match the BuildingContactFormDomain
        // constructor parameters.
        return BuildingContactFormDomain(
            name,
            email,
            phone,
            providerListingId,
            incomeRestrictedDomain,
            buildingName,
            eliseAiChatEnabled,
        )
    }
}
