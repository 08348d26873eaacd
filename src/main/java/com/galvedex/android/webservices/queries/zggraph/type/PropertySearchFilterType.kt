/*
 * Registers the schema union PropertySearchFilterType by collecting each filter object type's
 * static descriptor into one UnionType value. Each member is read from that class's companion type
 * property, so every listed class must expose one for this file to compile. Code that handles a
 * field of this union can check the value's runtime type name against the possible types given
 * here to decide which filter shape it holds.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

/**
 * Union of all property search filter types
 */
class PropertySearchFilterType {
  /**
   * The descriptor sits in a companion object, so it is built once, when the class is first used,
   * and then shared by every caller.
   */
  companion object {
    /**
     * The first argument is the schema name of the union and every later argument is a possible
     * member type. A new filter object type added to the schema must also be added here, or it is
     * not known as a possible type of this union. The order of the arguments is simply the order
     * of the list and carries no priority between filters.
     */
    val type: UnionType = UnionType("PropertySearchFilterType", AgentEmailAddressesFilterType.type,
        AllOfFilterType.type, AllowNullFilterType.type, AnyOfFilterType.type,
        AreUtilitiesIncludedFilterType.type, BasementStatusesFilterType.type,
        BathroomCountFilterType.type, BedroomCountFilterType.type, BoroughIdFilterType.type,
        CityIdFilterType.type, ClipPolygonFilterType.type, CommuteFilterType.type,
        CountyIdFilterType.type, CustomFilterType.type, CustomRegionIdFilterType.type,
        DaysOnMarketFilterType.type, ExcludeFilterType.type, FlexRegionIdFilterType.type,
        ForSaleListingTypesFilterType.type, HOAFeePerMonthFilterType.type,
        HasAirConditioningFilterType.type, HasControlledAccessFilterType.type,
        HasDisabledAccessFilterType.type, HasEVChargerFilterType.type,
        HasElevatorAccessFilterType.type, HasGarageFilterType.type, HasHardwoodFloorFilterType.type,
        HasHighSpeedInternetFilterType.type, HasHousingConnectorFilterType.type,
        HasInUnitLaundryFilterType.type, HasInstantTourFilterType.type,
        HasOnSiteParkingFilterType.type, HasOpenHouseFilterType.type,
        HasOutdoorSpaceFilterType.type, HasPoolFilterType.type, HasShowcaseFilterType.type,
        HasTourItNowFilterType.type, HasVirtualTourFilterType.type, HomeTypesFilterType.type,
        IsFurnishedFilterType.type, IsIncomeRestrictedFilterType.type,
        IsPriceReducedFilterType.type, IsRoomForRentFilterType.type,
        IsSeniorCommunityFilterType.type, IsShortTermLeaseFilterType.type,
        IsSingleStoryFilterType.type, IsUnmappableFilterType.type, IsWaterfrontFilterType.type,
        KeywordsFilterType.type, ListPriceFilterType.type, LivingAreaSquareFeetFilterType.type,
        LotAreaSquareFeetFilterType.type, LotIdsFilterType.type, MlsAgentIdFilterType.type,
        MonthlyCostFilterType.type, NeighborhoodIdFilterType.type, ParkingSpacesFilterType.type,
        PendingPropertyStatusesFilterType.type, PetsAllowedFilterType.type,
        PolygonWktFilterType.type, PostalCodeFilterType.type, ProviderListingIdFilterType.type,
        RegionCentroidFilterType.type, RentalApplicationsAcceptedFilterType.type,
        RentalAvailabilityDateFilterType.type, RentalMarketingTreatmentsFilterType.type,
        SchoolDistrictIdFilterType.type, SchoolIdFilterType.type,
        SpecialHousingTypesFilterType.type, SsidFilterType.type, StateIdFilterType.type,
        StateNameFilterType.type, SubdivisionIdFilterType.type, ViewTypesFilterType.type,
        ViewportBoundingBoxFilterType.type, YearBuiltFilterType.type, ZipcodeIdFilterType.type,
        ZpidsFilterType.type)
  }
}
