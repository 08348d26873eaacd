/*
 * Assembles the rentals what's special domain from three builders and one domain that is already
 * built. The description fragment is always converted. The insights fragment is passed on even
 * when it is null. Landlord preferences are converted only when their fragment is present. The
 * room-for-rent housemate domain is stored unchanged, and the builders are called one after
 * another inside the suspend function.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.description.data.builder.DescriptionDomainBuilder
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.data.LandlordPreferencesDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsHomeInsightsDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsWhatsSpecialDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import com.galvedex.android.rentalhdp.whatsspecial.domain.RoomForRentHousemateDetailsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalsWhatsSpecialDomainBuilderImpl @Inject constructor(
    private val descriptionDomainBuilder: DescriptionDomainBuilder,
    private val insightsDomainBuilder: RentalsHomeInsightsDomainBuilder,
    private val landlordPreferencesDomainBuilder: LandlordPreferencesDomainBuilder
) : RentalsWhatsSpecialDomainBuilder {
    override suspend fun convertToDomain(
        descriptionFragment: HdpDescriptionModuleFragment,
        insightsFragment: HomeInsightModuleFragment?,
        landlordPreferencesModuleFragment: LandlordPreferencesModuleFragment?,
        roomForRentDomain: RoomForRentHousemateDetailsDomain?
    ): RentalsWhatsSpecialDomain {
        val descriptionDomain = descriptionDomainBuilder.convertToDomain(descriptionFragment)
        // The insights builder accepts a nullable fragment itself, so a null fragment still yields
        // a HomeInsightsDomain, here with null phrases, rather than a null field.
        val insightsDomain = insightsDomainBuilder.convertToDomain(insightsFragment)
        // Unlike insights, a missing landlord preferences fragment skips the builder entirely and
        // leaves this field null.
        val landlordPreferencesDomain = landlordPreferencesModuleFragment?.let {
            landlordPreferencesDomainBuilder.convertToDomain(it)
        }
        // Arguments are positional, so their order must follow the RentalsWhatsSpecialDomain
        // constructor.
        return RentalsWhatsSpecialDomain(
            descriptionDomain,
            insightsDomain,
            landlordPreferencesDomain,
            roomForRentDomain
        )
    }
}
