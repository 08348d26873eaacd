/*
 * Describes, as compiled selections, the fields requested for the five-type options union:
 * __typename plus one inline fragment per concrete type. Each inline fragment holds __typename
 * again and the root selections of that type's own fragment. This matches the nesting that the
 * response adapter walks when it rewinds and delegates. __root is the one public list, and the
 * five private lists feed into it.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Holds only immutable lists built once when the object is first used.
 */
public object BoltronUIFieldOptionsUnionFragmentSelections {
  /**
   * The private lists are declared before __root, which reads them while it is being initialized;
   * object properties initialize in source order. notNull() marks __typename as required, matching
   * the adapters that throw when it is absent.
   */
  private val __onBoltronUIFieldOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIFieldOptions",
      possibleTypes = listOf("BoltronUIFieldOptions")
    ).selections(
      selections = BoltronUIFieldOptionsFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape for the array options type: __typename, then an inline fragment whose only possible
   * type equals its condition, holding BoltronUIArrayOptionsFragmentSelections.__root.
   */
  private val __onBoltronUIArrayOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIArrayOptions",
      possibleTypes = listOf("BoltronUIArrayOptions")
    ).selections(
      selections = BoltronUIArrayOptionsFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape for the button toggle widget type, wrapping that type's own fragment selections.
   */
  private val __onBoltronUIButtonToggleWidgetOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIButtonToggleWidgetOptions",
      possibleTypes = listOf("BoltronUIButtonToggleWidgetOptions")
    ).selections(
      selections = BoltronUIButtonToggleWidgetOptionsFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape for the select widget type.
   */
  private val __onBoltronUISelectWidgetOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISelectWidgetOptions",
      possibleTypes = listOf("BoltronUISelectWidgetOptions")
    ).selections(
      selections = BoltronUISelectWidgetOptionsFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape for the checkbox type, the last of the five private lists.
   */
  private val __onBoltronUICheckboxOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUICheckboxOptions",
      possibleTypes = listOf("BoltronUICheckboxOptions")
    ).selections(
      selections = BoltronUICheckboxOptionsFragmentSelections.__root
    ).build()
  )

  /**
   * Top-level selection: __typename first, then five inline fragments, each matching one concrete
   * type and wrapping the matching private list. For a BoltronUISelectWidgetOptions object, only
   * the fourth fragment applies, and its fields come from __onBoltronUISelectWidgetOptions.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIFieldOptions",
      possibleTypes = listOf("BoltronUIFieldOptions")
    ).selections(
      selections = __onBoltronUIFieldOptions
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIArrayOptions",
      possibleTypes = listOf("BoltronUIArrayOptions")
    ).selections(
      selections = __onBoltronUIArrayOptions
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIButtonToggleWidgetOptions",
      possibleTypes = listOf("BoltronUIButtonToggleWidgetOptions")
    ).selections(
      selections = __onBoltronUIButtonToggleWidgetOptions
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUISelectWidgetOptions",
      possibleTypes = listOf("BoltronUISelectWidgetOptions")
    ).selections(
      selections = __onBoltronUISelectWidgetOptions
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUICheckboxOptions",
      possibleTypes = listOf("BoltronUICheckboxOptions")
    ).selections(
      selections = __onBoltronUICheckboxOptions
    ).build()
  )
}
