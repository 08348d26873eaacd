/*
 * A buying-power prompt group, as "fragment BuyingPowerPromptGroupFragment on
 * BuyingPowerPromptGroup" selects it (the document GetBuyingPowerInputCollectionViewQuery
 * carries): its title and its prompts, each with __typename, type and prompt, and the fields of
 * whichever of BuyingPowerLocationPromptFragment, BuyingPowerSingleChoicePromptFragment and
 * BuyingPowerCurrencyPromptFragment its runtime type matches.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerPromptGroupFragment(
  val title: String?,
  val prompts: List<Prompt>,
) : Executable.Data {
  data class Prompt(
    val __typename: String,
    val type: BuyingPowerInputType,
    val prompt: String?,
    val onBuyingPowerLocationPrompt: OnBuyingPowerLocationPrompt?,
    val onBuyingPowerSingleChoicePrompt: OnBuyingPowerSingleChoicePrompt?,
    val onBuyingPowerCurrencyPrompt: OnBuyingPowerCurrencyPrompt?,
  )

  data class OnBuyingPowerLocationPrompt(
    val __typename: String,
    val buyingPowerLocationPromptFragment: BuyingPowerLocationPromptFragment,
  )

  data class OnBuyingPowerSingleChoicePrompt(
    val __typename: String,
    val buyingPowerSingleChoicePromptFragment: BuyingPowerSingleChoicePromptFragment,
  )

  data class OnBuyingPowerCurrencyPrompt(
    val __typename: String,
    val buyingPowerCurrencyPromptFragment: BuyingPowerCurrencyPromptFragment,
  )
}
