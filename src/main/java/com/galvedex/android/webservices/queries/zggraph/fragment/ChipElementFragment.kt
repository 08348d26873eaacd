package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Apollo fragment data for `fragment ChipElementFragment on ChipElementType`. Every field may be
 * null; each label carries a full and an abbreviated form.
 */
data class ChipElementFragment(
  val elementType: String?,
  val prefixLabel: PrefixLabel?,
  val value: Value?,
  val contentDescription: String?,
  val suffixLabel: SuffixLabel?
) : Fragment.Data {
  data class PrefixLabel(
    val fullValue: String?,
    val abbreviatedValue: String?
  )

  data class Value(
    val fullValue: String?,
    val abbreviatedValue: String?
  )

  data class SuffixLabel(
    val fullValue: String?,
    val abbreviatedValue: String?
  )
}
