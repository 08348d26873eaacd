/*
 * Describes, as Apollo compiled selections, the exact tree of fields that a property fragment asks
 * of the ompV2Message field, from the placement group decision down to each message's component
 * and its call-to-action routes. Each private list is the selection set for one nesting level, and
 * parents link children through selections(...) or inline fragments keyed by type condition. Only
 * __root is public; it binds the field's arguments to the operation variables deviceType,
 * supportedComponents and placementGroup. Apollo walks these lists when it normalizes a response
 * into its cache or reads one back, so the nullability and aliases here must match the parsed
 * models.
 */
package com.galvedex.android.omp.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2AndroidCTADestinations
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2AndroidComponentCTA
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2AndroidUpsellDisplayStyle
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2AttributionEntry
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Block
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Component
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Error
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2EventMetadata
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Experience
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2ExposureBlock
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2MapEntry
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Message
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2NbaBlock
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementDecision
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupDecision
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Result
import com.galvedex.android.webservices.queries.zggraph.type.Property

/**
 * Properties of this object are initialized top to bottom, so every list must be declared above
 * any list that nests it; moving a child below its parent would hand the parent a null reference
 * at init time.
 */
public object OmpPropertyFragmentV2Selections {
  /**
   * Fields of the optional error on a placement group decision; when that error is present its
   * message is non-null.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  /**
   * Key/value pairs attached to a Miso entry route; both parts are non-null strings.
   */
  private val __attributions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  /**
   * Fields read only when ctaDestination's __typename is OmpV2AndroidMisoEntryRoute. productSuite
   * and t are required; buyboxType, productComponents and the zpid are optional. The zpid value
   * appears in the response under nullableZpid, not zpid, so parsing and cache entries must use
   * that alias as the key. attributions is a non-null list of non-null entries: it may be empty,
   * but neither the list nor any item may be null.
   */
  private val __onOmpV2AndroidMisoEntryRoute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyboxType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productComponents",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productSuite",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "t",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLString.type
    )
    .alias("nullableZpid")
    .build(),
    CompiledField.Builder(
      name = "attributions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(OmpV2AttributionEntry.type)))
    )
    .selections(__attributions)
    .build()
  )

  /**
   * Same two non-null key/value fields as __attributions, kept as its own instance for the reentry
   * route of the upsell card.
   */
  private val __attributions1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  /**
   * Branch for a reentry route: a required accessToken and t plus a non-null list of non-null
   * attribution entries; unlike the entry route it carries no zpid, productSuite or buybox fields.
   */
  private val __onOmpV2AndroidMisoReentryRoute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "t",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "attributions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(OmpV2AttributionEntry.type)))
    )
    .selections(__attributions1)
    .build()
  )

  /**
   * Polymorphic destination of the upsell card's primary CTA. __typename is always selected first
   * because it decides which inline fragment applies: a value of OmpV2AndroidMisoEntryRoute pulls
   * the entry fields, OmpV2AndroidMisoReentryRoute pulls the reentry fields, and any other type
   * name leaves only __typename.
   */
  private val __ctaDestination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidMisoEntryRoute",
      possibleTypes = listOf("OmpV2AndroidMisoEntryRoute")
    ).selections(__onOmpV2AndroidMisoEntryRoute)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidMisoReentryRoute",
      possibleTypes = listOf("OmpV2AndroidMisoReentryRoute")
    ).selections(__onOmpV2AndroidMisoReentryRoute)
    .build()
  )

  /**
   * Primary CTA of the upsell card; url, text and destination may each be null, and a null
   * destination skips the whole __ctaDestination tree.
   */
  private val __primaryCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ctaText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ctaDestination",
      type = OmpV2AndroidCTADestinations.type
    )
    .selections(__ctaDestination)
    .build()
  )

  /**
   * Branch taken when a component's __typename is OMPV2AndroidUpsellCard, matched with that exact
   * upper-case prefix. header, body, style and primaryCTA are required; every other field may be
   * null, including dismissible, a nullable Boolean, so absence differs from false. primaryCTA is
   * non-null here even though its own fields are all nullable.
   */
  private val __onOMPV2AndroidUpsellCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "body",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "style",
      type = CompiledNotNullType(OmpV2AndroidUpsellDisplayStyle.type)
    )
    .build(),
    CompiledField.Builder(
      name = "mlsText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "dismissible",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "toolTipText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "toolTipTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = CompiledNotNullType(OmpV2AndroidComponentCTA.type)
    )
    .selections(__primaryCTA)
    .build()
  )

  /**
   * Attribution key/value pair for the emphasized upsell's entry route, identical in shape to the
   * earlier attribution lists.
   */
  private val __attributions2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  /**
   * Entry route branch reached through the emphasized upsell's CTA; it repeats
   * __onOmpV2AndroidMisoEntryRoute field for field, including the nullableZpid alias, so both
   * paths store the zpid under one response key.
   */
  private val __onOmpV2AndroidMisoEntryRoute1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyboxType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productComponents",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productSuite",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "t",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLString.type
    )
    .alias("nullableZpid")
    .build(),
    CompiledField.Builder(
      name = "attributions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(OmpV2AttributionEntry.type)))
    )
    .selections(__attributions2)
    .build()
  )

  /**
   * Attribution key/value pair for the emphasized upsell's reentry route; both strings are
   * required.
   */
  private val __attributions3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  /**
   * Reentry route branch for the emphasized upsell's CTA, with the same required accessToken, t
   * and attribution list as the card's reentry branch.
   */
  private val __onOmpV2AndroidMisoReentryRoute1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "t",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "attributions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(OmpV2AttributionEntry.type)))
    )
    .selections(__attributions3)
    .build()
  )

  /**
   * Destination union for the emphasized upsell's CTA; as before, __typename leads so the matching
   * route fragment can be chosen, and unmatched types yield only the type name.
   */
  private val __ctaDestination1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidMisoEntryRoute",
      possibleTypes = listOf("OmpV2AndroidMisoEntryRoute")
    ).selections(__onOmpV2AndroidMisoEntryRoute1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidMisoReentryRoute",
      possibleTypes = listOf("OmpV2AndroidMisoReentryRoute")
    ).selections(__onOmpV2AndroidMisoReentryRoute1)
    .build()
  )

  /**
   * CTA block of the emphasized upsell, with nullable url, text and destination, pointing at the
   * second copy of the destination selections.
   */
  private val __primaryCTA1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ctaText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ctaDestination",
      type = OmpV2AndroidCTADestinations.type
    )
    .selections(__ctaDestination1)
    .build()
  )

  /**
   * Branch for OmpV2AndroidEmphasizedUpsell components. Only header, body and primaryCTA are
   * required; the emphasized texts and both tool tip strings are optional. body keeps its plain
   * response key here because it is non-null, matching the card's body.
   */
  private val __onOmpV2AndroidEmphasizedUpsell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "body",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "emphasizedHeader",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "emphasizedBody",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "toolTip",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "toolTipContent",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = CompiledNotNullType(OmpV2AndroidComponentCTA.type)
    )
    .selections(__primaryCTA1)
    .build()
  )

  /**
   * Attribution key/value pair for the double bar chart's entry route.
   */
  private val __attributions4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  /**
   * Entry route branch under the double bar chart's CTA, the third identical copy, again aliasing
   * zpid to nullableZpid.
   */
  private val __onOmpV2AndroidMisoEntryRoute2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyboxType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productComponents",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productSuite",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "t",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLString.type
    )
    .alias("nullableZpid")
    .build(),
    CompiledField.Builder(
      name = "attributions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(OmpV2AttributionEntry.type)))
    )
    .selections(__attributions4)
    .build()
  )

  /**
   * Attribution key/value pair for the double bar chart's reentry route.
   */
  private val __attributions5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build()
  )

  /**
   * Reentry route branch under the double bar chart's CTA, with required accessToken and t and a
   * non-null list of non-null attributions.
   */
  private val __onOmpV2AndroidMisoReentryRoute2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "t",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "attributions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(OmpV2AttributionEntry.type)))
    )
    .selections(__attributions5)
    .build()
  )

  /**
   * Destination union for the double bar chart's CTA, resolved by __typename into the third pair
   * of route fragments.
   */
  private val __ctaDestination2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidMisoEntryRoute",
      possibleTypes = listOf("OmpV2AndroidMisoEntryRoute")
    ).selections(__onOmpV2AndroidMisoEntryRoute2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidMisoReentryRoute",
      possibleTypes = listOf("OmpV2AndroidMisoReentryRoute")
    ).selections(__onOmpV2AndroidMisoReentryRoute2)
    .build()
  )

  /**
   * CTA block of the double bar chart upsell; its three fields are nullable, and its destination
   * uses the third copy of the destination selections.
   */
  private val __primaryCTA2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ctaText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ctaDestination",
      type = OmpV2AndroidCTADestinations.type
    )
    .selections(__ctaDestination2)
    .build()
  )

  /**
   * Branch for OmpV2AndroidDoubleBarChartUpsell. body is nullable here, so it is fetched under the
   * alias nullableBody; this keeps it apart from the non-null body that the card and emphasized
   * fragments select beside it, because GraphQL requires fields sharing one response key to have
   * the same shape. baseValue is a nullable Int and baseValueModifier a nullable Float, so a chart
   * may receive either, both or neither; only header and primaryCTA are required.
   */
  private val __onOmpV2AndroidDoubleBarChartUpsell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    )
    .alias("nullableBody")
    .build(),
    CompiledField.Builder(
      name = "toolTipHeader",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "toolTipContent",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "baseValue",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "baseValueModifier",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "subHeader",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = CompiledNotNullType(OmpV2AndroidComponentCTA.type)
    )
    .selections(__primaryCTA2)
    .build()
  )

  /**
   * Polymorphic message component. The leading __typename picks at most one of three inline
   * fragments, each limited to one possible type; a component whose type matches none of them
   * still parses, with only its type name filled in.
   */
  private val __component: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OMPV2AndroidUpsellCard",
      possibleTypes = listOf("OMPV2AndroidUpsellCard")
    ).selections(__onOMPV2AndroidUpsellCard)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidEmphasizedUpsell",
      possibleTypes = listOf("OmpV2AndroidEmphasizedUpsell")
    ).selections(__onOmpV2AndroidEmphasizedUpsell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OmpV2AndroidDoubleBarChartUpsell",
      possibleTypes = listOf("OmpV2AndroidDoubleBarChartUpsell")
    ).selections(__onOmpV2AndroidDoubleBarChartUpsell)
    .build()
  )

  /**
   * Selected message of a placement decision: a required Int id and name plus a non-null
   * component, so a present message always carries a component.
   */
  private val __selectedMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLInt.type)
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "component",
      type = CompiledNotNullType(OmpV2Component.type)
    )
    .selections(__component)
    .build()
  )

  /**
   * Entries of the exposure block's extendedInfo list; here, unlike the attribution lists, both
   * key and value may be null.
   */
  private val __extendedInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Exposure details inside event metadata; every field is nullable. treatments is a nullable list
   * of nullable strings, so the list, or any entry in it, may come back null, and extendedInfo
   * likewise may be null or hold null entries.
   */
  private val __exposureBlock: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "randomizationKey",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "keyTypeCd",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "decisionToken",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "assignmentServiceCd",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "treatments",
      type = CompiledListType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "extendedInfo",
      type = CompiledListType(OmpV2MapEntry.type)
    )
    .selections(__extendedInfo)
    .build()
  )

  /**
   * Entries of nbaBlock's selectedActionPositions, with nullable key and value.
   */
  private val __selectedActionPositions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Entries of nbaBlock's selectedFallBackActions, same nullable key/value shape as the action
   * positions.
   */
  private val __selectedFallBackActions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * NBA block of event metadata. joiningUuid is the only required field; the indicator fields are
   * nullable Booleans, so each can be true, false or absent, and both map lists may be null or
   * contain null entries.
   */
  private val __nbaBlock: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isNbaProcessed",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "surfaceId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "joiningUuid",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "serviceErrorInd",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "serviceErrorTxt",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selectedActionPositions",
      type = CompiledListType(OmpV2MapEntry.type)
    )
    .selections(__selectedActionPositions)
    .build(),
    CompiledField.Builder(
      name = "userImpressionReportedInd",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "fallBackActionRankingUsedInd",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "selectedFallBackActions",
      type = CompiledListType(OmpV2MapEntry.type)
    )
    .selections(__selectedFallBackActions)
    .build()
  )

  /**
   * Block of event metadata describing the placement and experience choice. placementName,
   * placementGroup, both experience types and selectedExperienceName are required; the rest are
   * optional. The three qualifiedExperiences lists may be null as a whole but, when present, hold
   * no null names, whereas qualifiedNbaActions and qualifiedNbaMessages allow null entries.
   * selectedMessage here is a plain string, unlike the object field of the same name in
   * __placementDecisions.
   */
  private val __ompV2Block: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "placementName",
      type = CompiledNotNullType(OmpV2PlacementName.type)
    )
    .build(),
    CompiledField.Builder(
      name = "placementGroup",
      type = CompiledNotNullType(OmpV2PlacementGroupName.type)
    )
    .build(),
    CompiledField.Builder(
      name = "assignedExperienceType",
      type = CompiledNotNullType(OmpV2Experience.type)
    )
    .build(),
    CompiledField.Builder(
      name = "selectedExperienceType",
      type = CompiledNotNullType(OmpV2Experience.type)
    )
    .build(),
    CompiledField.Builder(
      name = "selectedExperienceName",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "selectedExperienceTrial",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selectedExperienceTrialAssignment",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "qualifiedNbaActions",
      type = CompiledListType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "selectedNbaAction",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "qualifiedNbaMessages",
      type = CompiledListType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "selectedNbaMessage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selectedMessage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "selectedMessageAttributions",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "qualifiedExperiencesMultivariateName",
      type = CompiledListType(CompiledNotNullType(GraphQLString.type))
    )
    .build(),
    CompiledField.Builder(
      name = "qualifiedExperiencesDefaultName",
      type = CompiledListType(CompiledNotNullType(GraphQLString.type))
    )
    .build(),
    CompiledField.Builder(
      name = "qualifiedExperiencesNbaName",
      type = CompiledListType(CompiledNotNullType(GraphQLString.type))
    )
    .build()
  )

  /**
   * Event metadata groups three optional blocks; any of them may be null, in which case its nested
   * selections are skipped entirely.
   */
  private val __eventMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exposureBlock",
      type = OmpV2ExposureBlock.type
    )
    .selections(__exposureBlock)
    .build(),
    CompiledField.Builder(
      name = "nbaBlock",
      type = OmpV2NbaBlock.type
    )
    .selections(__nbaBlock)
    .build(),
    CompiledField.Builder(
      name = "ompV2Block",
      type = OmpV2Block.type
    )
    .selections(__ompV2Block)
    .build()
  )

  /**
   * One decision per placement: a required placementName, plus an optional selected message and
   * optional metadata, so a decision can name a placement while carrying no message at all.
   */
  private val __placementDecisions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placementName",
      type = CompiledNotNullType(OmpV2PlacementName.type)
    )
    .build(),
    CompiledField.Builder(
      name = "selectedMessage",
      type = OmpV2Message.type
    )
    .selections(__selectedMessage)
    .build(),
    CompiledField.Builder(
      name = "eventMetadata",
      type = OmpV2EventMetadata.type
    )
    .selections(__eventMetadata)
    .build()
  )

  /**
   * Decision for the whole placement group. experienceType, experienceName, placementGroup and
   * placementDecisions are required even when error is present, so an error response still has to
   * supply them. placementDecisions is a non-null list of non-null decisions; an empty list is
   * allowed.
   */
  private val __placementGroupDecision: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "placementGroup",
      type = CompiledNotNullType(OmpV2PlacementGroupName.type)
    )
    .build(),
    CompiledField.Builder(
      name = "experienceType",
      type = CompiledNotNullType(OmpV2Experience.type)
    )
    .build(),
    CompiledField.Builder(
      name = "experienceName",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "error",
      type = OmpV2Error.type
    )
    .selections(__error)
    .build(),
    CompiledField.Builder(
      name = "placementDecisions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(OmpV2PlacementDecision.type)))
    )
    .selections(__placementDecisions)
    .build()
  )

  /**
   * Contents of the OmpV2Result, whose only selected field is a required placementGroupDecision.
   */
  private val __ompV2Message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placementGroupDecision",
      type = CompiledNotNullType(OmpV2PlacementGroupDecision.type)
    )
    .selections(__placementGroupDecision)
    .build()
  )

  /**
   * Entry point used by the property fragment. The config argument is an input object whose
   * isPageAdsRestricted is fixed at false, while deviceType and placementSupportedComponents are
   * filled from the variables deviceType and supportedComponents; note the variable name differs
   * from the input field name. placementGroup comes from the variable of the same name, so all
   * three variables must be defined by any operation spreading this fragment. ompV2Message itself
   * is nullable, so a null result ends the tree without touching any nested selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ompV2Message",
      type = OmpV2Result.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Property.__ompV2Message_config)
        .value(mapOf<String, Any>(
          "isPageAdsRestricted" to false,
          "deviceType" to CompiledVariable("deviceType"),
          "placementSupportedComponents" to CompiledVariable("supportedComponents")
        )).build(),
      CompiledArgument.Builder(Property.__ompV2Message_placementGroup)
        .value(CompiledVariable("placementGroup")).build()
    ))
    .selections(__ompV2Message)
    .build()
  )
}
