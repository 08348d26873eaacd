/*
 * Describes one nested level of the UI schema tree. It has the same field set as the top-level UI
 * schema selections apart from analyticsEvents, and its items and fields point one level deeper,
 * to BuyAbilityFormUISchemaFragmentLevel2Selections. Because a selection list cannot refer back to
 * itself, each depth gets its own object, so the tree that is read is only as deep as this chain
 * of objects. Every object-typed field goes through a private list that puts __typename first and
 * then a fragment reusing a shared selection object. All those lists sit above __root so that they
 * are initialized before it reads them.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIErrorMessage
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldOptionsUnion
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISlot
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITooltip
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityFormUISchema
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

public object BuyAbilityFormUISchemaFragmentLevel1Selections {
  /**
   * options is a union whose fragment lists ten possible types. An options object whose __typename
   * is any of them gets the shared field-options union selections, and any other __typename keeps
   * only __typename.
   */
  private val `__options`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIFieldOptionsUnion",
      possibleTypes = listOf("BoltronUIFieldOptions", "BoltronUIArrayOptions", "BoltronUIButtonToggleWidgetOptions", "BoltronUISelectWidgetOptions", "BoltronUICheckboxOptions", "BoltronUILoadingWidgetOptions", "BoltronUIButtonWidgetOptions", "BoltronUIConditionalFieldOptions", "BoltronUIDateWidgetOptions", "BoltronUIModalObjectFieldOptions")
    ).selections(BoltronUIFieldOptionsUnionFragmentSelections.__root).build()
  )

  /**
   * The slot fragment's type condition is BoltronUISlot, yet its only possible type is
   * BoltronUISlotItems, so only slots of that concrete type receive the slot selections.
   */
  private val `__topSlot`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISlot",
      possibleTypes = listOf("BoltronUISlotItems")
    ).selections(BoltronUISlotFragmentSelections.__root).build()
  )

  /**
   * This list has the same content as __topSlot but is built separately for bottomSlot.
   */
  private val `__bottomSlot`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISlot",
      possibleTypes = listOf("BoltronUISlotItems")
    ).selections(BoltronUISlotFragmentSelections.__root).build()
  )

  /**
   * These are the error message selections, applied when the object's __typename is
   * BoltronUIErrorMessage.
   */
  private val `__errorMessage`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIErrorMessage",
      possibleTypes = listOf("BoltronUIErrorMessage")
    ).selections(BoltronUIErrorMessageFragmentSelections.__root).build()
  )

  /**
   * These are the tooltip selections; the tooltip fragment in turn reaches custom slot widgets and
   * an analytics event.
   */
  private val `__tooltip`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUITooltip",
      possibleTypes = listOf("BoltronUITooltip")
    ).selections(BoltronUITooltipFragmentSelections.__root).build()
  )

  /**
   * Child schema nodes under items are read with the Level2 selections, one depth further down.
   */
  private val `__items`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityFormUISchema",
      possibleTypes = listOf("BuyAbilityFormUISchema")
    ).selections(BuyAbilityFormUISchemaFragmentLevel2Selections.__root).build()
  )

  /**
   * This list is identical to __items but serves fields, so both child lists of a node descend to
   * the same next level.
   */
  private val `__fields`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityFormUISchema",
      possibleTypes = listOf("BuyAbilityFormUISchema")
    ).selections(BuyAbilityFormUISchemaFragmentLevel2Selections.__root).build()
  )

  /**
   * The two child lists differ in nullability. items is notNull().list(), so a null list is
   * allowed, while fields is notNull().list().notNull() and must be present. For example, items:
   * null passes and fields: null does not, and [node, null] fails for either list. order is a
   * nullable list of non-null strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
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
    ).selections(__options).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLString.type.notNull().list()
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
    ).selections(__topSlot).build(),
    CompiledField.Builder(
      name = "bottomSlot",
      type = BoltronUISlot.type
    ).selections(__bottomSlot).build(),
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
    ).selections(__errorMessage).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BoltronUITooltip.type
    ).selections(__tooltip).build(),
    CompiledField.Builder(
      name = "items",
      type = BuyAbilityFormUISchema.type.notNull().list()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "fields",
      type = BuyAbilityFormUISchema.type.notNull().list().notNull()
    ).selections(__fields).build()
  )
}
