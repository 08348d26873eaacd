/*
 * Selections of fragment BuyingPowerPromptGroupFragment on BuyingPowerPromptGroup: the title and the prompts, each with
 * __typename, type and prompt, then the inline fragment for its concrete prompt type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerPrompt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Reads a prompt group's title and its list of prompts, where each prompt may be one of three
 * concrete types. For every prompt, the shared fields __typename, type and prompt are read first.
 * Then one inline fragment per concrete type adds that type's own fields by spreading the matching
 * prompt fragment's __root. The location, single-choice and currency fragment lists thus decide
 * what each kind of prompt carries beyond the shared fields.
 */
public object BuyingPowerPromptGroupFragmentSelections {
  /**
   * Inside the inline fragment on BuyingPowerLocationPrompt, __typename is read again and the
   * named fragment is spread, with the same type condition as the outer fragment.
   */
  private val __onBuyingPowerLocationPrompt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerLocationPrompt",
      possibleTypes = listOf("BuyingPowerLocationPrompt")
    ).selections(BuyingPowerLocationPromptFragmentSelections.__root).build()
  )

  private val __onBuyingPowerSingleChoicePrompt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerSingleChoicePrompt",
      possibleTypes = listOf("BuyingPowerSingleChoicePrompt")
    ).selections(BuyingPowerSingleChoicePromptFragmentSelections.__root).build()
  )

  private val __onBuyingPowerCurrencyPrompt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerCurrencyPrompt",
      possibleTypes = listOf("BuyingPowerCurrencyPrompt")
    ).selections(BuyingPowerCurrencyPromptFragmentSelections.__root).build()
  )

  /**
   * Each CompiledFragment matches only when a prompt's __typename is in its possibleTypes. For
   * example, a prompt typed BuyingPowerCurrencyPrompt matches only the third fragment, and a
   * prompt of any type outside the three gets only __typename, type and prompt.
   */
  private val __prompts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = BuyingPowerInputType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prompt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerLocationPrompt",
      possibleTypes = listOf("BuyingPowerLocationPrompt")
    ).selections(__onBuyingPowerLocationPrompt).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerSingleChoicePrompt",
      possibleTypes = listOf("BuyingPowerSingleChoicePrompt")
    ).selections(__onBuyingPowerSingleChoicePrompt).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerCurrencyPrompt",
      possibleTypes = listOf("BuyingPowerCurrencyPrompt")
    ).selections(__onBuyingPowerCurrencyPrompt).build()
  )

  /**
   * prompts is required and holds no nulls but may be empty; title may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prompts",
      type = BuyingPowerPrompt.type.notNull().list().notNull()
    ).selections(__prompts).build()
  )
}
