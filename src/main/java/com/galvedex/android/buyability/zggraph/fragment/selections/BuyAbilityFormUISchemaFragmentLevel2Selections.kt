/*
 * Describes, as a tree of Apollo compiled selections, which fields one BuyAbilityFormUISchema node
 * selects at this depth, so Apollo can walk response data field by field. The public __root list
 * is the entry point; each object-typed field in it points at a private list that selects
 * __typename and then spreads another selections object for that type. The nested fields list
 * repeats most root fields for child schema nodes but leaves out topSlot, bottomSlot and a further
 * fields level, so the tree ends one level below the root. The private lists must stay declared
 * above __root and fields, because object properties initialize top to bottom.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIErrorMessage
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldOptionsUnion
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISlot
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITooltip
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIUnifiedAnalyticsEvent
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityFormUISchema
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

/**
 * Compose reads this annotation when judging stability. parameters = 0 means no type parameter
 * affects the object's stability.
 */
@StabilityInferred(parameters = 0)
object BuyAbilityFormUISchemaFragmentLevel2Selections {
  /**
   * This init block comes before every property, so it runs first on the object's first access,
   * before any selection list is built.
   */
  init {
    // Reports entry to ReaperInternal under a fixed numeric identifier. The identifier is passed
    // through unchanged.
    ReaperInternal.logMethodEntry(4072176838226370541L)
  }

