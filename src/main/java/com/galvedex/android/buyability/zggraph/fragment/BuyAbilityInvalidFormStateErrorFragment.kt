package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The form was submitted out of step.
 */
data class BuyAbilityInvalidFormStateErrorFragment(
  val message: String,
) : Fragment.Data {
}
