/*
 * Compiled selections of fragment BuyingPowerDetailsErrorViewFragment on BuyingPowerDetailsErrorView:
 * title, heading, reasons (label, description), inputs through BuyingPowerUsedInputsFragment and
 * ctaButton through StandardButtonFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerErrorReason
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerUsedInputs
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButton

/**
 * Describes the error view's shape as nested selection lists: __root names the five top fields,
 * and the private lists give the sub-selections for reasons, inputs and ctaButton. inputs and
 * ctaButton delegate to the __root lists of BuyingPowerUsedInputsFragmentSelections and
 * StandardButtonFragmentSelections, so changes there reach this view too. Kotlin initializes an
 * object's properties top to bottom, so the private lists must stay above __root, which reads
 * them.
 */
public object BuyingPowerDetailsErrorViewFragmentSelections {
  /**
   * Plain fields with no fragment, so no __typename is needed; label is required and description
   * may be null. The backticks only quote the name.
   */
  private val `__reasons`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename comes first because the fragment below applies only when the object's type name is
   * among possibleTypes, which here holds just BuyingPowerUsedInputs.
   */
  private val `__inputs`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerUsedInputs",
      possibleTypes = listOf("BuyingPowerUsedInputs")
    ).selections(BuyingPowerUsedInputsFragmentSelections.__root).build()
  )

  private val `__ctaButton`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(StandardButtonFragmentSelections.__root).build()
  )

  /**
   * reasons is a non-null list of non-null items: an empty list fits, but a null list or a null
   * entry does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reasons",
      type = BuyingPowerErrorReason.type.notNull().list().notNull()
    ).selections(`__reasons`).build(),
    CompiledField.Builder(
      name = "inputs",
      type = BuyingPowerUsedInputs.type.notNull()
    ).selections(`__inputs`).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(`__ctaButton`).build()
  )
}
