package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Validation messages, one per failed rule; default covers the rest.
 */
data class BoltronUIErrorMessageFragment(
  val id: String,
  val default: String?,
  val minLength: String?,
  val maxLength: String?,
  val minimum: String?,
  val maximum: String?,
  val pattern: String?,
) : Fragment.Data {
}
