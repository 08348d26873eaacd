/*
 * Describes the GraphQL object type MortgageZHLRatesBucket for Apollo, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class MortgageZHLRatesBucket {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MortgageZHLRatesBucket").build()
  }
}
