/*
 * Defines a GraphQL query for the Apollo client that fetches one property by the required zpid and
 * the optional ssid. The client writes the variables through serializeVariables, sends document()
 * or id(), and parses the reply with adapter() into Data. rootField() gives the selection tree
 * rooted at the schema's Query type. Data wraps a nullable Property, and Property keeps the four
 * parsed fragment objects side by side.
 */
package com.galvedex.android.forsalehdp.vow.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.vow.zggraph.adapter.VowHubAndSpokeHdpQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.vow.zggraph.adapter.VowHubAndSpokeHdpQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.vow.zggraph.selections.VowHubAndSpokeHdpQuerySelections
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment
import java.io.IOException
import com.galvedex.android.webservices.queries.zggraph.type.Query as compiledQuery

/**
 * zpid is required (ID!). ssid is sent as the palsId argument, so Optional.Absent omits it, while
 * Optional.Present(null) sends an explicit null.
 */
public data class VowHubAndSpokeHdpQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
) : Query<VowHubAndSpokeHdpQuery.Data> {
  /**
   * Returns a fixed operation identifier that is separate from the document text, so editing
   * OPERATION_DOCUMENT does not change this value.
   */
  public override fun id(): String =
      "d51d7ba0b190e91dc6d20d13bd1a92c2ff4cc9cc2eaf71c561268c5a420f6864"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "VowHubAndSpokeHdp"

  /**
   * The variables adapter writes zpid and ssid to the JSON writer. withDefaultValues is passed
   * through unchanged, and it can affect how an absent ssid is handled, since the document gives
   * ssid a default of null.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    VowHubAndSpokeHdpQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      VowHubAndSpokeHdpQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data", and its selections come from the generated selections object, not
   * from parsing OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = compiledQuery.type
  ).selections(VowHubAndSpokeHdpQuerySelections.__root).build()

  /**
   * property is null when the response's property field is null, for example when no property
   * matches zpid.
   */
  public data class Data(
    public val property: Property?,
  ) : Query.Data

  /**
   * Every fragment is spread on Property with no type condition, so each non-null Property always
   * holds all four fragment objects. __typename is the server-reported type name.
   */
  public data class Property(
    public val __typename: String,
    public val palsIdFragment: PalsIdFragment,
    public val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    public val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    public val hdpAtAGlanceModuleFragment: HdpAtAGlanceModuleFragment,
  )

  public companion object {
    /**
     * This holds the full query text, including fragments such as MediaFragment and
     * BathroomFragment that are spread only inside other fragments. The \$ escapes keep Kotlin
     * from treating $zpid and $ssid as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query VowHubAndSpokeHdp(\$zpid: ID!, \$ssid: ID = null ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...PalsIdFragment ...HdpMediaStreamModuleFragment ...HdpDataChipModuleFragment ...HdpAtAGlanceModuleFragment } }  fragment PalsIdFragment on Property { palsId }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType listPriceIncludesRequiredMonthlyFees ...BathroomFragment }  fragment HdpAtAGlanceModuleFragment on Property { zestimate lotAreaValue lotAreaUnits monthlyHoaFee resoFacts { yearBuilt pricePerSquareFoot propertySubType homeType } }"
  }
}
