/*
 * Declares the one conversion from the building link GraphQL fragment to its nullable domain
 * fields.
 */
package com.galvedex.android.rentalhdp.buildinglink.data

import com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment
import com.galvedex.android.rentalhdp.buildinglink.domain.BuildingLinkDomain

interface BuildingLinkDomainBuilder {
    fun convertToDomain(data: BuildingLinkModuleFragment): BuildingLinkDomain
}
