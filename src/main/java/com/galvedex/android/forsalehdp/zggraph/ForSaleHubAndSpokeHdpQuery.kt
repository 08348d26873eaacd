/*
 * Describes one GraphQL query that loads a property and its rich media for a given zpid, with the
 * optional ssid sent as the palsId argument of both root fields. The Apollo runtime writes the
 * variables through serializeVariables and sends the document or its id. It parses the JSON reply
 * with the adapter from adapter() into Data, whose Property and RichMedia wrap one generated model
 * per fragment spread. Equality, hashing and toString depend only on zpid and ssid, so two queries
 * with the same variables compare equal.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeHdpQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeHdpQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHubAndSpokeHdpQuerySelections
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment

data class ForSaleHubAndSpokeHdpQuery(
  val zpid: String,
  val ssid: Optional<String?>,
) : Query<ForSaleHubAndSpokeHdpQuery.Data> {
  /**
   * A fixed operation identifier that does not vary with the variables; Apollo can send it instead
   * of the full document text when persisted queries are in use.
   */
  override fun id(): String = "1a9fd81e22d0af11cb8e605b6666e45e42d3f82547d4413333b10e2a0b10b036"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ForSaleHubAndSpokeHdp"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Variable writing is delegated to the generated adapter. Because ssid is an Optional, an
    // absent value can be left out of the JSON while a present null is written as null; the
    // document declares $ssid with default null, so the server sees null in either case.
    ForSaleHubAndSpokeHdpQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() lets the Data adapter read the whole response object, with each nested fragment model
   * parsed by its own generated adapter.
   */
  override fun adapter(): Adapter<Data> = ForSaleHubAndSpokeHdpQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree as a field named "data" of the schema's Query type, with the
   * generated selections listing every field the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(ForSaleHubAndSpokeHdpQuerySelections.__root)
    .build()

  /**
   * Both fields are nullable, so a reply may carry a property without rich media, or neither.
   */
  data class Data(
    val property: Property?,
    val richMedia: RichMedia?,
  ) : Query.Data

  /**
   * Every fragment here is declared on Property and spread with no type condition. Each one
   * therefore always applies and is non-null, unlike the nullable property field that holds this
   * object.
   */
  data class Property(
    val __typename: String,
    val palsIdFragment: PalsIdFragment,
    val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    val hdpAtAGlanceModuleFragment: HdpAtAGlanceModuleFragment,
    val hdpDescriptionHubFragment: HdpDescriptionHubFragment,
    val contactFormRenderDataFragment: ContactFormRenderDataFragment,
    val listingSubTypeFragment: ListingSubTypeFragment,
    val regionInfoFragment: RegionInfoFragment,
  )

  /**
   * Holds the one fragment spread on the richMedia root field.
   */
  data class RichMedia(
    val __typename: String,
    val richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment,
  )

  companion object {
    /**
     * Fragments referenced only through other fragments, such as MediaFragment inside
     * HdpMediaStreamModuleFragment, must also be defined in this text.
     * ContactFormRenderDataFragment reads $zpid directly, so that variable is used below the root
     * as well. The selections and response adapters are built from these same field names, so an
     * edit here has to be matched there.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ForSaleHubAndSpokeHdp(\$zpid: ID!, \$ssid: ID = null ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...PalsIdFragment ...HdpMediaStreamModuleFragment ...HdpDataChipModuleFragment ...HdpAtAGlanceModuleFragment ...HdpDescriptionHubFragment ...ContactFormRenderDataFragment ...ListingSubTypeFragment ...RegionInfoFragment } richMedia(zpid: \$zpid, palsId: \$ssid) { __typename ...RichMediaCarouselPhotosFragment } }  fragment PalsIdFragment on Property { palsId }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType listPriceIncludesRequiredMonthlyFees ...BathroomFragment }  fragment HdpAtAGlanceModuleFragment on Property { zestimate lotAreaValue lotAreaUnits monthlyHoaFee resoFacts { yearBuilt pricePerSquareFoot propertySubType homeType } }  fragment HdpDescriptionHubFragment on Property { description timeZone homeInsights { insights { phrases modelId treatmentId } } attributionInfo { lastChecked lastUpdated } }  fragment ContactFormRenderDataFragment on Property { contactFormRenderData(zpid: \$zpid, platform: ANDROID_APP) { data } }  fragment ListingSubTypeFragment on Property { listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction is_openHouse } }  fragment RegionInfoFragment on Property { neighborhoodRegion { regionId } zipcodeRegion { regionId } cityRegion { regionId } countyId parentRegion { regionId name } }  fragment HighResPhotographerFragment on RichMedia { photographers { highResPhotos { name photoUrl websiteUrl } } }  fragment RichMediaCarouselPhotosFragment on RichMedia { __typename carouselPhotos(aspectRatio: Original) { highRes { alt id mixedSources { jpeg { url width } } } mls { id url } } ...HighResPhotographerFragment }"
  }

  /**
   * ssid prints as its Optional wrapper, so an absent value and an explicit null show differently.
   */
  override fun toString(): String = "ForSaleHubAndSpokeHdpQuery(zpid=$zpid, ssid=$ssid)"

  override fun hashCode(): Int {
    var result = zpid.hashCode()
    // Mixes zpid and then ssid with the usual multiplier of 31. The hash covers the same two
    // values that equals compares, which keeps the two consistent.
    result = 31 * result + (ssid.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ForSaleHubAndSpokeHdpQuery) return false
    if (zpid != other.zpid) return false
    // Compares the Optional wrappers, so an absent ssid does not equal one present with a null
    // value, even though both send null to the server.
    if (ssid != other.ssid) return false

    return true
  }
}
