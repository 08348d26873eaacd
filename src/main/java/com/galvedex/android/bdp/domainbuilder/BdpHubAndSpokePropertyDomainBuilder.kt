package com.galvedex.android.bdp.domainbuilder

import com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.data.zggraph.SimilarApartmentsZpidQuery
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem

/**
 * [PropertyDomain] builder for BDP Hub Spoke queries
 */
interface BdpHubAndSpokePropertyDomainBuilder {

    /**
     * Converts a given [data] to a new [PropertyDomain]
     */
    fun convertToDomain(propertyDomain: PropertyDomain?, data: SimilarApartmentsZpidQuery.Data): PropertyDomain?

    /**
     * Converts a set of attributes given from the [BuildingHubAndSpokeBellowTheFoldQuery] GQL query to a new
     * [PropertyDomain].
     *
     * @param propertyDomain The [PropertyDomain] to be updated.
     * @param data The [BuildingHubAndSpokeBellowTheFoldQuery.Building] coming from the query
     * @param propertyData The [BuildingHubAndSpokeBellowTheFoldQuery.Property] coming from the query
     * @param buildingMapItem The [BuildingMapItem] of the building
     * @param collectionsData The [BuildingHubAndSpokeBellowTheFoldQuery.Collections] coming from the query
     * @param viewerData The [BuildingHubAndSpokeBellowTheFoldQuery.Viewer] coming from the query
     * @param rcfsData The [RcfsData] of the rentals contact form
     * @param mostRecentContact The [BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact] coming from the query
     * @param contactedRentals The [BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData] coming from the query
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingHubAndSpokeBellowTheFoldQuery.Building,
        propertyData: BuildingHubAndSpokeBellowTheFoldQuery.Property?,
        buildingMapItem: BuildingMapItem?,
        collectionsData: BuildingHubAndSpokeBellowTheFoldQuery.Collections?,
        viewerData: BuildingHubAndSpokeBellowTheFoldQuery.Viewer?,
        rcfsData: RcfsData?,
        mostRecentContact: BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact?,
        contactedRentals: BuildingHubAndSpokeBellowTheFoldQuery.ContactedRentalsPageData?,
    ): PropertyDomain?

    /**
     * Updates the modifiable status of a [PropertyDomain] that represents a BDP page.
     *
     * @param propertyDomain The [PropertyDomain] to be updated.
     * @param isFavorite Whether the building is a favorite.
     */
    fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean): PropertyDomain?

    /**
     * Converts [data] from a [BuildingInfoQuery.Building] from the [BuildingInfoQuery] to an updated [propertyDomain].
     * @param propertyDomain the domain to be updated
     * @param data coming from the query used to update [propertyDomain]
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingInfoQuery.Building,
        viewerData: BuildingInfoQuery.Viewer?,
    ): PropertyDomain?

    /**
     * Converts [floorPlanData] from a [BuildingFloorPlanQuery] to an updated [propertyDomain].
     * @param propertyDomain the domain to be updated
     * @param floorPlanData data coming from the query used to update [propertyDomain]
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        floorPlanData: BuildingFloorPlanQuery.Data
    ): PropertyDomain?
}
