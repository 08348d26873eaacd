package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment

/**
 * What a form request or submission returned: exactly one member is set, matching __typename.
 */
data class BuyAbilityEnrollmentFormResultFragment(
  val __typename: String,
  val buyAbilityFormFragment: BuyAbilityFormFragment?,
  val buyingPowerDetailsViewFragment: BuyingPowerDetailsViewFragment?,
  val buyingPowerDetailsErrorViewFragment: BuyingPowerDetailsErrorViewFragment?,
  val buyAbilityActionableNegativeOutcomeModuleFragment: BuyAbilityActionableNegativeOutcomeModuleFragment?,
  val buyAbilityInvalidInputErrorFragment: BuyAbilityInvalidInputErrorFragment?,
  val buyAbilityEnrollmentInternalErrorFragment: BuyAbilityEnrollmentInternalErrorFragment?,
  val buyAbilityInvalidFormStateErrorFragment: BuyAbilityInvalidFormStateErrorFragment?,
) : Fragment.Data {
}
