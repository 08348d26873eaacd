/*
 * Describes the below-the-fold GraphQL query for a builder's home page to the Apollo runtime. The
 * class holds the variables, its methods give Apollo the operation id, text and name plus the
 * adapters that write variables and read the response, and the nested data classes are the shape
 * that response is parsed into. One request fetches the property with thirteen fragments, the
 * viewer, and the new-construction community. It also fetches the loan status and buy-ability
 * enrollment, but only when includeVaLoanStatus is true. Apollo calls serializeVariables when
 * sending and adapter() when parsing; the instance holds no other state.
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
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.selections.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuerySelections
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
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
import com.galvedex.android.touring.zggraph.fragment.TourEligibilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus

@StabilityInferred(parameters = 0)
data class PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery(
  val zpid: String,
  val ssid: Optional<String?> = Optional.Absent,
  val lotId: Optional<String?> = Optional.Absent,
  val includeVaLoanStatus: Boolean,
) : Query<PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing the variables is left to the variables adapter, and withDefaultValues is passed
    // through unchanged.
    PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it opens and closes the JSON object around
   * the root fields.
   */
  override fun adapter(): Adapter<Data> = PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, named data and typed as the schema's Query type; Apollo uses it
   * where it walks the response by selections instead of through the adapter, such as with a
   * normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuerySelections.__root).build()

  /**
   * Every root field is nullable: property, viewer and ncCommunity are null when the server
   * returns null, and vaLoanStatus and financialProfileV2 are also null whenever
   * includeVaLoanStatus was false, since the directive drops them from the response.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val property: Property?,
    val viewer: Viewer?,
    val ncCommunity: NcCommunity?,
    val vaLoanStatus: String?,
    val financialProfileV2: FinancialProfileV2?
  ) : Query.Data

  /**
   * Every fragment is a non-null field, so parsing fills all thirteen from the same property
   * object; __typename is kept beside them.
   */
  @StabilityInferred(parameters = 0)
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
    val hdpMarketValueFragment: HdpMarketValueFragment,
    val hdpNearbyHomesFragment: HdpNearbyHomesFragment,
    val hdpLocalExpertsFragment: HdpLocalExpertsFragment,
    val hdpCommuterModuleFragment: HdpCommuterModuleFragment,
    val newConstructionPropertyInfoFragment: NewConstructionPropertyInfoFragment
  )

  @StabilityInferred(parameters = 0)
  data class Viewer(
    val __typename: String,
    val viewerInfoFragment: ViewerInfoFragment
  )

  /**
   * The community is looked up by the same zpid as the property, not by a separate id.
   */
  @StabilityInferred(parameters = 0)
  data class NcCommunity(
    val __typename: String,
    val nearbySchoolsCommunityFragment: NearbySchoolsCommunityFragment,
    val pnchdpCommunityInfoFragment: PnchdpCommunityInfoFragment
  )

  /**
   * Selected under the same includeVaLoanStatus flag as vaLoanStatus; when it is present, its
   * enrollment status can still be null.
   */
  @StabilityInferred(parameters = 0)
  data class FinancialProfileV2(
    val buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus?
  )

  companion object {
    const val OPERATION_ID: String =
        "ac95bab45b6b42722f512e67a86f3618f710107555646a3189babc6a0e7d5066"

    /**
     * The operation only: the definitions of the fragments it spreads are not appended.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PaidBuilderHdpHubAndSpokeHdpBelowTheFold(${'$'}zpid: ID!, ${'$'}ssid: ID = null , ${'$'}lotId: ID, ${'$'}includeVaLoanStatus: Boolean!) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpFactsAndFeaturesModuleFragment ...HdpOpenHouseModuleFragment ...HomeMetricsModuleFragment ...ContactFormFragment ...TourEligibilityFragment ...HdpListingAttributionFragment ...HdpNeighborhoodFragment ...HdpFinanceModulesPropertyFragment ...HdpMarketValueFragment ...HdpNearbyHomesFragment ...HdpLocalExpertsFragment ...HdpCommuterModuleFragment ...NewConstructionPropertyInfoFragment } viewer { __typename ...ViewerInfoFragment } ncCommunity(zpid: ${'$'}zpid) { __typename ...NearbySchoolsCommunityFragment ...PnchdpCommunityInfoFragment } vaLoanStatus(lotId: ${'$'}lotId) @include(if: ${'$'}includeVaLoanStatus) financialProfileV2 @include(if: ${'$'}includeVaLoanStatus) { buyAbilityEnrollmentStatus } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT and is what name() reports.
     */
    const val OPERATION_NAME: String = "PaidBuilderHdpHubAndSpokeHdpBelowTheFold"
  }
}
