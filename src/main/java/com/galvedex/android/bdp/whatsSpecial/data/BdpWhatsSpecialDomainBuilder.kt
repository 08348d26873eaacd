package com.galvedex.android.bdp.whatsSpecial.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain

/**
 * Builds the what's-special section of a building from its description, insights and landlord preferences.
 */
interface BdpWhatsSpecialDomainBuilder {

    suspend fun convertToDomain(data: BuildingWhatsSpecialModuleFragment): RentalsWhatsSpecialDomain?
}
