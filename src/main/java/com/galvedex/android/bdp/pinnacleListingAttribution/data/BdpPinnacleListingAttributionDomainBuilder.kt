package com.galvedex.android.bdp.pinnacleListingAttribution.data

import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import javax.inject.Inject

/**
 * Builds the listing attribution of a pinnacle building: the owner contact of the attribution
 * module with the building's office hours. The office hours module passed in wins over the one
 * nested in the attribution module; the housing connector flag holds only for a landlord liaison
 * program building seen by a liaison program renter.
 */
class BdpPinnacleListingAttributionDomainBuilder @Inject constructor() {
    fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        officeHoursFragment: BuildingOfficeHoursModuleFragment?,
    ): BdpPinnacleListingAttributionDomain {
        val contact = data.rentalListingOwnerContact
        val officeHours = (officeHoursFragment ?: data.buildingOfficeHoursModuleFragment)
            .amenityDetails?.hours?.filterNotNull() ?: emptyList()
        return BdpPinnacleListingAttributionDomain(
            buildingName = data.buildingName,
            officeHours = officeHours,
            contactName = contact?.displayName,
            phoneNumber = contact?.phoneNumber,
            contactImageUrl = contact?.photoUrl,
            businessName = contact?.businessName,
            isFromVerifiedSource = data.contactInfo?.isTrusted ?: false,
            isHousingConnector = data.isLandlordLiaisonProgram == true &&
                viewerInfoFragment?.roles?.isLlpRenter == true,
            isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember ?: false,
        )
    }
}
