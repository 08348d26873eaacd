/*
 * The buying-power details error view, as "fragment BuyingPowerDetailsErrorViewFragment on
 * BuyingPowerDetailsErrorView" selects it: its title and heading, the reasons (label and
 * description), the inputs used (through BuyingPowerUsedInputsFragment) and the call-to-action
 * button (through StandardButtonFragment).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BuyingPowerDetailsErrorViewFragment(
  val title: String,
  val heading: String,
  val reasons: List<Reason>,
  val inputs: Inputs,
  val ctaButton: CtaButton,
) : Executable.Data {
  data class Reason(
    val label: String,
    val description: String?,
  )

  data class Inputs(
    val __typename: String,
    val buyingPowerUsedInputsFragment: BuyingPowerUsedInputsFragment,
  )

  data class CtaButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )
}
