/*
 * A buying-power location prompt, as "fragment BuyingPowerLocationPromptFragment on
 * BuyingPowerLocationPrompt" selects it (the document GetBuyingPowerInputCollectionViewQuery
 * carries): type, prompt, isOptional, placeholder, explanation, the state choices and the selected
 * state, each through BuyingPowerChoiceFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerLocationPromptFragment(
  val type: BuyingPowerInputType,
  val prompt: String,
  val isOptional: Boolean,
  val placeholder: String?,
  val explanation: String?,
  val stateChoices: List<StateChoice>,
  val stateSelectedChoice: StateSelectedChoice?,
) : Executable.Data {
  data class StateChoice(
    val __typename: String,
    val buyingPowerChoiceFragment: BuyingPowerChoiceFragment,
  )

  data class StateSelectedChoice(
    val __typename: String,
    val buyingPowerChoiceFragment: BuyingPowerChoiceFragment,
  )
}
