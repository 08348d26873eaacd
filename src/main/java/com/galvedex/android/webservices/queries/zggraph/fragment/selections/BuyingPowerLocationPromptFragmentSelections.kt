/*
 * Selections of fragment BuyingPowerLocationPromptFragment on BuyingPowerLocationPrompt: type, prompt, isOptional, placeholder,
 * explanation, the state choices and the selected state, each choice read through BuyingPowerChoiceFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerChoice
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Gives the location prompt's fields as __root plus two sub-lists for the state choices. Both
 * stateChoices and stateSelectedChoice read their contents through
 * BuyingPowerChoiceFragmentSelections.__root, so a change to the choice fragment reaches the full
 * list and the selected choice alike. BuyingPowerPromptGroupFragmentSelections spreads this __root
 * for prompts of this type.
 */
public object BuyingPowerLocationPromptFragmentSelections {
  /**
   * Applied to every entry of stateChoices; __typename is read first so the BuyingPowerChoice
   * fragment can be matched against possibleTypes.
   */
  private val __stateChoices: List<CompiledSelection> = listOf(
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
   * Same entries as __stateChoices, kept as a separate list for the single selected choice.
   */
  private val __stateSelectedChoice: List<CompiledSelection> = listOf(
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
   * stateChoices must be a list but may be empty, while stateSelectedChoice is nullable, so having
   * no selection arrives as null. isOptional and placeholder are required even though explanation
   * is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BuyingPowerInputType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prompt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOptional",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "explanation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stateChoices",
      type = BuyingPowerChoice.type.notNull().list().notNull()
    ).selections(__stateChoices).build(),
    CompiledField.Builder(
      name = "stateSelectedChoice",
      type = BuyingPowerChoice.type
    ).selections(__stateSelectedChoice).build()
  )
}
