/*
 * Holds one ObjectType named AgentSalesStats, built once when the companion initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class AgentSalesStats {
  companion object {
    val type = ObjectType.Builder("AgentSalesStats").build()
  }
}
