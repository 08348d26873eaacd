/*
 * Assembles a rentals what's-special domain for a building from its description, insights and
 * landlord preference fragments, each converted by its own injected builder. The description and
 * insights are built first and decide whether any domain is returned at all.
 */
package com.galvedex.android.bdp.whatsSpecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment
import com.galvedex.android.bdp.whatsSpecial.data.BdpDescriptionDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpInsightsDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpLandlordPreferencesDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpWhatsSpecialDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpWhatsSpecialDomainBuilderImpl @Inject constructor(
    private val bdpDescriptionDomainBuilder: BdpDescriptionDomainBuilder,
    private val bdpInsightsDomainBuilder: BdpInsightsDomainBuilder,
    private val bdpLandlordPreferencesDomainBuilder: BdpLandlordPreferencesDomainBuilder,
)
    : BdpWhatsSpecialDomainBuilder {
    override suspend fun convertToDomain(data: BuildingWhatsSpecialModuleFragment): RentalsWhatsSpecialDomain? {
        // Both conversions run before the emptiness check, so they happen even when the result is
        // then discarded.
        val descriptionDomain = bdpDescriptionDomainBuilder.convertToDomain(data.buildingDescriptionModuleFragment)
        val bdpInsightsDomain = bdpInsightsDomainBuilder.convertToDomain(data.buildingInsightModuleFragment)

        // Returns null only when both parts are missing: the description is null, empty or
        // whitespace, and the phrases are null or an empty list. For example, a blank description
        // with one phrase still yields a domain.
        if (descriptionDomain.description.isNullOrBlank() && (bdpInsightsDomain.phrases.isNullOrEmpty())) {
            return null
        }

        // Landlord preferences are converted only after the check above passes, so they are never
        // built when null is returned. A building has no housemate details.
        return RentalsWhatsSpecialDomain(
            descriptionDomain = descriptionDomain,
            insightsDomain = bdpInsightsDomain,
            landlordPreferencesDomain = bdpLandlordPreferencesDomainBuilder.convertToDomain(data.buildingLandlordPreferencesModuleFragment),
            roomForRentHousemateDetailsDomain = null
        )
    }
}
