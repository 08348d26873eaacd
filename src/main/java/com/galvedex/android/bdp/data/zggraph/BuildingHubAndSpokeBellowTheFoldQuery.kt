package com.galvedex.android.bdp.data.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.data.zggraph.adapter.BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.adapter.BuildingHubAndSpokeBellowTheFoldQuery_VariablesAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpRentalLinksFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingWhatsSpecialModuleFragment
import com.galvedex.android.bdp.data.zggraph.selections.BuildingHubAndSpokeBellowTheFoldQuerySelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment

data class BuildingHubAndSpokeBellowTheFoldQuery(
    val lotId: Optional<String?> = Optional.Absent,
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent,
    val buildingKey: Optional<String?> = Optional.Absent,
    val listingAlias: String,
    val zpId: Optional<String?> = Optional.Absent,
    val isWebviewOnly: Optional<Boolean?> = Optional.Absent,
    val fetchMostRecentContact: Optional<Boolean?> = Optional.Absent,
    val isAvailabilityInsightsEnabled: Optional<Boolean?> = Optional.Absent,
    val shouldShowRentalLinks: Optional<Boolean?> = Optional.Absent,
    val isFullScreenFormEnabled: Optional<Boolean?> = Optional.Absent,
    val isPetPolicyEnabled: Optional<Boolean?> = Optional.Absent
) : Query<BuildingHubAndSpokeBellowTheFoldQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        BuildingHubAndSpokeBellowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> =
        BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
        .selections(BuildingHubAndSpokeBellowTheFoldQuerySelections.__root)
        .build()

    data class Building(
        val __typename: String,
        val buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment?,
        val buildingSpecialOfferFragment: BuildingSpecialOfferFragment,
        val buildingAtAGlanceFragment: BuildingAtAGlanceFragment?,
        val buildingHubAndSpokeFactsAndFeaturesFragment: BuildingHubAndSpokeFactsAndFeaturesFragment?,
        val buildingWhatsSpecialModuleFragment: BuildingWhatsSpecialModuleFragment?,
        val buildingRentalListingAttributionModuleFragment: BuildingRentalListingAttributionModuleFragment?,
        val bdpNearbyApartmentsModuleFragment: BdpNearbyApartmentsModuleFragment?,
        val buildingReviewsFragment: BuildingReviewsFragment?,
        val buildingHousingConnectorFragment: BuildingHousingConnectorFragment?,
        val bdpListingExpirationBannerModuleFragment: BdpListingExpirationBannerModuleFragment,
        val bdpAvailabilityInsightsFragment: BdpAvailabilityInsightsFragment?,
        val bdpDetailedPetPolicyFragment: BdpDetailedPetPolicyFragment?
    )

    data class Property(
        val __typename: String,
        val hdpCommuterModuleFragment: HdpCommuterModuleFragment?,
        val hdpNeighborhoodFragment: HdpNeighborhoodFragment?,
        val bdpRentalLinksFragment: BdpRentalLinksFragment?,
        val buildingEliseAiFragment: BuildingEliseAiFragment?
    )

    data class Collections(
        val __typename: String,
        val bdpSimilarApartmentsFragment: BdpSimilarApartmentsFragment?
    )

    data class Viewer(
        val __typename: String,
        val bdpViewerInfoFragment: BdpViewerInfoFragment?,
        val rentalViewerInfoFragment: RentalViewerInfoFragment?
    )

    data class MostRecentContact(
        val __typename: String,
        val mostRecentContactFragment: MostRecentContactFragment
    )

    data class ContactedRentalsPageData(
        val __typename: String,
        val contactedRentalsFragment: ContactedRentalsFragment
    )

    data class Data(
        val building: Building?,
        val property: Property?,
        val collections: Collections?,
        val viewer: Viewer?,
        val mostRecentContact: MostRecentContact?,
        val contactedRentalsPageData: ContactedRentalsPageData?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
            "8d144194d443d7641d40101aa0ff633ea939b2ddb981b641281407b04a5e0a2c"

        val OPERATION_DOCUMENT: String = """query BuildingHubAndSpokeBellowTheFoldQuery(${"$"}lotId: ID, ${"$"}latitude: Float, ${"$"}longitude: Float, ${"$"}buildingKey: String, ${"$"}listingAlias: String!, ${"$"}zpId: ID, ${"$"}isWebviewOnly: Boolean = false , ${"$"}fetchMostRecentContact: Boolean = false , ${"$"}isAvailabilityInsightsEnabled: Boolean = false , ${"$"}shouldShowRentalLinks: Boolean = false , ${"$"}isFullScreenFormEnabled: Boolean = false , ${"$"}isPetPolicyEnabled: Boolean = false ) { building(lotId: ${"$"}lotId, latitude: ${"$"}latitude, longitude: ${"$"}longitude, buildingKey: ${"$"}buildingKey) { __typename ...BuildingCostsAndFeesFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingSpecialOfferFragment ...BuildingAtAGlanceFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingHubAndSpokeFactsAndFeaturesFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingWhatsSpecialModuleFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingRentalListingAttributionModuleFragment @skip(if: ${"$"}isWebviewOnly) ...BdpNearbyApartmentsModuleFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingReviewsFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingHousingConnectorFragment @skip(if: ${"$"}isWebviewOnly) ...BdpListingExpirationBannerModuleFragment ...BdpAvailabilityInsightsFragment @include(if: ${"$"}isAvailabilityInsightsEnabled) ...BdpDetailedPetPolicyFragment @include(if: ${"$"}isPetPolicyEnabled) } property(zpid: ${"$"}zpId) { __typename ...HdpCommuterModuleFragment @skip(if: ${"$"}isWebviewOnly) ...HdpNeighborhoodFragment @skip(if: ${"$"}isWebviewOnly) ...BdpRentalLinksFragment @include(if: ${"$"}shouldShowRentalLinks) ...BuildingEliseAiFragment @skip(if: ${"$"}isWebviewOnly) } collections(building: { latitude: ${"$"}latitude longitude: ${"$"}longitude lotId: ${"$"}lotId } , cExperienceId: "zFRBDP", contentTypes: [FOR_RENT]) { __typename ...BdpSimilarApartmentsFragment @skip(if: ${"$"}isWebviewOnly) } viewer { __typename ...BdpViewerInfoFragment @skip(if: ${"$"}isWebviewOnly) ...RentalViewerInfoFragment @skip(if: ${"$"}isWebviewOnly) } mostRecentContact(listingAlias: ${"$"}listingAlias) @include(if: ${"$"}fetchMostRecentContact) { __typename ...MostRecentContactFragment } contactedRentalsPageData @include(if: ${"$"}isFullScreenFormEnabled) { __typename ...ContactedRentalsFragment } }"""

        const val OPERATION_NAME: String = "BuildingHubAndSpokeBellowTheFoldQuery"
    }
}
