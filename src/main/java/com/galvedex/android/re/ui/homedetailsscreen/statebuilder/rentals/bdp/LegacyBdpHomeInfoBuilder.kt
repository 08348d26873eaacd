/*
 * Converts the building part of a property domain into a HomeInfo that always describes a rental
 * apartment complex. build extracts the BuildingDomain from the domain part results and maps its
 * name, address, URL and lot id onto HomeInfo fields. When the part is absent, those fields fall
 * back to null or fixed defaults.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import com.galvedex.android.data.Address
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import javax.inject.Inject

/**
 * Builder class for converting domain entities into a [HomeInfo] object.
 */
public class LegacyBdpHomeInfoBuilder @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
) {
    /**
     * Builds a [HomeInfo] object from the building domain part.
     * @param propertyDomain A domain representation of a property
     * @return [HomeInfo] describing the building as a rental apartment complex
     */
    @Suppress("CyclomaticComplexMethod")
    public fun build(propertyDomain: PropertyDomain): HomeInfo {
        // The lookup is keyed by the default identifier for BuildingDomain; a missing key yields
        // null, which is handled below.
        val domainResult = propertyDomain.domainPartResults[defaultIdentifier<BuildingDomain>()]

        // Only a successful result whose part is a BuildingDomain gives data; loading, error,
        // missing or wrong-typed results give null, so every building-derived field below falls
        // back.
        val buildingDomain: BuildingDomain? = when (domainResult) {
            is DomainPartResult.Success -> domainResult.domainPart as? BuildingDomain
            is DomainPartResult.Loading, is DomainPartResult.Error -> null
            null -> null
        }

        // zpid is parsed from a string, so "123" gives 123 while a null or non-numeric id such as
        // "abc" gives -1. Price is fixed at 0, and sale status, home type and group type are fixed
        // rental apartment values whatever the domain holds. The lot id is parsed to Long for both
        // address.lotId and lotId64 and is null when missing or not numeric. title and
        // communityName both take the building name.
        return HomeInfo(
            zpid = buildingDomain?.zpid?.toIntOrNull() ?: -1,
            title = buildingDomain?.buildingName,
            address = Address(
                streetAddress = buildingDomain?.address?.streetAddress1,
                zipcode = buildingDomain?.address?.zipCode,
                city = buildingDomain?.address?.city,
                lotId = buildingDomain?.lotId?.toLongOrNull(),
                state = buildingDomain?.address?.state,
            ),
            price = 0,
            saleStatus = SaleStatus.RENTAL,
            homeType = HomeInfo.HomeType.APARTMENT,
            groupType = GroupType.APARTMENT_COMPLEX,
            homeDetailsUri = buildingDomain?.bdpUrl,
            communityName = buildingDomain?.buildingName,
            lotId64 = buildingDomain?.lotId?.toLongOrNull(),
        )
    }
}