  /**
   * Selection for the root options union. __typename is selected first so the concrete type is
   * known before the fragment is applied. For example, an options object whose __typename is
   * BoltronUIDateWidgetOptions appears in possibleTypes, so
   * BoltronUIFieldOptionsUnionFragmentSelections.__root is applied. A typename missing from the
   * list gets only __typename.
   */
  private val options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIFieldOptionsUnion",
      possibleTypes = listOf("BoltronUIFieldOptions", "BoltronUIArrayOptions",
          "BoltronUIButtonToggleWidgetOptions", "BoltronUISelectWidgetOptions",
          "BoltronUICheckboxOptions", "BoltronUILoadingWidgetOptions",
          "BoltronUIButtonWidgetOptions", "BoltronUIConditionalFieldOptions",
          "BoltronUIDateWidgetOptions", "BoltronUIModalObjectFieldOptions")
    ).selections(
      selections = BoltronUIFieldOptionsUnionFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the root topSlot field. It applies BoltronUISlotFragmentSelections only when
   * __typename is BoltronUISlotItems. bottomSlot uses a separate list with the same content, so
   * editing one does not change the other.
   */
  private val topSlot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISlot",
      possibleTypes = listOf("BoltronUISlotItems")
    ).selections(
      selections = BoltronUISlotFragmentSelections.__root
    ).build()
  )

  /**
   * Selection used only by the root bottomSlot field. It has the same shape as topSlot and is also
   * limited to BoltronUISlotItems.
   */
  private val bottomSlot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISlot",
      possibleTypes = listOf("BoltronUISlotItems")
    ).selections(
      selections = BoltronUISlotFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the root errorMessage field. The type condition and the only possible type are
   * both BoltronUIErrorMessage, so the spread applies whenever the object is present.
   */
  private val errorMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIErrorMessage",
      possibleTypes = listOf("BoltronUIErrorMessage")
    ).selections(
      selections = BoltronUIErrorMessageFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the root tooltip field. The spread always applies to a present tooltip, since
   * BoltronUITooltip is its only possible type.
   */
  private val tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUITooltip",
      possibleTypes = listOf("BoltronUITooltip")
    ).selections(
      selections = BoltronUITooltipFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for each item of the root analyticsEvents list. The same list is applied to every
   * element, so each event yields __typename plus the fields from
   * BoltronUIUnifiedAnalyticsEventFragmentSelections.
   */
  private val analyticsEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIUnifiedAnalyticsEvent",
      possibleTypes = listOf("BoltronUIUnifiedAnalyticsEvent")
    ).selections(
      selections = BoltronUIUnifiedAnalyticsEventFragmentSelections.__root
    ).build()
  )

  /**
   * Options selection for child schema nodes. Its content matches the root options list, including
   * the same ten possible types, but it is a separate list.
   */
  private val nestedOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIFieldOptionsUnion",
      possibleTypes = listOf("BoltronUIFieldOptions", "BoltronUIArrayOptions",
          "BoltronUIButtonToggleWidgetOptions", "BoltronUISelectWidgetOptions",
          "BoltronUICheckboxOptions", "BoltronUILoadingWidgetOptions",
          "BoltronUIButtonWidgetOptions", "BoltronUIConditionalFieldOptions",
          "BoltronUIDateWidgetOptions", "BoltronUIModalObjectFieldOptions")
    ).selections(
      selections = BoltronUIFieldOptionsUnionFragmentSelections.__root
    ).build()
  )

  /**
   * Child-level errorMessage selection, with the same shape as the root errorMessage list.
   */
  private val nestedErrorMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIErrorMessage",
      possibleTypes = listOf("BoltronUIErrorMessage")
    ).selections(
      selections = BoltronUIErrorMessageFragmentSelections.__root
    ).build()
  )

  /**
   * Child-level tooltip selection, with the same shape as the root tooltip list.
   */
  private val nestedTooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUITooltip",
      possibleTypes = listOf("BoltronUITooltip")
    ).selections(
      selections = BoltronUITooltipFragmentSelections.__root
    ).build()
  )

  /**
   * Child-level selection applied to each analytics event of a child node.
   */
  private val nestedAnalyticsEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIUnifiedAnalyticsEvent",
      possibleTypes = listOf("BoltronUIUnifiedAnalyticsEvent")
    ).selections(
      selections = BoltronUIUnifiedAnalyticsEventFragmentSelections.__root
    ).build()
  )

  /**
   * Selections for each child node listed under the root fields field. The scalar fields and their
   * types match __root, and options, errorMessage, tooltip and analyticsEvents point to the nested
   * lists. Because there is no fields entry here, a child's own children are not selected. Adding
   * one would need another list declared above this one.
   */
  private val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "widgetType",
      type = BoltronUIWidgetType.type
    ).build(),
    CompiledField.Builder(
      name = "fieldType",
      type = BoltronUIFieldType.type
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = BoltronUIFieldOptionsUnion.type
    ).selections(
      selections = nestedOptions
    ).build(),
    CompiledField.Builder(
      name = "order",
      type =
          CompiledListType(CompiledNotNullType(GraphQLString.type))
    ).build(),
    CompiledField.Builder(
      name = "flowDirection",
      type = ZHLExperienceFlowDirection.type
    ).build(),
    CompiledField.Builder(
      name = "readonly",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "help",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errorMessage",
      type = BoltronUIErrorMessage.type
    ).selections(
      selections = nestedErrorMessage
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BoltronUITooltip.type
    ).selections(
      selections = nestedTooltip
    ).build(),
    CompiledField.Builder(
      name = "analyticsEvents",
      type =
          CompiledListType(CompiledNotNullType(BoltronUIUnifiedAnalyticsEvent.type))
    ).selections(
      selections = nestedAnalyticsEvents
    ).build()
  )

  /**
   * Root selection set read by callers of this object. id is the only non-null scalar. order may
   * be null, but any entries it has are non-null strings. fields is wrapped as
   * NotNull(List(NotNull(BuyAbilityFormUISchema))), so both the list and every element must be
   * present, and each element is read with the fields list above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "widgetType",
      type = BoltronUIWidgetType.type
    ).build(),
    CompiledField.Builder(
      name = "fieldType",
      type = BoltronUIFieldType.type
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = BoltronUIFieldOptionsUnion.type
    ).selections(
      selections = options
    ).build(),
    CompiledField.Builder(
      name = "order",
      type =
          CompiledListType(CompiledNotNullType(GraphQLString.type))
    ).build(),
    CompiledField.Builder(
      name = "flowDirection",
      type = ZHLExperienceFlowDirection.type
    ).build(),
    CompiledField.Builder(
      name = "readonly",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "topSlot",
      type = BoltronUISlot.type
    ).selections(
      selections = topSlot
    ).build(),
    CompiledField.Builder(
      name = "bottomSlot",
      type = BoltronUISlot.type
    ).selections(
      selections = bottomSlot
    ).build(),
    CompiledField.Builder(
      name = "help",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errorMessage",
      type = BoltronUIErrorMessage.type
    ).selections(
      selections = errorMessage
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BoltronUITooltip.type
    ).selections(
      selections = tooltip
    ).build(),
    CompiledField.Builder(
      name = "analyticsEvents",
      type =
          CompiledListType(CompiledNotNullType(BoltronUIUnifiedAnalyticsEvent.type))
    ).selections(
      selections = analyticsEvents
    ).build(),
    CompiledField.Builder(
      name = "fields",
      type =
          CompiledNotNullType(
              CompiledListType(CompiledNotNullType(BuyAbilityFormUISchema.type))
          )
    ).selections(
      selections = fields
    ).build()
  )
}
