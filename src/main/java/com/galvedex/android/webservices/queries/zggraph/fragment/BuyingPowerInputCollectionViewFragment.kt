/*
 * The buying-power input collection view, as "fragment BuyingPowerInputCollectionViewFragment on
 * BuyingPowerInputCollectionView" selects it (the document GetBuyingPowerInputCollectionViewQuery
 * carries): title, navigationTitle, description; the future-home, finances and about-you prompt
 * groups through BuyingPowerPromptGroupFragment; ctaButton through StandardButtonFragment; the used
 * currency and single-choice inputs through their used-input fragments; footer.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuyingPowerInputCollectionViewFragment(
  val title: String?,
  val navigationTitle: String?,
  val description: String?,
  val futureHomePromptGroup: FutureHomePromptGroup,
  val financesPromptGroup: FinancesPromptGroup,
  val aboutYouPromptGroup: List<AboutYouPromptGroup>,
  val ctaButton: CtaButton,
  val usedInputs: UsedInputs?,
  val footer: String?,
) : Executable.Data {
  data class FutureHomePromptGroup(
    val __typename: String,
    val buyingPowerPromptGroupFragment: BuyingPowerPromptGroupFragment,
  )

  data class FinancesPromptGroup(
    val __typename: String,
    val buyingPowerPromptGroupFragment: BuyingPowerPromptGroupFragment,
  )

  data class AboutYouPromptGroup(
    val __typename: String,
    val buyingPowerPromptGroupFragment: BuyingPowerPromptGroupFragment,
  )

  data class CtaButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class UsedInputs(
    val currencyInputs: List<CurrencyInput>?,
    val singleChoiceInputs: List<SingleChoiceInput>?,
  )

  data class CurrencyInput(
    val __typename: String,
    val buyingPowerCurrencyUsedInputFragment: BuyingPowerCurrencyUsedInputFragment,
  )

  data class SingleChoiceInput(
    val __typename: String,
    val buyingPowerSingleChoiceUsedInputFragment: BuyingPowerSingleChoiceUsedInputFragment,
  )
}
