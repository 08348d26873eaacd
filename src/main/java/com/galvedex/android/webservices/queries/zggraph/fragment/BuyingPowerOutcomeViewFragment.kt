/*
 * The buying-power outcome view, as "fragment BuyingPowerOutcomeViewFragment on
 * BuyingPowerOutcomeView" selects it (the document GetBuyingPowerOutcomeViewQuery carries):
 * navigationTitle; inputs through BuyingPowerUsedInputsFragment; hero (heading, maxPrice and
 * maxMonthlyPayment through BuyingPowerValueLabelFragment, showsEnrollmentImage,
 * enrollmentHeading, enrollmentBody); budget (heading, breakdown with heading, staticItems through
 * BuyingPowerValueLabelFragment and feedback, ctaButton through StandardButtonFragment, byline,
 * bylineIcon); footer (ctaButton through StandardButtonFragment, footer).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

data class BuyingPowerOutcomeViewFragment(
  val navigationTitle: String,
  val inputs: Inputs,
  val hero: Hero,
  val budget: Budget,
  val footer: Footer,
) : Executable.Data {
  data class Inputs(
    val __typename: String,
    val buyingPowerUsedInputsFragment: BuyingPowerUsedInputsFragment,
  )

  data class Hero(
    val heading: String,
    val maxPrice: MaxPrice,
    val maxMonthlyPayment: MaxMonthlyPayment,
    val showsEnrollmentImage: Boolean,
    val enrollmentHeading: String?,
    val enrollmentBody: String?,
  )

  data class MaxPrice(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class MaxMonthlyPayment(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class Budget(
    val heading: String,
    val breakdown: Breakdown,
    val ctaButton: CtaButton?,
    val byline: String?,
    val bylineIcon: ZHLRatesSource?,
  )

  data class Breakdown(
    val heading: String,
    val staticItems: List<StaticItem>,
    val feedback: String?,
  )

  data class StaticItem(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class CtaButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class Footer(
    val ctaButton: CtaButton1,
    val footer: String?,
  )

  data class CtaButton1(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )
}
