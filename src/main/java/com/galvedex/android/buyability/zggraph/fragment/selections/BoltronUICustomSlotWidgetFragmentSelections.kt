/*
 * Describes a custom slot widget: a required id and component plus a props object whose shape
 * depends on its concrete type. props selects __typename and seven inline fragments, one for each
 * widget props type. Each fragment's body selects __typename again and spreads the matching named
 * fragment's __root from its own selections object. Only the fragment whose typeCondition equals
 * the returned __typename contributes fields, so one response carries the fields of a single
 * widget kind. The private lists are declared before their first use, with __props after all seven
 * and __root last.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetProps
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUICustomSlotWidgetFragmentSelections {
  /**
   * Body for text props: __typename plus every field in
   * BoltronUITextWidgetPropsFragmentSelections.__root.
   */
  private val `__onBoltronUITextWidgetProps`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUITextWidgetProps",
      possibleTypes = listOf("BoltronUITextWidgetProps")
    ).selections(BoltronUITextWidgetPropsFragmentSelections.__root).build()
  )

  /**
   * Body for info modal props, built the same way from
   * BoltronUIInfoModalWidgetPropsFragmentSelections.__root.
   */
  private val `__onBoltronUIInfoModalWidgetProps`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIInfoModalWidgetProps",
      possibleTypes = listOf("BoltronUIInfoModalWidgetProps")
    ).selections(BoltronUIInfoModalWidgetPropsFragmentSelections.__root).build()
  )

  /**
   * Body for button props. Through BoltronUIButtonWidgetPropsFragmentSelections it also brings in
   * the nested behavior and analyticsEvent selections.
   */
  private val `__onBoltronUIButtonWidgetProps`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIButtonWidgetProps",
      possibleTypes = listOf("BoltronUIButtonWidgetProps")
    ).selections(BoltronUIButtonWidgetPropsFragmentSelections.__root).build()
  )

  /**
   * Body for image props, which adds the required id and image fields.
   */
  private val `__onBoltronUIImageWidgetProps`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIImageWidgetProps",
      possibleTypes = listOf("BoltronUIImageWidgetProps")
    ).selections(BoltronUIImageWidgetPropsFragmentSelections.__root).build()
  )

  /**
   * Body for heading props, where the heading's text style arrives under the key headingTextStyle
   * because of the alias in the heading selection.
   */
  private val `__onBoltronUIHeadingWidgetProps`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIHeadingWidgetProps",
      possibleTypes = listOf("BoltronUIHeadingWidgetProps")
    ).selections(BoltronUIHeadingWidgetPropsFragmentSelections.__root).build()
  )

  /**
   * Body for icon props, which adds only the required id.
   */
  private val `__onBoltronUIIconWidgetProps`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIIconWidgetProps",
      possibleTypes = listOf("BoltronUIIconWidgetProps")
    ).selections(BoltronUIIconWidgetPropsFragmentSelections.__root).build()
  )

  /**
   * Body for container props, which adds the seven leaf fields of the container selection.
   */
  private val `__onBoltronUIContainerWidgetProps`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIContainerWidgetProps",
      possibleTypes = listOf("BoltronUIContainerWidgetProps")
    ).selections(BoltronUIContainerWidgetPropsFragmentSelections.__root).build()
  )

  /**
   * For example, a props object whose __typename is BoltronUIImageWidgetProps matches only the
   * fourth fragment and yields __typename, id and image. A __typename outside these seven leaves
   * only __typename selected. Each typeCondition lists a single possible type, so no two fragments
   * overlap.
   */
  private val `__props`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUITextWidgetProps",
      possibleTypes = listOf("BoltronUITextWidgetProps")
    ).selections(__onBoltronUITextWidgetProps).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIInfoModalWidgetProps",
      possibleTypes = listOf("BoltronUIInfoModalWidgetProps")
    ).selections(__onBoltronUIInfoModalWidgetProps).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIButtonWidgetProps",
      possibleTypes = listOf("BoltronUIButtonWidgetProps")
    ).selections(__onBoltronUIButtonWidgetProps).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIImageWidgetProps",
      possibleTypes = listOf("BoltronUIImageWidgetProps")
    ).selections(__onBoltronUIImageWidgetProps).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIHeadingWidgetProps",
      possibleTypes = listOf("BoltronUIHeadingWidgetProps")
    ).selections(__onBoltronUIHeadingWidgetProps).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIIconWidgetProps",
      possibleTypes = listOf("BoltronUIIconWidgetProps")
    ).selections(__onBoltronUIIconWidgetProps).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIContainerWidgetProps",
      possibleTypes = listOf("BoltronUIContainerWidgetProps")
    ).selections(__onBoltronUIContainerWidgetProps).build()
  )

  /**
   * component is a non-null BoltronUICustomComponentType, while props is nullable and typed
   * BoltronUIWidgetProps, the type that the seven fragments narrow.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "component",
      type = BoltronUICustomComponentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "props",
      type = BoltronUIWidgetProps.type
    ).selections(__props).build()
  )
}
