/*
 * Holds one ObjectType named AgentSalesStatsWithProfile, built once when the companion
 * initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class AgentSalesStatsWithProfile {
  companion object {
    val type = ObjectType.Builder("AgentSalesStatsWithProfile").build()
  }
}
