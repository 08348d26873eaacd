/*
 * Reuses the rental listing landlord preferences builder for buildings: the building's listing
 * criteria are wrapped in that builder's module fragment, so both page types share one conversion.
 */
package com.galvedex.android.bdp.whatsSpecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
import com.galvedex.android.bdp.whatsSpecial.data.BdpLandlordPreferencesDomainBuilder
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.data.LandlordPreferencesDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import javax.inject.Inject

/**
 * Anvil binds this class in AppScope; the injected rental builder does the actual conversion.
 */
@ContributesBinding(AppScope::class)
class BdpLandlordPreferencesDomainBuilderImpl @Inject constructor(
    private val landlordPreferencesDomainBuilder: LandlordPreferencesDomainBuilder,
) : BdpLandlordPreferencesDomainBuilder {
    /**
     * The building's listing criteria read as a rental listing's; a building that gives none has no
     * landlord preferences.
     */
    override fun convertToDomain(data: BuildingLandlordPreferencesModuleFragment): LandlordPreferencesDomain? =
        data.listingCriteria?.let {
            // Only listingCriteria is set on the rental fragment; any other constructor parameters
            // of that fragment take their defaults.
            landlordPreferencesDomainBuilder.convertToDomain(LandlordPreferencesModuleFragment(listingCriteria = it))
        }
}
