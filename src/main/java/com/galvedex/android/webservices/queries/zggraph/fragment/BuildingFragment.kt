/*
 * Holds one building's result from a GraphQL fragment as immutable Kotlin values, with
 * BuildingFragment as the root and each nested class modelling one sub-object. There are no
 * methods: values enter through constructors and are read back through properties, while the data
 * classes supply equals, hashCode and copy. Every property, and most list elements, are nullable,
 * so callers must handle absent data at every level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType

/**
 * Implements Apollo's Executable.Data, so this root type can serve as an operation's data result.
 */
public data class BuildingFragment(
  public val buildingName: String?,
  public val bdpUrl: String?,
  public val buildingZpid: String?,
  public val lotId: String?,
  public val buildingNativeAppsUrl: String?,
  public val fullAddress: String?,
  public val streetAddress: String?,
  public val city: String?,
  public val state: String?,
  public val zipcode: String?,
  public val latitude: Double?,
  public val longitude: Double?,
  public val buildingPhoneNumber: String?,
  public val listingFeatureType: String?,
  public val buildingType: BuildingType?,
  public val isSeniorHousing: Boolean?,
  public val isStudentHousing: Boolean?,
  public val isLowIncome: Boolean?,
  public val isWaitlisted: Boolean?,
  public val photoCount: Int?,
  public val bestMatchedUnit: BestMatchedUnit?,
  public val listPriceIncludesRequiredMonthlyFees: Boolean?,
  public val ppcLink: PpcLink?,
  public val reviewsInfo: ReviewsInfo?,
  public val contactInfo: ContactInfo?,
  public val floorPlans: List<FloorPlan?>?,
  public val thirdPartyVirtualTours: List<ThirdPartyVirtualTour1?>?,
  public val isInstantTourEnabled: Boolean?,
  public val amenitiesVRModels: List<AmenitiesVRModel?>?,
  public val isSavedByCurrentSignedInUser: Boolean?,
  public val communitySubType: CommunitySubType?,
  public val specialOffers: List<SpecialOffer?>?,
  public val rentalUnitsSummary: RentalUnitsSummary?,
  public val isLandlordLiaisonProgram: Boolean?,
  public val bestGuessTimezone: String?,
) : Executable.Data {
  /**
   * Describes one unit within the building; beds and price are nullable Ints, like those in Unit.
   */
  public data class BestMatchedUnit(
    public val beds: Int?,
    public val price: Int?,
    public val unitVRModel: UnitVRModel?,
    public val hasApprovedThirdPartyVirtualTour: Boolean?,
    public val thirdPartyVirtualTour: ThirdPartyVirtualTour?,
  )

  /**
   * Has the same fields as AmenitiesVRModel but is a distinct type, so converting one into the
   * other means copying field by field.
   */
  public data class UnitVRModel(
    public val viewerUrl: String?,
    public val revisionId: String?,
    public val cdnHost: String?,
    public val vrModelGuid: String?,
  )

  /**
   * Has the same fields as ThirdPartyVirtualTour1, but the two types are not interchangeable; only
   * a single instance of this one hangs off BestMatchedUnit.
   */
  public data class ThirdPartyVirtualTour(
    public val approved: Boolean?,
    public val providerKey: ApprovedThirdPartyVirtualTourProviderKeys?,
    public val providerName: String?,
    public val staticUrl: String?,
    public val lightboxUrl: String?,
    public val externalUrl: String?,
    public val label: String?,
  )

  public data class AmenitiesVRModel(
    public val viewerUrl: String?,
    public val revisionId: String?,
    public val cdnHost: String?,
    public val vrModelGuid: String?,
  )

  public data class ReviewsInfo(
    public val averageBuildingRating: Double?,
  )

  public data class PpcLink(
    public val mobile: Boolean?,
    public val text: String?,
    public val path: String?,
  )

  /**
   * Fills the nullable-element list thirdPartyVirtualTours on the root, separately from
   * BestMatchedUnit's single tour.
   */
  public data class ThirdPartyVirtualTour1(
    public val approved: Boolean?,
    public val providerKey: ApprovedThirdPartyVirtualTourProviderKeys?,
    public val providerName: String?,
    public val staticUrl: String?,
    public val lightboxUrl: String?,
    public val externalUrl: String?,
    public val label: String?,
  )

  /**
   * endDate is typed Any?, so a reader must type-check or cast it before use.
   */
  public data class SpecialOffer(
    public val description: String?,
    public val endDate: Any?,
  )

  /**
   * bedOptions entries may themselves be null; bedOptionsPriceRanges entries are non-null.
   */
  public data class RentalUnitsSummary(
    public val bedOptions: List<Int?>?,
    public val bedOptionsPriceRanges: List<BedOptionsPriceRange>?,
  )

  /**
   * min and max are each nullable, so a range may be open on either end or on both.
   */
  public data class BedOptionsPriceRange(
    public val min: Int?,
    public val max: Int?,
  )

  /**
   * Both the list and its elements may be null, so iterating the units needs two null checks.
   */
  public data class FloorPlan(
    public val units: List<Unit?>?,
  )

  /**
   * Inside BuildingFragment this name shadows kotlin.Unit, so code in this scope must write
   * kotlin.Unit to mean the standard type.
   */
  public data class Unit(
    public val beds: Int?,
    public val price: Int?,
  )

  public data class ContactInfo(
    public val contactType: String?,
    public val rentalApplicationsAcceptedType: String?,
    public val providerListingID: String?,
    public val isTrusted: Boolean?,
  )
}
