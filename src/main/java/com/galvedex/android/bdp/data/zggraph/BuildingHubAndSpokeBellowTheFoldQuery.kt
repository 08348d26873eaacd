/*
 * Describes one GraphQL read of a building page's lower sections and the typed result it is parsed
 * into. The constructor's values become the operation's variables: serializeVariables hands them
 * to the variables adapter, the server runs OPERATION_DOCUMENT, and adapter() turns the JSON reply
 * into Data. Data's nested classes mirror the building, property, collections, viewer,
 * mostRecentContact and contactedRentalsPageData roots. Each root, and each fragment that the
 * document guards with @skip or @include, is nullable here, so a flag that drops a selection shows
 * up as null rather than as a parse failure. id(), name() and document() all read the companion
 * constants, so those three describe the same operation.
 */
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
    /**
     * Returns the fixed OPERATION_ID; Apollo can send this id with the request, for example when
     * persisted queries are in use.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Full text sent to the server: the operation followed by the definition of every fragment it
     * spreads, since GraphQL rejects a spread whose fragment is not defined in the same document.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Sent as the request's operationName; it has to match the name after `query` in
     * OPERATION_DOCUMENT.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * Writes the variables object by passing this instance to the variables adapter;
     * withDefaultValues is handed through unchanged, and its effect is decided there.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        BuildingHubAndSpokeBellowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
    }

    /**
     * Parser for the response's data object; obj() wraps the Data adapter so that the surrounding
     * JSON object is opened and closed around its field reads.
     */
    override fun adapter(): Adapter<Data> =
        BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Data.obj()

    /**
     * Root of the selection tree over the schema's Query type, taken from the selections object;
     * Apollo walks this tree field by field when it needs the operation's shape at run time, for
     * example for a normalized cache.
     */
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

    /**
     * Result of property(zpid: $zpId). The commuter, neighborhood and EliseAi fragments follow
     * isWebviewOnly, while bdpRentalLinksFragment depends only on shouldShowRentalLinks. So a
     * request with isWebviewOnly = true and shouldShowRentalLinks = true still gets rental links
     * and nothing else.
     */
    data class Property(
        val __typename: String,
        val hdpCommuterModuleFragment: HdpCommuterModuleFragment?,
        val hdpNeighborhoodFragment: HdpNeighborhoodFragment?,
        val bdpRentalLinksFragment: BdpRentalLinksFragment?,
        val buildingEliseAiFragment: BuildingEliseAiFragment?
    )

    /**
     * Result of collections(...). It is queried with the same lotId, latitude and longitude as
     * building, plus a fixed experience id and contentTypes [FOR_RENT] written into the document
     * itself. Its one fragment is null when isWebviewOnly is true, leaving only __typename.
     */
    data class Collections(
        val __typename: String,
        val bdpSimilarApartmentsFragment: BdpSimilarApartmentsFragment?
    )

    /**
     * Result of viewer, which takes no arguments; both fragments are skipped together when
     * isWebviewOnly is true.
     */
    data class Viewer(
        val __typename: String,
        val bdpViewerInfoFragment: BdpViewerInfoFragment?,
        val rentalViewerInfoFragment: RentalViewerInfoFragment?
    )

    data class MostRecentContact(
        val __typename: String,
        val mostRecentContactFragment: MostRecentContactFragment
    )

    /**
     * Same pattern as MostRecentContact, with the whole field switched by isFullScreenFormEnabled.
     */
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
        /**
         * Fixed operation identifier returned by id().
         */
        const val OPERATION_ID: String =
            "d323b84232fa0ed9b8a469eff67cde1ad0b6b697d05a3680d76600becee7207a"

        val OPERATION_DOCUMENT: String = """query BuildingHubAndSpokeBellowTheFoldQuery(${"$"}lotId: ID, ${"$"}latitude: Float, ${"$"}longitude: Float, ${"$"}buildingKey: String, ${"$"}listingAlias: String!, ${"$"}zpId: ID, ${"$"}isWebviewOnly: Boolean = false , ${"$"}fetchMostRecentContact: Boolean = false , ${"$"}isAvailabilityInsightsEnabled: Boolean = false , ${"$"}shouldShowRentalLinks: Boolean = false , ${"$"}isFullScreenFormEnabled: Boolean = false , ${"$"}isPetPolicyEnabled: Boolean = false ) { building(lotId: ${"$"}lotId, latitude: ${"$"}latitude, longitude: ${"$"}longitude, buildingKey: ${"$"}buildingKey) { __typename ...BuildingCostsAndFeesFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingSpecialOfferFragment ...BuildingAtAGlanceFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingHubAndSpokeFactsAndFeaturesFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingWhatsSpecialModuleFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingRentalListingAttributionModuleFragment @skip(if: ${"$"}isWebviewOnly) ...BdpNearbyApartmentsModuleFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingReviewsFragment @skip(if: ${"$"}isWebviewOnly) ...BuildingHousingConnectorFragment @skip(if: ${"$"}isWebviewOnly) ...BdpListingExpirationBannerModuleFragment ...BdpAvailabilityInsightsFragment @include(if: ${"$"}isAvailabilityInsightsEnabled) ...BdpDetailedPetPolicyFragment @include(if: ${"$"}isPetPolicyEnabled) } property(zpid: ${"$"}zpId) { __typename ...HdpCommuterModuleFragment @skip(if: ${"$"}isWebviewOnly) ...HdpNeighborhoodFragment @skip(if: ${"$"}isWebviewOnly) ...BdpRentalLinksFragment @include(if: ${"$"}shouldShowRentalLinks) ...BuildingEliseAiFragment @skip(if: ${"$"}isWebviewOnly) } collections(building: { latitude: ${"$"}latitude longitude: ${"$"}longitude lotId: ${"$"}lotId } , cExperienceId: "zFRBDP", contentTypes: [FOR_RENT]) { __typename ...BdpSimilarApartmentsFragment @skip(if: ${"$"}isWebviewOnly) } viewer { __typename ...BdpViewerInfoFragment @skip(if: ${"$"}isWebviewOnly) ...RentalViewerInfoFragment @skip(if: ${"$"}isWebviewOnly) } mostRecentContact(listingAlias: ${"$"}listingAlias) @include(if: ${"$"}fetchMostRecentContact) { __typename ...MostRecentContactFragment } contactedRentalsPageData @include(if: ${"$"}isFullScreenFormEnabled) { __typename ...ContactedRentalsFragment } }  fragment BuildingCostsAndFeesFragment on Building { rentalCostsAndFees { __typename ... on RentalCostsAndFees { costs { __typename ... on CostTotals { moveIn { __typename ... on CostTotal { displayName amount { displayText min max } } } monthly { __typename ... on CostTotal { displayName amount { displayText min max } } } baseRent { __typename ... on CostTotal { displayName amount { displayText min max } } } } } fees { __typename ... on AllFees { moveIn { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } monthly { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } whenUsed { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } } } selectors { beds { numBeds selector { __typename ... on Selector { displayName costs { baseRent { displayName amount { displayText min max } } } feeOverrides { __typename ... on AllFees { moveIn { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } monthly { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } whenUsed { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } } } } } } units { numBeds unitZpid selector { __typename ... on Selector { displayName costs { baseRent { displayName amount { displayText min max } } } feeOverrides { __typename ... on AllFees { moveIn { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } monthly { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } whenUsed { __typename ... on FeeSection { displayName feeGroup { type displayName fees { __typename ... on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } } } } } } } } } } } } disclaimer } } floorPlans { zpid beds baths availableFrom minPrice maxPrice units { __typename ... on UnitV2 { zpid unitNumber beds baths availableFrom studentHousingType } } } ungroupedUnits { __typename ... on UnitV2 { zpid unitNumber beds baths availableFrom studentHousingType } } isWaitlisted currency listPriceIncludesRequiredMonthlyFees address { state } }  fragment BuildingSpecialOfferFragment on Building { specialOffers { description endDate } }  fragment BuildingAtAGlanceFragment on Building { communitySubType homeTypes floorPlans { beds } ungroupedUnits { beds } buildingAttributes { hasSharedLaundry airConditioning appliances parkingTypes detailedParkingPolicies { parkingType } detailedPetPolicy { petPolicies { allowed } } petPolicies } }  fragment BuildingHubAndSpokeFactsAndFeaturesFragment on Building { structuredAmenities { buildingAmenities { title amenityGroups { title amenities } } unitFeatures { title amenityGroups { title amenities } } specialFeatures policies { amenityGroups { title amenities } } } buildingAttributes { leaseTerms leaseLengths parkingDescription parkingRentDescription parkingTypes detailedParkingPolicies { parkingType spaceFee assigned numberOfSpaces comment } utilitiesIncluded isSmokeFree } detailedPetPolicy { groupedPetPolicies { allowed deposit label maxNumberAllowed maxWeightAllowed monthlyFee oneTimeFee petCare petSize petType } petAmenities { description } restrictions { description } } }  fragment BuildingWhatsSpecialModuleFragment on Building { __typename ... on Building { description } ... on Building { homeInsights { insights { treatmentId phrases } } } ... on Building { listingCriteria { incomeToRent incomeToRentMandatory creditScore creditScoreMandatory petPolicyCatCount petPolicyCatCountMandatory petPolicyDogCount petPolicyDogCountMandatory petPolicyOtherPets petPolicyOtherPetsMandatory areCatsAllowed areDogsAllowed isZrmScreeningCriteriaSet petPolicyDogSize petPolicyPetDeposit petPolicyPetRent } } }  fragment BuildingRentalListingAttributionModuleFragment on Building { __typename rentalListingOwnerContact { displayName businessName photoUrl phoneNumber ratingAverage reviewsUrl reviewsReceivedCount agentBadgeType } isLandlordLiaisonProgram contactInfo { isTrusted } housingConnector { hcLink { text } } buildingName ... on Building { amenityDetails { hours } } }  fragment BdpNearbyApartmentsModuleFragment on Building { buildingRentalPremiumPackagesInfo { __typename ... on BuildingCard { bedroomGroups { beds } buildingAddress buildingName lotId latitude longitude maxPrice minBaths minBeds minLivingArea minPrice photo { url } listPriceIncludesRequiredMonthlyFees state providerListingId } } comps { compBuildings { __typename ... on BuildingCard { bedroomGroups { beds } buildingAddress buildingName lotId latitude longitude maxPrice minBaths minBeds minLivingArea minPrice photo { url } listPriceIncludesRequiredMonthlyFees state providerListingId } } } }  fragment BuildingReviewsFragment on Building { reviewsInfo { averageBuildingRating averagePropertyManagerRating reviews { created reviewerName buildingReview { starLevel reviewMessage responseMessage reviewResponseDate } propertyManagerReview { starLevel reviewMessage responseMessage reviewResponseDate } } } }  fragment BuildingHousingConnectorFragment on Building { screeningCriteria { additional creditScore evictionHistory incomeToRent pastDebt rentalHistory } }  fragment BdpListingExpirationBannerModuleFragment on Building { isLandlordLiaisonProgram floorPlans { units { zpid } } screeningCriteria { additional } }  fragment BdpAvailabilityInsightsFragment on Building { availabilityInsights { title description } }  fragment BdpDetailedPetPolicyFragment on Building { detailedPetPolicy { groupedPetPolicies { allowed deposit label maxNumberAllowed maxWeightAllowed monthlyFee oneTimeFee petCare petSize petType } petAmenities { description } restrictions { description } } }  fragment HdpCommuterModuleFragment on Property { longitude latitude zpid commute { __typename ... on CommuteResponseType { address label modesOfCommute latitude longitude locationId utcOffset timeOfCommuteDeparture googlePlaceId commuteDetails { status modes { status name duration { text } route } } } } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ... on Property { assignedSchools { name rating grades distance link } resoFacts { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } attributionInfo { mlsName } } ... on Property { walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description transit_score } } ... on Property { state zipcode listingMetadata { isAdsRestricted } } ... on Property { city county state country homeStatus localProtections { protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } } }  fragment BdpRentalLinksFragment on Property { rentZestimateURL marketTrendsURL }  fragment BuildingEliseAiFragment on Property { odpPropertyModels { rentalsSidecar { rentalsSidecarListings { listingIntegrations { eliseAiChatEnabled } } } } }  fragment BdpSimilarApartmentsFragment on Collections { modules { __typename ... on Collection { buildingCards { __typename ... on BuildingCard { bedroomGroups { beds } buildingAddress buildingName lotId latitude longitude maxPrice minBaths minBeds minLivingArea minPrice photo { url } listPriceIncludesRequiredMonthlyFees state providerListingId } } } } }  fragment BdpViewerInfoFragment on Viewer { roles { isDteRenter isLandlordLiaisonMember isLlpRenter } }  fragment RentalViewerInfoFragment on Viewer { roles { isLlpRenter isLandlordLiaisonMember } savedHomes { property { zpid } building { bestMatchedUnit { zpid } } } }  fragment MostRecentContactFragment on MostRecentContact { conversationId lastMessageDateMs listingAlias }  fragment ContactedRentalsFragment on ContactedRentalsPageData { contactedRentals { gdpProperty { zpid } } }"""

        /**
         * Returned by name(); it matches the operation name declared in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "BuildingHubAndSpokeBellowTheFoldQuery"
    }
}
