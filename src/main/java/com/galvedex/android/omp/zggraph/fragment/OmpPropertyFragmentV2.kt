/*
 * Holds the decoded result of a GraphQL fragment as a tree of immutable data classes, and
 * implements Apollo's Executable.Data so the client can return it as typed data. Data runs from
 * the optional ompV2Message to one PlacementGroupDecision, then to its list of PlacementDecision
 * entries, and then to the chosen SelectedMessage. That message's Component holds the UI content,
 * and its CTA destinations hold routing data. Polymorphic nodes pair a __typename string with
 * nullable per-type fields, and readers branch on whichever field is set.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2AndroidUpsellDisplayStyle
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Experience
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementName

/**
 * A null ompV2Message means the response held no message, so readers must check it before they
 * reach any decision.
 */
data class OmpPropertyFragmentV2(
  val ompV2Message: OmpV2Message?,
) : Executable.Data {
  data class OmpV2Message(
    val placementGroupDecision: PlacementGroupDecision,
  )

  /**
   * error and placementDecisions are separate fields, so a non-null error does not imply an empty
   * list. The list itself is never null but can be empty.
   */
  data class PlacementGroupDecision(
    val eventId: String?,
    val placementGroup: OmpV2PlacementGroupName,
    val experienceType: OmpV2Experience,
    val experienceName: String,
    val error: Error?,
    val placementDecisions: List<PlacementDecision>,
  )

  data class Error(
    val message: String,
  )

  /**
   * selectedMessage and eventMetadata are nullable independently, so a placement can carry
   * tracking metadata with no message to show.
   */
  data class PlacementDecision(
    val placementName: OmpV2PlacementName,
    val selectedMessage: SelectedMessage?,
    val eventMetadata: EventMetadata?,
  )

  data class SelectedMessage(
    val id: Int,
    val name: String,
    val component: Component,
  )

  /**
   * Each of the three blocks is optional, and when all of them are null the placement has no
   * metadata to report.
   */
  data class EventMetadata(
    val exposureBlock: ExposureBlock?,
    val nbaBlock: NbaBlock?,
    val ompV2Block: OmpV2Block?,
  )

  data class ExposureBlock(
    val randomizationKey: String?,
    val keyTypeCd: String?,
    val decisionToken: String?,
    val assignmentServiceCd: String?,
    val treatments: List<String>?,
    val extendedInfo: List<ExtendedInfo>?,
  )

  data class ExtendedInfo(
    val key: String?,
    val value: String?,
  )

  /**
   * joiningUuid is the only non-null field here, so it is always present whenever the block is.
   */
  data class NbaBlock(
    val isNbaProcessed: Boolean?,
    val surfaceId: String?,
    val position: String?,
    val joiningUuid: String,
    val serviceErrorInd: Boolean?,
    val serviceErrorTxt: String?,
    val selectedActionPositions: List<SelectedActionPosition>?,
    val userImpressionReportedInd: Boolean?,
    val fallBackActionRankingUsedInd: Boolean?,
    val selectedFallBackActions: List<SelectedFallBackAction>?,
  )

  data class SelectedActionPosition(
    val key: String?,
    val value: String?,
  )

  data class SelectedFallBackAction(
    val key: String?,
    val value: String?,
  )

  data class OmpV2Block(
    val eventId: String?,
    val placementName: OmpV2PlacementName,
    val placementGroup: OmpV2PlacementGroupName,
    val assignedExperienceType: OmpV2Experience,
    val selectedExperienceType: OmpV2Experience,
    val selectedExperienceName: String,
    val selectedExperienceTrial: String?,
    val selectedExperienceTrialAssignment: String?,
    val qualifiedNbaActions: List<String>?,
    val selectedNbaAction: String?,
    val qualifiedNbaMessages: List<String>?,
    val selectedNbaMessage: String?,
    val selectedMessage: String?,
    val selectedMessageAttributions: String?,
    val qualifiedExperiencesMultivariateName: List<String>?,
    val qualifiedExperiencesDefaultName: List<String>?,
    val qualifiedExperiencesNbaName: List<String>?,
  )

  /**
   * __typename names the concrete component type, and each on-field is filled only when the type
   * matches that fragment. A reader picks the non-null field. If __typename matches none of them,
   * all three are null and there is nothing to render.
   */
  data class Component(
    val __typename: String,
    val onOMPV2AndroidUpsellCard: OnOMPV2AndroidUpsellCard?,
    val onOmpV2AndroidEmphasizedUpsell: OnOmpV2AndroidEmphasizedUpsell?,
    val onOmpV2AndroidDoubleBarChartUpsell: OnOmpV2AndroidDoubleBarChartUpsell?,
  )

  data class OnOMPV2AndroidUpsellCard(
    val header: String,
    val body: String,
    val iconUrl: String?,
    val style: OmpV2AndroidUpsellDisplayStyle,
    val mlsText: String?,
    val dismissible: Boolean?,
    val toolTipText: String?,
    val toolTipTitle: String?,
    val primaryCTA: PrimaryCTA,
  )

  /**
   * ctaUrl and ctaDestination are both nullable, so a CTA can carry a plain link, a structured
   * route, both of these or neither.
   */
  data class PrimaryCTA(
    val ctaUrl: String?,
    val ctaText: String?,
    val ctaDestination: CtaDestination?,
  )

  /**
   * Only the route field whose fragment matches __typename is set, so reading a route works the
   * same way as reading Component.
   */
  data class CtaDestination(
    val __typename: String,
    val onOmpV2AndroidMisoEntryRoute: OnOmpV2AndroidMisoEntryRoute?,
    val onOmpV2AndroidMisoReentryRoute: OnOmpV2AndroidMisoReentryRoute?,
  )

  data class OnOmpV2AndroidMisoEntryRoute(
    val buyboxType: String?,
    val productComponents: String?,
    val productSuite: String,
    val t: String,
    val nullableZpid: String?,
    val attributions: List<Attribution>,
  )

  /**
   * Attribution and Attribution1 through Attribution5 share one shape but are distinct types. A
   * list from one route cannot be passed where another type is expected without mapping each
   * entry.
   */
  data class Attribution(
    val key: String,
    val value: String,
  )

  data class OnOmpV2AndroidMisoReentryRoute(
    val accessToken: String,
    val t: String,
    val attributions: List<Attribution1>,
  )

  data class Attribution1(
    val key: String,
    val value: String,
  )

  data class OnOmpV2AndroidEmphasizedUpsell(
    val header: String,
    val body: String,
    val emphasizedHeader: String?,
    val emphasizedBody: String?,
    val toolTip: String?,
    val toolTipContent: String?,
    val primaryCTA: PrimaryCTA1,
  )

  /**
   * PrimaryCTA1 and CtaDestination1 repeat the shapes of PrimaryCTA and CtaDestination for the
   * emphasized upsell. Because they are separate classes, shared handling needs either a
   * conversion or duplicated code.
   */
  data class PrimaryCTA1(
    val ctaUrl: String?,
    val ctaText: String?,
    val ctaDestination: CtaDestination1?,
  )

  data class CtaDestination1(
    val __typename: String,
    val onOmpV2AndroidMisoEntryRoute: OnOmpV2AndroidMisoEntryRoute1?,
    val onOmpV2AndroidMisoReentryRoute: OnOmpV2AndroidMisoReentryRoute1?,
  )

  data class OnOmpV2AndroidMisoEntryRoute1(
    val buyboxType: String?,
    val productComponents: String?,
    val productSuite: String,
    val t: String,
    val nullableZpid: String?,
    val attributions: List<Attribution2>,
  )

  data class Attribution2(
    val key: String,
    val value: String,
  )

  data class OnOmpV2AndroidMisoReentryRoute1(
    val accessToken: String,
    val t: String,
    val attributions: List<Attribution3>,
  )

  data class Attribution3(
    val key: String,
    val value: String,
  )

  /**
   * baseValue and baseValueModifier are each nullable. Code that combines them must check both,
   * since either one can be missing while the other is present.
   */
  data class OnOmpV2AndroidDoubleBarChartUpsell(
    val header: String,
    val nullableBody: String?,
    val toolTipHeader: String?,
    val toolTipContent: String?,
    val baseValue: Int?,
    val baseValueModifier: Double?,
    val subHeader: String?,
    val primaryCTA: PrimaryCTA2,
  )

  /**
   * This is a third copy of the CTA shape, and here it is used only by the double bar chart
   * upsell.
   */
  data class PrimaryCTA2(
    val ctaUrl: String?,
    val ctaText: String?,
    val ctaDestination: CtaDestination2?,
  )

  data class CtaDestination2(
    val __typename: String,
    val onOmpV2AndroidMisoEntryRoute: OnOmpV2AndroidMisoEntryRoute2?,
    val onOmpV2AndroidMisoReentryRoute: OnOmpV2AndroidMisoReentryRoute2?,
  )

  data class OnOmpV2AndroidMisoEntryRoute2(
    val buyboxType: String?,
    val productComponents: String?,
    val productSuite: String,
    val t: String,
    val nullableZpid: String?,
    val attributions: List<Attribution4>,
  )

  data class Attribution4(
    val key: String,
    val value: String,
  )

  /**
   * accessToken is non-null, so every reentry route carries one, while entry routes instead
   * require productSuite.
   */
  data class OnOmpV2AndroidMisoReentryRoute2(
    val accessToken: String,
    val t: String,
    val attributions: List<Attribution5>,
  )

  data class Attribution5(
    val key: String,
    val value: String,
  )
}
