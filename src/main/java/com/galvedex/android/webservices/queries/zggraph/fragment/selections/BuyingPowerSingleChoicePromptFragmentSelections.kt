/*
 * Describes the selection set for a single-choice buying power prompt: a required placeholder, an
 * optional explanation, a required isOptional flag, an optional tooltip button, a required list of
 * choices and an optional selected choice. Each object field asks for __typename and then applies a reusable fragment's
 * selections. That fragment applies only when the object's runtime type matches its type
 * condition.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerChoice
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTooltipButton

public object BuyingPowerSingleChoicePromptFragmentSelections {
  /**
   * __typename is non-null and is selected first, so the runtime type is known. The
   * ZHLTooltipButton fragment's fields apply only when that type is ZHLTooltipButton.
   */
  private val __tooltipButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLTooltipButton",
      possibleTypes = listOf("ZHLTooltipButton")
    ).selections(ZHLTooltipButtonFragmentSelections.__root).build()
  )

  private val __choices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerChoice",
      possibleTypes = listOf("BuyingPowerChoice")
    ).selections(BuyingPowerChoiceFragmentSelections.__root).build()
  )

  /**
   * These selections are identical to __choices. Both reuse BuyingPowerChoiceFragmentSelections,
   * so a change to that fragment affects the choices list and the selected choice alike.
   */
  private val __selectedChoice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerChoice",
      possibleTypes = listOf("BuyingPowerChoice")
    ).selections(BuyingPowerChoiceFragmentSelections.__root).build()
  )

  /**
   * choices is notNull at both levels: the list must be present and none of its entries may be
   * null. selectedChoice and tooltipButton may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "explanation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isOptional",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltipButton",
      type = ZHLTooltipButton.type
    ).selections(__tooltipButton).build(),
    CompiledField.Builder(
      name = "choices",
      type =
          BuyingPowerChoice.type.notNull().list().notNull()
    ).selections(__choices).build(),
    CompiledField.Builder(
      name = "selectedChoice",
      type = BuyingPowerChoice.type
    ).selections(__selectedChoice).build()
  )
}
