/*
 * Defines a GraphQL query that fetches, for one zpid and an optional ssid, a property, a
 * new-construction community and its rich media in a single request. The query object supplies the
 * operation text, name and id, hands variable writing to the generated variables adapter, and
 * returns the response adapter that parses the JSON into Data and its nested Property, NcCommunity
 * and RichMedia classes. rootField links that parse to the root selection set. Each nested class
 * holds a __typename plus fragment objects that match the spreads in OPERATION_DOCUMENT, so the
 * document text, the selections and these classes must change together.
 */
package com.galvedex.android.paidbuilderhdp.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment
import com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpAboveTheFoldQuery_ResponseAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpAboveTheFoldQuery_VariablesAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.selections.PaidBuilderHdpAboveTheFoldQuerySelections

/**
 * zpid is required, while ssid is wrapped in Optional so a caller can leave it unset rather than
 * send a value.
 */
@StabilityInferred(parameters = 0)
data class PaidBuilderHdpAboveTheFoldQuery(
  val zpid: String,
  val ssid: Optional<String?>
) : Query<PaidBuilderHdpAboveTheFoldQuery.Data> {
  /**
   * Returns a fixed operation id string, reported alongside name() and document().
   */
  override fun id(): String = "aa49a981db693289ee659b17917c89cb915f8ff00087674738b3164c38ba4061"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PaidBuilderHdpAboveTheFold"

  /**
   * The variables adapter does all the writing, and the withDefaultValues flag is passed through
   * to it unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PaidBuilderHdpAboveTheFoldQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object, and the result is typed as this
   * query's Data.
   */
  override fun adapter(): Adapter<Data> = PaidBuilderHdpAboveTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Query type, and its children come from the
   * __root selections, which must mirror the fields of Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      )
          .selections(PaidBuilderHdpAboveTheFoldQuerySelections.__root)
          .build()

  /**
   * Both fields take part in the comparison. The reference check comes first so that comparing an
   * instance with itself skips the field checks.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is PaidBuilderHdpAboveTheFoldQuery && zpid == other.zpid && ssid == other.ssid)

  /**
   * The hash combines both fields, which keeps it consistent with equals. For example, zpid hash
   * 10 and ssid hash 3 give 10 * 31 + 3 = 313, and large values wrap around in Int arithmetic.
   */
  override fun hashCode(): Int = zpid.hashCode() * 31 + ssid.hashCode()

  override fun toString(): String = "PaidBuilderHdpAboveTheFoldQuery(zpid=$zpid, ssid=$ssid)"

  /**
   * Each of the three roots is nullable, so any one of them can come back null while the others
   * are still filled in.
   */
  data class Data(
    val property: Property?,
    val ncCommunity: NcCommunity?,
    val richMedia: RichMedia?
  ) : Query.Data

  /**
   * The eight fragment fields are non-null because every spread in the property selection is on
   * the Property type. All of them are therefore filled whenever a property is returned.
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
    val regionInfoFragment: RegionInfoFragment
  )

  /**
   * Holds the community data read through the NcCommunitiesInfoFragment spread, which is selected
   * using only $zpid.
   */
  data class NcCommunity(
    val __typename: String,
    val ncCommunitiesInfoFragment: NcCommunitiesInfoFragment
  )

  /**
   * Holds the carousel photos and photographer data from the RichMediaCarouselPhotosFragment
   * spread.
   */
  data class RichMedia(
    val __typename: String,
    val richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment
  )

  companion object {
    /**
     * Built as a getter, so the string is assembled on each access. Each \$ escape keeps a literal
     * GraphQL variable such as $zpid in the text. $zpid is declared ID! to match the required zpid
     * property, and $ssid defaults to null, matching the Optional ssid property. $ssid reaches
     * only the property and richMedia fields as palsId. $zpid is also used inside fragments, in
     * contactFormRenderData and lotToPlansAvailability.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PaidBuilderHdpAboveTheFold(\$zpid: ID!, \$ssid: ID = null ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...PalsIdFragment ...HdpMediaStreamModuleFragment ...HdpDataChipModuleFragment ...HdpAtAGlanceModuleFragment ...HdpDescriptionHubFragment ...ContactFormRenderDataFragment ...ListingSubTypeFragment ...RegionInfoFragment } ncCommunity(zpid: \$zpid) { __typename ...NcCommunitiesInfoFragment } richMedia(zpid: \$zpid, palsId: \$ssid) { __typename ...RichMediaCarouselPhotosFragment } }  fragment PalsIdFragment on Property { palsId }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType listPriceIncludesRequiredMonthlyFees ...BathroomFragment }  fragment HdpAtAGlanceModuleFragment on Property { zestimate lotAreaValue lotAreaUnits monthlyHoaFee resoFacts { yearBuilt pricePerSquareFoot propertySubType homeType } }  fragment HdpDescriptionHubFragment on Property { description timeZone homeInsights { insights { phrases modelId treatmentId } } attributionInfo { lastChecked lastUpdated } }  fragment ContactFormRenderDataFragment on Property { contactFormRenderData(zpid: \$zpid, platform: ANDROID_APP) { data } }  fragment ListingSubTypeFragment on Property { listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction is_openHouse } }  fragment RegionInfoFragment on Property { neighborhoodRegion { regionId } zipcodeRegion { regionId } cityRegion { regionId } countyId parentRegion { regionId name } }  fragment NcCommunitiesInfoFragment on NcCommunity { responsivePhotos: images { mixedSources(aspectRatio: Original, minWidth: 375, maxWidth: 1024) { jpeg { url width } } } marketingStatus name builderName properties { lotToPlansAvailability(zpid: \$zpid) { availablePlanCount } } }  fragment HighResPhotographerFragment on RichMedia { photographers { highResPhotos { name photoUrl websiteUrl } } }  fragment RichMediaCarouselPhotosFragment on RichMedia { __typename carouselPhotos(aspectRatio: Original) { highRes { alt id mixedSources { jpeg { url width } } } mls { id url } } ...HighResPhotographerFragment }"
  }
}
