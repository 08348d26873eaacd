/*
 * Describes the fields of a buying-power breakdown tooltip: a required title, an optional body and
 * disclaimer, and two lists of value labels whose entries take their fields from
 * BuyingPowerValueLabelFragmentSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerValueLabel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object BuyingPowerBreakdownTooltipFragmentSelections {
  /**
   * Shared by both list fields in __root. Each entry reads __typename and gets the value-label
   * fields only when that typename is BuyingPowerValueLabel.
   */
  private val __breakdownItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * Both lists use BuyingPowerValueLabel.type.list() with no notNull, so the list and each of its
   * entries may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "breakdownHeaderItems",
      type = BuyingPowerValueLabel.type.list()
    ).selections(__breakdownItems).build(),
    CompiledField.Builder(
      name = "breakdownItems",
      type = BuyingPowerValueLabel.type.list()
    ).selections(__breakdownItems).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build()
  )
}
