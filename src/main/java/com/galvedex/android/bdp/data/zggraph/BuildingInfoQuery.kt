/*
 * Defines a GraphQL query that fetches one building and the current viewer in a single request.
 * Each variable is written to JSON by BuildingInfoQuery_VariablesAdapter. The response is read by
 * BuildingInfoQuery_ResponseAdapter into Data, which holds a Building and a Viewer, each built
 * from fragment objects. OPERATION_DOCUMENT, OPERATION_ID and BuildingInfoQuerySelections all
 * describe the same operation, so they must be changed together.
 */
package com.galvedex.android.bdp.data.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.data.zggraph.adapter.BuildingInfoQuery_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.adapter.BuildingInfoQuery_VariablesAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment
import com.galvedex.android.bdp.data.zggraph.selections.BuildingInfoQuerySelections

/**
 * Every variable defaults to Optional.Absent, so it can be left out of the request. A GraphQL
 * server then applies the document's defaults: svFeatureArea "bdpCarousel", svWidth 414, svHeight
 * 305. Optional.Present(null) is different, because it sends an explicit null.
 */
data class BuildingInfoQuery(
    val lotId: Optional<String?> = Optional.Absent,
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent,
    val buildingKey: Optional<String?> = Optional.Absent,
    val svFeatureArea: Optional<String?> = Optional.Absent,
    val svWidth: Optional<Int?> = Optional.Absent,
    val svHeight: Optional<Int?> = Optional.Absent
) : Query<BuildingInfoQuery.Data> {
    /**
     * The id is the fixed OPERATION_ID, which persisted-query clients can send instead of the full
     * document text. If the document is edited, this value must be regenerated, or the two
     * describe different operations.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing is delegated to the generated adapter. The withDefaultValues flag is passed
        // through unchanged, and the adapter decides how absent variables are written.
        BuildingInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads and writes a JSON object rather than a
     * bare value.
     */
    override fun adapter(): Adapter<Data> = BuildingInfoQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root "data" field, typed as the schema's Query type, with the compiled selection
     * tree. That tree must list the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
        .selections(BuildingInfoQuerySelections.__root)
        .build()

    /**
     * All four fragments spread on Building in the document, so each one is non-null whenever a
     * building is returned. __typename is selected explicitly to support them.
     */
    data class Building(
        val __typename: String,
        val buildingInfoDataFragment: BuildingInfoDataFragment,
        val buildingMediaStreamModuleFragment: BuildingMediaStreamModuleFragment,
        val buildingDataChipModuleFragment: BuildingDataChipModuleFragment,
        val buildingCtaFragment: BuildingCtaFragment
    )

    /**
     * The Viewer is read only through BdpViewerInfoFragment, which selects the viewer's role
     * flags.
     */
    data class Viewer(
        val __typename: String,
        val bdpViewerInfoFragment: BdpViewerInfoFragment
    )

    /**
     * building and viewer are each nullable and parsed independently, so callers must handle
     * either one missing.
     */
    data class Data(
        val building: Building?,
        val viewer: Viewer?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
            "3bd8522542894104e079ea1db496dc85b609ffc579a76e2e9f484b960bcdd668"

        /**
         * The building is looked up by lotId, latitude/longitude or buildingKey. The three sv
         * variables size and tag the street view and static map URLs in two fragments. The alias
         * googleStaticMapTerrainSingedUrl is the key the response uses for the terrain map.
         */
        val OPERATION_DOCUMENT: String = """query BuildingInfoQuery(${"$"}lotId: ID, ${"$"}latitude: Float, ${"$"}longitude: Float, ${"$"}buildingKey: String, ${"$"}svFeatureArea: String = "bdpCarousel" , ${"$"}svWidth: Int = 414 , ${"$"}svHeight: Int = 305 ) { building(lotId: ${"$"}lotId, latitude: ${"$"}latitude, longitude: ${"$"}longitude, buildingKey: ${"$"}buildingKey) { __typename ...BuildingInfoDataFragment ...BuildingMediaStreamModuleFragment ...BuildingDataChipModuleFragment ...BuildingCtaFragment } viewer { __typename ...BdpViewerInfoFragment } }  fragment BuildingInfoDataFragment on Building { buildingName lotId zpid zipcode city state streetAddress buildingType homeTypes latitude longitude bdpUrl regionIds { city } contactInfo { agentFullName contactType providerListingID } rentalUnitsSummary { bedOptions minPrice maxPrice minSqft maxSqft } listingFeatureType isWaitlisted isInstantTourEnabled isLandlordLiaisonProgram isSavedByCurrentSignedInUser buildingNativeAppsUrl marketingTreatments isStudentHousing isSeniorHousing googleStreetViewImageSignedUrl(width: ${"$"}svWidth, height: ${"$"}svHeight, featureArea: ${"$"}svFeatureArea, locationType: BUILDING_ADDRESS) googleStreetViewMetadataSignedUrl(featureArea: ${"$"}svFeatureArea, locationType: BUILDING_ADDRESS) googleStaticMapSignedUrl(featureArea: ${"$"}svFeatureArea, type: SATELLITE, width: ${"$"}svWidth, height: ${"$"}svHeight) bestMatchedProperty { odpPropertyModels { rentalsSidecar { rentalsSidecarListings { listingIntegrations { eliseAiChatEnabled } } } } } }  fragment BuildingThirdPartyVirtualTourFragment on thirdPartyVirtualTour { approved staticUrl lightboxUrl externalUrl label }  fragment BuildingMediaStreamModuleFragment on Building { photoUrls: photos(size: S) { url caption subjectType } photoUrlsHighRes: photos(size: XXL) { url caption subjectType } googleStreetViewImageSignedUrl(width: ${"$"}svWidth, height: ${"$"}svHeight, featureArea: ${"$"}svFeatureArea, locationType: BUILDING_ADDRESS) googleStreetViewMetadataSignedUrl(featureArea: ${"$"}svFeatureArea, locationType: BUILDING_ADDRESS) googleStaticMapSignedUrl(featureArea: ${"$"}svFeatureArea, type: SATELLITE, width: ${"$"}svWidth, height: ${"$"}svHeight) googleStaticMapTerrainSingedUrl: googleStaticMapSignedUrl(featureArea: ${"$"}svFeatureArea, type: TERRAIN, width: ${"$"}svWidth, height: ${"$"}svHeight) streetAddress latitude longitude thirdPartyVirtualTours { __typename ...BuildingThirdPartyVirtualTourFragment } bestMatchedUnit { unitVRModel { viewerUrl } } amenitiesVRModels { viewerUrl } }  fragment BuildingInstantTourFragment on Building { rentalInstantTour { durationMinutes endTime schedulingStatus startTime tourId tourType } }  fragment BuildingDataChipModuleFragment on Building { __typename buildingName buildingPhoneNumber streetAddress fullAddress ppcLink { mobile path } contactInfo { isTrusted } specialOffers { description } isLowIncome isSeniorHousing isStudentHousing bestGuessTimezone buildingType ...BuildingInstantTourFragment }  fragment BuildingCtaFragment on Building { __typename isWaitlisted isInstantTourEnabled ...BuildingInstantTourFragment contactInfo { contactType rentalApplicationsAcceptedType providerListingID } isLandlordLiaisonProgram }  fragment BdpViewerInfoFragment on Viewer { roles { isDteRenter isLandlordLiaisonMember isLlpRenter } }"""

        /**
         * The operation name must equal the name after the query keyword in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "BuildingInfoQuery"
    }
}
