package com.galvedex.android.bdp.whatsSpecial.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain

/**
 * Builds the building's landlord preferences from its landlord preferences module.
 */
interface BdpLandlordPreferencesDomainBuilder {
    fun convertToDomain(data: BuildingLandlordPreferencesModuleFragment): LandlordPreferencesDomain?
}
