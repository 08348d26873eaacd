package com.galvedex.android.bdp.officeHours.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain

/**
 * Builder interface for converting API fragments to domain objects for Office Hours data.
 */
interface BdpOfficeHoursDomainBuilder {
    /**
     * Converts the API fragment to a domain object.
     * @param data The API fragment containing office hours module data
     * @return Domain object containing office hours data
     */
    fun convertToDomain(data: BuildingOfficeHoursModuleFragment?): BdpOfficeHoursDomain
}
