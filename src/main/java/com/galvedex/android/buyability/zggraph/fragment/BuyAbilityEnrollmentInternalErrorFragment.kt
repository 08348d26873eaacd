package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The server failed to enroll.
 */
data class BuyAbilityEnrollmentInternalErrorFragment(
  val message: String,
) : Fragment.Data {
}
