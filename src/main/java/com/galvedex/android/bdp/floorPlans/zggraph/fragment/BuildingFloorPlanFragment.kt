/*
 * Holds one GraphQL fragment result for a building's floor plans as plain immutable values,
 * implementing Apollo's Executable.Data so it can serve as parsed response data. The top-level
 * class carries building-wide fields, and its nested classes mirror the fragment's nested objects.
 * It has no logic and no shared state.
 */
package com.galvedex.android.bdp.floorplans.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * Nearly every property is nullable, so callers must handle null lists, null elements and absent
 * nested objects.
 */
data class BuildingFloorPlanFragment(
    val floorPlans: List<FloorPlan>?,
    val buildingAttributes: BuildingAttributes?,
    val amenityDetails: AmenityDetails?,
    val commonUnitAmenities: List<String?>?,
    val rentalListingOwnerContact: RentalListingOwnerContact?,
    val contactInfo: ContactInfo?,
    val ungroupedUnits: List<UngroupedUnit>?,
    val isLowIncome: Boolean?,
    val isSeniorHousing: Boolean?,
    val address: Address?,
    val listPriceIncludesRequiredMonthlyFees: Boolean?
) : Executable.Data {

    data class ThirdPartyVirtualTour(
        val staticUrl: String?,
        val externalUrl: String?,
        val lightboxUrl: String?,
        val label: String?
    )

    data class RentalListingOwnerContact(
        val displayName: String?,
        val businessName: String?,
        val photoUrl: String?
    )

    data class FloorplanVRModel(
         val viewerUrl: String?
    )

    data class ContactInfo(
        val isTrusted: Boolean?
    )

    /**
     * A single floor plan can list several of these in unitLeaseTerms, each pairing a term with
     * its own deposit.
     */
    data class UnitLeaseTerm(
        val title: String?,
        val leaseTerm: String?,
        val deposit: Int?
    )

    data class AmenityDetails(val hours: List<String?>?)

    data class Address(val state: String?)

    /**
     * The fee values are kept as Double rather than Int, unlike the minPrice, maxPrice and deposit
     * fields.
     */
    data class BuildingAttributes(
        val applicationFee: Double?,
        val depositFeeMin: Double?,
        val depositFeeMax: Double?
    )

    data class Photo(
        val url: String?
    )

    /**
     * The price range is split into minPrice and maxPrice, and either can be null on its own.
     */
    data class FloorPlan(
        val depositsAndFees: Double?,
        val zpid: String?,
        val description: String?,
        val beds: Int?,
        val baths: Double?,
        val sqft: Int?,
        val floorPlanUnitPhotos: List<FloorPlanUnitPhoto>?,
        val leaseTerm: String?,
        val maxPrice: Int?,
        val minPrice: Int?,
        val name: String?,
        val photos: List<Photo>?,
        val floorplanVRModel: FloorplanVRModel?,
        val thirdPartyVirtualTour: ThirdPartyVirtualTour?,
        val units: List<Unit>?,
        val amenityDetails: List<String?>?,
        val isSharedOrPrivate: Boolean?,
        val studentHousingTitle: String?,
        val unitLeaseTerms: List<UnitLeaseTerm>?,
        val listPriceIncludesRequiredMonthlyFees: Boolean?
    )

    /**
     * Within this class the name Unit resolves to this nested type rather than kotlin.Unit, so
     * List<Unit> in FloorPlan holds building units. Here __typename and buildingUnitFragment are
     * non-null.
     */
    data class Unit(
        val __typename: String,
        val buildingUnitFragment: BuildingUnitFragment
    )

    /**
     * Has the same shape as Unit but is kept as a separate type for units listed at building level
     * instead of under a floor plan.
     */
    data class UngroupedUnit(
        val __typename: String,
        val buildingUnitFragment: BuildingUnitFragment
    )

    data class FloorPlanUnitPhoto(val url: String?)
}
