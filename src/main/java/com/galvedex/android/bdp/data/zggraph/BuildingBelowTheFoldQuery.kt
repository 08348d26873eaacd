/*
 * The building page's below-the-fold query (the non-hub-and-spoke page): the building's modules
 * that BdpPropertyDomainBuilder merges after BuildingInfoQuery, the viewer's info and the most
 * recent contact for the listing alias. Variables follow BdpInfoQueryUseCase's calls, fields the
 * property domain builder's and BuildingDetailsFetcher's reads; the document and its id are built
 * from those and the schema's Query arguments, to check against the server's schema.
 */
package com.galvedex.android.bdp.data.zggraph
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.data.zggraph.adapter.BuildingBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.adapter.BuildingBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.bdp.data.zggraph.selections.BuildingBelowTheFoldQuerySelections
import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingKeyFeaturesModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment

/**
 * Each Optional variable defaults to Absent, which leaves it out of the variables so that the
 * document's default applies: false for the flags, and no value for lotId, the coordinates and
 * encodeLotId. Optional.Present(null) sends null instead. serviceTypeHeader is required, as
 * String! in the document, and has no default.
 */
data class BuildingBelowTheFoldQuery(
    val lotId: Optional<String?> = Optional.Absent,
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent,
    val encodeLotId: Optional<String?> = Optional.Absent,
    val serviceTypeHeader: String,
    val supportsWebview: Optional<Boolean?> = Optional.Absent,
    val supportsWebviewV2: Optional<Boolean?> = Optional.Absent,
    val costsAndFeesEnabled: Optional<Boolean?> = Optional.Absent,
    val showContactStatus: Optional<Boolean?> = Optional.Absent,
    val insightsEnabled: Optional<Boolean?> = Optional.Absent
) : Query<BuildingBelowTheFoldQuery.Data> {
    /**
     * The id, document and name are constants, the same for every instance whatever its variables.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // All variable writing, including whatever withDefaultValues changes, is left to the
        // variables adapter.
        BuildingBelowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so that the root response object is opened and closed around
     * it.
     */
    override fun adapter(): Adapter<Data> = BuildingBelowTheFoldQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named data and typed as the schema's Query type, with this query's
     * compiled selections beneath it. It describes the response shape separately from the document
     * text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
        .selections(BuildingBelowTheFoldQuerySelections.__root)
        .build()

    /**
     * A fragment property is nullable exactly where the document can leave the fragment out. With
     * supportsWebview true, the housing connector, description, landlord preferences, key features
     * and facts and features fragments are skipped. supportsWebviewV2 skips office hours and
     * rental listing attribution. Costs and fees and insights need their flags set to true. The
     * expiration banner, special offer and floor plan fragments carry no directive and are
     * non-null.
     */
    data class Building(
        val __typename: String,
        val buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment?,
        val bdpListingExpirationBannerModuleFragment: BdpListingExpirationBannerModuleFragment,
        val buildingSpecialOfferFragment: BuildingSpecialOfferFragment,
        val buildingFloorPlanFragment: BuildingFloorPlanFragment,
        val buildingHousingConnectorFragment: BuildingHousingConnectorFragment?,
        val buildingInsightModuleFragment: BuildingInsightModuleFragment?,
        val buildingDescriptionModuleFragment: BuildingDescriptionModuleFragment?,
        val buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment?,
        val buildingLandlordPreferencesModuleFragment: BuildingLandlordPreferencesModuleFragment?,
        val buildingKeyFeaturesModuleFragment: BuildingKeyFeaturesModuleFragment?,
        val buildingFactsAndFeaturesModuleFragment: BuildingFactsAndFeaturesModuleFragment?,
        val buildingRentalListingAttributionModuleFragment: BuildingRentalListingAttributionModuleFragment?
    )

    /**
     * The viewer info fragment is nullable because supportsWebview skips it.
     */
    data class Viewer(
        val __typename: String,
        val bdpViewerInfoFragment: BdpViewerInfoFragment?
    )

    /**
     * Its fragment is non-null because it is always selected once mostRecentContact itself is
     * requested.
     */
    data class MostRecentContact(
        val __typename: String,
        val mostRecentContactFragment: MostRecentContactFragment
    )

    /**
     * mostRecentContact is requested only when showContactStatus is true, keyed by
     * serviceTypeHeader as listingAlias. building is looked up by lotId, latitude, longitude and
     * encodeLotId, the last of these sent as buildingKey.
     */
    data class Data(
        val building: Building?,
        val viewer: Viewer?,
        val mostRecentContact: MostRecentContact?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
            "e6e2570194f09f0c489ba8eb4e6c8cc4b9c338aeb87be37c6622eed7407a499f"

        /**
         * Each dollar sign is written as a template holding "$", so the raw string keeps $lotId
         * and the other variable names instead of reading them as Kotlin templates.
         */
        val OPERATION_DOCUMENT: String = """query BuildingBelowTheFoldQuery(${"$"}lotId: ID, ${"$"}latitude: Float, ${"$"}longitude: Float, ${"$"}encodeLotId: String, ${"$"}serviceTypeHeader: String!, ${"$"}supportsWebview: Boolean = false, ${"$"}supportsWebviewV2: Boolean = false, ${"$"}costsAndFeesEnabled: Boolean = false, ${"$"}showContactStatus: Boolean = false, ${"$"}insightsEnabled: Boolean = false) { building(lotId: ${"$"}lotId, latitude: ${"$"}latitude, longitude: ${"$"}longitude, buildingKey: ${"$"}encodeLotId) { __typename ...BuildingCostsAndFeesFragment @include(if: ${"$"}costsAndFeesEnabled) ...BdpListingExpirationBannerModuleFragment ...BuildingSpecialOfferFragment ...BuildingFloorPlanFragment ...BuildingHousingConnectorFragment @skip(if: ${"$"}supportsWebview) ...BuildingInsightModuleFragment @include(if: ${"$"}insightsEnabled) ...BuildingDescriptionModuleFragment @skip(if: ${"$"}supportsWebview) ...BuildingOfficeHoursModuleFragment @skip(if: ${"$"}supportsWebviewV2) ...BuildingLandlordPreferencesModuleFragment @skip(if: ${"$"}supportsWebview) ...BuildingKeyFeaturesModuleFragment @skip(if: ${"$"}supportsWebview) ...BuildingFactsAndFeaturesModuleFragment @skip(if: ${"$"}supportsWebview) ...BuildingRentalListingAttributionModuleFragment @skip(if: ${"$"}supportsWebviewV2) } viewer { __typename ...BdpViewerInfoFragment @skip(if: ${"$"}supportsWebview) } mostRecentContact(listingAlias: ${"$"}serviceTypeHeader) @include(if: ${"$"}showContactStatus) { __typename ...MostRecentContactFragment } }"""

        /**
         * The same name as the operation in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "BuildingBelowTheFoldQuery"
    }
}
