/*
 * Enum of ingress contexts with the single schema value BUYABILITY_HDP.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CallSchedulerIngressContextInput(
  val rawValue: String,
) {
  BUYABILITY_HDP("BUYABILITY_HDP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CallSchedulerIngressContextInput", listOf("BUYABILITY_HDP"))

    /**
     * Compares rawValue exactly, so "BUYABILITY_HDP" matches its constant while "buyability_hdp"
     * or any other string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CallSchedulerIngressContextInput = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
