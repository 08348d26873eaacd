package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The submitted data failed validation; each detail names the field (a JSON pointer) and why.
 */
data class BuyAbilityInvalidInputErrorFragment(
  val message: String,
  val errorDetails: List<ErrorDetail>?,
) : Fragment.Data {

  data class ErrorDetail(
    val field: String,
    val message: String,
  )
}
