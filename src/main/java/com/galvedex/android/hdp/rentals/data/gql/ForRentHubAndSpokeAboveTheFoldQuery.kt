/*
 * Defines a GraphQL query, built on Apollo, that fetches the above-the-fold data for a rental
 * property, the viewer's info and, when asked, the most recent contact for a listing. Apollo reads
 * the id, name and document text from the companion constants and writes the five variables
 * through the variables adapter. The response is parsed by the response adapter into Data, whose
 * nested classes each keep a __typename beside the fragment objects it spread. rootField links the
 * selection tree to the schema's Query type, so Apollo can walk the result, for example when
 * normalizing it into a cache.
 */
package com.galvedex.android.hdp.rentals.data.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.rentals.data.gql.adapter.ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.adapter.ForRentHubAndSpokeAboveTheFoldQuery_VariablesAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment
import com.galvedex.android.hdp.rentals.data.gql.selections.ForRentHubAndSpokeAboveTheFoldQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment

/**
 * zpid and listingAlias are required by the document (ID! and String!), while the three Optional
 * variables can be left Absent so the document's defaults apply: ssid null, isRoomForRent false
 * and fetchMostRecentContact false. listingAlias is read only by mostRecentContact, so it has no
 * effect unless that field is included.
 */
@StabilityInferred(parameters = 0)
public data class ForRentHubAndSpokeAboveTheFoldQuery(
  public val zpid: String,
  public val listingAlias: String,
  public val ssid: Optional<String?>,
  public val isRoomForRent: Optional<Boolean?>,
  public val fetchMostRecentContact: Optional<Boolean?>,
) : Query<ForRentHubAndSpokeAboveTheFoldQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter and passes withDefaultValues through, so that adapter
    // decides how Absent Optionals are written; the query object itself holds no serialization
    // logic.
    ForRentHubAndSpokeAboveTheFoldQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter for a JSON object, so parsing expects the response's data object
   * to begin here.
   */
  public override fun adapter(): Adapter<Data> =
      ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * The name "data" and the Query schema type give the root, and __root carries the nested
   * selections that match OPERATION_DOCUMENT, so both have to change together.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      )
      .selections(ForRentHubAndSpokeAboveTheFoldQuerySelections.__root)
      .build()

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val property: Property?,
    public val viewer: Viewer?,
    public val mostRecentContact: MostRecentContact?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class Property(
    public val __typename: String,
    public val rentalsMediaFragment: RentalsMediaFragment,
    public val rentalDataChipModuleFragment: RentalDataChipModuleFragment,
    public val rentalAtAGlanceModuleFragment: RentalAtAGlanceModuleFragment,
    public val rentalHdpCostsAndFeesFragment: RentalHdpCostsAndFeesFragment,
    public val newRoomForRentFragment: NewRoomForRentFragment?,
    public val rentalHdpInstantTourFragment: RentalHdpInstantTourFragment,
  )

  /**
   * Wraps RentalViewerInfoFragment, which selects the viewer's roles and saved homes, and keeps
   * __typename from the viewer selection.
   */
  @StabilityInferred(parameters = 0)
  public data class Viewer(
    public val __typename: String,
    public val rentalViewerInfoFragment: RentalViewerInfoFragment,
  )

  @StabilityInferred(parameters = 0)
  public data class MostRecentContact(
    public val __typename: String,
    public val mostRecentContactFragment: MostRecentContactFragment,
  )

  public companion object {
    /**
     * id() returns this value, so a change to OPERATION_DOCUMENT must come with a matching new
     * value wherever the server looks operations up by id.
     */
    public const val OPERATION_ID: String =
        "94a177548c50c534258389650a39c5caf8325805d7da1cfa6b1c981dba3c4204"

    /**
     * name() returns this value, and it has to stay the same as the operation name written in
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "ForRentHubAndSpokeAboveTheFoldQuery"

    /**
     * A getter, so the string is built on each access. ${'$'} puts a literal dollar sign in front
     * of each variable name. The text contains every fragment it uses, including nested ones such
     * as MediaFragment and CostFragment, because the server needs each referenced fragment's
     * definition. ssid is sent as the palsId argument of property. streetViewImageUrl is requested
     * at a fixed 316 by 234 size.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ForRentHubAndSpokeAboveTheFoldQuery(${'$'}zpid: ID!, ${'$'}listingAlias: String!, ${'$'}ssid: ID = null , ${'$'}isRoomForRent: Boolean = false , ${'$'}fetchMostRecentContact: Boolean = false ) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...RentalsMediaFragment ...RentalDataChipModuleFragment ...RentalAtAGlanceModuleFragment ...RentalHdpCostsAndFeesFragment ...NewRoomForRentFragment @include(if: ${'$'}isRoomForRent) ...RentalHdpInstantTourFragment } viewer { __typename ...RentalViewerInfoFragment } mostRecentContact(listingAlias: ${'$'}listingAlias) @include(if: ${'$'}fetchMostRecentContact) { __typename ...MostRecentContactFragment } }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment RentalsMediaFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...ImxFragment streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType listPriceIncludesRequiredMonthlyFees ...BathroomFragment }  fragment RentalDataChipModuleFragment on Property { __typename ...HdpDataChipModuleFragment specialOffers { description endDate headline startDate } rentalApplicationsAcceptedType isIncomeRestricted isHousingConnector providerListingID listing_sub_type { is_roomForRent } }  fragment RentalAtAGlanceModuleFragment on Property { resoFacts { atAGlanceFacts { factLabel factValue } } listing_sub_type { is_roomForRent } }  fragment CostFragment on CostTotal { displayName amount { displayText min max } }  fragment CostTotalsFragment on CostTotals { moveIn { __typename ...CostFragment } monthly { __typename ...CostFragment } baseRent { __typename ...CostFragment } }  fragment FeeFragment on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } }  fragment FeeSectionFragment on FeeSection { displayName feeGroup { type displayName fees { __typename ...FeeFragment } } }  fragment AllFeesFragment on AllFees { moveIn { __typename ...FeeSectionFragment } monthly { __typename ...FeeSectionFragment } whenUsed { __typename ...FeeSectionFragment } }  fragment RentalHdpCostsAndFeesFragment on Property { currency rentalCostsAndFees { __typename ... on RentalCostsAndFees { costs { __typename ...CostTotalsFragment } fees { __typename ...AllFeesFragment } disclaimer } ... on RentalCostsAndFeesError { message } } }  fragment NewRoomForRentFragment on Property { roomForRent { postedBy leaseDetails { leaseDescription leaseTerm } roomDetails { roomIsFurnished hasPrivateBath roomArea roomAreaUnits } roommateDetails { description totalCount roommateGenderDetails { type genderCount } roommatePetDetails { type petCount } } roommateRequirements { minimumAge genderTypes } } }  fragment RentalHdpInstantTourFragment on Property { isInstantTourEnabled providerListingID rentalInstantTour { schedulingStatus startTime tourId zoneId } odpPropertyModels { rentalsSidecar { rentalsSidecarListings { tourSchedulingPayload { instantTourConfigurations { confirmationType provider } } } } } rentalAvailableTourTimes(cache: true) { availableTimes zoneId } }  fragment RentalViewerInfoFragment on Viewer { roles { isLlpRenter isLandlordLiaisonMember } savedHomes { property { zpid } building { bestMatchedUnit { zpid } } } }  fragment MostRecentContactFragment on MostRecentContact { conversationId lastMessageDateMs listingAlias }"
  }
}
