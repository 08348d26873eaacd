/*
 * The ObjectType descriptor for ClimateRiskDays, built once in the companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ClimateRiskDays {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ClimateRiskDays").build()
  }
}
