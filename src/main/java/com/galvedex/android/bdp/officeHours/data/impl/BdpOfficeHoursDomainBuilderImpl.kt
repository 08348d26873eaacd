/*
 * Converts an office-hours module fragment into BdpOfficeHoursDomain, and Anvil binds this
 * converter as the AppScope BdpOfficeHoursDomainBuilder.
 */
package com.galvedex.android.bdp.officeHours.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.bdp.officeHours.data.BdpOfficeHoursDomainBuilder
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import javax.inject.Inject

/**
 * Implementation of BdpOfficeHoursDomainBuilder that converts API fragments to domain objects.
 */
@ContributesBinding(AppScope::class)
class BdpOfficeHoursDomainBuilderImpl @Inject constructor() : BdpOfficeHoursDomainBuilder {
    override fun convertToDomain(data: BuildingOfficeHoursModuleFragment?): BdpOfficeHoursDomain {
        // A null fragment, null amenity details or null hours all give an empty list, and null
        // entries are dropped, so [“9-5”, null] becomes [“9-5”].
        val hoursData = data
            ?.amenityDetails
            ?.hours
            ?.mapNotNull { it }
            .orEmpty()

        // Because of the orEmpty above, officeHours is never null here, even though the domain
        // type allows null.
        return BdpOfficeHoursDomain(hoursData)
    }
}
