package com.galvedex.android.rentalhdp.whatsspecial.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain

/**
 * Converts the landlord's screening criteria and pet policy to their domain.
 */
interface LandlordPreferencesDomainBuilder {
    fun convertToDomain(data: LandlordPreferencesModuleFragment): LandlordPreferencesDomain
}
