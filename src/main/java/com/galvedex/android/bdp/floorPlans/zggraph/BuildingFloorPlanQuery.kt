/*
 * Defines an Apollo GraphQL query that fetches one building's floor plans, units, fees, contact
 * and address details, looked up by lot id, coordinates or building key. Apollo writes the four
 * optional arguments through serializeVariables, identifies the operation by id() and document(),
 * and parses the reply through adapter() into Data. Data holds a nullable Building, which carries
 * __typename and the parsed BuildingFloorPlanFragment. Queries compare, hash and print by their
 * four arguments, so two instances with the same arguments are interchangeable.
 */
package com.galvedex.android.bdp.floorplans.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.floorplans.zggraph.adapter.BuildingFloorPlanQuery_ResponseAdapter
import com.galvedex.android.bdp.floorplans.zggraph.adapter.BuildingFloorPlanQuery_VariablesAdapter
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment
import com.galvedex.android.bdp.floorplans.zggraph.selections.BuildingFloorPlanQuerySelections

/**
 * Every argument defaults to Optional.Absent, which leaves that variable out of the request.
 * Optional.Present(null) would instead send an explicit null.
 */
class BuildingFloorPlanQuery(
    val lotId: Optional<String> = Optional.Absent,
    val latitude: Optional<Double> = Optional.Absent,
    val longitude: Optional<Double> = Optional.Absent,
    val buildingKey: Optional<String> = Optional.Absent
) : Query<BuildingFloorPlanQuery.Data> {
    override fun id(): String = "e3e3bab825ddcd2d2d9f215968fffea21b8a94522e48016f186b5bcc3c422fbc"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "BuildingFloorPlanQuery"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to the variables adapter and passes withDefaultValues through unchanged.
        BuildingFloorPlanQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so the response is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> = BuildingFloorPlanQuery_ResponseAdapter.Data.obj()

    /**
     * The root field has the schema's Query type and carries the selection tree that Apollo uses
     * when reading and writing its normalized cache.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        ).selections(BuildingFloorPlanQuerySelections.__root).build()

    /**
     * Equality covers exactly the four arguments that hashCode folds, so equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingFloorPlanQuery) return false
        if (lotId != other.lotId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (buildingKey != other.buildingKey) return false
        return true
    }

    /**
     * Folds the argument hashes with multiplier 31. For example, if each argument hashes to 1, the
     * result is ((1*31+1)*31+1)*31+1 = 30784.
     */
    override fun hashCode(): Int {
        var __result = lotId.hashCode()
        __result = 31 * __result + latitude.hashCode()
        __result = 31 * __result + longitude.hashCode()
        __result = 31 * __result + buildingKey.hashCode()
        return __result
    }

    override fun toString(): String {
        return "BuildingFloorPlanQuery(lotId=$lotId, latitude=$latitude, longitude=$longitude, buildingKey=$buildingKey)"
    }

    /**
     * building is nullable, so a response whose building field is null still parses into Data.
     */
    class Data(
        val building: Building?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (building != other.building) return false
            return true
        }

        /**
         * A null building hashes to 0, consistent with equals treating two null buildings as
         * equal.
         */
        override fun hashCode(): Int =
            building?.hashCode() ?: 0

        override fun toString(): String = "Data(building=$building)"
    }

    /**
     * __typename sits next to the fragment because the query selects it explicitly before
     * spreading BuildingFloorPlanFragment.
     */
    class Building(
        val __typename: String,
        val buildingFloorPlanFragment: BuildingFloorPlanFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Building) return false
            if (__typename != other.__typename) return false
            if (buildingFloorPlanFragment != other.buildingFloorPlanFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = 31 * __result + buildingFloorPlanFragment.hashCode()
            return __result
        }

        override fun toString(): String = "Building(__typename=$__typename, buildingFloorPlanFragment=$buildingFloorPlanFragment)"
    }

    companion object {
        /**
         * A getter, so the text is produced on each access rather than stored. It contains the
         * query plus every fragment it spreads: BuildingFloorPlanFragment and
         * BuildingUnitFragment, which serves both floor-plan units and ungroupedUnits.
         */
        val OPERATION_DOCUMENT: String
            get() = "query BuildingFloorPlanQuery(\$lotId: ID, \$latitude: Float, \$longitude: Float, \$buildingKey: String) { building(lotId: \$lotId, latitude: \$latitude, longitude: \$longitude, buildingKey: \$buildingKey) { __typename ...BuildingFloorPlanFragment } }  fragment BuildingUnitFragment on UnitV2 { zpid unitNumber beds baths price specialOffers { description } sqft availableFrom availableFromDateStr thirdPartyVirtualTour { staticUrl externalUrl lightboxUrl label } listingType photo { url } isRoomForRent isShowcaseListing studentHousingType listPriceIncludesRequiredMonthlyFees }  fragment BuildingFloorPlanFragment on Building { floorPlans { depositsAndFees zpid description beds baths sqft floorPlanUnitPhotos { url } leaseTerm maxPrice minPrice name photos { url } floorplanVRModel { viewerUrl } thirdPartyVirtualTour { staticUrl externalUrl lightboxUrl label } units { __typename ...BuildingUnitFragment } amenityDetails isSharedOrPrivate studentHousingTitle unitLeaseTerms { title leaseTerm deposit } listPriceIncludesRequiredMonthlyFees } buildingAttributes { applicationFee depositFeeMin depositFeeMax } amenityDetails { hours } commonUnitAmenities rentalListingOwnerContact { displayName businessName photoUrl } contactInfo { isTrusted } ungroupedUnits { __typename ...BuildingUnitFragment } isLowIncome isSeniorHousing address { state } listPriceIncludesRequiredMonthlyFees }"
    }
}
