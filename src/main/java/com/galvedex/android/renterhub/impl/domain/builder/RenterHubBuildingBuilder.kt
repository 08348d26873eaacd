/*
 * Builds the renter hub's Building domain object from one building in the contacted-rentals query
 * result. Plain fields are copied across, and optional nested blocks become domain objects only
 * when they are present. Conversion of the unit summary and the building type is handed to the
 * injected UnitSummaryDomainBuilder and BuildingTypeMapper.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.AddressDomain
import com.galvedex.android.renterhub.impl.domain.Building
import com.galvedex.android.renterhub.impl.domain.PayPerClickDomain
import com.galvedex.android.renterhub.impl.domain.PhotoDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

class RenterHubBuildingBuilder @Inject constructor(
    private val unitSummaryDomainBuilder: UnitSummaryDomainBuilder,
    private val buildingTypeMapper: BuildingTypeMapper,
) {
    /**
     * Missing data does not throw here. A null address, unit summary, building type or
     * pay-per-click link gives a null field. The fees flag falls back to false, and a null photo
     * list becomes empty. The ppc path is stored as the url.
     */
    fun build(building: ContactedRentalsQuery.Building): Building {
        return Building(
            zpid = building.zpid,
            address = building.address?.let { address ->
                AddressDomain(
                    city = address.city,
                    state = address.state,
                    zip = address.postalCode,
                    streetAddress = address.streetAddress,
                )
            },
            priceIncludesRequiredMonthlyFees = building.listPriceIncludesRequiredMonthlyFees ?: false,
            bdpUrl = building.bdpUrl,
            lotId = building.lotId,
            buildingName = building.buildingName,
            // Photos without a URL are skipped
            photos = building.photos?.mapNotNull { photo ->
                photo?.let {
                    // Example: photos [a with url "x", null, b with no url] yields a single
                    // PhotoDomain for a, which keeps its caption even when that caption is null.
                    photo.url?.let { url ->
                        PhotoDomain(
                            url = url,
                            caption = photo.caption,
                        )
                    }
                }
            } ?: emptyList(),
            applicationsAcceptedType = building.contactInfo?.rentalApplicationsAcceptedType,
            unitSummary = building.rentalUnitsSummary?.let { unitSummary ->
                unitSummaryDomainBuilder.convertToDomain(unitSummary)
            },
            buildingType = building.buildingType?.let { buildingType ->
                buildingTypeMapper.map(buildingType)
            },
            bestMatchedUnitType = building.bestMatchedUnit?.propertyType,
            payPerClickDomain = building.ppcLink?.let { ppc ->
                PayPerClickDomain(
                    mobile = ppc.mobile,
                    url = ppc.path,
                    text = ppc.text,
                )
            },
        )
    }
}
