/*
 * Describes the ForSaleHubAndSpokeHdpBelowTheFold GraphQL query for Apollo. The constructor holds
 * its variables, and id, document and name identify the operation. serializeVariables and adapter
 * hand the variables and the response to the matching variables and response adapters. The nested
 * data classes mirror the document's selection tree, one class per selected object, with each
 * fragment spread as a field. Which fields may be null follows the document's @include directives
 * and types, so a change to OPERATION_DOCUMENT has to be matched here, in the adapters and in the
 * selections.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHubAndSpokeHdpBelowTheFoldQuerySelections
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment
import com.galvedex.android.touring.zggraph.fragment.TourEligibilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus

/**
 * zpid feeds both property(zpid:) and zgProperty(propertyId:), and ssid is sent as property's
 * palsId. The Optional parameters are variables the caller may leave out: ssid defaults to null in
 * the document, lotId is nullable with no default, and includeOfferAdvisorData is non-null with
 * default false, which is why its Optional wraps a plain Boolean while includeVaLoanStatus,
 * Boolean! with no default, is required.
 */
data class ForSaleHubAndSpokeHdpBelowTheFoldQuery(
  val zpid: String,
  val ssid: Optional<String?> = Optional.Absent,
  val lotId: Optional<String?> = Optional.Absent,
  val includeVaLoanStatus: Boolean,
  val includeOfferAdvisorData: Optional<Boolean> = Optional.Absent,
  val parentRegionId: String,
  val regionIdList: List<String>,
  val metadataKeyList: List<String>,
  val metadataKey: String,
) : Query<ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this query itself, so the adapter reads the variables from the constructor
    // properties; withDefaultValues is passed through unchanged.
    ForSaleHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() handles the response's top-level JSON object around Data's field reads; no buffering is
   * asked for at this level.
   */
  override fun adapter(): Adapter<Data> = ForSaleHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selection tree
   * comes from the selections object rather than from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = ForSaleHubAndSpokeHdpBelowTheFoldQuerySelections.__root)
  .build()

  /**
   * vaLoanStatus and financialProfileV2 are both gated by includeVaLoanStatus, so both are null
   * when it is false; odpMarketAnalytics and zgProperty are always selected, and only their
   * fragments depend on includeOfferAdvisorData.
   */
  data class Data(
    val `property`: Property?,
    val viewer: Viewer?,
    val vaLoanStatus: String?,
    val odpMarketAnalytics: OdpMarketAnalytics?,
    val zgProperty: ZgProperty?,
    val financialProfileV2: FinancialProfileV2?,
  ) : Query.Data

  /**
   * All fourteen fragments are spread on property without a directive, so each of these fields is
   * non-null.
   */
  data class Property(
    val __typename: String,
    val hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment,
    val hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment,
    val homeMetricsModuleFragment: HomeMetricsModuleFragment,
    val contactFormFragment: ContactFormFragment,
    val tourEligibilityFragment: TourEligibilityFragment,
    val hdpListingAttributionFragment: HdpListingAttributionFragment,
    val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
    val hdpFinanceModulesPropertyFragment: HdpFinanceModulesPropertyFragment,
    val hdpPriceAndTaxHistoryHubModuleFragment: HdpPriceAndTaxHistoryHubModuleFragment,
    val hdpMarketValueFragment: HdpMarketValueFragment,
    val hdpNearbyHomesFragment: HdpNearbyHomesFragment,
    val hdpLocalExpertsFragment: HdpLocalExpertsFragment,
    val hdpCommuterModuleFragment: HdpCommuterModuleFragment,
    val buyAbilityMetadataFragment: BuyAbilityMetadataFragment,
  )

  /**
   * The viewer's one fragment is unconditional, so viewerInfoFragment is never null once viewer
   * itself is present.
   */
  data class Viewer(
    val __typename: String,
    val viewerInfoFragment: ViewerInfoFragment,
  )

  data class OdpMarketAnalytics(
    val __typename: String,
    val marketInsightsFragment: MarketInsightsFragment?,
  )

  /**
   * Same rule as OdpMarketAnalytics: offerStrengthFragment is null unless includeOfferAdvisorData
   * is true.
   */
  data class ZgProperty(
    val __typename: String,
    val offerStrengthFragment: OfferStrengthFragment?,
  )

  /**
   * Only buyAbilityEnrollmentStatus is selected here, with no __typename, so this class has no
   * type name field, unlike its siblings.
   */
  data class FinancialProfileV2(
    val buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus?,
  )

  companion object {
    const val OPERATION_ID: String = "ForSaleHubAndSpokeHdpBelowTheFold"

    /**
     * The document of the operation only: the definitions of the fragments it spreads are not
     * appended.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ForSaleHubAndSpokeHdpBelowTheFold(${'$'}zpid: ID!, ${'$'}ssid: ID = null , ${'$'}lotId: String, ${'$'}includeVaLoanStatus: Boolean!, ${'$'}includeOfferAdvisorData: Boolean! = false , ${'$'}parentRegionId: String!, ${'$'}regionIdList: [String!]!, ${'$'}metadataKeyList: [String!]!, ${'$'}metadataKey: String!) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpFactsAndFeaturesModuleFragment ...HdpOpenHouseModuleFragment ...HomeMetricsModuleFragment ...ContactFormFragment ...TourEligibilityFragment ...HdpListingAttributionFragment ...HdpNeighborhoodFragment ...HdpFinanceModulesPropertyFragment ...HdpPriceAndTaxHistoryHubModuleFragment ...HdpMarketValueFragment ...HdpNearbyHomesFragment ...HdpLocalExpertsFragment ...HdpCommuterModuleFragment ...BuyAbilityMetadataFragment } viewer { __typename ...ViewerInfoFragment } vaLoanStatus(lotId: ${'$'}lotId) @include(if: ${'$'}includeVaLoanStatus) odpMarketAnalytics { __typename ...MarketInsightsFragment @include(if: ${'$'}includeOfferAdvisorData) } zgProperty(propertyId: ${'$'}zpid) { __typename ...OfferStrengthFragment @include(if: ${'$'}includeOfferAdvisorData) } financialProfileV2 @include(if: ${'$'}includeVaLoanStatus) { buyAbilityEnrollmentStatus } }"

    /**
     * Same string as OPERATION_ID and as the operation name declared in OPERATION_DOCUMENT; name()
     * returns it.
     */
    const val OPERATION_NAME: String = "ForSaleHubAndSpokeHdpBelowTheFold"
  }
}
