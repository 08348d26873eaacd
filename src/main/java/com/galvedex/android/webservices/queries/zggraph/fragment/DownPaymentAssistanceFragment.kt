/*
 * The down-payment assistance found for a property, as "fragment DownPaymentAssistanceFragment on
 * Property" selects it: how many programs there are and the largest amount of assistance.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class DownPaymentAssistanceFragment(
  val downPaymentAssistance: DownPaymentAssistance?,
) : Executable.Data {
  data class DownPaymentAssistance(
    val resultCount: Double?,
    val maxAssistance: Double?,
  )
}
