/*
 * Defines a GraphQL query that loads one property by zpid with the data an owner dashboard needs:
 * listing facts, the signed-in user's claim and eligibility flags, upsell exposure data and,
 * optionally, a placement message. The class holds the five query variables. serializeVariables
 * passes them to the generated variables adapter, adapter() parses the JSON response into Data,
 * and rootField() binds the selection set to the schema's Query type. Every fragment body is
 * inlined in one document string. The placement fragment is requested only when isOmpEnabled is
 * true, so it is the only fragment slot on Property that can be null.
 */
package com.galvedex.android.owner.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.owner.dashboard.adapter.OwnerDashboardQuery_ResponseAdapter
import com.galvedex.android.owner.dashboard.adapter.OwnerDashboardQuery_VariablesAdapter
import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragment
import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragment
import com.galvedex.android.owner.dashboard.selections.OwnerDashboardQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2DeviceInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementSupportedComponentsInput

@StabilityInferred(parameters = 0)
data class OwnerDashboardQuery(
  val zpid: String,
  val isOmpEnabled: Boolean,
  val placementGroup: OmpV2PlacementGroupName,
  val supportedComponents: List<OmpV2PlacementSupportedComponentsInput>,
  val deviceType: OmpV2DeviceInput
) : Query<OwnerDashboardQuery.Data> {
  /**
   * Returns a fixed identifier string instead of computing one from the document at runtime, so
   * the two values are kept side by side in this class.
   */
  override fun id(): String = "850980411ff2714462204614dcb202e68ba1eeff405473c6453fb1ed8b1adfa8"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The name matches the operation name declared at the start of OPERATION_DOCUMENT.
   */
  override fun name(): String = "OwnerDashboardQuery"

  /**
   * withDefaultValues is passed through unchanged, so the generated adapter decides whether
   * variables with defaults are written out.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passing this lets the adapter read all five constructor properties, and their names match
    // the $-variables declared in the document.
    OwnerDashboardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, and Data is built from the
   * response's top-level fields.
   */
  override fun adapter(): Adapter<Data> = OwnerDashboardQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with selections taken
   * from the generated __root list. Apollo uses this compiled field tree, for example, when it
   * normalizes responses into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      ).selections(OwnerDashboardQuerySelections.__root).build()

  /**
   * property is null whenever the server returns null for property(zpid:), since that field is
   * nullable in the document.
   */
  data class Data(
    val property: Property?
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class Property(
    val __typename: String,
    val ownerDashboardPropertyModuleFragment: OwnerDashboardPropertyModuleFragment,
    val ownerDashboardEligibilityFragment: OwnerDashboardEligibilityFragment,
    val misoUpsellDataFragment: MisoUpsellDataFragment,
    val ompPropertyFragmentV2: OmpPropertyFragmentV2?
  )

  /**
   * OPERATION_DOCUMENT is the text sent to the server, and id() and name() must describe this same
   * operation.
   */
  companion object {
    /**
     * As a getter, the string is rebuilt on every access rather than stored once. ${'$'} emits a
     * literal dollar sign, so ${'$'}zpid becomes $zpid instead of a Kotlin template reference. The
     * aliases nullableZpid and nullableBody rename server fields inside the fragments.
     * MisoUpsellDataFragment passes its input { domain: MISO } inline, so no variable controls it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query OwnerDashboardQuery(${'$'}zpid: ID!, ${'$'}isOmpEnabled: Boolean!, ${'$'}placementGroup: OmpV2PlacementGroupName!, ${'$'}supportedComponents: [OmpV2PlacementSupportedComponentsInput!]!, ${'$'}deviceType: OmpV2DeviceInput!) { property(zpid: ${'$'}zpid) { __typename ...OwnerDashboardPropertyModuleFragment ...OwnerDashboardEligibilityFragment ...MisoUpsellDataFragment ...OmpPropertyFragmentV2 @include(if: ${'$'}isOmpEnabled) } }  fragment OwnerDashboardPropertyModuleFragment on Property { bathrooms bedrooms homeStatus homeType livingAreaUnitsShort livingAreaValue lotAreaUnits lotAreaValue mediumImageLink price streetAddress zestimate zpid }  fragment OwnerDashboardEligibilityFragment on Property { isConfirmedClaimedByCurrentSignedInUser isCurrentSignedInAgentResponsible isCurrentSignedInUserVerifiedOwner isListingClaimedByCurrentSignedInUser isNonOwnerOccupied isVerifiedClaimedByCurrentSignedInUser contingentListingType listingDataSource listingMetadata { mustDisplayAuctionStatusAsSold } listing_sub_type { is_bankOwned is_comingSoon is_forAuction is_foreclosure is_FSBA is_FSBO is_newHome is_openHouse is_pending } homeStatus ssid zipcodeSearchUrl { path } zpid providerListingID rentalMarketingTreatments }  fragment ProductSuiteExposureFragment on ProductSuiteExposure { productSuite { code productComponents exposureDetails { __typename ... on MisoExposureDetails { offerExists entryLink buyboxType } } } }  fragment MisoUpsellDataFragment on Property { zpid zestimate zipcode streetAddress city state homeStatus productSuiteExposure(input: { domain: MISO } ) { __typename ...ProductSuiteExposureFragment } }  fragment MisoEntryRoute on OmpV2AndroidMisoEntryRoute { buyboxType productComponents productSuite t nullableZpid: zpid attributions { key value } }  fragment MisoReentryRoute on OmpV2AndroidMisoReentryRoute { accessToken t attributions { key value } }  fragment OmpV2AndroidCTADestinationsFragment on OmpV2AndroidCTADestinations { __typename ...MisoEntryRoute ...MisoReentryRoute }  fragment UpsellCard on OmpV2AndroidUpsellCardV0 { header body iconUrl style mlsText dismissible toolTipText toolTipTitle primaryCTA { ctaUrl ctaText ctaDestination { __typename ...OmpV2AndroidCTADestinationsFragment } } }  fragment EmphasizedUpsell on OmpV2AndroidEmphasizedUpsell { header body emphasizedHeader emphasizedBody toolTip toolTipContent primaryCTA { ctaUrl ctaText ctaDestination { __typename ...OmpV2AndroidCTADestinationsFragment } } }  fragment DoubleBarChartUpsell on OmpV2AndroidDoubleBarChartUpsell { header nullableBody: body toolTipHeader toolTipContent baseValue baseValueModifier subHeader primaryCTA { ctaUrl ctaText ctaDestination { __typename ...OmpV2AndroidCTADestinationsFragment } } }  fragment OmpV2ResultFragment on OmpV2Result { placementGroupDecision { eventId placementGroup experienceType experienceName error { message } placementDecisions { placementName selectedMessage { id name component { __typename ...UpsellCard ...EmphasizedUpsell ...DoubleBarChartUpsell } } eventMetadata { exposureBlock { randomizationKey keyTypeCd decisionToken assignmentServiceCd treatments extendedInfo { key value } } nbaBlock { isNbaProcessed surfaceId position joiningUuid serviceErrorInd serviceErrorTxt selectedActionPositions { key value } userImpressionReportedInd fallBackActionRankingUsedInd selectedFallBackActions { key value } } ompV2Block { eventId placementName placementGroup assignedExperienceType selectedExperienceType selectedExperienceName selectedExperienceTrial selectedExperienceTrialAssignment qualifiedNbaActions selectedNbaAction qualifiedNbaMessages selectedNbaMessage selectedMessage selectedMessageAttributions qualifiedExperiencesMultivariateName qualifiedExperiencesDefaultName qualifiedExperiencesNbaName } } } } }  fragment OmpPropertyFragmentV2 on Property { ompV2Message(placementGroup: ${'$'}placementGroup, config: { deviceType: ${'$'}deviceType placementSupportedComponents: ${'$'}supportedComponents } ) { __typename ...OmpV2ResultFragment } }"
  }
}
